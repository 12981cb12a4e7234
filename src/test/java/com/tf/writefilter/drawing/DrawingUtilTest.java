/*
 * Checks DrawingUtil and BoundsRect directly: default picture setup, byte loading from paths and
 * file URIs, the format-to-extension table, and how bounds are copied. Files come from a
 * TemporaryFolder rule, and one check reads Linux /proc to see whether a stream was left open.
 */
package com.tf.writefilter.drawing;

import static org.junit.Assert.*;

import com.tf.drawing.ShapeImpl;

import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DrawingUtilTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void setDefaultsMakesAPictureFrame() {
		ShapeImpl shape = new ShapeImpl(new WordDrawing());
		DrawingUtil.setDefaults(shape);
		assertEquals(75, shape.getShapeType());
		assertFalse(shape.getFormat().isEnabled());
		Object position = shape.getProperty(WordDrawingConstants.POSITION_FORMAT);
		Object extra = shape.getProperty(WordDrawingConstants.EXTRA_FORMAT);
		assertTrue(position instanceof PositionFormat);
		assertTrue(extra instanceof ExtraFormat);
		// The shape must hold its own format objects rather than the keys' shared defaults, so
		// changing one shape's wrap or crop leaves other shapes alone.
		assertNotSame(WordDrawingConstants.POSITION_FORMAT.getDefaultValue(), position);
		assertNotSame(WordDrawingConstants.EXTRA_FORMAT.getDefaultValue(), extra);
	}

	@Test
	public void loadBytesReadsPathsAndUrls() throws Exception {
		byte[] data = {1, 2, 3};
		File file = folder.newFile("a.png");
		Files.write(file.toPath(), data);
		assertArrayEquals(data, DrawingUtil.loadBytes(file.getPath()));
		assertArrayEquals(data, DrawingUtil.loadBytes(file.toURI().toString()));
		// Reading must close its stream; isOpen scans this process's open descriptors for the
		// file.
		assertFalse(isOpen(file));
		// A missing file, by path or by URI, yields an empty array rather than an exception.
		assertEquals(0, DrawingUtil.loadBytes(new File(folder.getRoot(), "none.png").getPath()).length);
		assertEquals(0, DrawingUtil.loadBytes(new File(folder.getRoot(), "none.png").toURI().toString()).length);
	}

	/** 이 프로세스가 파일을 아직 열고 있는지 /proc/self/fd로 본다(Linux). */
	private static boolean isOpen(File file) throws IOException {
		// Resolved to its real path because descriptor links point at real paths, not at symlinked
		// temp directories.
		Path path = file.toPath().toRealPath();
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				if (path.equals(Files.readSymbolicLink(fd.toPath())))
					return true;
			} catch (IOException e) {
				// 목록을 읽는 동안 닫힌 fd
			}
		}
		return false;
	}

	@Test
	public void imageExtensionFollowsFormatCode() {
		// Entry i is the expected extension for format code i; codes 5 and 11 expect null.
		String[] extensions = {"gif", "jpeg", "wmf", "bmp", "png", null, "bmp", "emf", "pict", "tiff", "pict", null};
		for (int i = 0; i < extensions.length; i++)
			assertEquals(extensions[i], DrawingUtil.getImageExtension(i));
	}

	@Test
	public void boundsRectHoldsCopies() {
		BoundsRect outer = new BoundsRect(new Rectangle(0, 0, 100, 100));
		BoundsRect inner = new BoundsRect();
		inner.setBoundsFrom(new BoundsRect(new Rectangle(10, 10, 20, 20)));
		assertEquals(new Rectangle(10, 10, 20, 20), inner.getBounds());
		assertTrue(outer.contains(inner));
		assertFalse(inner.contains(outer));
		// getBounds hands out a copy, so setting its x leaves inner at 10, and the clone moves
		// independently of inner.
		BoundsRect copy = (BoundsRect) inner.clone();
		copy.setX(50);
		inner.getBounds().x = 70;
		assertEquals(10, inner.getX());
		assertEquals(50, copy.getX());
	}
}
