package com.tf.drawing;

import com.tf.common.imageutil.ImageData;

import java.util.Vector;

/**
 * 문서의 그림들. shape는 그림을 index로 가리킨다.
 */
public class ImagePool {
	private Vector<ImageData> images = new Vector<ImageData>();

	/** 없는 index이면 null이다. */
	public ImageData getImage(int index) {
		if (index < 0 || index >= images.size())
			return null;
		return images.get(index);
	}

	/** 그림을 넣고 그 index를 돌려준다. */
	public int add(ImageData image) {
		images.add(image);
		return images.size() - 1;
	}
}
