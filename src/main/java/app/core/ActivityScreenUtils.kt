/*
 * Reads the screen name and properties from activities implementing b, and falls back to the class
 * name or null otherwise.
 */
package app.core

import android.app.Activity
import com.oplus.nearx.visulization_assist.b
import com.oplus.nearx.visulization_assist.c

internal fun getScreenName(activity: Activity): String {
    return if (activity is b) activity.screenName else activity.javaClass.name
}

internal fun getScreenProperties(activity: Activity): c? {
    return (activity as? b)?.screenProperties
}
