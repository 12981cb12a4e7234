package com.tf.writefilter.drawing;

import com.tf.drawing.Drawing;

/**
 * 워드 문서의 drawing. 이 drawing의 shape만 그림을 export한다.
 */
public class WordDrawing extends Drawing {
}
