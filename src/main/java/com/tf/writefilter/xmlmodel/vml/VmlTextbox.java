/*
 * Emits one paragraph of plain text as w:txbxContent, either onto a caller's writer wrapped in
 * v:textbox or as a standalone string.
 */
package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.xmlmodel.WriteException;
import com.tf.writefilter.xmlmodel.w.WriteContext;

import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * text를 가진 textbox. v:textbox 안에 w:txbxContent로 쓴다.
 */
public class VmlTextbox {
	private String text;

	public VmlTextbox(String text) {
		this.text = text;
	}

	/**
	 * Whether the text is escaped follows the caller's writer settings.
	 */
	public void write(WriteContext context, XMLStreamWriter writer) throws WriteException, XMLStreamException {
		writer.writeStartElement("v:textbox");
		writeContent(writer);
		writer.writeEndElement();
	}

	/**
	 * w:txbxContent markup을 돌려준다. text는 escape된다.
	 */
	public String getContent(WriteContext context) throws XMLStreamException {
		StringWriter out = new StringWriter();
		XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
		writeContent(writer);
		writer.flush();
		return out.toString();
	}

	private void writeContent(XMLStreamWriter writer) throws XMLStreamException {
		writer.writeStartElement("w:txbxContent");
		writer.writeStartElement("w:p");
		writer.writeStartElement("w:r");
		writer.writeStartElement("w:t");
		writer.writeCharacters(text);
		// Closes w:t, w:r, w:p and w:txbxContent, matching the four elements opened above.
		for (int i = 0; i < 4; i++)
			writer.writeEndElement();
	}
}
