/*
 * Single-method callback contract for handling an Event passed to receive.
 */
package app.core;

public interface EventReceiver {
	void receive(Event event);
}
