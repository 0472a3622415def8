/*
 * Declares a parcelable callback that acts on an activity; by default it writes nothing to a
 * parcel and reports zero content flags.
 */
package com.nearme.play.common.util.authority

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable

interface PermissionHandleCall : Parcelable {
    fun handleCall(activity: Activity?)

    /**
     * Writes no fields, so an implementer that holds state must override this to keep it across
     * parcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    override fun describeContents(): Int {
        return 0
    }
}
