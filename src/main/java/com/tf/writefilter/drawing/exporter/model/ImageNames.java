package com.tf.writefilter.drawing.exporter.model;

/**
 * w:binData의 이름. VML에서 그림을 가리킬 때도 같은 이름을 쓴다.
 */
public class ImageNames {
	public static String getName(int index) {
		return "wordml://" + index;
	}
}
