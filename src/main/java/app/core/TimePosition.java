/*
 * Immutable pair of timeUs and position with value equality on both fields; ZERO is the (0, 0)
 * instance.
 */
package app.core;

public final class TimePosition {
	public static final TimePosition ZERO = new TimePosition(0L, 0L);
	public final long timeUs;
	public final long position;

	public TimePosition(long timeUs, long position) {
		this.timeUs = timeUs;
		this.position = position;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if ((o != null) && (TimePosition.class == o.getClass())) {
			TimePosition other = (TimePosition) o;
			return (this.timeUs == other.timeUs) && (this.position == other.position);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each long is cut to its low 32 bits before mixing, so values that differ only in their
		// high bits share a hash. For example, timeUs 1 and position 2 give 1*31+2 = 33.
		return (int) this.timeUs * 31 + (int) this.position;
	}

	@Override
	public String toString() {
		long timeUs = this.timeUs;
		long position = this.position;
		return new StringBuilder(60).append("[timeUs=").append(timeUs).append(", position=").append(position).append("]")
				.toString();
	}
}
