package com.tf.writefilter;

/**
 * 디버그용 검사. 조건이 맞지 않으면 System.err에 알리고 그대로 돌아간다.
 */
public class Debug {
	/** system property write.debug로 켠다. */
	public static final boolean ENABLED = Boolean.getBoolean("write.debug");

	public static void check(boolean condition, String message, boolean trace) {
		if (condition)
			return;
		if (trace)
			new Throwable(message).printStackTrace();
		else
			System.err.println(message);
	}

	public static void verify(boolean condition) {
		check(condition, "검증에 실패하였습니다.", true);
	}
}
