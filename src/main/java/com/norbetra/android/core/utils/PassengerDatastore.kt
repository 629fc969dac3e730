/*
 * Persists passenger app flags and id sets in the Preferences DataStore handed to BaseDataStore.
 * Each setting pairs a private typed key with a Flow property built by lazyFlow, whose lambda
 * gives the default value, and a suspend setter that writes through set. Set-valued settings are
 * stored whole, so a change to one of them means reading the current Flow value first and writing
 * back the full result.
 */
package com.norbetra.android.core.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.core.stringSetPreferencesKey as stringSetKey
import com.norbetra.android.core.persistence.BaseDataStore
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The Named qualifier picks the DataStore bound under PASSENGER_DATASTORE_NAME, so every instance
 * reads and writes that same store.
 */
@Inject
public class PassengerDatastore(
    @Named(PASSENGER_DATASTORE_NAME)
    datastore: DataStore<Preferences>,
) : BaseDataStore(datastore) {

    // Keys
    private companion object {

        private val keyAppearanceMode = stringKey("appearance_mode")

        /**
         * Holds ride ids, added one at a time by markFavoriteDriverAsNewFeatureForRide.
         */
        val keyFavoriteDriverNewFeatureShownForIds =
            stringSetKey("favorite_driver_new_feature_shown_for_ids")

        // Tiers of promos the user has dismissed.
        val keyDismissedPromoTiers = stringSetKey("dismissed_promo_tiers")

        // Whether the default tip info has been seen.
        val keyDefaultTipInfoSeen = booleanKey("default_tip_info_seen")

        // Ids of company invites that have already been shown to the user.
        val keyShownCompanyInvites = stringSetKey("shown_company_invites")

        // Whether the user has already seen the favorite drivers screen.
        val keyFavoriteDriversScreenSeen = booleanKey("favorite_drivers_screen_seen")

        // How many times the Special requests screen has been shown.
        val keySpecialRequestsScreenSeenCount = intKey("special_requests_screen_seen_count")

        val keyDriverNoteUsed = booleanKey("driver_note_used")
        val keyDriverNoteMovedRowClicked = booleanKey("driver_note_moved_row_clicked")

        // Whether the Depots onboarding has already been displayed.
        val keyDepotsOnboardingDisplayed = booleanKey("depots_onboarding_displayed")
    }

    val getAppearanceMode: Flow<String> by lazyFlow(keyAppearanceMode) {
        ""
    }

    public suspend fun setAppearanceMode(appearanceMode: String) {
        this.set(keyAppearanceMode, appearanceMode)
    }

    val getFavoriteDriverNewFeatureShownForIds: Flow<Set<String>> by
        lazyFlow(keyFavoriteDriverNewFeatureShownForIds) {
            emptySet()
        }

    /**
     * Reads the current snapshot with first, then stores it plus rideId; for example {r1} plus r2
     * gives {r1, r2}, while adding r1 again leaves {r1} because a set keeps no duplicates.
     */
    suspend fun markFavoriteDriverAsNewFeatureForRide(rideId: String) {
        this.set(
            keyFavoriteDriverNewFeatureShownForIds,
            getFavoriteDriverNewFeatureShownForIds.first().toMutableSet() + rideId,
        )
    }

    val getDismissedPromoTiers: Flow<Set<String>> by lazyFlow(keyDismissedPromoTiers) {
        emptySet()
    }

    /**
     * Replaces the stored set instead of merging, so passing {gold} after {silver} leaves only
     * {gold}; callers must pass every dismissed tier.
     */
    public suspend fun setDismissedPromoTiers(tierIds: Set<String>) {
        this.set(keyDismissedPromoTiers, tierIds)
    }

    public val getDefaultTipInfoSeen: Flow<Boolean> by lazyFlow(keyDefaultTipInfoSeen) {
        false
    }

    public suspend fun setDefaultTipInfoSeen(displayed: Boolean) {
        this.set(keyDefaultTipInfoSeen, displayed)
    }

    val getShownCompanyInvites: Flow<Set<String>> by lazyFlow(keyShownCompanyInvites) {
        emptySet()
    }

    /**
     * Also overwrites the whole set, so passing an empty set clears every recorded invite id.
     */
    suspend fun setShownCompanyInvites(shownCompanyInvites: Set<String>) {
        this.set(keyShownCompanyInvites, shownCompanyInvites)
    }

    /**
     * Reads false until setDepotsOnboardingDisplayed stores a value for this key.
     */
    val getDepotsOnboardingDisplayed: Flow<Boolean> by lazyFlow(keyDepotsOnboardingDisplayed) { false }

    suspend fun setDepotsOnboardingDisplayed(displayed: Boolean) {
        set(keyDepotsOnboardingDisplayed, displayed)
    }
}
