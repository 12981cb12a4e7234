package com.tf.writefilter.drawing;

/**
 * 워드 shape의 그 밖의 정보(image crop 등).
 */
public class ExtraFormat {
	//뜻을 알 수 없어 받은 그대로 둔다.
	private boolean flag;
	private int crop;
	private boolean movable;

	public ExtraFormat() {
	}

	public ExtraFormat(boolean flag) {
		this.flag = flag;
	}

	public void setCrop(int crop) {
		this.crop = crop;
	}

	public void setMovable(boolean movable) {
		this.movable = movable;
	}
}
