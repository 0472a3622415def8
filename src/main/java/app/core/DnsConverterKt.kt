/*
 * Adapters between the DNS extension's types and the core library's types. A logger c becomes a b
 * whose five level methods forward the tag, message and throwable. DnsEnv and DnsLogLevel map
 * one-to-one onto ApiEnv and LogLevel by matching names, and a d becomes an HttpCall. The public
 * to* functions are the entry points, and the private map and wrap helpers do the work.
 */
package app.core

import com.heytap.common.LogLevel
import com.heytap.common.h.b
import com.heytap.httpdns.env.ApiEnv
import com.heytap.httpdns.webkit.extension.util.DnsEnv
import com.heytap.httpdns.webkit.extension.util.DnsLogLevel
import com.heytap.httpdns.webkit.extension.util.a_2
import com.heytap.httpdns.webkit.extension.util.c
import com.heytap.httpdns.webkit.extension.util.d
import com.heytap.nearx.net.IRequest
import com.heytap.nearx.net.IResponse

/**
 * Each override returns the wrapped logger's result, and the vararg params are dropped.
 */
fun toLogger(l: c): b =
    object : b {
        override fun d(
            tag: String,
            msg: String,
            tr: Throwable?,
            vararg params: Any?,
        ): Boolean {
            return l.d(tag, msg, tr)
        }

        override fun e(
            tag: String,
            msg: String,
            tr: Throwable?,
            vararg params: Any?,
        ): Boolean {
            return l.e(tag, msg, tr)
        }

        override fun i(
            tag: String,
            msg: String,
            tr: Throwable?,
            vararg params: Any?,
        ): Boolean {
            return l.i(tag, msg, tr)
        }

        override fun v(
            tag: String,
            msg: String,
            tr: Throwable?,
            vararg params: Any?,
        ): Boolean {
            return l.v(tag, msg, tr)
        }

        override fun w(
            tag: String,
            msg: String,
            tr: Throwable?,
            vararg params: Any?,
        ): Boolean {
            return l.w(tag, msg, tr)
        }
    }


/**
 * The when is exhaustive, so adding a DnsEnv value without a branch fails to compile.
 */
private fun mapEnv(e: DnsEnv): ApiEnv {
    return when (e) {
        DnsEnv.RELEASE -> {
            ApiEnv.RELEASE
        }

        DnsEnv.TEST -> {
            ApiEnv.TEST
        }

        DnsEnv.DEV -> {
            ApiEnv.DEV
        }
    }

}

private fun wrapCall(call: d): HttpCall {
    return object : HttpCall {
        override fun execute(request: IRequest): IResponse {
            // The request is wrapped in a_2 before it goes to call.a, and the result of a() on
            // that call is returned as the response. Exceptions are not caught here.
            return call.a(a_2(request)).a()
        }
    }
}

/**
 * This is exhaustive like mapEnv, and LEVEL_NONE maps to LEVEL_NONE.
 */
private fun mapLogLevel(l: DnsLogLevel): LogLevel {
    return when (l) {
        DnsLogLevel.LEVEL_VERBOSE -> {
            LogLevel.LEVEL_VERBOSE
        }

        DnsLogLevel.LEVEL_DEBUG -> {
            LogLevel.LEVEL_DEBUG
        }

        DnsLogLevel.LEVEL_INFO -> {
            LogLevel.LEVEL_INFO
        }

        DnsLogLevel.LEVEL_WARNING -> {
            LogLevel.LEVEL_WARNING
        }

        DnsLogLevel.LEVEL_ERROR -> {
            LogLevel.LEVEL_ERROR
        }

        DnsLogLevel.LEVEL_NONE -> {
            LogLevel.LEVEL_NONE
        }
    }

}

fun toLogLevel(l: DnsLogLevel): LogLevel = mapLogLevel(l)

fun toHttpCall(call: d) = wrapCall(call)

fun toApiEnv(env: DnsEnv) = mapEnv(env)
