package com.tf.drawing;

/**
 * drawing의 상수들.
 */
public interface DrawingConstants {
}
