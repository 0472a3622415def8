/*
 * Holds a pool of preallocated elements that subclasses create through newArray and newElement.
 * pop hands out the next slot and doubles the capacity when the pool is used up; push puts an item
 * back into the slot below the count.
 */
package app.core;

public abstract class ArrayStack<E> implements Stack2<E> {
    private int capacity;
    private int n = 0;
    private E[] items = null;

    public ArrayStack(int initialCapacity) {
        this.n = 0;
        resize(initialCapacity);
    }

    /**
     * When this returns, every slot of the new array holds a fresh newElement(), and capacity
     * equals the new length.
     */
    private void resize(int newCapacity) {
        E[] newItems = newArray(newCapacity);
        E[] oldItems = this.items;
        if (oldItems != null)
            System.arraycopy(oldItems, 0, newItems, 0, this.capacity);
        for (int i = 0; ; i++) {
            if (i >= newItems.length) {
                this.items = newItems;
                this.capacity = newItems.length;
                return;
            }
            E e = newElement();
            newItems[i] = e;
        }
    }

    protected abstract E[] newArray(int size);

    protected abstract E newElement();

    /**
     * With n equal to capacity, for example 4 of 4, the array grows to 8 before items[4] is
     * returned and n becomes 5.
     */
    @Override
    public final E pop() {
        int i = this.n;
        int j = this.capacity;
        if (i >= j)
            resize(j * 2);
        return this.items[this.n++];
    }

    /**
     * When n is 0 the call does nothing. Otherwise n drops by one and the item is stored in the
     * freed slot.
     */
    @Override
    public final void push(E item) {
        if (this.n > 0) {
            int i = -1 + this.n;
            this.n = i;
            this.items[i] = item;
        }
    }
}
