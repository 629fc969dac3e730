/*
 * Wraps another OkHttp interceptor so that a shared preference decides, on each request, whether
 * the wrapped interceptor runs or is skipped.
 */
package com.nornera.app.norbetra.passenger

import android.content.Context
import androidx.preference.PreferenceManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes requests through [delegate] only while the "CHUCKER_ENABLED" preference is on.
 */
class ToggleableChuckerInterceptor(private val context: Context, private val delegate: Interceptor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Reads the flag on every call, so a change applies to the next request; a missing key
        // counts as on, and when off the request goes straight down the chain unchanged.
        return if (sharedPrefs.getBoolean("CHUCKER_ENABLED", true)) delegate.intercept(chain) else chain.proceed(chain.request())
    }
}
