/*
 * Keeps the payment screen's personal/business switch and derives which payer profile to show from
 * it. The switch starts from the repository's selected payer. The two select methods update the
 * repository, log analytics and then move the switch. payerProfile recomputes whenever either the
 * switch or the non-null payers list changes, and emits only when the result differs.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.lifecycle.ViewModel
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.open_api.generated.models.PayerType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class SelectPaymentViewModel @Inject constructor(
  private val payersRepository: PayersRepository,
  private val analytics: PaymentAnalytics
) : ViewModel() {

  /**
   * Holds a state of the current payer switch position
   */
  private val _switchPosition = MutableStateFlow(getInitialSelectedPayer())

  /**
   * Holds the latest seen state of the current payer switch position.
   */
  val switchPosition: SwitchPosition
    get() = _switchPosition.value

  val payerProfile: Flow<PayerProfile> = combine(
    _switchPosition,
    payersRepository.payers.filterNotNull()
  ) { position, payers ->
    when (position) {
      SwitchPosition.PERSONAL -> PayerProfile.Personal
      // Checks run in a fixed order, so a pending corporate payer wins over corporate, which wins
      // over business; payers with both corporate and business give Corporate.
      SwitchPosition.BUSINESS -> when {
        payers.pendingCorporate != null -> PayerProfile.Pending
        payers.corporate != null -> PayerProfile.Corporate
        payers.business != null -> PayerProfile.Business
        else -> PayerProfile.NoBusiness
      }
    }
  }.distinctUntilChanged()

  fun selectPersonalProfile() {
    payersRepository.selectPayer(PayerType.PERSONAL)
    analytics.logOnProfileSelectPersonal()
    _switchPosition.value = SwitchPosition.PERSONAL
  }

  fun selectBusinessProfile() {
    // Throws if payers has not loaded yet. The branch order matches payerProfile, so the logged
    // event and the shown profile agree; a pending corporate payer is logged but never selected.
    val payers = payersRepository.payers.value!!
    if (payers.pendingCorporate != null) {
      analytics.logOnProfileSelectCompany()
    } else if (payers.corporate != null) {
      payersRepository.selectPayer(PayerType.CORPORATE)
      analytics.logOnProfileSelectCompany()
    } else if (payers.business != null) {
      payersRepository.selectPayer(PayerType.BUSINESS)
      analytics.logOnProfileSelectBusiness()
    } else {
      analytics.logOnProfileSelectBusiness()
    }

    // Set even when no business payer exists, so payerProfile then emits NoBusiness.
    _switchPosition.value = SwitchPosition.BUSINESS
  }

  private fun getInitialSelectedPayer(): SwitchPosition {
    // Read once at construction; any value other than Personal, including null, starts the switch
    // on BUSINESS.
    return when (payersRepository.selectedPayer.value) {
      is Payer.Personal -> SwitchPosition.PERSONAL
      else -> SwitchPosition.BUSINESS
    }
  }

  override fun onCleared() {
    super.onCleared()
    analytics.logPaymentSectionClose()
  }

  enum class SwitchPosition(val position: Int) {
    PERSONAL(0), BUSINESS(1)
  }

  sealed class PayerProfile {
    data object Personal : PayerProfile()
    data object Business : PayerProfile()
    data object Corporate : PayerProfile()
    data object NoBusiness : PayerProfile()
    data object Pending : PayerProfile()
  }
}
