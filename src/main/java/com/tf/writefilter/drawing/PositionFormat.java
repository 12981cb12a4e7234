package com.tf.writefilter.drawing;

/**
 * 워드 shape의 wrap 정보.
 */
public class PositionFormat {
	//뜻을 알 수 없어 받은 그대로 둔다.
	private boolean flag;
	private int wrapSide;
	private int wrapDistance;

	public PositionFormat() {
	}

	public PositionFormat(boolean flag) {
		this.flag = flag;
	}

	public void setWrapSide(int wrapSide) {
		this.wrapSide = wrapSide;
	}

	public void setWrapDistance(int wrapDistance) {
		this.wrapDistance = wrapDistance;
	}
}
