/*
 * Converts a Uri to a Deeplink, or null when host or path is missing; a repeated query name keeps
 * only its first value.
 */
package com.norbetra.android.pas.base.deeplink

import android.net.Uri

fun Uri.toDeeplink(): Deeplink? {
    val host = host ?: return null
    val path = path ?: return null
    val query = buildMap {
        queryParameterNames.forEach { name ->
            getQueryParameter(name)?.let { put(name, it) }
        }
    }
    return Deeplink(
        scheme = scheme,
        host = host,
        path = path,
        query = query,
        originUri = this
    )
}
