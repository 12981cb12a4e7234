package com.tf.writefilter.xmlmodel.w;

import com.tf.writefilter.xmlmodel.XmlElement;

/**
 * w:r 안에 들어가는 요소.
 */
public interface RunElement extends XmlElement {
}
