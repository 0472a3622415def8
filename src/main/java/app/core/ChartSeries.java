/*
 * Holds the data for one chart series: a payload given at construction, plus a label, colour,
 * index and two float and two int arrays, each set and read through plain accessors. The arrays
 * are stored as passed in, so later changes to them show through the getters.
 */
package app.core;

public class ChartSeries<T> {

	private String label;
	private int color;
	private float[] floatsA, floatsB;
	private int[] intsA, intsB;
	private int index;
	private T payload;

	public ChartSeries(T payload){
		this.payload=payload;
	}

	public int getIndex() {
		return index;
	}

	public float[] getFloatsB() {
		return floatsB;
	}

	public float[] getFloatsA() {
		return floatsA;
	}

	public int getColor() {
		return color;
	}

	public int[] getIntsB() {
		return intsB;
	}

	public int[] getIntsA() {
		return intsA;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * The label can be set, but this class has no getter for it.
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	public void setFloatsB(float[] floatsB) {
		this.floatsB = floatsB;
	}

	public void setFloatsA(float[] floatsA) {
		this.floatsA = floatsA;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setIntsB(int[] intsB) {
		this.intsB = intsB;
	}

	public void setIntsA(int[] intsA) {
		this.intsA = intsA;
	}
}
