package com.tf.common.util;

public class UrlUtil {
	/** http:, file: 처럼 scheme이 있으면 URL이다. 한 글자 scheme(C:)은 drive이다. */
	public static boolean isUrl(String location) {
		return location.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*");
	}
}
