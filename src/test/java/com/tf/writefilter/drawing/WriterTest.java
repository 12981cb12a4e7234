/*
 * Writes each model element through a helper that configures a StAX writer the way Example does,
 * then compares the XML with expected strings or patterns. The shared context has no output URL,
 * so most tests export no images; export tests build a context with a URL and a temporary
 * directory. Save-as-XML tests set write.save.xml, which the helper reads and an @After method
 * clears.
 */
package com.tf.writefilter.drawing;

import static org.junit.Assert.*;

import com.tf.common.imageutil.ImageData;
import com.tf.drawing.Drawing;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeImpl;
import com.tf.drawing.vml.export.ShapeImageIndex;
import com.tf.writefilter.xmlmodel.WriteException;
import com.tf.writefilter.xmlmodel.XmlElement;
import com.tf.writefilter.xmlmodel.vml.VmlElement;
import com.tf.writefilter.xmlmodel.vml.VmlTextbox;
import com.tf.writefilter.xmlmodel.w.WriteContext;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WriterTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * JUnit builds a new instance for each test, so each test starts with an empty image pool and
	 * the first picture() gets index 0.
	 */
	private WordDrawing drawing = new WordDrawing();
	private WriteContext context = new WriteContext(null, "images", null);
	private byte[] data = {1, 2, 3};

	@After
	public void saveAsXmlOff() {
		// Clears the flag so a save-as-XML test does not change escaping in later tests.
		System.clearProperty("write.save.xml");
	}

	/** 예제처럼 만든 writer로 쓴다. save-as-XML이면 characters를 escape하지 않는다. */
	private String write(XmlElement element, WriteContext context) throws Exception {
		StringWriter out = new StringWriter();
		XMLOutputFactory factory = XMLOutputFactory.newInstance();
		// Escaping is on unless save-as-XML is set, matching Example.
		factory.setProperty("escapeCharacters", !Boolean.getBoolean("write.save.xml"));
		XMLStreamWriter writer = factory.createXMLStreamWriter(out);
		element.write(context, writer);
		writer.flush();
		return out.toString();
	}

	private ShapeImpl picture() {
		ShapeImpl shape = new ShapeImpl(drawing);
		DrawingUtil.setDefaults(shape);
		// setDefaults gives the picture type and a disabled format; the stored index is the one
		// add returned.
		shape.setProperty(ShapeImageIndex.FIRST_KEY, drawing.getDrawingGroup().getImagePool().add(new ImageData(data, 4)));
		return shape;
	}

	@Test
	public void backgroundPictWrapsItsElement() throws Exception {
		BackgroundPict background = new BackgroundPict();
		// With no background set, nothing is written, not even an empty w:bgPict.
		assertEquals("", write(background, context));
		background.setBackground(new VmlShape(new ShapeImpl(drawing), "1", true));
		assertEquals("<w:bgPict><v:shape id=\"i1\"></v:shape></w:bgPict>", write(background, context));
	}

	@Test
	public void pictContainerWritesPictThenShapes() throws Exception {
		PictContainer pict = new PictContainer();
		pict.addShape(new VmlShape(new ShapeImpl(drawing), "2", false));
		// Shapes without a pict produce no output.
		assertEquals("", write(pict, context));
		pict.setPict(new VmlElement() {
			public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException {
				writer.writeEmptyElement("v:rect");
			}
		});
		// asGroup returns null when the pict is not a GroupShape.
		assertNull(pict.asGroup());
		pict.addShape(new VmlShape(new ShapeImpl(drawing), "3", true));
		// Added shapes follow the pict inside w:pict, in the order added.
		assertEquals("<w:pict><v:rect/><v:shape id=\"s2\"></v:shape><v:shape id=\"i3\"></v:shape></w:pict>", write(pict, context));
		GroupShape group = new GroupShape(new ShapeImpl(drawing), "4");
		pict.setPict(group);
		assertSame(group, pict.asGroup());
	}

	@Test
	public void vmlShapeWritesIdAndTextbox() throws Exception {
		VmlShape shape = new VmlShape(new ShapeImpl(drawing), "3", false);
		shape.setTextbox(new VmlTextbox("a<b"));
		// The textbox text is escaped, so a<b appears as a&lt;b.
		assertEquals("<v:shape id=\"s3\"><v:textbox><w:txbxContent><w:p><w:r><w:t>a&lt;b</w:t></w:r></w:p></w:txbxContent></v:textbox></v:shape>",
				write(shape, context));
	}

	@Test
	public void groupShapeWritesChildrenAndIsWalkedAsTree() throws Exception {
		GroupShape inner = new GroupShape(new ShapeImpl(drawing), "2");
		inner.addChild(new VmlShape(new ShapeImpl(drawing), "3", true));
		GroupShape group = new GroupShape(new ShapeImpl(drawing), "1");
		VmlShape first = new VmlShape(new ShapeImpl(drawing), "4", false);
		group.addChild(first);
		group.addChild(inner);
		// Children are written in the order added, with a nested group as a nested v:group, and
		// both groups carry the s prefix.
		assertEquals("<v:group id=\"s1\"><v:shape id=\"s4\"></v:shape><v:group id=\"s2\"><v:shape id=\"i3\"></v:shape></v:group></v:group>",
				write(group, context));
		assertEquals(2, group.getChildCount());
		assertSame(first, group.getChild(0));
		assertEquals(0, first.getChildCount());
		// The second child is checked by its model shape, and its own child is reached through the
		// tree interface.
		assertSame(inner.getShape(), group.getChild(1).getShape());
		assertEquals("i3", group.getChild(1).getChild(0).getId());
	}

	@Test
	public void groupShapeReportsMisuseWithoutThrowing() {
		GroupShape group = new GroupShape(new ShapeImpl(drawing), "1");
		group.addChild(new VmlShape(new ShapeImpl(drawing), "2", false));
		PrintStream err = System.err;
		ByteArrayOutputStream report = new ByteArrayOutputStream();
		// stderr is redirected to capture the reports and is restored in finally so later output
		// is not lost.
		System.setErr(new PrintStream(report, true));
		try {
			// An index past the last child returns null, and a textbox on a group is dropped;
			// neither throws.
			assertNull(group.getChild(1));
			group.setTextbox(new VmlTextbox("x"));
		} finally {
			System.setErr(err);
		}
		assertNull(group.getTextbox());
		assertTrue(report.toString().contains("GroupShape.getChild("));
		assertTrue(report.toString().contains("GroupShape.setTextbox("));
	}

	@Test
	public void saveAsXmlWritesBinDataAndVmlOfAShape() throws Exception {
		System.setProperty("write.save.xml", "true");
		ShapeImpl shape = picture();
		VmlShape picture = new VmlShape(shape, "1", true);
		picture.setTextbox(new VmlTextbox("a<b"));
		String out = write(picture, context);
		// The pattern expects w:binData before the shape, and the backreference requires the
		// imagedata src to equal the binData name.
		Matcher matcher = Pattern.compile("<w:binData w:name=\"(.+?)\">(.+?)</w:binData><v:shape type=\"#_x0000_t75\" [^>]* filled=\"f\" stroked=\"f\">"
				+ "<v:imagedata src=\"\\1\"/><v:textbox><w:txbxContent>.*a&lt;b.*</v:textbox></v:shape>").matcher(out);
		assertTrue(out, matcher.matches());
		// The Base64 body must decode back to the original three bytes.
		assertArrayEquals(data, Base64.getDecoder().decode(matcher.group(2)));
		// Writing must not leave textbox content stored on the model shape.
		assertNull(shape.getProperty(Shape.TEXTBOX_KEY));
		assertTrue(write(new VmlShape(new ShapeImpl(drawing), "2", false), context).startsWith("<v:shape "));
	}

	@Test
	public void saveAsXmlWritesBinDataAndVmlOfAGroup() throws Exception {
		System.setProperty("write.save.xml", "true");
		ShapeImpl groupShape = new ShapeImpl(drawing);
		ShapeImpl text = new ShapeImpl(drawing);
		groupShape.getChildren().add(picture());
		groupShape.getChildren().add(text);
		GroupShape group = new GroupShape(groupShape, "1");
		group.addChild(new VmlShape(groupShape.getChildren().get(0), "2", true));
		VmlShape box = new VmlShape(text, "3", false);
		box.setTextbox(new VmlTextbox("inside"));
		group.addChild(box);
		String out = write(group, context);
		// One image in the group gives one w:binData, written before v:group.
		assertTrue(out, out.matches("<w:binData [^>]*>[^<]+</w:binData><v:group [^>]*>"
				+ "<v:shape [^>]*><v:imagedata [^>]*/></v:shape><v:shape [^>]*><v:textbox>.*inside.*</v:shape></v:group>"));
	}

	@Test
	public void shapeImagesAreExportedForWordDrawingsOnly() throws Exception {
		File target = folder.newFolder();
		WriteContext web = new WriteContext("http://localhost/doc/", "images", target.getPath() + File.separator);
		// The img link joins URL, folder and id with a png extension, and the file holds the
		// pooled bytes unchanged.
		assertEquals("<img src=\"http://localhost/doc/images/i1.png\"></img><v:shape id=\"i1\"></v:shape>",
				write(new VmlShape(picture(), "1", true), web));
		assertArrayEquals(data, Files.readAllBytes(new File(target, "images/i1.png").toPath()));

		ShapeImpl groupShape = new ShapeImpl(drawing);
		groupShape.getBounds().setFrame(new Rectangle(5, 5, 40, 30));
		GroupShape group = new GroupShape(groupShape, "2");
		// This child belongs to a plain Drawing, not a WordDrawing, so no image file is made for
		// it.
		group.addChild(new VmlShape(new ShapeImpl(new Drawing()), "3", false));
		assertEquals("<img src=\"http://localhost/doc/images/s2.png\"></img><v:group id=\"s2\"><v:shape id=\"s3\"></v:shape></v:group>",
				write(group, web));
		BufferedImage image = ImageIO.read(new File(target, "images/s2.png"));
		// The group has no pooled image, so it is exported as a blank PNG sized to its 40 by 30
		// bounds.
		assertEquals(40, image.getWidth());
		assertEquals(30, image.getHeight());
		assertFalse(new File(target, "images/s3.png").exists());
	}

	@Test(expected = WriteException.class)
	public void imageExportFailureIsAWriteException() throws Exception {
		// A plain file named images takes the image folder's path, so creating the folder and
		// writing the image fail, and the IOException reaches the caller as WriteException.
		folder.newFile("images");
		write(new VmlShape(picture(), "1", true), new WriteContext("http://localhost/doc/", "images", folder.getRoot().getPath() + File.separator));
	}
}
