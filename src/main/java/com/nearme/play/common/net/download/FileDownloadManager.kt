/*
 * Downloads a URL's bytes with an HTTP GET, writes them to a target path and reports to an
 * optional listener. A shared map keyed by URL tracks requests in flight, so the same URL is not
 * started twice while one is pending. Both callbacks clear the map entry before notifying the
 * listener. Access goes through the lazily created instance.
 */
package com.nearme.play.common.net.download

import app.core.FileHelper
import app.core.NetClient
import com.nearme.play.net.core.callback.ResponseCallback
import app.core.ResponseError
import com.nearme.play.common.util.ParamsProvider
import com.nearme.play.log.QGLog
import com.nearme.play.net.core.params.HttpRequestConfig
import com.nearme.play.net.core.params.RequestParams
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

class FileDownloadManager {
    data class DownloadTask(val url: String, val path: String, val listener: DownloadListener2?)

    /**
     * Keyed by URL. An entry is removed when the request finishes, with or without a body.
     */
    private val runningTasks = ConcurrentHashMap<String, DownloadTask>()

    fun startDownload(task: DownloadTask) {

        if (runningTasks.containsKey(task.url)) {
            // A duplicate URL gets an error on its own listener and sends no request; the first
            // task keeps running.
            task.listener?.onError("\u5df2\u7ecf\u5728\u4e0b\u8f7d\u4efb\u52a1\u4e2d")
            return
        }
        runningTasks[task.url] = task
        task.listener?.start()

        /**
         * Request headers come from ParamsProvider for this URL and are attached to the GET.
         */
        val header = ParamsProvider.getInstance().buildParams(0, task.url, null)
        val requestParams = RequestParams.Builder()
        requestParams.setHeaders(header)
        NetClient.httpGetWithConfig(
            task.url,
            requestParams.build(),
            ByteArray::class.java,
            object : ResponseCallback<ByteArray>() {
                override fun onError(h: ResponseError?) {
                    // Removing the entry before the listener runs lets the listener start the same
                    // URL again at once.
                    runningTasks.remove(task.url)
                    task.listener?.onError(h?.message)

                }

                override fun onSuccess(bs: ByteArray?) {
                    runningTasks.remove(task.url)
                    if (bs == null) {
                        task.listener?.onError("empty response")
                        return
                    }
                    // Any existing file at the path is deleted first and then the bytes are
                    // written; the listener also receives the body decoded as UTF-8 text.
                    val file = File(task.path)
                    if (file.exists()) {
                        file.delete()
                    }
                    QGLog.debug("FileDownloadManager", " task.path ---- >" + task.path)
                    FileHelper.writeToFile(bs, task.path)
                    task.listener?.onSuccess(task.path, String(bs, Charsets.UTF_8))

                }

            },
            HttpRequestConfig.ContentType_BYTESTREAM_RSP_BYTESTREAM
        )
    }

    interface DownloadListener2 {
        fun onError(msg: String?)
        fun onSuccess(path: String, content: String)
        fun start()
    }

    companion object {
        val instance: FileDownloadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FileDownloadManager()
        }
    }
}
