/*
 * Holds the bounds of a drawing object in one mutable java.awt.Rectangle and implements
 * BoundsHolder with getters and setters that read or change its fields in place. getBounds,
 * copyBounds and clone return copies, so callers cannot change this object's bounds through what
 * they receive.
 */
package com.tf.writefilter.drawing;

import com.tf.drawing.BoundsHolder;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * bounds를 가지고 있는 rectangle객체이다.
 * bounds getter/setter만을 가지고 있다.
 */
public class BoundsRect implements BoundsHolder {
	
	/**
	 * This field is never reassigned. setBounds, setFrame and the constructor copy values into it
	 * rather than keeping the caller's Rectangle.
	 */
	private Rectangle bounds = new Rectangle();
	
	public void setBounds(Rectangle r) {
		this.bounds.setBounds(r);
	}

	public void setBoundsFrom(BoundsHolder source) {
		// The cast assumes the source is a BoundsRect; any other BoundsHolder throws
		// ClassCastException, and contains makes the same assumption.
		this.bounds.setBounds(((BoundsRect)source).bounds);
	}

	public boolean contains(BoundsHolder target) {
		return this.bounds.contains(((BoundsRect)target).bounds);
	}

	public int getX() {
		return this.bounds.x;
	}

	public int getY() {
		return this.bounds.y;
	}

	public int getHeight() {
		return this.bounds.height;
	}

	public int getWidth() {
		return this.bounds.width;
	}

	public void setX(int x) {
		this.bounds.x = x;
	}

	public void setY(int y) {
		this.bounds.y = y;
	}

	public void setWidth(int width) {
		this.bounds.width = width;
	}

	public void setHeight(int height) {
		this.bounds.height = height;
	}

	/* (non-Javadoc)
	 * @see com.tf.drawing.BoundsHolder#setFrame(java.awt.geom.Rectangle2D)
	 */
	public void setFrame(Rectangle2D rect) {
		this.bounds.setFrame(rect);
	}
	
	public Rectangle getBounds(){
		return ((Rectangle)this.bounds.clone());
	}
	
	public double getCenterX(){
		return bounds.getCenterX();
	}
	
	public double getCenterY(){
		return bounds.getCenterY();
	}
	
	public Rectangle copyBounds() {
		return (Rectangle) bounds.clone();
	}
	
	@Override
	public Object clone(){
		return new BoundsRect((Rectangle)bounds.clone());
	}
	
	
	public BoundsRect(Rectangle rect){
		setBounds(rect);
	}
	
	public BoundsRect(){
        
	}
	
	@Override
	public String toString(){
		return bounds.toString();
	}
}
