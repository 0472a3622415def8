/*
 * Routes share requests by their action name. Three actions copy every request parameter,
 * URL-decoded, into the extras of an Intent for a share activity and start it, while two call
 * ShareHelper directly. Each branch reads the context and params from the RouteRequest. accept
 * returns true for the five handled actions and false for any other, and getTags lists those same
 * five actions.
 */
package app.core

import android.content.Intent
import com.nearme.play.log.QGLog
import com.oplus.play.module.share.component.ShareHelper
import com.oplus.play.module.share.component.view.ShareOutSideActivity
import com.oplus.play.module.share.component.view.SharePreviewActivity
import com.oplus.play.module.share.component.view.ShareSelectFriendsActivity
import java.net.URLDecoder

class ShareProcessor : BaseTextItem() {
    override fun getTitle(): String = "share"

    override fun accept(qgComp: RouteRequest): Boolean {
        when (qgComp.action) {
            "index_v1" -> {
                val context = qgComp.context
                val intent = Intent(context, ShareOutSideActivity::class.java)
                val params = qgComp.params
                for ((key, value) in params) {
                    // The cast makes a non-String parameter throw ClassCastException; the
                    // one-argument decode uses the platform default charset, turning "a%20b" or
                    // "a+b" into "a b".
                    intent.putExtra(key, URLDecoder.decode(value as String))
                    QGLog.d("ShareProcessor", "key->" + key + "//value->" + URLDecoder.decode(value))
                }
                context.startActivity(intent)
                return true
            }
            "index_v2" -> {
                val context = qgComp.context
                val intent = Intent(context, SharePreviewActivity::class.java)
                val params = qgComp.params
                for ((key, value) in params) {
                    // These two keys become Int extras via NumberParser, so the preview activity
                    // must read them as numbers; every other key stays a String extra. The
                    // non-short-circuit or evaluates both comparisons.
                    if ((key == "share_preview_type") or (key == "share_method_type")) {
                        intent.putExtra(key, NumberParser.parseInt(URLDecoder.decode(value as String)))
                    } else {
                        intent.putExtra(key, URLDecoder.decode(value as String))
                    }
                    QGLog.d("ShareProcessor", "key->" + key + "//value->" + URLDecoder.decode(value))
                }
                context.startActivity(intent)
                return true
            }
            "select_friends" -> {
                val context = qgComp.context
                val intent = Intent(context, ShareSelectFriendsActivity::class.java)
                val params = qgComp.params
                for ((key, value) in params) {
                    intent.putExtra(key, URLDecoder.decode(value as String))
                    QGLog.d("ShareProcessor", "key->" + key + "//value->" + URLDecoder.decode(value))
                }
                context.startActivity(intent)
                return true
            }
            "share_my_info" -> {
                val context = qgComp.context
                ShareHelper.shareMyInfo(context)
                return true
            }
            "share_game" -> {
                val context = qgComp.context
                // Each parameter is cast to String, so a null or non-String value for any of the
                // four keys throws instead of reaching ShareHelper.
                ShareHelper.shareGame(context,
                        qgComp.getParam("shareType") as String,
                        qgComp.getParam("key_game_vid") as String,
                        qgComp.getParam("key_game_pkg") as String,
                        qgComp.getParam("key_game_host") as String)
                return true
            }
        }
        // Any action outside the five branches is reported as not handled, and nothing is started.
        return false
    }

    /**
     * Must match the action names in accept's when branches, or a listed tag would reach accept
     * and return false.
     */
    override fun getTags(): Array<String> =
        arrayOf("index_v1", "index_v2", "select_friends", "share_game", "share_my_info")
}
