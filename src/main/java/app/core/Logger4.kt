/*
 * log returns at once while enabled is false, its initial value.
 */
package app.core

object Logger4 {
    private var enabled = false

    fun log(tag: String = "TLog", msg: String = "", t: Throwable) {
        if (!enabled) {
            return
        }
    }
}
