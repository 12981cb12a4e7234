package com.tf.writefilter.xmlmodel.vml;

import java.util.Vector;

/**
 * VmlElement의 목록.
 */
public class VmlElementList extends Vector<VmlElement> {
}
