/*
 * Parsed link: scheme, host, path, query parameters and the source Uri.
 */
package com.norbetra.android.pas.base.deeplink

import android.net.Uri

data class Deeplink(
    val scheme: String?,
    val host: String,
    val path: String,
    val query: Map<String, String>,
    val originUri: Uri
)
