/*
 * Keeps all of a shape's type, format, bounds, children and properties on the instance; a new
 * shape starts with an enabled ShapeFormat, an empty BoundsRect and no children.
 */
package com.tf.drawing;

import com.tf.writefilter.drawing.BoundsRect;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class ShapeImpl implements Shape {
	private Drawing drawing;
	private int shapeType;
	private ShapeFormat format = new ShapeFormat();
	private BoundsHolder bounds = new BoundsRect();
	/**
	 * PropertyKey does not override equals, so lookups match only the same key instance, such as
	 * the static keys.
	 */
	private HashMap<PropertyKey, Object> properties = new HashMap<PropertyKey, Object>();
	private List<Shape> children = new Vector<Shape>();

	public ShapeImpl(Drawing drawing) {
		this.drawing = drawing;
	}

	public Drawing getDrawing() {
		return drawing;
	}

	public void putProperty(PropertyKey key, Object value) {
		properties.put(key, value);
	}

	public void setProperty(PropertyKey key, Object value) {
		putProperty(key, value);
	}

	public Object getProperty(PropertyKey key) {
		// containsKey separates a key set to null, which returns null, from an unset key, which
		// falls back to its default.
		if (properties.containsKey(key))
			return properties.get(key);
		return key.getDefaultValue();
	}

	public void removeProperty(PropertyKey key) {
		properties.remove(key);
	}

	public void setShapeType(int shapeType) {
		this.shapeType = shapeType;
	}

	public int getShapeType() {
		return shapeType;
	}

	public void setFormat(ShapeFormat format) {
		this.format = format;
	}

	public ShapeFormat getFormat() {
		return format;
	}

	public BoundsHolder getBounds() {
		return bounds;
	}

	/**
	 * Returns the live list, so callers add children directly to it.
	 */
	public List<Shape> getChildren() {
		return children;
	}
}
