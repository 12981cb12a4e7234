/*
 * Model nodes write themselves onto a caller's StAX writer, taking output settings from
 * WriteContext.
 */
package com.tf.writefilter.xmlmodel;

import com.tf.writefilter.xmlmodel.w.WriteContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * XMLStreamWriter로 자신을 쓰는 요소.
 */
public interface XmlElement {
	void write(WriteContext context, XMLStreamWriter writer) throws WriteException, XMLStreamException;
}
