/*
 * Mutable pair of float width and height that defaults to 1x1. It matches another size by exact
 * equality and prints as "WxH".
 */
package app.core;

public class FloatDimensions {
	private float width;
	private float height;

	public FloatDimensions() {
		this(1.0F, 1.0F);
	}

	public FloatDimensions(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Uses exact float ==, so two values that differ only by rounding do not match.
	 */
	public boolean matches(float otherWidth, float otherHeight) {
		return this.width == otherWidth && this.height == otherHeight;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void set(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public String toString() {
return this.getWidth() + "x" + this.getHeight();
	}
}
