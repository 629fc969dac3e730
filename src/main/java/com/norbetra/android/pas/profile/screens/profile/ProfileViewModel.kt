/*
 * Builds the profile screen's state and reacts to its events. The combined state is derived from
 * the cached passenger profile, the appearance mode, the app locale and the consent display
 * status, and it is rebuilt whenever any of them changes. UI events become navigation, sign-out,
 * consent posting or named-place actions. Deleting a named place calls the location API and then
 * broadcasts NamedPlaceUpdated on the event bus. This view model listens for that event itself and
 * refetches the profile, which in turn refreshes the combined state. The locale is read once, off
 * the main thread, into localeFlow.
 */
package com.norbetra.android.pas.profile.screens.profile

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.consent.ConsentDisplayStatus
import com.norbetra.android.core.consent.PostConsentToB4FUseCase
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.NamedPlaceUpdated
import com.norbetra.android.core.formatter.PhoneNumberFormatter
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.places.nameForAnalytics
import com.norbetra.android.core.suggestions.SuggestionContextButton
import com.norbetra.android.core.suggestions.SuggestionEvent
import com.norbetra.android.core.suggestions.SuggestionItemData
import com.norbetra.android.core.suggestions.shortcutActions
import com.norbetra.android.core.suggestions.toNamedPlace
import com.norbetra.android.core.user.SignOutClient
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.user.fullName
import com.norbetra.android.core.utils.AppearanceMode
import com.norbetra.android.core.utils.AppearanceRepository
import com.norbetra.android.core.utils.baseCoroutineExceptionHandler
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.models.PassengerProfile
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.pas.profile.ProfileNavigator
import com.norbetra.android.pas.profile.R
import com.norbetra.android.pas.profile.Screen
import com.norbetra.android.pas.profile.screens.language.displayNameInItsLanguageOrFollowSystem
import com.norbetra.android.pas.profile.screens.language.firstOrNull
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Assisted injection: only profileId is supplied by the caller through Factory, and every other
 * dependency comes from the graph.
 */
@AssistedInject
class ProfileViewModel(
    @Assisted private val profileId: String,
    private val shortcutsHelper: DynamicShortcutsHelper,
    private val userRepository: UserRepository,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val homeNavigator: HomeNavigator,
    private val context: Context,
    private val locationControllerApi: LocationControllerApi,
    private val eventBus: EventBus,
    private val navigator: ProfileNavigator,
    private val signOutClient: SignOutClient,
    private val usercentricsManager: UsercentricsManager,
    private val featureFlagHelper: FeatureFlagHelper,
    private val postConsentToB4FUseCase: PostConsentToB4FUseCase,
    appearanceRepository: AppearanceRepository,
) : BaseStatefulViewModel<ProfileScreenState, ProfileEvent, ProfileCommand>() {

    /**
     * Starts at null so combine can emit a state before loadLocale has read the app locales. Being
     * a StateFlow, it passes only distinct values on to combine.
     */
    private val localeFlow = MutableStateFlow<Locale?>(null)

    @AssistedFactory
    interface Factory {
        fun create(profileId: String): ProfileViewModel
    }

    init {
        // Observe Consent, Profile and relevant app preferences having an impact on UI
        viewModelScope.launch {
            // combine emits nothing until each source has produced a value. Because of
            // filterNotNull, no content state exists until a non-null profile arrives.
            // collectLatest drops a pending update when a newer combination comes in.
            combine(
                userRepository.profileFlow.filterNotNull(),
                appearanceRepository.get(),
                localeFlow,
                usercentricsManager.displayStatusFlow
            ) { profile, appearance, locale, consent ->
                getProfileScreenState(profile, appearance, locale, consent)
            }
                .collectLatest { state -> updateStateToContent(state) }
        }

        viewModelScope.launch {
            // Any NamedPlaceUpdated on the bus, including the one sent by deleteNamedPlace,
            // triggers a profile refetch. collectLatest cancels a fetch that is still running when
            // another such event arrives.
            eventBus.events
                .filterIsInstance<NamedPlaceUpdated>()
                .collectLatest { userRepository.fetchProfile(false) }
        }

        // Runs after both collectors are launched. Its result reaches the screen only through
        // localeFlow.
        loadLocale()
    }

    /**
     * Screen destinations are pushed with addUnique. Privacy settings is not a screen here; it
     * becomes a command that asks the UI to show the consent banner.
     */
    override fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.OnBack -> navigator.back()
            is ProfileEvent.OnEditName -> navigator.addUnique(Screen.EditName)
            is ProfileEvent.OnEditEmail -> navigator.addUnique(Screen.EditEmail)
            is ProfileEvent.OnAppLanguage -> navigator.addUnique(Screen.Language)
            is ProfileEvent.OnPrivacySettings -> sendCommand(ProfileCommand.ShowUsercentricsBanner)
            is ProfileEvent.OnAppAppearance -> navigator.addUnique(Screen.Appearance)
            is ProfileEvent.OnSignOut -> viewModelScope.launch {
                // The sign-out call runs in viewModelScope, so it is cancelled if the view model
                // is cleared first.
                signOutClient.signOut()
            }

            is ProfileEvent.NamedPlaceClick -> handleNamedPlaceEvent(event.event)
            is ProfileEvent.ConsentUpdated -> handleConsentUpdated(event)
        }
    }

    /**
     * The toast is shown only when posting succeeds and the event says consents actually changed.
     * A failed post produces no command at all.
     */
    private fun handleConsentUpdated(event: ProfileEvent.ConsentUpdated) {
        viewModelScope.launch {
            val consentUpdateResult = postConsentToB4FUseCase(
                displayStatus = event.displayStatus,
                controllerId = event.controllerId,
                consents = event.consents
            )
            if (consentUpdateResult.isSuccess && event.consentsChanged) {
                sendCommand(ProfileCommand.ShowConsentUpdatedToast)
            }
        }
    }

    /**
     * Maps inputs to state without side effects. The null defaults for locale and consent are
     * never relied on by the combine call, which always passes all four.
     */
    private fun getProfileScreenState(
        profile: PassengerProfile,
        appearance: AppearanceMode,
        locale: Locale? = null,
        consent: ConsentDisplayStatus? = null,
    ): ProfileScreenState {

        val email = profile.email
        // When the profile has no email, a prompt string resource is shown instead of an empty
        // value.
        val emailString = email?.asStringHolder()
            ?: StringResource(R.string.profile_add_your_contact_email)

        // Pin-shortcut support is queried once per predefined place. It decides whether
        // shortcutActions can offer pinning in each item's menu.
        val namedPlaces = profile.predefinedPlaces.map { suggestion ->
            suggestion.toNamedPlaceItem(
                isRequestPinShortcutSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(context)
            )
        }
        val fullName = profile.fullName
        val phoneNumber = phoneNumberFormatter.formatPhoneNumber(profile.phoneNumber)
        val languagePrefsStringHolder = locale.displayNameInItsLanguageOrFollowSystem
        val profileImageUrl = profile.profileImageUrl
        // Consent status is dropped from the state while the feature flag is off, so the screen
        // receives null.
        val consentState = if (featureFlagHelper.useUsercentricsConsent) consent else null

        return ProfileScreenState(
            contactEmail = emailString,
            namedPlaces = namedPlaces,
            fullName = fullName,
            phoneNumber = phoneNumber,
            currentAppAppearanceMode = appearance,
            currentLanguageName = languagePrefsStringHolder,
            profileImage = profileImageUrl,
            consentDisplayStatus = consentState
        )
    }

    /**
     * The branches are checked in order. A place with a position is a saved place with a menu. A
     * HOME or WORK place without a position becomes an empty slot with a remove button. Anything
     * else becomes an add item. For example, a WORK suggestion with a null position gives
     * EmptyNamedPlaceItem.
     */
    private fun PlaceSuggestion.toNamedPlaceItem(
        isRequestPinShortcutSupported: Boolean
    ): SuggestionItemData {
        return when {
            position != null -> {
                SuggestionItemData.NamedPlaceItem(
                    source = this,
                    contextButton = SuggestionContextButton.MenuButtonData(
                        shortcutActions(this, isRequestPinShortcutSupported)
                    ),
                    false
                )
            }

            placeType.oneOf(PlaceType.HOME, PlaceType.WORK) -> {
                SuggestionItemData.EmptyNamedPlaceItem(
                    source = this,
                    contextButton = SuggestionContextButton.RemoveButtonData(
                        SuggestionEvent.HideSuggestion(id, placeType)
                    )
                )
            }

            else -> {
                SuggestionItemData.AddNamedPlaceItem(
                    source = this
                )
            }
        }
    }

    /**
     * Only four suggestion events are acted on. Every other SuggestionEvent is ignored.
     */
    private fun handleNamedPlaceEvent(event: SuggestionEvent) {
        when (event) {
            is SuggestionEvent.ItemClicked -> {
                handleItemClicked(event.item)
            }

            is SuggestionEvent.NamedPlaceAddToHome -> {
                addPinnedShortcut(event.namedPlace)
            }

            is SuggestionEvent.NamedPlaceEdit -> {
                editNamedPlace(event.namedPlace)
            }

            is SuggestionEvent.PlaceDelete -> {
                deleteNamedPlace(event.id, event.type)
            }

            else -> {}
        }
    }

    /**
     * Add items are logged as onAddShortcut and empty HOME/WORK slots as onChangeShortcut. Both
     * end on the same edit screen. Clicks on filled NamedPlaceItem entries do nothing here.
     */
    private fun handleItemClicked(item: SuggestionItemData) {
        when (item) {
            is SuggestionItemData.AddNamedPlaceItem -> {
                addNamedPlace(item.source.toNamedPlace())
            }

            is SuggestionItemData.EmptyNamedPlaceItem -> {
                editNamedPlace(item.source.toNamedPlace())
            }

            else -> {}
        }
    }

    /**
     * The analytics event is sent before the request, so it is recorded even when deletion fails.
     */
    private fun deleteNamedPlace(id: String, type: PlaceType) {
        CoreAnalytics.event(
            "onDeleteShortcut",
            hashMapOf("type" to type.nameForAnalytics, "origin" to "profile")
        )
        viewModelScope.launch {
            // runCatching absorbs any failure. If deleteLocation throws, neither the bus event nor
            // the refetch happens. On success, the emitted event also reaches the init collector,
            // which calls fetchProfile(false) alongside the fetchProfile() here.
            runCatching {
                locationControllerApi.deleteLocation(id, type)
                eventBus.emitEvent(NamedPlaceUpdated)
                userRepository.fetchProfile()
            }
        }
    }

    /**
     * Logs with the place's type name and origin "profile", then opens the editor.
     */
    private fun addNamedPlace(namedPlaceType: NamedPlace) {
        CoreAnalytics.event(
            "onAddShortcut",
            hashMapOf("type" to namedPlaceType.typeNameForAnalytics, "origin" to "profile")
        )
        navigateToSetNamedPlace(namedPlaceType)
    }

    private fun editNamedPlace(namedPlaceType: NamedPlace) {
        CoreAnalytics.event(
            "onChangeShortcut",
            hashMapOf("type" to namedPlaceType.typeNameForAnalytics, "origin" to "profile")
        )
        navigateToSetNamedPlace(namedPlaceType)
    }

    /**
     * The edit screen lives in the home navigation stack, not in this profile navigator. addUnique
     * is used there as well.
     */
    private fun navigateToSetNamedPlace(namedPlaceType: NamedPlace) {
        homeNavigator.addUnique(HomeNavigator.Screen.NamedPlaceEdit(namedPlaceType))
    }

    /**
     * Forwards to the helper. No analytics event is sent for pinning.
     */
    private fun addPinnedShortcut(namedPlace: NamedPlace) {
        shortcutsHelper.addPinnedShortcut(namedPlace)
    }

    private fun loadLocale() {
        // Reads the per-app locale list on the IO dispatcher under the shared exception handler.
        // Updating localeFlow triggers a new combined state.
        viewModelScope.launch(Dispatchers.IO + baseCoroutineExceptionHandler) {
            val appAppLocales = AppCompatDelegate.getApplicationLocales()
            localeFlow.update { appAppLocales.firstOrNull }
        }
    }
}
