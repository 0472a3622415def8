/*
 * Immutable share settings: sharing is disabled and every other field is null unless the caller
 * supplies a value.
 */
package app.core

class ShareConfig (
    val enabled: Boolean = false,
    val keys: Array<String>? = null,
    val title: String? = null,
    val values: Array<String>? = null,
    val subtitle: String? = null,
    val url: String? = null,
    val icon: String? = null,
    val background: String? = null
)
