package com.norbetra.android.base.di

import java.net.URI

private fun String.host(): String? =
    runCatching { URI(this).host?.removePrefix("www.") }.getOrNull()
