package com.tf.writefilter.drawing;

import com.tf.drawing.DrawingConstants;
import com.tf.drawing.PropertyKey;
import com.tf.drawing.Shape;

public interface WordDrawingConstants extends DrawingConstants{
	static final String PROPERTY_GROUP = "WordProperty";
	
	//extra한 워드 관련 drawing정보를 저장하기 위해서사용. 
	static final PropertyKey POSITION_FORMAT = new PropertyKey(PROPERTY_GROUP, "PostionFormat", new PositionFormat(true), true, true);
	static final PropertyKey EXTRA_FORMAT = new PropertyKey(PROPERTY_GROUP, "ExtraFormat", new ExtraFormat(true), true, true);
	//HDR 파싱시 객체를 복사하기 위해서 속성 키가 필요하다.
	static final PropertyKey SHAPE_KEY = Shape.SHAPE_KEY;
	
	//HDR 파싱시객체를 복사하기 위해서 
	static final PropertyKey HDR_FLAG = new PropertyKey(PROPERTY_GROUP, "fHdr");
	
	static final String OLE_POOL_NAME = "OleObjectPool";
	
	static final int BUFFER_SIZE = 1024;
	
	static final int MODE_NONE = 0x0; 		//OBJ 를 읽을때 OPT 를 읽기만 한다.
	static final int MODE_ONE = 0x1; 		//OBJ 를 읽을때 Shape 를 생성한다.
	
	static final int CODE_911 = 0x0000035f; //911 => 선 다음에 나오는 도형 사각형 (OBJ -> OPT)
	static final int CODE_912 = 0x00000360; //912 => 선 다음에 나오는 도형은 좌우가 반전되어 있다.
	static final int CODE_913 = 0x00000361; //913 => hr 특수 도형이다. Data 없이 bg, fg 로 도형을 만들수 있다. Text 도 넣을수 있다.
	static final int CODE_914 = 0x00000362; //914 => tbx 특수 도형이다. Text 만 있는 데이터이다.
	static final int CODE_959 = 0x0000038f;

	static final int KIND_0 = 0x0;	//Generic
	static final int KIND_1 = 0x1;
	static final int KIND_2 = 0x2;   //Direct
	static final int KIND_3 = 0x3;   //grid
	static final int KIND_4 = 0x4;   //command
	static final int KIND_5 = 0x5;   //function

 	static final int STYLE_0 = 0x0;	//grid
 	static final int STYLE_1 = 0x1;	//title
 	static final int STYLE_2 = 0x2;
 	static final int STYLE_3 = 0x3;   //grid
 	
 	static final int ALIGN_0 = 0x0;	//inline
	static final int ALIGN_1 = 0x1;	//top
	static final int ALIGN_2 = 0x2;	//center
	static final int ALIGN_3 = 0x3;	//bottom
	static final int ALIGN_4 = 0x4;	//left
	static final int ALIGN_5 = 0x5;	//right
	
	//wrap
	static final int WRAP_0 = 0x0; //None
	static final int WRAP_1 = 0x1; //Square
	static final int WRAP_2 = 0x2; //Through
	static final int WRAP_3 = 0x3; //Tight
	
	static final int ANCHOR_0 = 0x0;
	static final int ANCHOR_1 = 0x1;
	static final int ANCHOR_2 = 0x2;
	static final int ANCHOR_3 = 0x3;
	static final int ANCHOR_4 = 0x4;
	static final int ANCHOR_5 = 0x5;
	static final int ANCHOR_6 = 0x6;
	static final int ANCHOR_7 = 0x7;
	
	static final int FILL_0 = 0x0; 
	static final int FILL_1 = 0x1; 
	static final int FILL_2 = 0x2; 
	static final int FILL_3 = 0x3; 
	
	static final int LINE_1 = 0x1; 
	static final int LINE_0 = 0x0; 
	static final int LINE_2 = 0x2; 
	
	static final int EDGE_0 = 0x0; 
	static final int EDGE_2 = 0x2; 
	
	static final int TEXT_0 = 0x0; 
	static final int TEXT_1 = 0x1; 
}
