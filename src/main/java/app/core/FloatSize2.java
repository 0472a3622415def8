package app.core;

public class FloatSize2 {
	private float width;
	private float height;

	public FloatSize2() {
		// Defaults to 1 × 1.
		this(1.0F, 1.0F);
	}

	public FloatSize2(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public boolean matches(float otherWidth, float otherHeight) {
		// Exact float equality, with no tolerance.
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
// E.g. "1.0x1.0".
return this.getWidth() + "x" + this.getHeight();
	}
}
