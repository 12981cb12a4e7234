package com.tf.writefilter.drawing;

import com.tf.drawing.Shape;
import com.tf.writefilter.xmlmodel.vml.VmlTextbox;

/**
 * group 안의 shape들을 tree로 돌아볼 때 쓰는 요소. GroupShape와 VmlShape이다.
 */
public interface GroupChild {
	String getId();

	Shape getShape();

	int getChildCount();

	GroupChild getChild(int index);

	VmlTextbox getTextbox();

	void setTextbox(VmlTextbox textbox);
}
