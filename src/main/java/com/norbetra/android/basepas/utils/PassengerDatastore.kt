/*
 * Stores passenger screen flags and counters in a Preferences DataStore that is chosen by the
 * PASSENGER_DATASTORE_NAME qualifier. Each value is a Flow built by lazyFlow from a key in the
 * companion object. The Flow is paired with a suspend writer that goes through set. The updating
 * writers take the current value with first() before writing, so they suspend until the Flow
 * emits.
 */
package com.norbetra.android.basepas.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.norbetra.android.infra.core.utils.BaseDataStore
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class PassengerDatastore @Inject constructor(
    @Named(PASSENGER_DATASTORE_NAME) datastore: DataStore<Preferences>,
) : BaseDataStore(datastore) {

    val getAppearanceMode: Flow<String> by lazyFlow(keyAppearanceMode) { "" }

    suspend fun setAppearanceMode(appearanceMode: String) {
        set(keyAppearanceMode, appearanceMode)
    }

    val getFavoriteDriverNewFeatureShownForIds: Flow<Set<String>> by lazyFlow(keyFavoriteDriverNewFeatureShownForIds) { setOf() }

    /**
     * Adds rideId to the stored set, so marking the same ride twice changes nothing. For example,
     * {a} plus a stays {a}, while {a} plus b becomes {a, b}.
     */
    suspend fun markFavoriteDriverAsNewFeatureForRide(rideId: String) {
        val ids = getFavoriteDriverNewFeatureShownForIds.first().toMutableSet()
        val newIds = ids + rideId
        set(keyFavoriteDriverNewFeatureShownForIds, newIds)
    }

    val getSpecialRequestsScreenSeenCount: Flow<Int> by lazyFlow(keySpecialRequestsScreenSeenCount) { 0 }

    /**
     * Reads the count once and writes it back plus one, so a stored 2 becomes 3.
     */
    suspend fun incrementSpecialRequestsScreenSeenCount() {
        val count = getSpecialRequestsScreenSeenCount.first()
        set(keySpecialRequestsScreenSeenCount, count + 1)
    }

    val getDriverNoteUsed: Flow<Boolean> by lazyFlow(keyDriverNoteUsed) { false }

    suspend fun setDriverNoteUsed(used: Boolean) {
        set(keyDriverNoteUsed, used)
    }

    val getDriverNoteMovedRowClicked: Flow<Boolean> by lazyFlow(keyDriverNoteMovedRowClicked) { false }

    suspend fun setDriverNoteMovedRowClicked(clicked: Boolean) {
        set(keyDriverNoteMovedRowClicked, clicked)
    }

    val getDepotsOnboardingDisplayed: Flow<Boolean> by lazyFlow(keyDepotsOnboardingDisplayed) { false }

    suspend fun setDepotsOnboardingDisplayed(displayed: Boolean) {
        set(keyDepotsOnboardingDisplayed, displayed)
    }

    /**
     * These string names are the entries the DataStore holds. Renaming one points its Flow and
     * writer at a different, empty entry.
     */
    private companion object {
        private val keyAppearanceMode = stringPreferencesKey("appearance_mode")
        private val keyFavoriteDriverNewFeatureShownForIds = stringSetPreferencesKey("favorite_driver_new_feature_shown_for_ids")
        private val keyFavoriteDriversScreenSeen = booleanPreferencesKey("favorite_drivers_screen_seen")
        private val keySpecialRequestsScreenSeenCount = intPreferencesKey("special_requests_screen_seen_count")
        private val keyDriverNoteUsed = booleanPreferencesKey("driver_note_used")
        private val keyDriverNoteMovedRowClicked = booleanPreferencesKey("driver_note_moved_row_clicked")
        private val keyDepotsOnboardingDisplayed = booleanPreferencesKey("depots_onboarding_displayed")
    }
}

const val PASSENGER_DATASTORE_NAME = "pas_datastore_preferences"
