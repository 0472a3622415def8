/*
 * A singleton ConfigFactory that answers its callbacks with app services. It supplies the current
 * user as a string map, passes unread-record responses to MessageBusiness, and hands image uploads
 * to ImageUploadUtil.
 */
package app.core

import android.graphics.Bitmap
import com.heytap.game.instant.platform.proto.response.UnReadRecordRsp
import com.nearme.play.common.util.ImageUploadUtil
import com.nearme.play.common.util.JsonHelper

object MessageReporter : ConfigFactory() {
    override fun getUserInfo(): Map<String, String> {
        // Converts the user to a map by a JSON round trip. With no user, the result is an empty
        // map.
        val user = ServiceLocator.get<UserService>(UserService::class.java).getUser()
        return if (user == null) {
            emptyMap()
        } else {
            JsonHelper.fromJsonToMap(
                JsonHelper.toJson(
                    user
                )
            )
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * The registered MessageBusinessApi must actually be a MessageBusiness, or this cast throws
     * ClassCastException.
     */
    override fun onUnReadRecord(unReadRecordRsp: UnReadRecordRsp) {
        (ServiceLocator.get<MessageBusinessApi>(MessageBusinessApi::class.java) as MessageBusiness)
            .onReceiveMessageRsp(unReadRecordRsp)
    }

    override fun uploadImage(bitmap: Bitmap, listener: RequestCallback<String>) {
        ImageUploadUtil.uploadImage(bitmap, listener)
    }
}
