/*
 * A Queue backed by a LinkedList in which offer keeps the size at capacity by evicting the oldest
 * element first; every other method forwards unchanged to the list.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 有界队列，offer 时若已满则先丢弃队头元素
 *
 */
public class BoundedQueue<E> implements Queue<E> {
	/**
	 * Package-visible, so code in the same package can reach the list directly and skip the
	 * capacity check.
	 */
	Queue<E> delegate = new LinkedList<E>();
	/**
	 * Checked only by offer; add and addAll append without eviction, so the size can grow past it.
	 */
	private int capacity;
	
	public BoundedQueue(int capacity){
		this.capacity = capacity;
	}

	@Override
	public boolean add(E object) {
		return delegate.add(object);
	}

	@Override
	public boolean addAll(Collection<? extends E> collection) {
		return delegate.addAll(collection);
	}

	@Override
	public void clear() {
		delegate.clear();
	}

	@Override
	public boolean contains(Object object) {
		return delegate.contains(object);
	}

	@Override
	public boolean containsAll(Collection<?> collection) {
		return delegate.containsAll(collection);
	}

	@Override
	public E element() {
		return delegate.element();
	}

	@Override
	public boolean isEmpty() {
		return delegate.size() == 0;
	}

	@Override
	public Iterator<E> iterator() {
		return delegate.iterator();
	}

	@Override
	public boolean offer(E object) {
		// Example: capacity 3 holding a, b, c; offer(d) polls a and the queue becomes b, c, d.
		if(delegate.size() >= capacity){
			delegate.poll();
		}
		// LinkedList.offer returns true, so this method does not report a rejection.
		return delegate.offer(object);
	}

	@Override
	public E peek() {
		return delegate.peek();
	}

	@Override
	public E poll() {
		return delegate.poll();
	}

	@Override
	public E remove() {
		return delegate.remove();
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		return delegate.removeAll(collection);
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		return delegate.retainAll(collection);
	}

	@Override
	public int size() {
		return delegate.size();
	}

	@Override
	public Object[] toArray() {
		return delegate.toArray();
	}

	@Override
	public boolean remove(Object object) {
		return delegate.remove(object);
	}

	@Override
	public <T> T[] toArray(T[] array) {
		return delegate.toArray(array);
	}
}
