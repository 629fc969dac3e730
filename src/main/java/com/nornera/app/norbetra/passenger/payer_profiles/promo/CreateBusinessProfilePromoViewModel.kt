/*
 * Drives the business payer profile promo screen for one promo type supplied through the assisted
 * factory. Loading starts at construction. Company types fetch the corporate promo dialog and URL,
 * while other types fetch the working promo dialog, and the result is published as screen content.
 * Continue either opens the company URL in a web view or creates a working profile. In the second
 * case it updates the repository, sends a toast and pops back to the profiles screen. The
 * suggestion event navigates to the opposite promo type.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.promo

import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.payer_profiles.BusinessPayerProfilePromoType
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesNavigator
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import com.norbetra.android.open_api.generated.apis.PromoControllerApi

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateBusinessProfilePromoViewModel @AssistedInject constructor(
    @Assisted private val promoType: BusinessPayerProfilePromoType,
    private val navigator: PayerProfilesNavigator,
    private val payerProfilesApi: PayerProfilesControllerApi,
    private val promoApi: PromoControllerApi,
    private val apiProcessor: ApiProcessor,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val analytics: Analytics,
) : BaseStatefulViewModel<CreateBusinessProfilePromoState, CreateBusinessProfilePromoEvent, CreateBusinessProfilePromoCommand>() {

    @AssistedFactory
    interface Factory {
        fun create(promoType: BusinessPayerProfilePromoType): CreateBusinessProfilePromoViewModel
    }

    /**
     * Loading begins as soon as the view model is created, so the screen starts in Loading before
     * any event arrives.
     */
    init {
        loadData()
    }

    override fun onEvent(event: CreateBusinessProfilePromoEvent) {
        when (event) {
            is CreateBusinessProfilePromoEvent.OnReload -> loadData()
            is CreateBusinessProfilePromoEvent.OnContinue -> onContinue()
            is CreateBusinessProfilePromoEvent.SuggestionClicked -> navigateToDifferentType()
        }
    }

    private fun loadData() {
        // Setting Loading first means a reload after a failure replaces the Error state; a
        // connection error sets Error(null) again.
        setState(MVIState.Loading)
        launch {
            apiProcessor.launch(viewModelScopeExHandled, onConnectionError = { setState(MVIState.Error(null)) }) {
                // Company promos take both the dialog and the URL from a single response. The
                // working endpoint returns only the dialog, so the URL stays null.
                val (dialog, url) = if (promoType.isCompany()) {
                    val corporate = promoApi.corporatePayerProfile()
                    corporate.dialog to corporate.url
                } else {
                    promoApi.workingPayerProfile() to null
                }
                updateStateToContent(
                    CreateBusinessProfilePromoState(
                        promoType = promoType,
                        serviceInfoDialog = dialog,
                        createCompanyUrl = url,
                    )
                )
            }
        }
    }

    private fun onContinue() {
        if (promoType.isCompany()) {
            // Does nothing until content has loaded, or when the loaded content has no URL.
            val url = currentContent()?.createCompanyUrl ?: return
            analytics.onPaymentGetBusiness(true)
            navigator.openWebView(url)
            return
        }
        viewModelScopeExHandled.launch {
            apiProcessor.launch(
                true,
                true,
                onConnectionError = {
                    sendCommand(CreateBusinessProfilePromoCommand.ShowToast(StringResource(R.string.error_unknown_description)))
                }
            ) {
                // The repository is updated with the created profile before the toast and the pop
                // back to profiles.
                val response = payerProfilesApi.createWorkingProfile()
                payerProfilesRepository.updateWith(response)
                sendCommand(CreateBusinessProfilePromoCommand.ShowToast(StringResource(R.string.payment_profiles_create_working_success)))
                // The 500 ms pause separates the success toast command from leaving the screen.
                delay(500L)
                // Navigation is switched to the main dispatcher, whatever dispatcher this block
                // runs on.
                withContext(Dispatchers.Main) {
                    navigator.popToProfiles()
                }
            }
        }
    }

    /**
     * Company types switch to Working, and any other type, Working included, switches to
     * CompanyWithWorkingSuggestion.
     */
    private fun navigateToDifferentType() {
        val target = if (promoType.isCompany())
            BusinessPayerProfilePromoType.Working else
            BusinessPayerProfilePromoType.CompanyWithWorkingSuggestion
        navigator.navigateToBusinessPromo(target)
    }
}
