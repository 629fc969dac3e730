/*
 * Drives a screen that promotes creating a business payer profile, either the company kind or the
 * working kind, chosen by the promo type supplied at creation. On construction it fetches the
 * promo dialog from the promo API and publishes it as content state, together with the type and,
 * for the company kind, a creation URL. UI events reload that content, continue, or switch to the
 * other promo type. Continuing opens the stored URL for the company kind; for the working kind it
 * creates the profile, stores the result, shows a toast and pops back to the profiles screen.
 */
package com.norbetra.android.pas.payment.payer_profiles.promo

import com.norbetra.android.core.R
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import com.norbetra.android.open_api.generated.apis.PromoControllerApi
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import com.norbetra.android.pas.payment.payer_profiles.BusinessPayerProfilePromoType
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesNavigator
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CreateBusinessProfilePromoViewModel
@AssistedInject constructor(
    @Assisted private val promoType: BusinessPayerProfilePromoType,
    private val navigator: PayerProfilesNavigator,
    private val payerProfilesApi: PayerProfilesControllerApi,
    private val promoApi: PromoControllerApi,
    private val apiProcessor: ApiProcessor,
    private val payerProfilesRepository: PayerProfilesRepository,

    ) : BaseStatefulViewModel<CreateBusinessProfilePromoState, CreateBusinessProfilePromoEvent, CreateBusinessProfilePromoCommand>() {

    // Loading starts as soon as the view model exists, so the first state the UI sees is Loading
    // rather than content.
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
        // Loading is set again on every reload, so a retry from the error state shows progress;
        // any API failure replaces it with Error(null).
        setState(MVIState.Loading)
        launch {
            apiProcessor.launch(
                viewModelScopeExHandled,
                handleError = { setState(MVIState.Error(null)) },
            ) {
                val dialog: ServiceInfoDialog
                val url: String?
                // Only the company promo carries a URL for creating the company profile
                if (promoType.isCompany) {
                    val companyResponse = promoApi.corporatePayerProfile()
                    dialog = companyResponse.dialog
                    url = companyResponse.url
                } else {
                    dialog = promoApi.workingPayerProfile()
                    url = null
                }
                updateStateToContent(CreateBusinessProfilePromoState(promoType, dialog, url))
            }
        }
    }

    private fun onContinue() {
        if (promoType.isCompany) {
            // If content has not loaded yet or the URL is null, continuing does nothing.
            currentContent()?.createCompanyUrl?.let { navigator.openWebView(it) }
        } else {
            viewModelScopeExHandled.launch {
                apiProcessor.launch(
                    true,
                    true,
                    {
                        // A failed creation only shows a generic error toast and leaves the screen
                        // and its state unchanged.
                        sendCommand(
                            CreateBusinessProfilePromoCommand.ShowToast(
                                StringResource(R.string.error_unknown_description)
                            )
                        )
                    },
                ) {
                    val profiles = payerProfilesApi.createWorkingProfile()
                    // The returned profiles go into the repository before the success toast and
                    // navigation.
                    payerProfilesRepository.updateWith(profiles)
                    sendCommand(
                        CreateBusinessProfilePromoCommand.ShowToast(
                            StringResource(R.string.payment_profiles_create_working_success)
                        )
                    )
                    // Waits 500 ms so the toast is emitted before navigation, then switches to the
                    // main dispatcher to pop back to the profiles screen.
                    delay(500)
                    withContext(Dispatchers.Main) {
                        navigator.popToProfiles()
                    }
                }
            }
        }
    }

    // Company promo types lead to Working, and any other type leads to
    // CompanyWithWorkingSuggestion. For example, a Working screen's suggestion opens the company
    // promo with the working suggestion.
    private fun navigateToDifferentType() {
        navigator.navigateToBusinessPromo(
            if (promoType.isCompany) {
                BusinessPayerProfilePromoType.Working
            } else {
                BusinessPayerProfilePromoType.CompanyWithWorkingSuggestion
            }
        )
    }

    // Only the promo type is passed at creation; every other constructor dependency is injected.
    @AssistedFactory
    interface Factory {
        fun create(promoType: BusinessPayerProfilePromoType): CreateBusinessProfilePromoViewModel
    }
}
