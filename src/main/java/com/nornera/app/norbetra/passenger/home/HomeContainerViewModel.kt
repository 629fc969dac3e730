/*
 * Exposes injected view model factories, component holder factories, ride feature holders and a
 * home navigator as public properties. At construction it builds a ride alert dialog contract
 * whose callback turns a prefill into a taxi order prefill. It also handles named place results,
 * emitting an update event only on confirmation and navigating back in every case.
 */
package com.nornera.app.norbetra.passenger.home

import androidx.lifecycle.viewModelScope

import com.nornera.app.norbetra.passenger.about.AboutNavContainerViewModel
import com.nornera.app.norbetra.passenger.chatbot.ChatbotViewModel
import com.nornera.app.norbetra.passenger.debug.DebugNavContainerViewModel
import com.nornera.app.norbetra.passenger.favorite_drivers.FavoriteDriversViewModel
import com.nornera.app.norbetra.passenger.feedback.HelpViewModel
import com.nornera.app.norbetra.passenger.ongoing_ride.RateRideFeatureHolder
import com.nornera.app.norbetra.passenger.ongoing_ride.RideFeatureHolder
import com.nornera.app.norbetra.passenger.orderRide.OrderRideNavContainerViewModel
import com.nornera.app.norbetra.passenger.referral.ReferralViewModel
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialogContractImpl
import com.nornera.app.norbetra.passenger.safety.SafetyViewModel
import com.norbetra.android.core.chat.RideChatViewModel
import com.norbetra.android.core.deeplink.PrefillOrder
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.NamedPlaceUpdated
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.rides.PrefillOrderUseCase
import com.norbetra.android.core.utils.baseCoroutineExceptionHandler
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.named_places.NamedPlaceComponentHolder
import com.norbetra.android.pas.named_places.NamedPlaceOutputEvent
import com.norbetra.android.pas.payment.PaymentComponentHolder
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardViewModel
import com.norbetra.android.pas.profile.ProfileComponentHolder
import com.norbetra.android.pas.rides.RidesComponentHolder
import com.norbetra.android.pas.rides.confirm.PreorderConfirmComponentHolder

import dev.zacsweers.metro.Inject

import kotlinx.coroutines.plus

/**
 * Metro constructor injection; eventBus and prefillOrderUseCase are kept private, and
 * rideAlertDialogContractFactory is a plain parameter used only to initialize
 * rideAlertDialogContract.
 */
@Inject
internal class HomeContainerViewModel(
    val navigator: HomeNavigator,
    val orderRideNavContainerVMFactory: ViewModelFactory<OrderRideNavContainerViewModel>,
    val profileComponentHolderFactory: ProfileComponentHolder.Factory,
    val ridesComponentHolderFactory: RidesComponentHolder.Factory,
    val preorderConfirmComponentHolderFactory: PreorderConfirmComponentHolder.Factory,
    val addPaymentCardVMFactory: AddPaymentCardViewModel.Factory,
    val chatbotVMFactory: ViewModelFactory<ChatbotViewModel>,
    val helpVMFactory: ViewModelFactory<HelpViewModel>,
    val rideChatVMFactory: RideChatViewModel.Factory,
    val referralVMFactory: ViewModelFactory<ReferralViewModel>,
    val safetyVMFactory: ViewModelFactory<SafetyViewModel>,
    val paymentComponentHolderFactory: PaymentComponentHolder.Factory,
    val aboutNavContainerVMFactory: ViewModelFactory<AboutNavContainerViewModel>,
    val debugNavContainerVMFactory: ViewModelFactory<DebugNavContainerViewModel>,
    val favoriteDriversVMFactory: ViewModelFactory<FavoriteDriversViewModel>,
    val namedPlaceComponentHolderFactory: NamedPlaceComponentHolder.Factory,
    private val eventBus: EventBus,
    rideAlertDialogContractFactory: RideAlertDialogContractImpl.Factory,
    private val prefillOrderUseCase: PrefillOrderUseCase,
    val rideFeatureHolder: RideFeatureHolder,
    val ratingRideFeatureHolder: RateRideFeatureHolder,
) : LogViewModel() {

    /**
     * Created once per view model in viewModelScope plus baseCoroutineExceptionHandler, so its
     * coroutines are cancelled when the view model is cleared and uncaught exceptions from them go
     * to that handler; the callback wraps each prefill it receives in PrefillOrder.Taxi and passes
     * it to prefillOrderUseCase.
     */
    val rideAlertDialogContract =
        rideAlertDialogContractFactory.create(viewModelScope + baseCoroutineExceptionHandler) { prefill ->
            prefillOrderUseCase(PrefillOrder.Taxi(prefill))
        }

    /**
     * Takes whatever result the named place flow reports and decides whether other listeners need
     * to hear about it.
     */
    fun onNamedPlaceResult(result: NamedPlaceOutputEvent) {
        // Any NamedPlaceOutputEvent other than NamedPlaceConfirmed skips the event bus entirely.
        if (result is NamedPlaceOutputEvent.NamedPlaceConfirmed) {
            eventBus.emitEvent(NamedPlaceUpdated)
        }
        // Runs for every result, confirmed or not, and after the emit, so NamedPlaceUpdated is
        // already sent before navigation leaves the screen.
        navigator.back()
    }
}
