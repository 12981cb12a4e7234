package com.tf.drawing;

/**
 * drawing들이 함께 쓰는 자원. image pool을 가진다.
 */
public class DrawingGroup {
	private ImagePool imagePool = new ImagePool();

	public ImagePool getImagePool() {
		return imagePool;
	}
}
