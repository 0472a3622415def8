/*
 * Requests one page of recommended users with an HTTP POST and turns the reply into
 * RecommendUserItem objects for a Callback2. requestPeoplePlayList builds a RecommendUserListReq
 * and posts it to the user-recommend URL through NetClient. Transport errors, a null response and
 * non-success codes all end in onError. A success passes both the raw RecommendUserInfoRsp and a
 * list of items to onSuccess. Every item in that list carries the trace text of the request that
 * fetched it.
 */
package com.heytap.quickgame.module.peopleplay

import app.core.InstantRecommendUrls
import app.core.NetClient
import com.nearme.play.net.core.callback.ResponseCallback
import app.core.ResponseError
import com.heytap.instant.game.web.proto.common.Response
import com.heytap.instant.game.web.proto.common.ResponseCode
import com.heytap.intl.instant.game.proto.recommend.RecommendUserInfo
import com.heytap.intl.instant.game.proto.recommend.RecommendUserInfoRsp
import com.heytap.intl.instant.game.proto.recommend.RecommendUserListReq
import com.nearme.play.log.QGLog
import com.nearme.play.net.core.params.RequestParams

class PeoplePlayDataFetcher(callback: Callback2) {

    private var callback: Callback2? = callback

    /**
     * pagerNo and size are copied into the request unchanged; no range check is applied here.
     */
    fun requestPeoplePlayList(pagerNo: Int, size: Int) {
        val req = RecommendUserListReq().apply {
            this.pageNo = pagerNo
            this.size = size
        }
        val builder = RequestParams
            .Builder()
        builder.setBody(req)
        NetClient.httpPost(
            InstantRecommendUrls.getUserRecommendUrl(),
            builder.build(),
            Response::class.java,
            object : ResponseCallback<Response<Any>>() {
                override fun onError(responseError: ResponseError?) {
                    QGLog.error(TAG, "getPeoplePlayList fail :" + responseError?.message)
                    callback?.onError(responseError?.message)
                }

                // A null result is logged and reported to the caller through onError.
                override fun onResponse(result: Response<Any>?) {
                    if (result == null) {
                        QGLog.error(TAG, "getPeoplePlayList response null")
                        callback?.onError(null)
                        return
                    }
                    // The trace text comes from this callback's request info, so every item of one
                    // page shares the same traceId, which the list adapter later puts into its
                    // stat events.
                    val traceId = getRequestInfo().getText()
                    val code = result.code
                    val msg = result.msg
                    // The payload is used only when it is a RecommendUserInfoRsp. Any other
                    // payload becomes null, so a success code with such a payload still calls
                    // onSuccess, with null rsp and null items.
                    val data = if (result.data is RecommendUserInfoRsp) {
                        result.data as RecommendUserInfoRsp
                    } else null

                    if (ResponseCode.SUCCESS.code == code) {
                        callback?.onSuccess(data, toUserItems(data, traceId))
                    } else {
                        // Any code other than SUCCESS forwards the server's msg, which may itself
                        // be null.
                        callback?.onError(msg)
                    }
                }
            }
        )
    }

    /**
     * Returns null rather than an empty list when rsp is null or has no users. For example, three
     * infos give three items in server order, all holding the same traceId.
     */
    private fun toUserItems(rsp: RecommendUserInfoRsp?, traceId: String): List<RecommendUserItem>? {
        if (rsp != null && rsp.recommendUserInfos.isNotEmpty()) {
            val list = ArrayList<RecommendUserItem>()
            for (info in rsp.recommendUserInfos) {
                list.add(RecommendUserItem(info, traceId))
            }
            return list
        }
        return null
    }

    companion object {
        private const val TAG = "PeoplePlayDataFetcher"
    }

    interface Callback2 {
        fun onError(errorMsg: String?)

        fun onSuccess(rsp: RecommendUserInfoRsp?, items: List<RecommendUserItem>?)
    }

    /**
     * The setters are private, so only the constructor assigns info and traceId, but the
     * RecommendUserInfo object itself can still be changed in place, as the adapter does for
     * onlineStatus.
     */
    open class RecommendUserItem(
        info: RecommendUserInfo?,
        traceId: String
    ) {
        var info: RecommendUserInfo? = info
            private set
        var traceId: String = traceId
            private set
    }
}
