/*
 * A closed Int range with step 1, built on IntProgression, with equality based on its ends. Every
 * empty range (first > last) equals every other empty range and hashes to -1. For example, 3..1
 * equals 1..0, while 2..5 hashes to 31*2+5 = 67.
 */
package app.core

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {
    override fun equals(other: Any?): Boolean {
        if (other is IntRange) {
            return isEmpty() && (other as IntRange?)!!.isEmpty() ||
                    getFirst() == (other as IntRange?)!!.getFirst() && getLast() == (other as IntRange?)!!.getLast()
        }
        return false
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * getFirst() + getLast()
    }

    override fun isEmpty(): Boolean {
        return getFirst() > getLast()
    }

    fun getEndInclusive(): Int {
        return getLast()
    }

    fun getStart(): Int {
        return getFirst()
    }

    override fun toString(): String {
        return getFirst().toString() + ".." + getLast()
    }

    companion object {
        val empty: IntRange

        init {
            // 1..0 is empty because first exceeds last.
            empty = IntRange(1, 0)
        }
    }
}
