/*
 * Turns an Android Uri into a Deeplink, returning null when the Uri has no host.
 */
package com.norbetra.android.core.deeplink

import android.net.Uri

data class Deeplink(
    val scheme: String?,
    val host: String,
    val path: String?,
    val query: Map<String, String>,
    val originUri: Uri,
)

fun Uri.toDeeplink(): Deeplink? {
    val host = host ?: return null
    /**
     * Keeps one value per parameter name, the first that getQueryParameter returns.
     */
    val query = queryParameterNames.mapNotNull { name ->
        getQueryParameter(name)?.let { name to it }
    }.toMap()
    return Deeplink(
        scheme = scheme,
        host = host,
        path = path,
        query = query,
        originUri = this,
    )
}
