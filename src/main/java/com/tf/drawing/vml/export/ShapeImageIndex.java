/*
 * Reads the pool indexes that a shape keeps under three property keys, turning an absent value
 * into -1.
 */
package com.tf.drawing.vml.export;

import com.tf.drawing.PropertyKey;
import com.tf.drawing.Shape;

/**
 * shape가 쓰는 그림의 image pool index. 없으면 -1이다.
 */
public class ShapeImageIndex {
	/** 그림 */
	public static final PropertyKey FIRST_KEY = new PropertyKey("ShapeImage", "First");
	/** fill 그림 */
	public static final PropertyKey SECOND_KEY = new PropertyKey("ShapeImage", "Second");
	/** line 그림 */
	public static final PropertyKey THIRD_KEY = new PropertyKey("ShapeImage", "Third");

	public static int getFirst(Shape shape) {
		return getIndex(shape, FIRST_KEY);
	}

	public static int getSecond(Shape shape) {
		return getIndex(shape, SECOND_KEY);
	}

	public static int getThird(Shape shape) {
		return getIndex(shape, THIRD_KEY);
	}

	private static int getIndex(Shape shape, PropertyKey key) {
		// The keys have a null default, so an unset key gives -1; a value stored as anything but
		// an Integer fails the cast.
		Integer index = (Integer) shape.getProperty(key);
		return index == null ? -1 : index.intValue();
	}
}
