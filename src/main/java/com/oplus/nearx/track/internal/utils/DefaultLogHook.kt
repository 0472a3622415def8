/*
 * Supplies one shared LogHook whose five level callbacks ignore their arguments and all return the
 * enabled flag. That flag starts false and nothing in this class changes it.
 */
package com.oplus.nearx.track.internal.utils

class DefaultLogHook : LogHook {

    companion object {
        /**
         * Created on first access and reused after that.
         */
        val instance by lazy { DefaultLogHook() }
    }

    private var enabled = false

    override fun i(tag: String, format: String, tr: Throwable?, vararg args: Any?): Boolean {
        return enabled
    }

    override fun d(tag: String, format: String, tr: Throwable?, vararg args: Any?): Boolean {
        return enabled
    }

    override fun w(tag: String, format: String, tr: Throwable?, vararg args: Any?): Boolean {
        return enabled
    }

    override fun e(tag: String, format: String, tr: Throwable?, vararg args: Any?): Boolean {
        return enabled
    }

    override fun v(tag: String, format: String, tr: Throwable?, vararg args: Any?): Boolean {
        return enabled
    }
}
