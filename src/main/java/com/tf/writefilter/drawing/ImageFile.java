/*
 * A File for an exported image path, with no behavior beyond File.
 */
package com.tf.writefilter.drawing;

import java.io.File;

/**
 * export한 그림 파일.
 */
public class ImageFile extends File {
	public ImageFile(String path) {
		super(path);
	}
}
