/*
 * Drives the payer profiles screen: it builds its first PayerProfilesState from values the payer
 * profile and promo code repositories already hold, then keeps that state current by collecting
 * their flows. User actions reach onEvent and do one of three things: change local bottom sheet
 * state, navigate, or call the API through loadSafely. The PayerProfiles an API call returns goes
 * to the repository through updateToRepository and reaches the state only through the payer
 * profile collector in init. Whether params is Global or Order decides the invite handling, the
 * tier used to filter promo codes and the analytics type.
 */
package com.nornera.app.norbetra.passenger.payer_profiles

import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.model.PassengerStateRepository
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesState.DefaultTipOption
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesState.TipBottomSheetState
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.AppConfigurationRepository
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.getSelectedBusinessProfile
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.server.ApiProcessor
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
import com.norbetra.android.open_api.generated.models.PromoCodeClaim
import com.norbetra.android.open_api.generated.models.ReplaceDefaultTipRequest

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * The params argument comes from Factory.create, and everything else is injected. The base state
 * is computed once here from repository snapshots, before any of the init collectors run.
 */
class PayerProfilesViewModel @AssistedInject constructor(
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
    pasConfigClient: PasConfigClient
) : BaseViewModel<PayerProfilesState, PayerProfilesEvent, PayerProfilesCommand>(
    initialState(
        params = params,
        payerProfilesRepository = payerProfilesRepository,
        promoCodeClaimsRepository = promoCodeClaimsRepository,
        pasConfigClient = pasConfigClient,
    )
) {

    /**
     * A Dagger assisted factory, so callers supply only the navigation params.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: HomeNavigator.PayerProfilesParams): PayerProfilesViewModel
    }

    companion object {
        /**
         * Both repository values are read with !!, so payer profiles and promo codes must already
         * be loaded before this view model is built, or construction throws. For Global params the
         * tier fields stay null. For Order params acceptedInvite is null, so no invite sheet is
         * shown.
         */
        private fun initialState(
            params: HomeNavigator.PayerProfilesParams,
            payerProfilesRepository: PayerProfilesRepository,
            promoCodeClaimsRepository: PromoCodeClaimsRepository,
            pasConfigClient: PasConfigClient
        ) = PayerProfilesState(
            isGlobal = params is HomeNavigator.PayerProfilesParams.Global,
            payerProfiles = payerProfilesRepository.payerProfiles.value!!,
            acceptedInvite = (params as? HomeNavigator.PayerProfilesParams.Global)?.inviteToAccept?.toSource(),
            privacyPolicyUrl = pasConfigClient.privacyPolicyUrlPassenger,
            promoCodeClaims = promoCodeClaimsRepository.allPromoCodesFlow.value!!
                .promoCodeClaimsRespectingTier(
                    selectedTier = (params as? HomeNavigator.PayerProfilesParams.Order)?.selectedTierId,
                    promoCodeClaimEligibleForSelectedTier = (params as? HomeNavigator.PayerProfilesParams.Order)?.promoCodeClaimEligibleForSelectedTier
                ),
            selectedTierId = (params as? HomeNavigator.PayerProfilesParams.Order)?.selectedTierId,
        )
    }

    init {
        viewModelScopeExHandled.launch {
            // A failed load is swallowed here, and the state keeps the snapshot taken in
            // initialState.
            runCatching { payerProfilesRepository.load() }
        }
        viewModelScopeExHandled.launch {
            // The tier id is null for Global params, so promo codes load without a tier there.
            promoCodeClaimsRepository.loadAll(
                (params as? HomeNavigator.PayerProfilesParams.Order)?.selectedTierId
            )
        }
        // Null emissions are skipped, so the screen keeps the last non-null profiles rather than
        // clearing them.
        payerProfilesRepository.payerProfiles.onEach { profiles ->
            if (profiles != null) {
                updateState {
                    copy(payerProfiles = profiles)
                }

                // The active business profile id is remembered so that switching from personal
                // back to business returns to the same company instead of the first one.
                val currentlyActiveBusinessProfileId = profiles.getSelectedBusinessProfile()?.id
                if (currentlyActiveBusinessProfileId != null) {
                    lastSelectedBusinessProfileId = currentlyActiveBusinessProfileId
                } else if (lastSelectedBusinessProfileId != null) {
                    // previously selected business profile may no longer be available
                    val businessIdStillExists = profiles.businessProfiles.any {
                        it.id == lastSelectedBusinessProfileId
                    }
                    // Example: the remembered id is "b2", but the new profiles list only "b1". The
                    // id is cleared, and the next switch to business falls back to "b1".
                    if (!businessIdStillExists) {
                        lastSelectedBusinessProfileId = null
                    }
                }

            }
        }.launchIn(viewModelScopeExHandled)

        // Each emission is filtered again with the tier and eligibility from Order params, so the
        // shown claims always match the tier chosen for the order.
        promoCodeClaimsRepository.allPromoCodesFlow.onEach { promoCodeClaims ->
            if (promoCodeClaims != null) {
                updateState {
                    copy(
                        promoCodeClaims = promoCodeClaims.promoCodeClaimsRespectingTier(
                            selectedTier = (params as? HomeNavigator.PayerProfilesParams.Order)?.selectedTierId,
                            promoCodeClaimEligibleForSelectedTier = (params as? HomeNavigator.PayerProfilesParams.Order)?.promoCodeClaimEligibleForSelectedTier
                        )
                    )
                }
            }
        }.launchIn(viewModelScopeExHandled)

        viewModelScopeExHandled.launch {
            // The suspending stateIn waits for the first value before collect starts. Because a
            // StateFlow drops a value equal to the previous one, the same error emitted twice in a
            // row produces only one toast.
            val fetchedGooglePayError = googlePayRepository.googlePayError.stateIn(viewModelScopeExHandled)
            fetchedGooglePayError.collect { googlePayError ->
                // a null error means there is nothing to show
                if (googlePayError != null) {
                    // An error without a message falls back to the generic unknown-error text.
                    sendCommand(
                        PayerProfilesCommand.ShowToast(
                            googlePayError.message ?: StringResource(R.string.error_unknown_description)
                        )
                    )
                }
            }
        }

        // Global params carrying acceptedInvite accept that invite at once, which is different
        // from inviteToAccept, which only opens the invite sheet. Order params carrying
        // profileIdToSwitchTo select that profile before the user acts.
        when (params) {
            is HomeNavigator.PayerProfilesParams.Global -> params.acceptedInvite?.let { acceptCompanyInvite(it.toSource()) }
            is HomeNavigator.PayerProfilesParams.Order -> params.profileIdToSwitchTo?.let { profileId ->
                loadSafely {
                    api.selectPayerProfile(profileId).updateToRepository()
                }
            }
        }

        viewModelScopeExHandled.launch {
            // The analytics type tells the two entry points apart: "menu" for Global and
            // "overview" for Order.
            CoreAnalytics.event(
                name = "PaymentDetailsPage",
                values = mapOf(
                    "type" to when (params) {
                        is HomeNavigator.PayerProfilesParams.Global -> "menu"
                        is HomeNavigator.PayerProfilesParams.Order -> "overview"
                    }
                )
            )
        }
    }

    /** Last selected business profile, kept by ID as the profile may be removed */
    private var lastSelectedBusinessProfileId: String? = null

    /**
     * Every branch returns Unit, so this when is exhaustive over the sealed event type.
     * ToggleEditCardBottomSheet writes the event's card straight into editableCard, and that field
     * drives the edit sheet.
     */
    override fun onEvent(event: PayerProfilesEvent) = when (event) {
        is PayerProfilesEvent.OnResume -> onResume()
        is PayerProfilesEvent.SwitchPersonalOrBusiness -> switchPersonalOrBusiness(event.isBusiness)
        is PayerProfilesEvent.ToggleBusinessesProfilesBottomSheet -> toggleBusinessProfilesBottomSheet(event.show)
        is PayerProfilesEvent.BusinessProfileInBottomSheetClicked -> businessProfileInBottomSheetClicked(event.businessProfile)
        is PayerProfilesEvent.SubmitBusinessProfileChange -> submitBusinessProfileChange()
        is PayerProfilesEvent.ToggleTipBottomSheet -> toggleTipBottomSheet(event.show)
        is PayerProfilesEvent.TipOptionSelected -> tipOptionSelected(event.selectedOption)
        is PayerProfilesEvent.UpdateCustomTip -> updateCustomTip(event.amount)
        is PayerProfilesEvent.SubmitTipChange -> submitTipChange()
        is PayerProfilesEvent.PaymentMethodClicked -> paymentMethodClicked(event.paymentMethod)
        is PayerProfilesEvent.ToggleEditCardBottomSheet -> updateState { copy(editableCard = event.card) }
        is PayerProfilesEvent.AddOrEditCard -> openAddOrEditCard(event.card)
        is PayerProfilesEvent.RemoveCard -> removeCard(event.card)
        is PayerProfilesEvent.CreateCompanyAccount -> createBusinessAccount(isCompany = true)
        is PayerProfilesEvent.CreateWorkingProfile -> createBusinessAccount(isCompany = false)
        is PayerProfilesEvent.DeleteWorkingProfile -> deleteWorkingProfile()
        is PayerProfilesEvent.NavigateToMonthlyReports -> navigateToMonthlyReports()
        is PayerProfilesEvent.ShowInviteBottomSheet -> showInviteBottomSheet(event.companyInvite)
        is PayerProfilesEvent.HideInviteBottomSheet -> hideInviteBottomSheet(event.companyInvite, event.accepted)
        is PayerProfilesEvent.ToggleClaimPromoCodeBottomSheet -> toggleClaimPromoCodeBottomSheet(event.show)
        is PayerProfilesEvent.PromoCodeClaimClicked -> promoCodeClaimClicked(event.promoCode)
        is PayerProfilesEvent.NavigateToReferral -> navigateToReferral()
    }

    private fun onResume() {
        viewModelScopeExHandled.launch {
            // Availability is refreshed each time the screen resumes. Any resulting error arrives
            // through the googlePayError collector in init, not through a return value.
            googlePayRepository.updateGooglePayAvailability()
        }
    }

    private fun switchPersonalOrBusiness(isBusiness: Boolean) {
        viewModelScopeExHandled.launch {
            val currentPayerProfiles = currentState().payerProfiles
            val profileId = when {
                // A business switch with no remembered id and no business profiles gives null. In
                // that case no request is made, and the screen stays on personal.
                isBusiness -> lastSelectedBusinessProfileId ?: currentPayerProfiles.businessProfiles.firstOrNull()?.id
                else -> currentPayerProfiles.personal.id
            }
            if (profileId != null) {
                loadSafely {
                    api.selectPayerProfile(profileId).updateToRepository()
                }
            }
        }
    }

    /**
     * Opening the sheet preselects the active business profile only when one exists. Closing it
     * always clears the selection, so the next opening starts fresh.
     */
    private fun toggleBusinessProfilesBottomSheet(show: Boolean) {
        if (show) {
            // when opening the bottom sheet we want to pre-select the currently selected payer profile
            currentState().selectedBusinessProfile?.let {
                updateState { copy(selectedProfileInBottomSheet = it) }
            }
        } else {
            updateState { copy(selectedProfileInBottomSheet = null) }
        }
    }

    private fun businessProfileInBottomSheetClicked(profile: BusinessPayerProfile) {
        updateState { copy(selectedProfileInBottomSheet = profile) }
    }

    private fun submitBusinessProfileChange() {
        loadSafely {
            // The selection is read inside the coroutine, so a change made just before the launch
            // still counts. With nothing selected, the block returns without a request.
            val businessProfileId = currentState().selectedProfileInBottomSheet?.id ?: return@loadSafely
            api.selectPayerProfile(businessProfileId).updateToRepository()
            // If selectPayerProfile throws, this line does not run, so the sheet stays open with
            // its selection after the error toast.
            updateState { copy(selectedProfileInBottomSheet = null) }
        }
    }

    private fun toggleTipBottomSheet(show: Boolean) {
        updateState {
            when {
                show -> {
                    // A percentage wins over an amount when both are set. Example: defaultTip has
                    // percentage 10 and the options are 5, 10 and 15. The options become NoTip,
                    // 5%, 10%, 15% and Amount(null), and Percent(10) is selected.
                    val defaultTip = defaultTip
                    val defaultTipAmount = defaultTip?.amount
                    val selected = when {
                        // The !! is needed because defaultTip.percentage is re-read from a
                        // property, so the null check above does not smart-cast it.
                        defaultTip?.percentage != null -> DefaultTipOption.Percent(defaultTip.percentage!!)
                        defaultTip?.amount != null -> DefaultTipOption.Amount(defaultTipAmount)
                        else -> DefaultTipOption.NoTip
                    }
                    // The list always ends with exactly one Amount slot holding the current
                    // default amount, which may be null. updateCustomTip relies on this by
                    // replacing every Amount option.
                    val options = listOf(DefaultTipOption.NoTip)+
                            payerProfiles.defaultTipPercentageOptions.map { DefaultTipOption.Percent(it) } +
                            DefaultTipOption.Amount(defaultTipAmount)
                    copy(
                        tipBottomSheetState = TipBottomSheetState(
                            options = options,
                            maxAmount = appConfigurationRepository.config.maxTipAmount,
                            selectedTipOption = selected
                        )
                    )
                }

                else -> copy(tipBottomSheetState = null)
            }
        }
    }

    /**
     * If the sheet is closed, tipBottomSheetState is null, and the selection is dropped with no
     * effect.
     */
    private fun tipOptionSelected(tipOption: DefaultTipOption) {
        updateState {
            copy(tipBottomSheetState = tipBottomSheetState?.copy(selectedTipOption = tipOption))
        }
    }

    private fun updateCustomTip(amount: Money?) {
        updateState {
            // Typing into a closed sheet leaves the state unchanged.
            val tipBottomSheetState = tipBottomSheetState ?: return@updateState this
            val custom = DefaultTipOption.Amount(amount)
            var newSelected = tipBottomSheetState.selectedTipOption
            // Only the custom Amount slot changes, and the NoTip and percent options keep their
            // order.
            val newOptions = tipBottomSheetState.options.map { option ->
                if (option is DefaultTipOption.Amount) {
                    custom
                } else {
                    option
                }
            }
            val maxAmount = appConfigurationRepository.config.maxTipAmount
            // Example: the selection is Amount(5) and the field is cleared to null. The selection
            // falls back to NoTip. Entering 7 instead selects Amount(7) even if a percent option
            // was selected before.
            if (amount != null) {
                // We have custom amount set -> update selection automatically
                newSelected = custom
            } else if (newSelected is DefaultTipOption.Amount) {
                // Previously set custom amount is removed, but it was selected -> revert selection to no tip
                newSelected = DefaultTipOption.NoTip
            }
            copy(
                tipBottomSheetState = TipBottomSheetState(
                    options = newOptions,
                    maxAmount = maxAmount,
                    selectedTipOption = newSelected
                )
            )
        }
    }

    private fun submitTipChange() {
        val tipBottomSheetState = currentState().tipBottomSheetState
        // NoTip, or a closed sheet, sends ReplaceDefaultTipRequest(null). The tip is computed
        // before the launch, while the profile id is read when the request runs.
        val replaceTip = when (val selectedTipOption = tipBottomSheetState?.selectedTipOption) {
            is DefaultTipOption.Amount -> DefaultTip(amount = selectedTipOption.amount)
            is DefaultTipOption.Percent -> DefaultTip(percentage = selectedTipOption.percent)
            else -> null
        }
        loadSafely {
            api.replaceDefaultTip(
                payerProfileId = currentState().payerProfiles.currentProfileId,
                replaceDefaultTipRequest = ReplaceDefaultTipRequest(replaceTip)
            ).updateToRepository()
            // The sheet closes and the toast appears only after the request succeeds. A failure
            // leaves the sheet open.
            updateState { copy(tipBottomSheetState = null) }
            sendCommand(PayerProfilesCommand.ShowToast(StringResource(R.string.payment_profiles_default_tip_saved)))
        }
    }

    private fun paymentMethodClicked(paymentMethod: PaymentMethod) {
        // The statuses are only checked for Card. Any other payment method makes both flags false,
        // so the cast below cannot fail.
        val needsReauthorize = (paymentMethod as? Card)?.status == CardStatus.NOT_AUTHORIZED
        val isExpired = (paymentMethod as? Card)?.status == CardStatus.EXPIRED
        if (needsReauthorize || isExpired) { // for NOT_AUTHORIZED or EXPIRED status, reauthorize card
            openAddOrEditCard(paymentMethod as Card)
            return
        }

        // Unlike the API calls elsewhere, selection goes through the repository method itself
        // rather than through updateToRepository.
        loadSafely {
            payerProfilesRepository.selectPaymentMethod(
                payerProfileId = currentState().payerProfiles.currentProfileId,
                cardId = paymentMethod.id
            )
        }
    }

    private fun openAddOrEditCard(card: Card?) {
        val payerProfileId = currentState().payerProfiles.currentProfileId
        // A null card sends a null card id to the add-or-edit screen. The profile id is the one
        // that is current when the method is clicked.
        homeNavigator.navigate(HomeNavigator.Screen.AddOrEditPaymentCard(payerProfileId, card?.id))
        updateState {
            // The edit sheet is closed at once, so it is not still showing when the user comes
            // back from the card screen.
            copy(editableCard = null)
        }
    }

    private fun removeCard(card: Card) {
        val passengerState = passengerStateRepository.state.value
        // A card can't be removed during a ride.
        val cantRemoveCard = passengerState?.appState == AppState.IN_RIDE
        if (cantRemoveCard) {
            sendCommand(
                PayerProfilesCommand.ShowToast(
                    StringResource(R.string.personal_payer_card_remove_denied_info)
                )
            )
            return
        }
        // editableCard is cleared and the success toast is shown only after the delete succeeds.
        // On failure the edit sheet stays open.
        loadSafely {
            api.deletePaymentMethod(card.id).updateToRepository()
            updateState {
                copy(editableCard = null)
            }
            sendCommand(
                PayerProfilesCommand.ShowToast(
                    StringResource(R.string.payment_profiles_card_delete_success)
                )
            )
        }
    }

    private fun createBusinessAccount(isCompany: Boolean) {
        // A company account gets a promo that also suggests a working profile when
        // showCreateWorkingProfile is set. Otherwise it gets the plain company promo, and a
        // working profile always gets the Working promo.
        val businessPromoType = when {
            isCompany -> if (currentState().showCreateWorkingProfile) {
                BusinessPayerProfilePromoType.CompanyWithWorkingSuggestion
            } else {
                BusinessPayerProfilePromoType.CompanyNoWorkingSuggestion
            }
            else -> BusinessPayerProfilePromoType.Working
        }
        payerProfilesNavigator.navigateToBusinessPromo(businessPromoType)
        // The business profiles sheet is closed so it is not still open when the user returns.
        toggleBusinessProfilesBottomSheet(false)
    }

    private fun deleteWorkingProfile() {
        loadSafely {
            api.deleteWorkingProfile().updateToRepository()
            // Clearing the sheet selection stops a deleted working profile from staying selected
            // in the business sheet.
            updateState { copy(selectedProfileInBottomSheet = null) }
            sendCommand(PayerProfilesCommand.ShowToast(StringResource(R.string.payment_profiles_delete_working_delete_success)))
        }
    }

    private fun navigateToMonthlyReports() {
        // Reports are opened for whichever profile is current at the moment of the click.
        payerProfilesNavigator.navigateToMonthlyReports(currentState().payerProfiles.currentProfileId)
    }

    private fun showInviteBottomSheet(companyInvite: CompanyInvite) {
        // A non-null acceptedInvite is what shows the invite sheet, and this same field is reset
        // in the accept and dismiss paths.
        updateState { copy(acceptedInvite = companyInvite) }
    }

    private fun hideInviteBottomSheet(companyInvite: CompanyInvite, accepted: Boolean) {
        // On accept, acceptedInvite is kept until the request succeeds, so a failed accept leaves
        // the sheet open for a retry.
        if (accepted) {
            acceptCompanyInvite(companyInvite)
        } else {
            updateState { copy(acceptedInvite = null) }
        }
    }

    private fun acceptCompanyInvite(companyInvite: CompanyInvite) {
        loadSafely {
            // The invite is accepted by its businessId, and the returned profiles then reach the
            // state through the repository collector.
            api.acceptCompanyInvite(companyInvite.businessId).updateToRepository()
            updateState { copy(acceptedInvite = null) }
            sendCommand(
                PayerProfilesCommand.ShowToast(
                    StringResource(R.string.payment_profiles_company_invite_activated_success)
                )
            )
        }
    }

    private fun toggleClaimPromoCodeBottomSheet(show: Boolean) {
        updateState {
            // Only the flag changes; which promo codes are listed comes from the promo code
            // collector.
            copy(showClaimPromoCodeBottomSheet = show)
        }
    }

    private fun promoCodeClaimClicked(promoCodeClaim: PromoCodeClaim) {
        loadSafely {
            // The tier is passed along, so a selection made from the order overview applies to the
            // tier chosen there. For Global params it is null.
            promoCodeClaimsRepository.selectPromoCodeClaim(
                promoCodeClaim,
                (params as? HomeNavigator.PayerProfilesParams.Order)?.selectedTierId
            )
        }
    }

    private fun navigateToReferral() {
        // Unlike card and promo navigation, no screen state is reset before leaving.
        homeNavigator.navigate(HomeNavigator.Screen.Referral)
    }

    private fun loadSafely(content: suspend () -> Unit) {
        // Each call starts its own coroutine, so two quick taps send two requests. The block runs
        // with the full-screen loader, and any error it raises ends in the same generic toast.
        viewModelScopeExHandled.launch {
            apiProcessor.launch(
                interceptServerException = true,
                fullScreenLoading = true,
                errorHandler = {
                    sendCommand(PayerProfilesCommand.ShowToast(StringResource(R.string.error_unknown_description)))
                },
                block = { content() }
            )
        }
    }

    /**
     * The receiver is returned right away through apply. The repository update runs in its own
     * coroutine, and the caller does not wait for it, so code after this call can run before the
     * repository holds the new profiles.
     */
    internal fun PayerProfiles.updateToRepository() = apply {
        viewModelScopeExHandled.launch {
            payerProfilesRepository.updateWith(this@updateToRepository)
        }
    }

}
