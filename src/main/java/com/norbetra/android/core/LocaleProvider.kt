package com.norbetra.android.core

import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.Locale

/**
 * The locale the app currently runs in (the default locale, which follows the chosen app
 * language), read on each call.
 */
@SingleIn(CoreGraphScope::class)
class LocaleProvider @Inject constructor() {

    val locale: Locale
        get() = Locale.getDefault()

    @get:JvmName("language")
    val language: String
        get() = locale.language

    val country: String
        get() = locale.country

    fun getLanguage(): String = language
}
