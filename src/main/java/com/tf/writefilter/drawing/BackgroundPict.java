/*
 * Wraps an optional VML element as the document's background picture and writes it inside a
 * w:bgPict element.
 */
package com.tf.writefilter.drawing;

import com.tf.writefilter.xmlmodel.WriteException;
import com.tf.writefilter.xmlmodel.vml.BackgroundElement;
import com.tf.writefilter.xmlmodel.vml.VmlElement;
import com.tf.writefilter.xmlmodel.w.WriteContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * 문서의 background picture class이다. background color와 다르다!!!
 *
 */
public class BackgroundPict implements BackgroundElement{
	private VmlElement background = null;

	/**
	 * @return Returns the background.
	 */
	public VmlElement getBackground() {
		return background;
	}

	/**
	 * @param background The background to set.
	 */
	public void setBackground(VmlElement background) {
		this.background = background;
	}

	public void write(WriteContext context, XMLStreamWriter writer) throws WriteException,
			XMLStreamException {
		// The element and its w:bgPict wrapper are written together or not at all, so an unset
		// background leaves no empty w:bgPict in the output.
		if(getBackground()!=null){
			writer.writeStartElement("w:bgPict");
			getBackground().write(context, writer);
			writer.writeEndElement();
		}
	}
}
