/*
 * Wraps one drawing Shape as a leaf VML element with an id and an optional textbox. write may
 * first emit an img element for an exported image file. It then writes either a v:shape element
 * carrying the id and textbox, or, when the system property write.save.xml is true, w:binData
 * elements for the shape's images followed by VML text from VmlExporter. As a GroupChild it has no
 * children.
 */
package com.tf.writefilter.drawing;

import com.tf.drawing.ImagePool;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeImpl;
import com.tf.io.XFile;
import com.tf.writefilter.drawing.exporter.model.ImageNames;
import com.tf.writefilter.xmlmodel.BinaryEncoder;
import com.tf.writefilter.xmlmodel.WriteException;
import com.tf.writefilter.xmlmodel.vml.VmlElement;
import com.tf.writefilter.xmlmodel.vml.VmlTextbox;
import com.tf.writefilter.xmlmodel.w.WriteContext;

import java.io.File;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**실제 shape를 가지고 있는 객체이다.
 */
public class VmlShape implements VmlElement, GroupChild{
	private Shape shape = null;
	private VmlTextbox textbox = null;
	private boolean picture = false;
	private String id;
	private int order;
	
	public VmlShape(Shape shape, String id, boolean picture){
		this.shape = shape;
		this.picture = picture;
		// picture is assigned before setId runs, because setId chooses the id prefix from it.
		this.setId(id);
	}
	
	/**
	 * This constructor leaves id unset, so setId must be called before write, which uses id for
	 * the v:shape attribute and the exported image file name.
	 */
	public VmlShape(Shape shape, boolean picture){
		this.shape = shape;
		this.picture = picture;
	}
	
	/* (non-Javadoc)
	 * @see com.tf.writefilter.xmlmodel.vml.VmlElement#write(com.tf.writefilter.xmlmodel.w.WriteContext, javax.xml.stream.XMLStreamWriter)
	 */
	public void write(WriteContext context, XMLStreamWriter writer) throws WriteException, XMLStreamException {
		
		//그림을 export할 경로가 지정되어 있다면.
		if(context.getOutputUrl() != null && shape != null &&shape.getDrawing() instanceof WordDrawing){
			// outPath is the URL prefix for the img src, and targetFolder is the filesystem folder
			// where the image file, named after id, is written.
			String outPath = context.getOutputUrl()+context.getImageFolder()+"/";
			String targetFolder = context.getTargetDirectory()+context.getImageFolder()+File.separator;

			ImageFile imgFile = ImageFileExporter.export(shape, targetFolder+id);
			String fileName = outPath + new XFile(imgFile.getPath()).getName();
			
			writer.writeStartElement("img");
			writer.writeAttribute("src", fileName);
			writer.writeEndElement();
		}
		
		// write.save.vml is a JVM-wide property that is true only while writeVml runs.
		if(Boolean.getBoolean("write.save.xml")){

			System.setProperty("write.save.vml", "true");
			this.writeVml(writer, context);
			System.setProperty("write.save.vml", "false");
		}else{
			writer.writeStartElement("v:shape");
			
			writer.writeAttribute("id", id);
			
			if(textbox != null){
				textbox.write(context, writer);
			}
			
			writer.writeEndElement();
		}
		
	}
	
	public void writeVml(XMLStreamWriter writer, WriteContext context) throws XMLStreamException, WriteException{
		// Up to three images are embedded, one per ShapeImageIndex slot, before the VML text; -1
		// marks an empty slot.
		int val = com.tf.drawing.vml.export.ShapeImageIndex.getFirst(shape);
		if (val != -1) this.writeBinData(writer, val);
		
		val = com.tf.drawing.vml.export.ShapeImageIndex.getSecond(shape);
		if (val != -1) this.writeBinData(writer, val);
		
		val = com.tf.drawing.vml.export.ShapeImageIndex.getThird(shape);
		if (val != -1) this.writeBinData(writer, val);
		
		//shape를 vml로 뽑는다.
		if(textbox != null){
			// The textbox content is placed under TEXTBOX_KEY only for the export and removed
			// after the VML text is written. The removal casts to ShapeImpl, so the shape must be
			// that implementation.
			shape.putProperty(Shape.TEXTBOX_KEY, this.textbox.getContent(context));
		}
		
		com.tf.writefilter.drawing.exporter.VmlExporter exporter = new com.tf.writefilter.drawing.exporter.VmlExporter(shape);	
		System.out.println(exporter.export());
		writer.writeCharacters(exporter.export());
		
		((ShapeImpl)shape).removeProperty(Shape.TEXTBOX_KEY);
	}
	
	private void writeBinData(XMLStreamWriter writer, int imageIndex) throws XMLStreamException, WriteException{
		// The image pool is reached through the shape's drawing group. A missing pool or image
		// writes nothing, and otherwise the name comes from ImageNames and the content from
		// BinaryEncoder.
		ImagePool imagePool = shape.getDrawing().getDrawingGroup().getImagePool();
		com.tf.common.imageutil.ImageData image = null;
		
		if(imagePool != null)
			image = imagePool.getImage(imageIndex);

		if(image != null){
			byte[] bytes = image.getData();

			writer.writeStartElement("w:binData"); //$NON-NLS-1$
			writer.writeAttribute("w:name", ImageNames.getName(imageIndex)); //$NON-NLS-1$
			writer.writeCharacters(BinaryEncoder.encode(bytes)); //image내용 쓰기
			writer.writeEndElement();
		}
	}

	/* (non-Javadoc)
	 * @see com.tf.writefilter.drawing.GroupChild#getShape()
	 */
	public Shape getShape() {
		return shape;
	}

	public void setTextbox(VmlTextbox textbox) {
		this.textbox = textbox;
	}
	
	public VmlTextbox getTextbox() {
		return textbox;
	}

	/* (non-Javadoc)
	 * @see com.tf.writefilter.drawing.GroupChild#getId()
	 */
	public String getId() {
		return id;
	}

	/* (non-Javadoc)
	 * @see com.tf.writefilter.drawing.GroupChild#getChildCount()
	 */
	public int getChildCount() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.tf.writefilter.drawing.GroupChild#getChild(int)
	 */
	public GroupChild getChild(int index) {
		return null;
	}

	public void setId(String id) {
		// Picture shapes get an "i" prefix and other shapes an "s" prefix, so setId("7") stores
		// "i7" or "s7".
		if(picture)
			this.id = "i"+id;
		else
			this.id = "s"+id;
	}
}
