/*
 * Drives the passenger profile screen through two channels. LiveData carries the profile image and
 * a LiveState of contact email, name, phone, appearance mode and locale. The MVI state carries
 * named-place items built from the profile API. init creates LiveState from Passenger first, then
 * subscribes to user updates, appearance changes and NamedPlaceUpdated events, then reads the app
 * locale and fetches the profile. onEvent turns named-place list events into navigation to the
 * edit screen, pinned shortcuts or deletion, and a successful deletion or a confirmed place both
 * end in fetchProfile, which replaces the whole list.
 */
package com.nornera.app.norbetra.passenger.profile

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.common.util.getValue
import com.nornera.app.norbetra.passenger.model.Passenger
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.NamedPlaceUpdated
import com.norbetra.android.core.formatter.PhoneNumberFormatter
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.places.nameForAnalytics
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.core.suggestions.SuggestionContextButton
import com.norbetra.android.core.suggestions.SuggestionEvent
import com.norbetra.android.core.suggestions.SuggestionItemData
import com.norbetra.android.core.suggestions.shortcutActions
import com.norbetra.android.core.suggestions.toNamedPlace
import com.norbetra.android.core.utils.AppearanceMode
import com.norbetra.android.core.utils.AppearanceRepository
import com.norbetra.android.core.utils.baseCoroutineExceptionHandler
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.pas.profile.screens.language.firstOrNull
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("LongParameterList")
class ProfileViewModel @Inject constructor(
    private val analytics: Analytics,
    private val shortcutsHelper: DynamicShortcutsHelper,
    private val passenger: Passenger,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val homeNavigator: HomeNavigator,
    private val api: UserProfileControllerApi,
    private val apiProcessor: ApiProcessor,
    private val context: Context,
    private val locationControllerApi: LocationControllerApi,
    private val eventBus: EventBus,
    appearanceRepository: AppearanceRepository,
) : BaseViewModel<ProfileState, ProfileEvent, ProfileCommand>(defaultState()) {
    private val _profileImage = MutableLiveData<String?>()
    val profileImage: LiveData<String?> by _profileImage

    /**
     * Stays empty until updateUserData runs; the appearance and locale updates only copy an
     * existing value, so before that they leave it null.
     */
    private val _liveState = MutableLiveData<LiveState>()
    val liveState: LiveData<LiveState> by _liveState

    /**
     * When apiProcessor.get returns null, the let block is skipped and the current list is kept
     * unchanged.
     */
    private fun fetchProfile() {
        viewModelScope.launch {
            apiProcessor.get(retryConfig = RetryConfig.DEFAULT) {
                api.getPassengerProfile()
            }?.let { profile ->
                updateState {
                    // Replaces namedPlaces wholesale, in the order the API returns
                    // predefinedPlaces.
                    it.copy(
                        namedPlaces = profile.predefinedPlaces.map {
                            // Pin support is checked for each place and passed on to
                            // shortcutActions for that item's menu.
                            it.toNamedPlaceItem(ShortcutManagerCompat.isRequestPinShortcutSupported(context))
                        },
                    )
                }
            }
        }
    }

    // Places without a position: home and work show as hideable empty slots, the rest as "add" items.
    private fun PlaceSuggestion.toNamedPlaceItem(isShortcutsSupported: Boolean): SuggestionItemData {
        return if (position != null) {
            // Not clickable; even if a tap arrives as ItemClicked, onEvent has no branch for
            // NamedPlaceItem, so its actions come only through the menu button.
            SuggestionItemData.NamedPlaceItem(
                source = this,
                contextButton = SuggestionContextButton.MenuButtonData(shortcutActions(this, isShortcutsSupported)),
                clickable = false,
            )
        } else {
            if (placeType.oneOf(PlaceType.HOME, PlaceType.WORK)) {
                SuggestionItemData.EmptyNamedPlaceItem(
                    source = this,
                    contextButton = SuggestionContextButton.RemoveButtonData(
                        SuggestionEvent.HideSuggestion(
                            id = id,
                            type = placeType,
                        ),
                    ),
                )
            } else {
                SuggestionItemData.AddNamedPlaceItem(source = this)
            }
        }
    }

    private fun deleteNamedPlace(id: String, type: PlaceType) {
        // Logged before the request is made, so the event is counted even when the deletion fails.
        CoreAnalytics.event("onDeleteShortcut", hashMapOf("type" to type.nameForAnalytics, "origin" to "profile"))
        viewModelScope.launch {
            // Any exception from the delete call, the event emit or the refetch launch is
            // swallowed here; a failed delete skips both the event and the refetch.
            runCatching {
                locationControllerApi.deleteLocation(id, type)
                eventBus.emitEvent(NamedPlaceUpdated)
                // The collector in init listens for NamedPlaceUpdated as well.
                fetchProfile()
            }
        }
    }

    private fun addNamedPlace(namedPlace: NamedPlace) {
        CoreAnalytics.event("onAddShortcut", hashMapOf("type" to namedPlace.typeNameForAnalytics, "origin" to "profile"))
        navigateToSetNamedPlace(namedPlace)
    }

    private fun editNamedPlace(namedPlace: NamedPlace) {
        // Add and edit differ only in the analytics event name; both open the same named-place
        // screen.
        CoreAnalytics.event("onChangeShortcut", hashMapOf("type" to namedPlace.typeNameForAnalytics, "origin" to "profile"))
        navigateToSetNamedPlace(namedPlace)
    }

    private fun addPinnedShortcut(namedPlace: NamedPlace) {
        // Pinning goes straight to the helper, with no analytics and no state change.
        shortcutsHelper.addPinnedShortcut(namedPlace)
    }

    /**
     * Also callable from outside the class; reads the app locales on the IO dispatcher and writes
     * LiveData back on Main, because LiveData.value must be set on the main thread.
     */
    fun updateLanguage() {
        viewModelScope.launch(Dispatchers.IO + baseCoroutineExceptionHandler) {
            val currentAppLocale = AppCompatDelegate.getApplicationLocales()
            withContext(Dispatchers.Main) {
                // Leaves the value null if LiveState has not been created yet.
                _liveState.value = _liveState.value?.copy(
                    currentLocale = currentAppLocale.firstOrNull,
                )
            }
        }
    }

    private fun updateUserData() {
        // The phone number is formatted only when present; otherwise phoneNumber stays null.
        val formattedPhoneNumber = passenger.phone?.let {
            phoneNumberFormatter.formatPhoneNumber(it)
        }
        // A missing contact email shows a prompt string resource instead of an empty value.
        val contactEmail = passenger.contactEmail?.let {
            SimpleString(it)
        } ?: StringResource(R.string.profile_add_your_contact_email)
        // Copies the existing state when there is one, so appearance mode and locale are kept;
        // only the first call takes the declared defaults.
        _liveState.value = _liveState.value?.copy(
            contactEmail = contactEmail,
            fullName = passenger.fullName,
            phoneNumber = formattedPhoneNumber,
        ) ?: LiveState(
            contactEmail = contactEmail,
            fullName = passenger.fullName,
            phoneNumber = formattedPhoneNumber,
        )
        // Sets the URL as it is, including null when the passenger has none.
        _profileImage.value = passenger.profileImageUrl
    }

    private fun navigateToSetNamedPlace(namedPlaceType: NamedPlace) {
        // Today's named-place screen; a confirmed place comes back as NamedPlaceUpdated (init).
        homeNavigator.addUnique(HomeNavigator.Screen.NamedPlaceEdit(namedPlaceType))
    }

    override fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.NamedPlaceClick -> {
                // Suggestion events not matched below, including the HideSuggestion sent by the
                // remove buttons of empty slots, end in else and do nothing here.
                when (val e = event.event) {
                    is SuggestionEvent.ItemClicked -> {
                        when (e.item) {
                            is SuggestionItemData.EmptyNamedPlaceItem -> {
                                // Empty home or work slots are logged as a change and other
                                // missing places as an add, but both open the same screen.
                                editNamedPlace(e.item.source.toNamedPlace())
                            }
                            is SuggestionItemData.AddNamedPlaceItem -> {
                                addNamedPlace(e.item.source.toNamedPlace())
                            }
                            else -> Unit
                        }
                    }
                    is SuggestionEvent.NamedPlaceAddToHome -> {
                        addPinnedShortcut(e.namedPlace)
                    }
                    is SuggestionEvent.NamedPlaceEdit -> {
                        editNamedPlace(e.namedPlace)
                    }
                    is SuggestionEvent.PlaceDelete -> {
                        deleteNamedPlace(e.id, e.type)
                    }
                    else -> Unit
                }
            }
        }
    }

    init {
        // Must run first, because the appearance and locale updates below only copy an existing
        // LiveState.
        updateUserData()
        viewModelScope.launch {
            // Every user update refreshes the passenger fields of LiveState and keeps the current
            // appearance mode and locale.
            passenger.userUpdatedBus.events.collect { updateUserData() }
        }
        viewModelScope.launch {
            // Each mode change keeps the other LiveState fields as they are.
            appearanceRepository.get().collect { mode ->
                _liveState.value = _liveState.value?.copy(currentAppAppearanceMode = mode)
            }
        }
        viewModelScope.launch {
            // The profile is refetched when a place is confirmed.
            eventBus.events.filterIsInstance<NamedPlaceUpdated>().collect { fetchProfile() }
        }
        updateLanguage()
        // First load of the named places; until it succeeds, the list stays empty as set by
        // defaultState.
        fetchProfile()
    }

    /**
     * Appearance and locale start as System and null until the appearance collector and
     * updateLanguage fill them in.
     */
    data class LiveState(
        val contactEmail: StringHolder,
        val fullName: String?,
        val phoneNumber: String?,
        val currentAppAppearanceMode: AppearanceMode = AppearanceMode.System,
        val currentLocale: Locale? = null,
    )
}

/**
 * Called in the superclass constructor argument, before any property of the view model is
 * initialised; starts with no named places.
 */
fun defaultState(): ProfileState {
    return ProfileState(namedPlaces = emptyList())
}
