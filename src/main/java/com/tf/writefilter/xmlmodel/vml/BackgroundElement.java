package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.xmlmodel.XmlElement;

/**
 * w:bgPict 요소.
 */
public interface BackgroundElement extends XmlElement {
}
