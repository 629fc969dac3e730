/*
 * Converts an Android Uri into DeeplinkData, returning null when the Uri has no host or no path.
 */
@file:JvmName("DeeplinkHandlerKt")

package com.nornera.app.norbetra.passenger.deeplink

import android.net.Uri

/**
 * For each query name, this keeps only the first value that getQueryParameter returns.
 */
fun Uri.toDeeplink(): DeeplinkHandler.DeeplinkData? {
    return DeeplinkHandler.DeeplinkData(
            scheme,
            host ?: return null,
            path ?: return null,
            queryParameterNames.mapNotNull { key -> getQueryParameter(key)?.let { key to it } }.toMap()
    )
}
