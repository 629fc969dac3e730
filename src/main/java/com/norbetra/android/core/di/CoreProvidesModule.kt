package com.norbetra.android.core.di

import java.net.URI

private fun String.host(): String? {
    return try {
        URI(this).host?.removePrefix("www.")
    } catch (e: Throwable) {
        null
    }
}
