/*
 * Carries a share's display texts and optional icon; only hint is reassignable.
 */
package app.core

data class ShareFriendsDes(
    val icon: String?,
    val title: String,
    val subtitle: String,
    var hint: String
)
