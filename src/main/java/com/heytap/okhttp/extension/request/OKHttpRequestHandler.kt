/*
 * Sends an IRequest through a lazily built OkHttp client and returns the reply as an IResponse.
 * doRequest adds the request's params to its URL and copies its headers. When a Host header is
 * present, it passes that header as the domain and the URL's host as the IP. After the blocking
 * call it reads the whole body and writes the target IP back into the request's configs map, which
 * the response also carries.
 */
package com.heytap.okhttp.extension.request

import app.core.HttpCall
import app.core.UrlBuilder
import com.heytap.common.util.NullSafe
import com.heytap.httpdns.dns.TimeoutConfig
import com.heytap.nearx.net.IRequest
import com.heytap.nearx.net.IResponse
import com.heytap.okhttp.extension.util.HeaderUtil
import com.heytap.okhttp.extension.util.RequestUtil
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.Util
import java.util.concurrent.TimeUnit

class OKHttpRequestHandler(private var config: TimeoutConfig?) : HttpCall {

    /**
     * Built on first use; a null config, or any timeout it returns as null, falls back to 3000 ms.
     */
    private val client by lazy {
        OkHttpClient.Builder()
                .connectTimeout(config?.connectTimeout() ?: 3000L, TimeUnit.MILLISECONDS)
                .readTimeout(config?.readTimeout() ?: 3000L, TimeUnit.MILLISECONDS)
                .writeTimeout(config?.writeTimeout() ?: 3000L, TimeUnit.MILLISECONDS)
                .build()
    }

    override fun doRequest(request: IRequest): IResponse {
        val client = client
        var requestBuilder = Request.Builder()

        // With an explicit Host header the URL's own host is taken as the target IP
        val host = request.header["Host"]
        // Without a Host header httpUrl stays null, so ip() below receives null and only the
        // rebuilt URL decides the target.
        val httpUrl: HttpUrl? = if (!Util.isEmpty(host)) {
            HttpUrl.parse(request.url)
        } else {
            null
        }

        val urlBuilder = UrlBuilder(request.url)
        urlBuilder.addParams(request.params)

        requestBuilder = requestBuilder.url(urlBuilder.build()).headers(HeaderUtil.toHeaders(request.header))
                .domain(host)
                .ip(httpUrl?.host())

        val realRequest = requestBuilder.build()
        val okhttpRes = client.newCall(realRequest).execute()
        val resheaders = okhttpRes.headers()
        val headers = HeaderUtil.toMap(resheaders)
        // The body is read whole here, so the IResponse lambdas return bytes already held rather
        // than reading a live stream later.
        val bytes = okhttpRes.body?.bytes()
        val contentLength = okhttpRes.body?.contentLength()

        val targetIp = RequestUtil.targetIp(realRequest)
        // The caller's configs map is changed in place, and the same map is passed into the
        // returned IResponse.
        request.configs["targetIp"] = NullSafe.orEmpty(targetIp)
        return IResponse(
                okhttpRes.code,
                "",
                headers,
                { bytes },
                { contentLength },
                request.configs
        )
    }
}
