package com.norbetra.android.pas.base

import com.norbetra.android.pas.base.model.OutageInfo
import io.reactivex.Completable

/**
 * Provides info about what features are available to the passenger.
 */
interface FeatureFlagHelper {

    /**
     * Flags are plain reads with no change notification, so callers read them again when needed.
     */
    val useGooglePay: Boolean

    val useFavoriteDriver: Boolean

    val showSpecialRequestsNewBadge: Boolean

    val showDriverHyperlinkInRide: Boolean

    val useNoteLinkOnOtherPersonContactForm: Boolean

    val outageInfo: OutageInfo

    /**
     * The Completable only signals completion or error and carries no flag values.
     */
    fun hasData(): Completable

}
