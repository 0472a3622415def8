/*
 * Receives the share-info response: when its data is a ShareUserFriendRsp, it is cached in
 * ShareInfoCache and then passed to the listener. Any other data, and any failure, is dropped
 * without calling the listener.
 */
package com.oplus.play.module.share.component

import com.nearme.play.net.core.callback.ResponseCallback
import app.core.ResponseError
import com.heytap.instant.game.web.proto.common.Response
import com.heytap.intl.instant.game.proto.share.ShareUserFriendRsp

class ShareInfoCallback(private val listener: (ShareUserFriendRsp) -> Unit) : ResponseCallback<Response<*>>() {

    override fun onSuccess(rsp: Response<*>) {
        (rsp.data as? ShareUserFriendRsp)?.run {
            ShareInfoCache.setCachedRsp(this)
            listener.invoke(this)
        }
    }

    override fun onFailure(rsp: ResponseError) {
        // do nothing
    }
}
