/*
 * Fixed-size stack pool. The constructor fills every slot through create(), acquire hands slots
 * out in order, and release moves the cursor back by a count.
 */
package app.core;

public abstract class ObjectPool<E> {
	private final Object[] objects;
	private int index;
	private final Object[] buffer;
	
	public ObjectPool(int maxItems, int contactBufferLength) {
		objects = new Object[maxItems];
		for (int i = 0; i < maxItems; i++) {
			// create() runs from this constructor, before any subclass constructor body, so it
			// cannot rely on subclass fields.
			objects[i] = create();
		}
		index = 0;
		buffer = new Object[contactBufferLength];
	}

	protected abstract E create();
	
	/**
	 * There is no bounds check: acquiring more than maxItems without releasing throws
	 * ArrayIndexOutOfBoundsException. release frees the most recently acquired slots first.
	 */
	public final E acquire() {
		return (E)objects[index++];
	}
	
	public final void release(int numReleased) {
		index -= numReleased;
	}
}
