/*
 * Static helpers for drawing export. setDefaults and setWordDefaults give a Shape baseline type,
 * format and Word position and extra properties. loadBytes reads a picture from a URL or a local
 * file into a byte array. getImageExtension maps an image format code to a file extension.
 */
package com.tf.writefilter.drawing;

import com.tf.common.util.UrlUtil;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeFormat;
import com.tf.io.XFUtil;
import com.tf.io.XFile;
import com.tf.writefilter.Debug;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class DrawingUtil {
	
	public static void setDefaults(Shape shape)
	{
		shape.setShapeType(75);
		
		ShapeFormat format = new ShapeFormat();
		format.setEnabled(false);
		shape.setFormat(format);
		
		// setDefaults first sets the shape type and a disabled ShapeFormat, then delegates here,
		// so both entry points attach the same new PositionFormat and ExtraFormat objects.
		setWordDefaults(shape);
	}
	
	public static void setWordDefaults(Shape shape) {
		//wrap쪽 부분 default값
		PositionFormat posFormat = new PositionFormat();
		posFormat.setWrapSide(3);
		posFormat.setWrapDistance(3);
		shape.setProperty(WordDrawingConstants.POSITION_FORMAT, posFormat);
		
		//image crop 설정
		ExtraFormat extraFormat = new ExtraFormat();
		extraFormat.setCrop(0);
		extraFormat.setMovable(false);
		shape.setProperty(WordDrawingConstants.EXTRA_FORMAT, extraFormat);
	}
	
	public static byte[] loadBytes(String location){
		byte[] bytes = new byte[0];
		InputStream in = null;
		try{
			// Strings that UrlUtil accepts as URLs are opened through a URLConnection with a
			// User-Agent header; any other string is read as a file path through XFile.
			if (UrlUtil.isUrl(location)) {
			    URL url = new URL(location);
			    URLConnection conn = url.openConnection();
			    conn.addRequestProperty("User-Agent", "DocSuite/Web");
			    in = conn.getInputStream();
			} else {
			    XFile pictureFile = new XFile(location);
			    in = XFUtil.getInputStream(pictureFile);
			}
			// A null stream returns the empty array, and so do a malformed URL and any
			// IOException. Callers therefore get zero bytes instead of an exception and cannot
			// tell a failure from an empty source.
			if(in == null) return bytes;
			
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] data = new byte[256];
			int count;
			// Copies in 256-byte chunks until read returns -1.
			while((count = in.read(data))>-1){
				out.write(data, 0, count);
			}
			bytes = out.toByteArray();
		}catch(MalformedURLException me){
			if(Debug.ENABLED) me.printStackTrace();
		}catch(IOException ie){
			if(Debug.ENABLED) ie.printStackTrace();
		}finally{
			if(in != null) try{ in.close(); }catch(IOException ie){}
		}
		return bytes;
	}
	
	/**
	 * 이미지 포맷 값에 해당하는 확장자를 돌려준다. 알 수 없는 포맷이면 null이다.
	 */
	public static String getImageExtension(int format){
		// Codes 3 and 6 both give bmp, and 8 and 10 both give pict. A code with no case, such as
		// 5, reaches the null return below.
		switch (format) {
		case 0:
			return "gif";
		case 1:
			return "jpeg";
		case 2:
			return "wmf";
		case 3:
		case 6:
			return "bmp";
		case 4:
			return "png";
		case 7:
			return "emf";
		case 9:
			return "tiff";
		case 8:
		case 10:
			return "pict";
		}
		if(Debug.ENABLED) Debug.check(false, "확장자를 알수없는 이미지 포맷입니다.. : "+format, true);
		return null;
	}
	
}
