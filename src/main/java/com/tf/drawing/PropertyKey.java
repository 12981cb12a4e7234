package com.tf.drawing;

/**
 * shape 속성의 키. 값이 없는 shape에서는 defaultValue를 준다.
 */
public class PropertyKey {
	private String group;
	private String name;
	private Object defaultValue;
	//뜻을 알 수 없어 받은 그대로 둔다.
	private boolean flag1;
	private boolean flag2;

	public PropertyKey(String group, String name, Object defaultValue, boolean flag1, boolean flag2) {
		this.group = group;
		this.name = name;
		this.defaultValue = defaultValue;
		this.flag1 = flag1;
		this.flag2 = flag2;
	}

	public PropertyKey(String group, String name) {
		this(group, name, null, false, false);
	}

	public Object getDefaultValue() {
		return defaultValue;
	}
}
