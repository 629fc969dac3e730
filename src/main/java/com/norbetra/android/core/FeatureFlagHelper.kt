/*
 * Declares read-only feature switches and optional outage info, plus a Completable returned by
 * hasData.
 */
package com.norbetra.android.core

import com.norbetra.android.core.model.OutageInfo
import io.reactivex.Completable

interface FeatureFlagHelper {
    fun hasData(): Completable
    val useGooglePay: Boolean
    val useChatBot: Boolean
    val showDriverHyperlinkInRide: Boolean
    val outageInfo: OutageInfo?
    val useFavoriteDriver: Boolean
}
