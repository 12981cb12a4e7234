/*
 * Writes one w:pict run element that contains the main VML element set through setPict, followed
 * by any elements added through addShape in insertion order. When no pict is set, nothing is
 * written, including the added shapes. asGroup returns the pict as a GroupChild when it is one, so
 * callers can reach its children.
 */
package com.tf.writefilter.drawing;

import com.tf.writefilter.xmlmodel.WriteException;
import com.tf.writefilter.xmlmodel.XmlElement;
import com.tf.writefilter.xmlmodel.vml.VmlElement;
import com.tf.writefilter.xmlmodel.w.RunElement;
import com.tf.writefilter.xmlmodel.w.WriteContext;

import java.util.Vector;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * w:pict 요소를 쓰는 객체.
 */
public class PictContainer implements RunElement {
	private VmlElement pict = null;
	
	/** pict 뒤에 이어서 쓰는 요소들이다. */
	private Vector shapes = new Vector();
	
	/**
	 * @return Returns the pict.
	 */
	public VmlElement getPict() {
		return pict;
	}

	/**
	 * @param pict The pict to set.
	 */
	public void setPict(VmlElement pict) {
		this.pict = pict;
	}
	
	/* (non-Javadoc)
	 * @see com.tf.writefilter.xmlmodel.w.RunElement#write(com.tf.writefilter.xmlmodel.w.WriteContext, javax.xml.stream.XMLStreamWriter)
	 */
	public void write(WriteContext context, XMLStreamWriter writer)
			throws WriteException, XMLStreamException {
		if (getPict() != null){
			writer.writeStartElement("w:pict");
			getPict().write(context, writer);
			// The added shapes are written inside the same w:pict, after the pict. Each raw Vector
			// entry is cast to XmlElement, so anything else added through the Vector fails here.
			for(int i=0;i<shapes.size();i++){
				((XmlElement)shapes.get(i)).write(context, writer);
			}
			writer.writeEndElement();
		}
	}

	public void addShape(XmlElement shape){
		shapes.add(shape);
	}
	
	public GroupChild asGroup(){
		if (pict instanceof GroupChild)
			return (GroupChild)pict;
		else
			return null;
	}
}
