package com.tf.writefilter.xmlmodel;

import java.util.Base64;

/**
 * w:binData에 쓸 binary를 Base64 text로 바꾼다.
 */
public class BinaryEncoder {
	public static String encode(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}
}
