/*
 * Posts a follow request from the current platform user to the given uid and hands the Response to
 * the caller's callback.
 */
package app.core

import com.heytap.instant.game.web.proto.common.Response
import com.heytap.intl.instant.game.proto.follow.FollowReq
import com.nearme.play.net.core.params.RequestParams

object FollowApi {

    fun follow(uid: String, callback: RequestCallback<Response<Any?>>) {
        val req = FollowReq()
        req.fromUid = PlatformAccountManager.getPlatformUserId()
        req.toUid = uid
        req.operation = "1"
        val build = RequestParams.Builder().setBody(req).build()
        NetClient.httpPost(UserInfoApiUrls.getFollowUrl(), build, Response::class.java, callback)
    }
}
