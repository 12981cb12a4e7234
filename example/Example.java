/*
 * Builds a small drawing from one image file and writes it as a WordML document. The image enters
 * the drawing's pool once, and both a background shape and a grouped picture shape point at it by
 * pool index. Shapes are wrapped in VmlShape and GroupShape writers, which BackgroundPict and
 * PictContainer then hold. A StAX writer emits w:bgPict before w:body and w:pict inside the first
 * run, and images are exported only when a third argument gives an output URL.
 */
import com.tf.common.imageutil.ImageData;
import com.tf.drawing.ShapeImpl;
import com.tf.drawing.vml.export.ShapeImageIndex;
import com.tf.writefilter.drawing.BackgroundPict;
import com.tf.writefilter.drawing.DrawingUtil;
import com.tf.writefilter.drawing.GroupShape;
import com.tf.writefilter.drawing.PictContainer;
import com.tf.writefilter.drawing.VmlShape;
import com.tf.writefilter.drawing.WordDrawing;
import com.tf.writefilter.xmlmodel.vml.VmlTextbox;
import com.tf.writefilter.xmlmodel.w.WriteContext;

import java.awt.Rectangle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

/**
 * 그림 하나로 w:bgPict와, 그림과 textbox를 묶은 group의 w:pict를 OUT_DIR/document.xml에 쓴다.
 * java -cp target/classes example/Example.java PICTURE.png OUT_DIR [URL]
 */
public class Example {
	public static void main(String[] args) throws Exception {
		WordDrawing drawing = new WordDrawing();
		// The index returned by add is what FIRST_KEY stores below; with a fresh drawing it is 0.
		int index = drawing.getDrawingGroup().getImagePool().add(new ImageData(DrawingUtil.loadBytes(args[0]), 4));

		ShapeImpl background = new ShapeImpl(drawing);
		DrawingUtil.setDefaults(background);
		background.setProperty(ShapeImageIndex.FIRST_KEY, index);
		ShapeImpl picture = new ShapeImpl(drawing);
		DrawingUtil.setDefaults(picture);
		picture.getBounds().setFrame(new Rectangle(0, 0, 120, 90));
		picture.setProperty(ShapeImageIndex.FIRST_KEY, index);
		ShapeImpl text = new ShapeImpl(drawing);
		text.setShapeType(202);
		text.getBounds().setFrame(new Rectangle(0, 90, 120, 30));
		ShapeImpl groupShape = new ShapeImpl(drawing);
		groupShape.getBounds().setFrame(new Rectangle(0, 0, 120, 120));
		groupShape.getChildren().add(picture);
		groupShape.getChildren().add(text);

		BackgroundPict bgPict = new BackgroundPict();
		// As the tests show, true writes the id with an i prefix and false with an s prefix, so
		// this shape becomes i0.
		bgPict.setBackground(new VmlShape(background, "0", true));
		VmlShape textbox = new VmlShape(text, "2", false);
		textbox.setTextbox(new VmlTextbox("Hello <WordML> & VML"));
		GroupShape group = new GroupShape(groupShape, "3");
		group.addChild(new VmlShape(picture, "1", true));
		group.addChild(textbox);
		PictContainer pict = new PictContainer();
		pict.setPict(group);

		File outDir = new File(args[1]);
		outDir.mkdirs();
		// A null URL turns image export off; the target directory ends with a separator, as the
		// tests also pass it.
		WriteContext context = new WriteContext(args.length > 2 ? args[2] : null, "images", outDir.getPath() + File.separator);
		XMLOutputFactory factory = XMLOutputFactory.newInstance();
		//save-as-XML의 VML은 markup 그대로 쓴다.
		if (Boolean.getBoolean("write.save.xml"))
			factory.setProperty("escapeCharacters", false);
		OutputStream out = new FileOutputStream(new File(outDir, "document.xml"));
		XMLStreamWriter writer = factory.createXMLStreamWriter(out, "UTF-8");
		writer.writeStartDocument("UTF-8", "1.0");
		writer.writeStartElement("w:wordDocument");
		writer.writeNamespace("w", "http://schemas.microsoft.com/office/word/2003/wordml");
		writer.writeNamespace("v", "urn:schemas-microsoft-com:vml");
		bgPict.write(context, writer);
		writer.writeStartElement("w:body");
		writer.writeStartElement("w:p");
		writer.writeStartElement("w:r");
		pict.write(context, writer);
		// writeEndDocument closes w:r, w:p, w:body and w:wordDocument, which are still open here.
		writer.writeEndDocument();
		// XMLStreamWriter.close does not close the underlying stream, so the file stream is closed
		// separately.
		writer.close();
		out.close();
	}
}
