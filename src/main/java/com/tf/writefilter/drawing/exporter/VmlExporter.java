/*
 * Turns a shape tree into a VML string: export sets up an in-memory writer and write recurses,
 * emitting v:group for a shape with children and v:shape for a leaf. Only top-level coordinates
 * carry pt units; coordinates inside a group are read against its coordorigin and coordsize.
 */
package com.tf.writefilter.drawing.exporter;

import com.tf.drawing.BoundsHolder;
import com.tf.drawing.Shape;
import com.tf.drawing.vml.export.ShapeImageIndex;
import com.tf.writefilter.drawing.exporter.model.ImageNames;

import java.io.StringWriter;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * shape를 VML markup으로 만든다. child shape가 있으면 v:group이다.
 */
public class VmlExporter {
	private Shape shape;

	public VmlExporter(Shape shape) {
		this.shape = shape;
	}

	public String export() throws XMLStreamException {
		StringWriter out = new StringWriter();
		XMLOutputFactory factory = XMLOutputFactory.newInstance();
		//textbox 내용은 markup 그대로 쓴다. attribute 값은 escape된다.
		factory.setProperty("escapeCharacters", Boolean.FALSE);
		XMLStreamWriter writer = factory.createXMLStreamWriter(out);
		// write passes an empty unit to every child, so only this outermost shape gets pt.
		write(shape, writer, "pt");
		writer.flush();
		return out.toString();
	}

	/** group 안의 좌표는 group의 coordsize를 따르므로 unit이 없다. */
	private void write(Shape shape, XMLStreamWriter writer, String unit) throws XMLStreamException {
		BoundsHolder bounds = shape.getBounds();
		// For bounds (0, 0, 120, 90) at top level this gives
		// position:absolute;left:0pt;top:0pt;width:120pt;height:90pt.
		String style = "position:absolute;left:" + bounds.getX() + unit + ";top:" + bounds.getY() + unit
				+ ";width:" + bounds.getWidth() + unit + ";height:" + bounds.getHeight() + unit;
		List<Shape> children = shape.getChildren();
		if (children.size() > 0) {
			writer.writeStartElement("v:group");
			writer.writeAttribute("style", style);
			// A group framed (0, 0, 120, 120) writes coordorigin 0,0 and coordsize 120,120, so a
			// child with width 120 spans the group.
			writer.writeAttribute("coordorigin", bounds.getX() + "," + bounds.getY());
			writer.writeAttribute("coordsize", bounds.getWidth() + "," + bounds.getHeight());
			for (int i = 0; i < children.size(); i++)
				write(children.get(i), writer, "");
			writer.writeEndElement();
			// A group writes no type, images or textbox of its own.
			return;
		}
		writer.writeStartElement("v:shape");
		writer.writeAttribute("type", "#_x0000_t" + shape.getShapeType());
		writer.writeAttribute("style", style);
		if (!shape.getFormat().isEnabled()) {
			writer.writeAttribute("filled", "f");
			writer.writeAttribute("stroked", "f");
		}
		// Each index adds its element only when set, so a shape with no images writes none of the
		// three.
		writeImage(writer, "v:imagedata", ShapeImageIndex.getFirst(shape));
		writeImage(writer, "v:fill", ShapeImageIndex.getSecond(shape));
		writeImage(writer, "v:stroke", ShapeImageIndex.getThird(shape));
		Object content = shape.getProperty(Shape.TEXTBOX_KEY);
		if (content != null) {
			writer.writeStartElement("v:textbox");
			writer.writeCharacters(content.toString());
			writer.writeEndElement();
		}
		writer.writeEndElement();
	}

	private void writeImage(XMLStreamWriter writer, String element, int index) throws XMLStreamException {
		if (index != -1) {
			writer.writeEmptyElement(element);
			writer.writeAttribute("src", ImageNames.getName(index));
		}
	}
}
