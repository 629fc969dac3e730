/*
 * Drives the payer profiles screen: it keeps a single state object in sync with the payer profile
 * and promo code repositories, turns UI events into server calls, and sends toasts and navigation
 * requests back out. The first state is built synchronously from repository snapshots in
 * initialState. The init block then starts refresh loads and subscribes to repository flows, so
 * every later change reaches the screen through updateState. Handlers that change data on the
 * server run inside loadSafely and pass each returned PayerProfiles to updateToRepository. That
 * update comes back into state through the payerProfiles subscription, not by writing state
 * directly.
 */
package com.norbetra.android.pas.payment.payer_profiles

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.R
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.AppConfigurationRepository
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.selectedBusinessProfile
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.CompanyInvite
import com.norbetra.android.open_api.generated.models.DefaultTip
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PayerProfiles
import com.norbetra.android.open_api.generated.models.PaymentMethod
import com.norbetra.android.open_api.generated.models.ReplaceDefaultTipRequest
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Created only through Factory, which supplies the per-screen params; every other dependency is
 * injected. initialState runs as part of the superclass constructor call, so it runs before the
 * field initializers and the init block below.
 */
@AssistedInject
class PayerProfilesViewModel(
    @Assisted private val params: HomeNavigator.PayerProfilesParams,
    private val payerProfilesNavigator: PayerProfilesNavigator,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
    private val homeNavigator: HomeNavigator,
    private val passengerStateRepository: PassengerStateRepository,
    private val googlePayRepository: GooglePayRepository,
    private val apiProcessor: ApiProcessor,
    private val api: PayerProfilesControllerApi,
    private val appConfigurationRepository: AppConfigurationRepository,
    private val serverTime: ServerTime,
    pasConfigClient: PasConfigClient,
) : BaseViewModel<PayerProfilesState, PayerProfilesEvent, PayerProfilesCommand>(
    initialState(
        params,
        payerProfilesRepository,
        promoCodeClaimsRepository,
        serverTime,
        pasConfigClient
    )
) {

    /**
     * Assisted factory: callers pass the navigation params, and the DI graph fills in the
     * remaining constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: HomeNavigator.PayerProfilesParams): PayerProfilesViewModel
    }

    // Remembers the last selected business profile so switching back to business restores it.
    private var lastSelectedBusinessProfileId: String? = null

    init {
        // Refresh runs in its own coroutine, and runCatching swallows a failed load, so the screen
        // keeps showing its initial snapshot instead of failing. Fresh data reaches state only
        // through the payerProfiles subscription below.
        viewModelScopeExHandled.launch {
            runCatching {
                // Calls an API to init & fresh data.
                payerProfilesRepository.load()
            }
        }
        viewModelScopeExHandled.launch {
            // The tier id is passed only when the screen was opened from an order; for Global
            // params the safe cast yields null and loadAll receives null.
            runCatching {
                // Calls an API to init & fresh data.
                promoCodeClaimsRepository.loadAll((params as? HomeNavigator.PayerProfilesParams.Order)?.selectedTierId)
            }
        }

        // Null emissions are skipped, so state keeps the last non-null profiles (at first, the
        // snapshot from initialState).
        payerProfilesRepository.payerProfiles
            .onEach { newPayerProfiles ->
                if (newPayerProfiles == null) return@onEach
                updateState { it.copy(payerProfiles = newPayerProfiles) }

                // Update last selected business profile.
                val newSelectedProfile = newPayerProfiles.selectedBusinessProfile
                val newSelectedProfileId = newSelectedProfile?.id
                // Remember rule: a selected business profile always overwrites the remembered id.
                // When none is selected (the personal profile is active), the remembered id is
                // kept only while that profile still exists. For example, with "b2" remembered and
                // businessProfiles now holding only "b1", the id is cleared, so switching back to
                // business falls back to "b1".
                if (newSelectedProfileId != null) {
                    lastSelectedBusinessProfileId = newSelectedProfileId
                } else if (lastSelectedBusinessProfileId != null && newPayerProfiles.businessProfiles.any { it.id == lastSelectedBusinessProfileId }
                                                                               .not()) {
                    lastSelectedBusinessProfileId = null
                }
            }
            .launchIn(viewModelScopeExHandled)

        // Each non-null claims payload is mapped with the same params and serverTime that
        // initialState uses, so the list looks the same before and after the first emission.
        promoCodeClaimsRepository.allPromoCodesFlow
            .onEach { promoCodeClaimsData ->
                if (promoCodeClaimsData == null) return@onEach
                updateState { it.copy(promoCodeClaims = promoCodeClaimsData.toUiItems(params, serverTime)) }
            }
            .launchIn(viewModelScopeExHandled)

        // Subscribe to Google Pay errors.
        viewModelScopeExHandled.launch {
            // The flow is converted with stateIn in the ViewModel scope, and every collected
            // value, whatever it is, is copied straight into state.
            googlePayRepository
                .googlePayError
                .stateIn(viewModelScopeExHandled)
                .collect { googlePayError ->
                    updateState { it.copy(googlePayError = googlePayError) }
                }
        }

        // Actions triggered by how the screen was opened: a Global open carrying an accepted
        // invite accepts it right away, and an Order open carrying profileIdToSwitchTo selects
        // that profile on the server. Both go through loadSafely, so they show progress and report
        // errors like user actions do.
        when (params) {
            is HomeNavigator.PayerProfilesParams.Global -> {
                params.acceptedInvite?.let { acceptedInvite ->
                    acceptCompanyInvite(acceptedInvite)
                }
            }

            is HomeNavigator.PayerProfilesParams.Order ->
                params.profileIdToSwitchTo?.let { profileId ->
                    loadSafely {
                        api.selectPayerProfile(profileId).updateToRepository()
                    }
                }
        }

        viewModelScopeExHandled.launch {
            // The analytics "type" comes only from the params variant: Global maps to "menu" and
            // Order maps to "overview".
            val type = when (params) {
                is HomeNavigator.PayerProfilesParams.Global -> "menu"
                is HomeNavigator.PayerProfilesParams.Order -> "overview"
            }
            CoreAnalytics.event(
                "PaymentDetailsPage",
                mapOf("type" to type)
            )
        }
    }

    /**
     * Single entry point for UI events; the when is exhaustive over PayerProfilesEvent, so adding
     * an event type requires a branch here. Most branches delegate to a private handler; the edit
     * card sheet toggle writes state inline.
     */
    override fun onEvent(event: PayerProfilesEvent) {
        when (event) {
            is PayerProfilesEvent.OnResume -> onResume()
            is PayerProfilesEvent.SwitchPersonalOrBusiness -> switchPersonalOrBusiness(event.isBusiness)
            is PayerProfilesEvent.ToggleBusinessesProfilesBottomSheet -> toggleBusinessProfilesBottomSheet(
                event.show
            )

            is PayerProfilesEvent.BusinessProfileInBottomSheetClicked -> businessProfileInBottomSheetClicked(
                event.businessProfile
            )

            is PayerProfilesEvent.SubmitBusinessProfileChange -> submitBusinessProfileChange()
            is PayerProfilesEvent.ToggleTipBottomSheet -> toggleTipBottomSheet(event.show)
            is PayerProfilesEvent.TipOptionSelected -> tipOptionSelected(event.selectedOption)
            is PayerProfilesEvent.UpdateCustomTip -> updateCustomTip(event.amount)
            is PayerProfilesEvent.SubmitTipChange -> submitTipChange()
            is PayerProfilesEvent.PaymentMethodClicked -> paymentMethodClicked(event.paymentMethod)
            is PayerProfilesEvent.ToggleEditCardBottomSheet -> updateState { it.copy(editBottomSheetVisibleForCard = event.card) }
            is PayerProfilesEvent.AddOrEditCard -> openAddOrEditCard(event.card)
            is PayerProfilesEvent.RemoveCard -> removeCard(event.card)
            is PayerProfilesEvent.CreateCompanyAccount -> createBusinessAccount(isCompany = true)
            is PayerProfilesEvent.CreateWorkingProfile -> createBusinessAccount(isCompany = false)
            is PayerProfilesEvent.DeleteWorkingProfile -> deleteWorkingProfile()
            is PayerProfilesEvent.NavigateToMonthlyReports -> navigateToMonthlyReports()
            is PayerProfilesEvent.ShowInviteBottomSheet -> showInviteBottomSheet(event.companyInvite)
            is PayerProfilesEvent.HideInviteBottomSheet -> hideInviteBottomSheet(
                event.companyInvite,
                event.accepted
            )
            is PayerProfilesEvent.ToggleClaimPromoCodeBottomSheet -> toggleClaimPromoCodeBottomSheet(event.show)
            is PayerProfilesEvent.PromoCodeClaimClicked -> promoCodeClaimClicked(event.promoCodeItem)
            is PayerProfilesEvent.NavigateToReferral -> navigateToReferral()
        }
    }

    private fun onResume() {
        viewModelScopeExHandled.launch {
            // Runs on every resume, so Google Pay availability is checked again whenever the user
            // returns to the screen.
            googlePayRepository.updateGooglePayAvailability()
        }
    }

    /**
     * Chooses the profile to activate: for business, the remembered id, or the first business
     * profile if none is remembered; for personal, the personal profile id. If business is
     * requested while no business profiles exist and nothing is remembered, selectedProfileId is
     * null and no request is made.
     */
    private fun switchPersonalOrBusiness(isBusiness: Boolean) {
        viewModelScopeExHandled.launch {
            val payerProfiles = currentState().payerProfiles

            val selectedProfileId = if (isBusiness) {
                lastSelectedBusinessProfileId ?: payerProfiles.businessProfiles.firstOrNull()?.id
            } else {
                payerProfiles.personal.id
            }

            selectedProfileId?.let { profileId ->
                loadSafely {
                    api.selectPayerProfile(profileId).updateToRepository()
                }
            }
        }
    }

    private fun toggleBusinessProfilesBottomSheet(show: Boolean) {
        // Opening the sheet preselects the currently active business profile. If none is active,
        // the state is left unchanged, so an earlier preselection could remain. Closing always
        // clears it.
        if (show) {
            val selectedBusinessProfile = currentState().selectedBusinessProfile
            if (selectedBusinessProfile != null) {
                updateState { it.copy(selectedProfileInBottomSheet = selectedBusinessProfile) }
            }
            return
        }
        updateState { it.copy(selectedProfileInBottomSheet = null) }
    }

    /**
     * Only moves the highlight inside the sheet; nothing is sent to the server until
     * submitBusinessProfileChange runs.
     */
    private fun businessProfileInBottomSheetClicked(profile: BusinessPayerProfile) {
        updateState { it.copy(selectedProfileInBottomSheet = profile) }
    }

    private fun submitBusinessProfileChange() {
        loadSafely {
            // The selection is read inside the coroutine, at run time. If it is null, the block
            // returns without calling the API and the sheet stays as it was.
            val profile = currentState().selectedProfileInBottomSheet ?: return@loadSafely
            api.selectPayerProfile(profile.id).updateToRepository()
            // Clearing the selection (closing the sheet) happens only after the select call
            // returns, so a thrown error skips this line and the sheet remains open.
            updateState { it.copy(selectedProfileInBottomSheet = null) }
        }
    }

    /**
     * Builds the tip sheet from the current default tip. Options are NoTip, then one Percent per
     * configured percentage, then one Amount option holding the current custom amount, which may
     * be null.
     */
    private fun toggleTipBottomSheet(show: Boolean) {
        updateState { state ->
            if (show) {
                val defaultTip = state.defaultTip
                val customTip = defaultTip?.amount

                val defaultTipOptions = buildList<PayerProfilesState.DefaultTipOption> {
                    add(PayerProfilesState.DefaultTipOption.NoTip)
                    addAll(
                        state.payerProfiles.defaultTipPercentageOptions.map {
                            PayerProfilesState.DefaultTipOption.Percent(
                                it
                            )
                        }
                    )
                    add(PayerProfilesState.DefaultTipOption.Amount(customTip))
                }

                // maxTipAmount is read from the app configuration each time the sheet opens, and
                // again in updateCustomTip.
                val maxTipAmount = appConfigurationRepository.config.maxTipAmount
                // Percentage wins over amount. A default tip with percentage 10 selects
                // Percent(10); one with only an amount selects Amount(amount); a missing tip, or
                // one with neither field, selects NoTip.
                val selectedTipOption =
                    defaultTip?.percentage?.let { PayerProfilesState.DefaultTipOption.Percent(it) }
                    ?: if (defaultTip?.amount != null) {
                        PayerProfilesState.DefaultTipOption.Amount(customTip)
                    } else {
                        PayerProfilesState.DefaultTipOption.NoTip
                    }

                state.copy(
                    tipBottomSheetState = PayerProfilesState.TipBottomSheetState(
                        options = defaultTipOptions,
                        maxTipAmount = maxTipAmount,
                        selectedTipOption = selectedTipOption
                    )
                )
            } else {
                state.copy(tipBottomSheetState = null)
            }
        }
    }

    /**
     * Has no effect while the sheet is closed, because the copy of a null tipBottomSheetState
     * stays null.
     */
    private fun tipOptionSelected(selectedOption: PayerProfilesState.DefaultTipOption) {
        updateState { state ->
            state.copy(
                tipBottomSheetState = state.tipBottomSheetState?.copy(
                    selectedTipOption = selectedOption
                )
            )
        }
    }

    /**
     * Ignored while the sheet is closed. Every Amount option is replaced with one holding the new
     * value, so the list keeps a single custom entry in the same position.
     */
    private fun updateCustomTip(customTip: Money?) {
        updateState { state ->
            val tipBottomSheetState = state.tipBottomSheetState ?: return@updateState state

            val newAmountTip = PayerProfilesState.DefaultTipOption.Amount(customTip)
            var selectedTipOption = tipBottomSheetState.selectedTipOption
            val newOptions = tipBottomSheetState.options.map {
                if (it is PayerProfilesState.DefaultTipOption.Amount) {
                    newAmountTip
                } else {
                    it
                }
            }

            val maxTipAmount = appConfigurationRepository.config.maxTipAmount
            // A non-null amount always becomes the selection. A null amount while Amount is
            // selected falls back to NoTip. A null amount while a Percent or NoTip is selected
            // leaves that selection unchanged.
            if (customTip != null) {
                selectedTipOption = newAmountTip
            } else if (selectedTipOption is PayerProfilesState.DefaultTipOption.Amount) {
                // Means that the default tip was reset.
                selectedTipOption = PayerProfilesState.DefaultTipOption.NoTip
            }

            state.copy(
                tipBottomSheetState = PayerProfilesState.TipBottomSheetState(
                    options = newOptions,
                    maxTipAmount = maxTipAmount,
                    selectedTipOption = selectedTipOption
                )
            )
        }
    }

    private fun submitTipChange() {
        // The selection is read before launching. NoTip, or a closed sheet, maps to null, and the
        // request is then sent with defaultTip = null.
        val tipOption = currentState().tipBottomSheetState?.selectedTipOption
        val mDefaultTip = when (tipOption) {
            is PayerProfilesState.DefaultTipOption.Percent -> {
                DefaultTip(percentage = tipOption.percent)
            }

            is PayerProfilesState.DefaultTipOption.Amount -> {
                DefaultTip(amount = tipOption.amount)
            }

            else -> null
        }

        // The profile id is read inside the coroutine, so it reflects the current profile when the
        // call runs. The sheet closes and the success toast appears only after the server accepts
        // the change.
        loadSafely {
            api.replaceDefaultTip(
                profileId = currentState().payerProfiles.currentProfileId,
                replaceDefaultTipRequest = ReplaceDefaultTipRequest(defaultTip = mDefaultTip)
            ).updateToRepository()
            updateState { it.copy(tipBottomSheetState = null) }
            sendCommand(
                PayerProfilesCommand.ShowToast(
                    StringResource(R.string.payment_profiles_default_tip_saved)
                )
            )
        }
    }

    private fun paymentMethodClicked(paymentMethod: PaymentMethod) {
        // Unauthorized or expired cards open the add or edit card screen instead.
        val status = (paymentMethod as? Card)?.status
        // Non-card methods have a null status and always go straight to selection.
        if (status == CardStatus.NOT_AUTHORIZED || status == CardStatus.EXPIRED) {
            openAddOrEditCard(paymentMethod)
            return
        }

        // Selection goes through the repository method, not through api plus updateToRepository,
        // so this handler does not update state itself.
        loadSafely {
            payerProfilesRepository.selectPaymentMethod(
                currentState().payerProfiles.currentProfileId,
                paymentMethod.id
            )
        }
    }

    /**
     * A null card opens the screen in add mode; a card id opens it in edit mode. addUnique is used
     * for the push, and the edit card sheet is closed afterwards.
     */
    private fun openAddOrEditCard(card: Card?) {
        val profileId = currentState().payerProfiles.currentProfileId
        payerProfilesNavigator.addUnique(Screen.AddOrEditPaymentCard(payerProfileId = profileId, cardId = card?.id))
        updateState { it.copy(editBottomSheetVisibleForCard = null) }
    }

    private fun removeCard(card: Card) {
        // Removal is refused with a toast while the passenger is in a ride, and no API call is
        // made then. A null passenger state does not count as in ride, so removal proceeds.
        if (passengerStateRepository.state.value?.appState == AppState.IN_RIDE) {
            sendCommand(
                PayerProfilesCommand.ShowToast(
                    StringResource(R.string.personal_payer_card_remove_denied_info)
                )
            )
            return
        }

        loadSafely {
            // The edit sheet is closed and the success toast sent only after the delete call
            // returns.
            api.deletePaymentMethod(card.id).updateToRepository()
            updateState { it.copy(editBottomSheetVisibleForCard = null) }
            sendCommand(
                PayerProfilesCommand.ShowToast(
                    StringResource(R.string.payment_profiles_card_delete_success)
                )
            )
        }
    }

    private fun createBusinessAccount(isCompany: Boolean) {
        // Promo type choice: a company account with showCreateWorkingProfile true gets
        // CompanyWithWorkingSuggestion, a company account otherwise gets
        // CompanyNoWorkingSuggestion, and a working profile always gets Working.
        val businessPromoType = if (isCompany) {
            if (currentState().showCreateWorkingProfile) {
                BusinessPayerProfilePromoType.CompanyWithWorkingSuggestion
            } else {
                BusinessPayerProfilePromoType.CompanyNoWorkingSuggestion
            }
        } else {
            BusinessPayerProfilePromoType.Working
        }
        payerProfilesNavigator.navigateToBusinessPromo(businessPromoType)
        // Closes the business profiles sheet by clearing its selection, the same path the hide
        // event uses.
        toggleBusinessProfilesBottomSheet(false)
    }

    private fun deleteWorkingProfile() {
        loadSafely {
            // After deletion, the sheet selection is cleared so it cannot point at the deleted
            // profile.
            api.deleteWorkingProfile().updateToRepository()
            updateState { it.copy(selectedProfileInBottomSheet = null) }
            sendCommand(
                PayerProfilesCommand.ShowToast(
                    StringResource(R.string.payment_profiles_delete_working_delete_success)
                )
            )
        }
    }

    private fun navigateToMonthlyReports() {
        // Reports are opened for whichever profile is current at the moment of the click.
        payerProfilesNavigator.navigateToMonthlyReports(currentState().payerProfiles.currentProfileId)
    }

    private fun showInviteBottomSheet(companyInvite: CompanyInvite) {
        updateState { it.copy(acceptBottomSheetVisibleForInvite = companyInvite) }
    }

    private fun hideInviteBottomSheet(
        companyInvite: CompanyInvite,
        accepted: Boolean
    ) {
        // Declining closes the sheet at once. Accepting leaves the sheet open until
        // acceptCompanyInvite succeeds and closes it.
        if (accepted) {
            acceptCompanyInvite(companyInvite)
        } else {
            updateState { it.copy(acceptBottomSheetVisibleForInvite = null) }
        }
    }

    /**
     * The invite is identified to the server by its businessId. This path is shared by the accept
     * button and by the accepted invite carried in Global params.
     */
    private fun acceptCompanyInvite(companyInvite: CompanyInvite) {
        loadSafely {
            api.acceptCompanyInvite(companyInvite.businessId).updateToRepository()
            updateState { it.copy(acceptBottomSheetVisibleForInvite = null) }
            sendCommand(
                PayerProfilesCommand.ShowToast(
                    StringResource(R.string.payment_profiles_company_invite_activated_success)
                )
            )
        }
    }

    private fun toggleClaimPromoCodeBottomSheet(show: Boolean) {
        updateState { it.copy(showClaimPromoCodeBottomSheet = show) }
    }

    /**
     * Runs the toggle under loadSafely, so it shows progress and gives the generic error toast on
     * failure.
     */
    private fun promoCodeClaimClicked(promoCodeItem: PayerProfilesState.PromoCodeItem) {
        loadSafely {
            togglePromoCodeClaim(promoCodeItem)
        }
    }

    private fun navigateToReferral() {
        homeNavigator.addUnique(HomeNavigator.Screen.Referral)
    }

    // region: Private helpers

    private suspend fun togglePromoCodeClaim(promoCodeItem: PayerProfilesState.PromoCodeItem) {

        // The tier id is present only for Order params; the Global flow passes null.
        val orderParams = params as? HomeNavigator.PayerProfilesParams.Order
        val orderAssignedOrderTypeEnumOfPreparedTier = orderParams?.selectedTierId
        // Clicking an unselected claim selects it. Clicking the selected claim deselects all
        // claims, not just that one.
        if (!promoCodeItem.selected) {
            promoCodeClaimsRepository.selectPromoCodeClaim(
                promoCodeItem.claimId,
                orderAssignedOrderTypeEnumOfPreparedTier,
            )
        } else {
            promoCodeClaimsRepository.deselectAllClaims(
                orderAssignedOrderTypeEnumOfPreparedTier,
            )
        }
    }

    /**
     * Each call launches its own coroutine, so two quick calls are not serialized and may overlap.
     * apiProcessor shows a progress dialog and reports any handled failure with the generic
     * unknown error toast.
     */
    private fun loadSafely(content: suspend () -> Unit) {
        viewModelScopeExHandled.launch {
            apiProcessor.launch(
                showProgressDialog = true,
                handleError = {
                    sendCommand(
                        PayerProfilesCommand.ShowToast(
                            StringResource(R.string.error_unknown_description)
                        )
                    )
                }
            ) {
                content()
            }
        }
    }

    /**
     * Hands the server response to the repository in a separate coroutine and returns the same
     * object at once. As a result, the statements after a call, such as closing a sheet, can run
     * before the repository and state hold the new profiles.
     */
    private fun PayerProfiles.updateToRepository(): PayerProfiles {
        viewModelScopeExHandled.launch {
            payerProfilesRepository.updateWith(this@updateToRepository)
        }
        return this
    }

    companion object {
        /**
         * Builds the first state from current repository values. payerProfiles must already be
         * loaded, because the !! throws during construction if it is null. The invite sheet starts
         * open only for Global params that carry inviteToAccept. Promo claims start as an empty
         * list when none are loaded yet.
         */
        private fun initialState(
            params: HomeNavigator.PayerProfilesParams,
            payerProfilesRepository: PayerProfilesRepository,
            promoCodeClaimsRepository: PromoCodeClaimsRepository,
            serverTime: ServerTime,
            pasConfigClient: PasConfigClient,
        ): PayerProfilesState {
            return PayerProfilesState(
                payerProfiles = payerProfilesRepository.payerProfiles.value!!,
                acceptBottomSheetVisibleForInvite = (params as? HomeNavigator.PayerProfilesParams.Global)?.inviteToAccept,
                privacyPolicyUrl = pasConfigClient.privacyPolicyUrlPassenger,
                promoCodeClaims = promoCodeClaimsRepository
                    .allPromoCodesFlow
                    .value
                    ?.toUiItems(params, serverTime) ?: emptyList(),
                tierIdForPromoCodes = (params as? HomeNavigator.PayerProfilesParams.Order)?.selectedTierId,
            )
        }
    }
    // endregion
}
