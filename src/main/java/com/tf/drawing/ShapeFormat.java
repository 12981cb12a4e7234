package com.tf.drawing;

/**
 * shape의 fill, line 서식. 꺼져 있으면 fill도 line도 없다.
 */
public class ShapeFormat {
	private boolean enabled = true;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
