package com.tf.writefilter.xmlmodel;

/**
 * 문서를 쓰다가 생긴 오류.
 */
public class WriteException extends Exception {
	public WriteException(Throwable cause) {
		super(cause);
	}
}
