/*
 * Holds three settings fixed at construction: the base URL for image links, the image subfolder
 * name, and the directory that image files are written under, which callers end with a separator.
 */
package com.tf.writefilter.xmlmodel.w;

/**
 * 문서를 쓰는 환경. outputUrl이 null이면 그림을 export하지 않는다.
 */
public class WriteContext {
	private String outputUrl;
	private String imageFolder;
	private String targetDirectory;

	public WriteContext(String outputUrl, String imageFolder, String targetDirectory) {
		this.outputUrl = outputUrl;
		this.imageFolder = imageFolder;
		this.targetDirectory = targetDirectory;
	}

	public String getOutputUrl() {
		return outputUrl;
	}

	public String getImageFolder() {
		return imageFolder;
	}

	public String getTargetDirectory() {
		return targetDirectory;
	}
}
