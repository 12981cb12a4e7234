package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.xmlmodel.XmlElement;

/**
 * VML 요소.
 */
public interface VmlElement extends XmlElement {
}
