package com.tf.drawing;

import java.util.List;

/**
 * drawing의 도형.
 */
public interface Shape {
	static final PropertyKey SHAPE_KEY = new PropertyKey("Shape", "Shape");
	/** textbox 내용(w:txbxContent markup) */
	static final PropertyKey TEXTBOX_KEY = new PropertyKey("Shape", "Textbox");

	Drawing getDrawing();

	void putProperty(PropertyKey key, Object value);

	void setProperty(PropertyKey key, Object value);

	/** 설정된 값이 없으면 key의 default값을 준다. */
	Object getProperty(PropertyKey key);

	void setShapeType(int shapeType);

	int getShapeType();

	void setFormat(ShapeFormat format);

	ShapeFormat getFormat();

	BoundsHolder getBounds();

	/** group shape의 child shape들이다. */
	List<Shape> getChildren();
}
