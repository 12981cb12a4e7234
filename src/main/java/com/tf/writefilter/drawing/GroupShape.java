/*
 * Models a VML group that holds its Shape, an id prefixed with "s" and an ordered list of child
 * elements, and exposes them through GroupChild so callers can walk the tree. When there are
 * children, write may first emit an img element for an image exported from the whole group. It
 * then writes either a v:group element whose children write themselves in order, or, when the
 * system property write.save.xml is true, w:binData elements for the children's images followed by
 * VML text produced by VmlExporter from the group's shape.
 */
package com.tf.writefilter.drawing;

import com.tf.drawing.ImagePool;
import com.tf.drawing.Shape;
import com.tf.io.XFile;
import com.tf.writefilter.Debug;
import com.tf.writefilter.drawing.exporter.model.ImageNames;
import com.tf.writefilter.xmlmodel.BinaryEncoder;
import com.tf.writefilter.xmlmodel.WriteException;
import com.tf.writefilter.xmlmodel.vml.VmlElement;
import com.tf.writefilter.xmlmodel.vml.VmlElementList;
import com.tf.writefilter.xmlmodel.vml.VmlTextbox;
import com.tf.writefilter.xmlmodel.w.WriteContext;

import java.io.File;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class GroupShape implements VmlElement, GroupChild {
	/** 그룹에 해당하는 drawing shape이다. */
	private Shape shape = null;
	private String id;
	/** VmlShape와 이 객체만 들어갈 수 있다! */
	private VmlElementList children = new VmlElementList();

	
	public GroupShape(Shape shape, String id) {
		this.shape = shape;
		// For example, an id of "12" becomes "s12". This value is both the v:group id attribute
		// and the file name stem for the exported image.
		this.id = "s"+id;
	}

	public void addChild(VmlElement child) {
		if (Debug.ENABLED) Debug.check(child != null, "null을 설정하였습니다.", true);
		
		// Insertion order is the order that write, writeVml and getChild follow.
		children.add(child);
	}
	
	/* (non-Javadoc)
	 * @see com.tf.writefilter.xmlmodel.vml.VmlElement#write(com.tf.writefilter.xmlmodel.w.WriteContext, javax.xml.stream.XMLStreamWriter)
	 */
	public void write(WriteContext context, XMLStreamWriter writer)
			throws WriteException, XMLStreamException {
		if (Debug.ENABLED) Debug.verify(children.size() > 0);
		
		if (children.size() > 0) {
			//그림을 export할 경로가 지정되어 있다면.
			if(context.getOutputUrl() != null&&shape != null&&shape.getDrawing() instanceof WordDrawing){
				// outPath is the URL prefix used in the img src, and targetFolder is the
				// filesystem folder where ImageFileExporter writes a file named after id. Only the
				// file name of the exported path is appended to outPath.
				String outPath = context.getOutputUrl()+context.getImageFolder()+"/";
				String targetFolder = context.getTargetDirectory()+context.getImageFolder()+File.separator;
				ImageFile imgFile = ImageFileExporter.export(shape, targetFolder+id);
				String fileName = outPath + new XFile(imgFile.getPath()).getName();
				
				writer.writeStartElement("img");
				writer.writeAttribute("src", fileName);
				writer.writeEndElement();
			}
			
			// write.save.vml is a JVM-wide system property that is set to true only for the
			// duration of writeVml and then set back to false.
			if(Boolean.getBoolean("write.save.xml")){
				System.setProperty("write.save.vml", "true");
				this.writeVml(writer, context);
				System.setProperty("write.save.vml", "false");
			}else{
				writer.writeStartElement("v:group"); //$NON-NLS-1$
				
				writer.writeAttribute("id", id); //$NON-NLS-1$
				
				for(int i=0;i<children.size();i++)
					children.get(i).write(context, writer);
				
				writer.writeEndElement();
			}
		}
	}
	
	public void writeVml(XMLStreamWriter writer, WriteContext context) throws XMLStreamException, WriteException{
		// Only VmlShape children are handled here. Each can embed up to three images, one per
		// ShapeImageIndex slot, and -1 marks an empty slot. A child's textbox content is stored
		// under TEXTBOX_KEY before export and is not removed afterwards.
		for(int i=0;i<children.size();i++){
			VmlElement child = children.get(i);
			if(child instanceof VmlShape){
				Shape childShape = ((VmlShape)child).getShape();
				
				int val = com.tf.drawing.vml.export.ShapeImageIndex.getFirst(childShape);
				if (val != -1) this.writeBinData(childShape, writer, val);
				
				val = com.tf.drawing.vml.export.ShapeImageIndex.getSecond(childShape);
				if (val != -1) this.writeBinData(childShape, writer, val);
				
				val = com.tf.drawing.vml.export.ShapeImageIndex.getThird(childShape);
				if (val != -1) this.writeBinData(childShape, writer, val);
				
				if(((VmlShape)child).getTextbox()!=null){
					childShape.putProperty(Shape.TEXTBOX_KEY, ((VmlShape)child).getTextbox().getContent(context));
				}
			}
		}
		
		//shape를 vml로 뽑는다.
		com.tf.writefilter.drawing.exporter.VmlExporter exporter = new com.tf.writefilter.drawing.exporter.VmlExporter(shape);
		System.out.println(exporter.export());
		// The generated VML is written with writeCharacters, so it goes out as character data
		// rather than as nested elements.
		writer.writeCharacters(exporter.export());
	}
	
	private void writeBinData(Shape shape, XMLStreamWriter writer, int imageIndex) throws XMLStreamException, WriteException{
		// The image pool comes from the shape's drawing group. A missing pool or missing image
		// writes nothing, and otherwise the element name comes from ImageNames for the same index
		// and the bytes are encoded by BinaryEncoder.
		ImagePool imagePool = shape.getDrawing().getDrawingGroup().getImagePool();
		com.tf.common.imageutil.ImageData image = null;
		
		if(imagePool != null)
			image = imagePool.getImage(imageIndex);

		if(image!=null){
			byte[] bytes = image.getData();

			writer.writeStartElement("w:binData"); //$NON-NLS-1$
			writer.writeAttribute("w:name", ImageNames.getName(imageIndex)); //$NON-NLS-1$
			writer.writeCharacters(BinaryEncoder.encode(bytes)); //image내용 쓰기
			writer.writeEndElement();
		}
	}

	/* (non-Javadoc)
	 * @see com.tf.writefilter.drawing.GroupChild#getId()
	 */
	public String getId() {
		return id;
	}

	/* (non-Javadoc)
	 * @see com.tf.writefilter.drawing.GroupChild#getShape()
	 */
	public Shape getShape() {
		return shape;
	}

	/* (non-Javadoc)
	 * @see com.tf.writefilter.drawing.GroupChild#getChildCount()
	 */
	public int getChildCount() {
		return children.size();
	}

	/* (non-Javadoc)
	 * @see com.tf.writefilter.drawing.GroupChild#getChild(int)
	 */
	public GroupChild getChild(int index) {
		if (Debug.ENABLED) Debug.check(index < this.getChildCount(), "children 갯수에 비해 index가 너무 큽니다!!!", true);
		// An index at or beyond the child count returns null. The cast assumes every child also
		// implements GroupChild, as VmlShape and GroupShape do.
		if (index < this.getChildCount()){
			return (GroupChild)children.get(index);
		}
		else
			return null;
	}

	/* (non-Javadoc)
	 * @see com.tf.writefilter.drawing.GroupChild#getTextbox()
	 */
	public VmlTextbox getTextbox() {
		// A group never carries a textbox: this always returns null, and setTextbox stores
		// nothing.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.tf.writefilter.drawing.GroupChild#setTextbox(com.tf.writefilter.xmlmodel.vml.VmlTextbox)
	 */
	public void setTextbox(VmlTextbox textbox) {
		Debug.check(false, "group shape에는 textbox가 들어갈 수 없다!!!!", true);
	}

}
