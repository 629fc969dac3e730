package com.norbetra.android.core.di

import java.net.URI

private const val HTTP_TIMEOUT = 30L

private fun String.host() =
  runCatching { URI(this).host?.removePrefix("www.") }.getOrNull()
