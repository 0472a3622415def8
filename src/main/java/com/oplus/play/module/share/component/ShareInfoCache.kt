/*
 * Hands a ShareUserFriendRsp to callers. It answers from memory once a response is stored;
 * otherwise it sends a token-bearing GET whose ShareInfoCallback stores the result and passes it
 * on.
 */
package com.oplus.play.module.share.component

import app.core.AppEnvironment
import app.core.HttpRequestUtil
import com.heytap.instant.game.web.proto.common.Response
import com.heytap.intl.instant.game.proto.share.ShareUserFriendRsp
import com.nearme.play.app.BaseApp
import com.nearme.play.net.core.params.RequestParams

object ShareInfoCache {

    /**
     * Kept until sign-out once a response arrives; calls made before that each send
     * their own request.
     */
    private var cachedRsp: ShareUserFriendRsp? = null

    fun fetchShareInfo(listener: (ShareUserFriendRsp) -> Unit) {
        // A cached response reaches the listener right away on the calling thread, and no request
        // is sent.
        cachedRsp?.let {
            listener.invoke(it)
            return
        }
        val builder = RequestParams.Builder()
        builder.addString("token", BaseApp.getBaseApp().platformToken)
        HttpRequestUtil.httpGet(
            AppEnvironment.getShareInfoUrl(),
            builder.build(),
            Response::class.java,
            ShareInfoCallback(listener)
        )
    }

    /**
     * Passing null clears the cache, so the next fetch sends a request again.
     */
    fun setCachedRsp(rsp: ShareUserFriendRsp?) {
        cachedRsp = rsp
    }
}
