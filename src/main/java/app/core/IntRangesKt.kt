/*
 * Int helpers that clamp values and build ranges and progressions.
 */
package app.core

import java.util.NoSuchElementException
import kotlin.ranges.IntRange
import kotlin.random.Random
import kotlin.random.nextInt

fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // An inverted range throws; otherwise 15.coerceIn(0, 10) gives 10 and -3 gives 0.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

infix fun Int.downTo(to: Int): IntProgression {
    return IntProgression.fromClosedRange(this, to, -1)
}

public fun IntRange.random(random: Random): Int =
    try {
        // An empty range makes nextInt fail, and that failure is rethrown as
        // NoSuchElementException.
        random.nextInt(this)
    } catch (e: IllegalArgumentException) {
        throw NoSuchElementException(e.message)
    }

infix fun Int.until(to: Int): IntRange {
    // This guards the to - 1 below against overflow; 3 until 3 gives the empty range 3..2.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return this .. (to - 1)
}

public infix fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

public infix fun Int.coerceAtMost(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}
