package com.nornera.app.norbetra.passenger.order.payment

/**
 * Click actions for the no-business screen, implemented by NoBusinessPayerViewModel.
 */
interface NoBusinessScreenContract {

    fun onIndividualClicked()
    fun onCorporateClicked()

}
