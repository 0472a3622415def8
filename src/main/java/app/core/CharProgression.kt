// getProgressionLastElement is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.internal.getProgressionLastElement

open class CharProgression(
    start: Char,
    endInclusive: Char,
    step: Int
) : Iterable<Char> {

    companion object {}

    /**
     * Runs before first and last are assigned, since initializers execute in declaration order, so
     * a bad step is rejected before last is computed.
     */
    init {
        when {
            step == 0 -> throw IllegalArgumentException("Step must be non-zero.")
            step == Int.MIN_VALUE -> throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
        }
    }

    val first: Char = start

    /**
     * Last value reached from start in whole steps without passing endInclusive; for 'a', 'e' and
     * step 3 the codes 97 and 100 give 'd'.
     */
    val last: Char = getProgressionLastElement(
        start.code,
        endInclusive.code, step
    ).toChar()

    /**
     * The step of the progression.
     */
    private val step: Int = step

    override fun iterator(): CharIterator =
        CharProgressionIterator(this.first, this.last, this.step)
}
