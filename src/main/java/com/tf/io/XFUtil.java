/*
 * Opens an XFile for reading, returning null rather than throwing when it cannot be opened.
 */
package com.tf.io;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class XFUtil {
	/** 파일을 열 수 없으면 null이다. */
	public static InputStream getInputStream(XFile file) {
		try {
			return new FileInputStream(file);
		} catch (FileNotFoundException e) {
			return null;
		}
	}
}
