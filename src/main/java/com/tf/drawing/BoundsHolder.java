/*
 * Gives integer read access to a frame set from any Rectangle2D.
 */
package com.tf.drawing;

import java.awt.geom.Rectangle2D;

/**
 * bounds를 가진 객체.
 */
public interface BoundsHolder {
	void setFrame(Rectangle2D rect);

	int getX();

	int getY();

	int getWidth();

	int getHeight();
}
