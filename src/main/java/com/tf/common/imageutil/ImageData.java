/*
 * Holds image bytes and a format code exactly as given; the array is kept by reference and neither
 * value is checked.
 */
package com.tf.common.imageutil;

/**
 * 그림의 data와 포맷 값(DrawingUtil.getImageExtension의 값)이다.
 */
public class ImageData {
	private byte[] data;
	private int format;

	public ImageData(byte[] data, int format) {
		this.data = data;
		this.format = format;
	}

	public byte[] getData() {
		return data;
	}

	public int getFormat() {
		return format;
	}
}
