/*
 * A File made from a path string, with no behavior beyond File.
 */
package com.tf.io;

import java.io.File;

/**
 * 파일 경로.
 */
public class XFile extends File {
	public XFile(String path) {
		super(path);
	}
}
