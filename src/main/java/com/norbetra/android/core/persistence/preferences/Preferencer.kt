/*
 * Keeps debug toggles, a foreground flag, a mobile-data timestamp and a callbacks queue position
 * in an injected SharedPreferences, with one instance per core graph scope. Every property and
 * setter reads with a fixed default and writes through apply, except clear, which commits.
 */
package com.norbetra.android.core.persistence.preferences

import android.content.SharedPreferences
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

private const val PREFIX = "com.nornera.app.norbetra.common.util"
/**
 * Only this key carries the prefix; it is joined to the name with no separator in between.
 */
private const val CALLBACKS_QUEUE_POSITION = "${PREFIX}CALLBECKS_QUEUE_POSITION"
/**
 * Public, unlike the other keys, so it is visible outside this file.
 */
const val CHUCKER_ENABLED = "CHUCKER_ENABLED"
private const val GOOGLE_PAY_UNAVAILABLE_MOCKED = "GOOGLE_PAY_UNAVAILABLE_MOCKED"
private const val LEAK_CANARY_ENABLED = "LEAK_CANARY_ENABLED"
private const val APP_IN_FOREGROUND = "APP_IN_FOREGROUND"
private const val LAST_MOBILE_DATA_USAGE_TIMESTAMP = "LAST_MOBILE_DATA_USAGE_TIMESTAMP"

@SingleIn(CoreGraphScope::class)
@Inject
class Preferencer(private val preferences: SharedPreferences) {

    var isLeakCanaryEnabled: Boolean
        get() = preferences.getBoolean(LEAK_CANARY_ENABLED, false)
        set(enabled) = preferences.edit().putBoolean(LEAK_CANARY_ENABLED, enabled).apply()

    var isGooglePayUnavailableMocked: Boolean
        get() = preferences.getBoolean(GOOGLE_PAY_UNAVAILABLE_MOCKED, false)
        set(mockedUnavailable) =
            preferences.edit().putBoolean(GOOGLE_PAY_UNAVAILABLE_MOCKED, mockedUnavailable).apply()

    /**
     * Unlike the other flags, this one reads as true when nothing has been stored.
     */
    var isChuckerEnabled: Boolean
        get() = preferences.getBoolean(CHUCKER_ENABLED, true)
        set(enabled) = preferences.edit().putBoolean(CHUCKER_ENABLED, enabled).apply()

    var isAppInForeground: Boolean
        get() = preferences.getBoolean(APP_IN_FOREGROUND, false)
        set(inForeground) = preferences.edit().putBoolean(APP_IN_FOREGROUND, inForeground).apply()

    /**
     * Returns 0 until a timestamp has been saved.
     */
    fun getLastMobileDataUsageTimestamp(): Long = preferences.getLong(LAST_MOBILE_DATA_USAGE_TIMESTAMP, 0L)

    fun setLastMobileDataUsageTimestamp(timestamp: Long) =
        preferences.edit().putLong(LAST_MOBILE_DATA_USAGE_TIMESTAMP, timestamp).apply()

    val callbacksQueuePosition: Int
        get() = preferences.getInt(CALLBACKS_QUEUE_POSITION, 0)

    fun clear() {
        // commit writes synchronously, so the wipe is persisted before clear returns.
        preferences.edit().clear().commit()
    }

    fun saveCallbacksQueuePosition(position: Int) {
        preferences.edit().putInt(CALLBACKS_QUEUE_POSITION, position).apply()
    }

}
