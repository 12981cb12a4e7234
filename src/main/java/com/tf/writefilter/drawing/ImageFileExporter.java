package com.tf.writefilter.drawing;

import com.tf.common.imageutil.ImageData;
import com.tf.drawing.BoundsHolder;
import com.tf.drawing.Shape;
import com.tf.drawing.vml.export.ShapeImageIndex;
import com.tf.writefilter.xmlmodel.WriteException;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * shape를 그림 파일로 쓴다. 그림 shape는 image pool의 data를 그대로 쓴다.
 * 그 밖의 shape는 bounds 크기의 빈 PNG로 쓴다: drawing renderer는 이 코드에 없어서 그 자리를 채우는 stand-in이다.
 */
public class ImageFileExporter {
	/**
	 * @param path 확장자 없는 파일 경로
	 */
	public static ImageFile export(Shape shape, String path) throws WriteException {
		int index = ShapeImageIndex.getFirst(shape);
		ImageData image = shape.getDrawing().getDrawingGroup().getImagePool().getImage(index);
		ImageFile file = new ImageFile(path + "." + (image == null ? "png" : DrawingUtil.getImageExtension(image.getFormat())));
		file.getParentFile().mkdirs();
		try {
			if (image != null) {
				Files.write(file.toPath(), image.getData());
			} else {
				BoundsHolder bounds = shape.getBounds();
				BufferedImage blank = new BufferedImage(Math.max(1, bounds.getWidth()), Math.max(1, bounds.getHeight()),
						BufferedImage.TYPE_INT_ARGB);
				ImageIO.write(blank, "png", file);
			}
		} catch (IOException e) {
			throw new WriteException(e);
		}
		return file;
	}
}
