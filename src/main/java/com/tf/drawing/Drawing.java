/*
 * Every drawing creates its own DrawingGroup, which holds the image pool.
 */
package com.tf.drawing;

/**
 * shape들이 속한 drawing.
 */
public class Drawing {
	private DrawingGroup drawingGroup = new DrawingGroup();

	public DrawingGroup getDrawingGroup() {
		return drawingGroup;
	}
}
