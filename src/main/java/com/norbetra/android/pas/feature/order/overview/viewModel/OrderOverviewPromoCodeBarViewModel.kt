/*
 * Maps the promo code state stream into the view state for the order overview promo code bar. The
 * exposed flow starts as Hidden. The init block starts collecting as soon as the view model is
 * built, and collection runs until viewModelScope is cancelled. Available becomes Enabled with a
 * formatted title. NotAvailable becomes Disabled with the same title plus a warning for its
 * reason. Any other state hides the bar.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.promocode.PromoCodeStateUseCase
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarFormatter
import com.norbetra.android.pas.feature.order.promocode.PromoCodeViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class OrderOverviewPromoCodeBarViewModel @Inject constructor(
    private val formatter: PromoCodeBarFormatter,
    private val promoCodeStateUseCase: PromoCodeStateUseCase,
) : ViewModel() {

    private val _promoCodeViewState: MutableStateFlow<PromoCodeViewState> =
        MutableStateFlow(PromoCodeViewState.Hidden)
    val promoCodeViewState: StateFlow<PromoCodeViewState> = _promoCodeViewState.asStateFlow()

    init {
        viewModelScope.launch {
            // Null emissions are dropped, so a null state leaves the last view state on screen
            // instead of resetting the bar to Hidden.
            promoCodeStateUseCase.getPromoCodeState().filterNotNull().collect { promoCodeState ->
                _promoCodeViewState.value = when (promoCodeState) {
                    is PromoCodeStateUseCase.PromoCodeState.Available -> {
                        PromoCodeViewState.Enabled(
                            title = formatter.title(promoCodeState.promoCode)
                        )
                    }
                    is PromoCodeStateUseCase.PromoCodeState.NotAvailable -> {
                        val promoCode = promoCodeState.promoCode
                        PromoCodeViewState.Disabled(
                            title = formatter.title(promoCode),
                            warning = formatter.warning(promoCode, promoCodeState.reason)
                        )
                    }
                    else -> PromoCodeViewState.Hidden
                }
            }
        }
    }
}
