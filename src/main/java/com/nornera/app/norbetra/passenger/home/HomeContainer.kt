/*
 * Hosts the passenger home screen by turning the top screen of the order/ride navigator into one
 * child fragment in a single container. Child fragments cover loading, order broadcast, the
 * ongoing ride and rating. HomeContainerViewModel owns the ride and rating feature holders, whose
 * components are exposed to children, and whose finish events become events on the order/ride view
 * model's channel. A second slot shows or hides the other person's order from a flag in the
 * order/ride state. A Compose view shows a ride alert dialog whenever its contract holds data.
 */
package com.nornera.app.norbetra.passenger.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentHomeBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.orderRide.OrderRideEvent
import com.nornera.app.norbetra.passenger.orderRide.OrderRideNavContainerViewModel
import com.nornera.app.norbetra.passenger.orderRide.OrderRideScreen
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastContainer
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastContainer
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialog
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.tag
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.ride.OngoingRideFinishEvent
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import com.norbetra.android.pas_ride_feedback.di.RatingRideComponent
import com.norbetra.android.pas_ride_feedback.di.RatingRideFeature
import com.norbetra.android.pas_ride_feedback.di.RatingRideFinishEvent
import com.norbetra.android.pas_ride_feedback.di.RideFeedbackSubComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class HomeContainer : LogFragment(R.layout.fragment_home),
  RideFeedbackSubComponentProvider {

  private val binding by viewBinding(FragmentHomeBinding::bind)

  /**
   * Resolved through the view model on each access, so it returns whatever component the ride
   * holder holds at that moment.
   */
  val ongoingRideSubComponent: OngoingRideComponent
    get() = viewModel.rideFeatureHolder.component

  override val rideFeedbackSubComponent: RatingRideComponent
    get() = viewModel.ratingRideFeatureHolder.component

  @Inject
  internal lateinit var vmFactory: ViewModelFactory<HomeContainerViewModel>

  @Inject
  lateinit var mainNavigator: MainNavigator

  @Inject
  lateinit var notificator: PasNotificator

  private val viewModel by viewModels<HomeContainerViewModel> { vmFactory }

  /**
   * Today's order/ride state: its navigator's top screen and the other person's order flag.
   */
  private val orderRideViewModel by viewModels<OrderRideNavContainerViewModel> { viewModel.orderRideNavContainerVMFactory }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Must run before either view model is first read, because both factories come from injected
    // objects and the order/ride factory goes through viewModel.
    getPassengerComponent().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // snapshotFlow re-emits when the navigator's snapshot-state backstack changes, and only its
    // top entry decides the shown child.
    snapshotFlow { orderRideViewModel.navigator.backstack.last() }.collectAsTransition(this) { viewState ->
      when (viewState) {
        is OrderRideScreen.Loading -> {
          // The tag check means repeated emissions of the same screen keep the existing fragment
          // instead of rebuilding it.
          replaceIfNotExist(LoadingFragment::class.tag) { LoadingFragment() }
        }

        is OrderRideScreen.OrderAndBroadcast -> {
          replaceIfNotExist(MainOrderBroadcastContainer::class.tag) { MainOrderBroadcastContainer() }
        }

        is OrderRideScreen.Ride -> {
          // The feature is started with this ride's id before its component is read just below.
          viewModel.rideFeatureHolder.startIfNotExist(OngoingRideComponent.InputParams(viewState.rideId))
          // The ride graph reports its end; the order/ride state is reset as the ride flow does.
          viewModel.rideFeatureHolder.component.finishListener.closeFlow.collectAsTransition(this) {
            // Each finish kind maps to its own order/ride event, which lets the shared state move
            // off the Ride screen.
            when (it) {
              is OngoingRideFinishEvent.RideCancelled -> orderRideViewModel.eventChannel.trySend(OrderRideEvent.OnRideCancelled)
              is OngoingRideFinishEvent.RideFinished -> orderRideViewModel.eventChannel.trySend(OrderRideEvent.OnRideFinished)
            }
          }
          // A fixed tag makes a second Ride emission a no-op, while a different screen replaces
          // it.
          replaceIfNotExist("OngoingRideFragment") {
            viewModel.rideFeatureHolder.createContainer()
          }
        }

        is OrderRideScreen.Rating -> {
          viewModel.ratingRideFeatureHolder.startIfNotExist(RatingRideFeature.InputParams(viewState.rideId))
          // A sent rating carries its data back into the order/ride channel.
          viewModel.ratingRideFeatureHolder.component.finishListener.closeFlow.collectAsTransition(this) { event ->
            when (event) {
              is RatingRideFinishEvent.RatingSent -> orderRideViewModel.eventChannel.trySend(OrderRideEvent.OnRatingSent(event.data))
            }
          }
          // The rate-driver notification is dropped once the rating screen is on display.
          notificator.cancel(PasNotificator.RATE_DRIVER_NOTIFICATION)
          replaceIfNotExist("RatingRideFragment") {
            viewModel.ratingRideFeatureHolder.createContainer()
          }
        }
      }
    }
    // distinctUntilChanged lets only a flip of the flag add or remove the slot, not every state
    // emission.
    orderRideViewModel.stateFlow.map { it.showOtherPersonOrder }.distinctUntilChanged().collectAsTransition(this) { shouldShow ->
      when (shouldShow) {
        true -> addOtherPersonOrder(childFragmentManager)
        false -> removeOtherPersonOrder(childFragmentManager)
      }
    }
    binding.dialogComposeView.withThemedContent {
      with(viewModel.rideAlertDialogContract) {
        // The dialog is composed only while the contract's data is non-null, and the dismiss
        // reference is remembered per contract.
        data.collectAsStateWithLifecycle().value?.let { rideAlertDialogState ->
          RideAlertDialog(
            rideAlertDialogState,
            remember(this) { ::onDismiss }
          )
        }
      }
    }
  }

  /**
   * Looks the fragment up by tag, so it also works for the string-tagged ride and rating
   * containers.
   */
  private fun replaceIfNotExist(tag: String, fragment: () -> Fragment) {
    if (childFragmentManager.findFragmentByTag(tag) != null) return
    val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
    transaction.replace(R.id.fragment_container, fragment(), tag)
    // commitNow makes the new fragment findable by tag at once, so the next emission's check sees
    // it. The replace removes whatever child held the container.
    transaction.commitNow()
  }

  private fun addOtherPersonOrder(fragmentManager: FragmentManager) {
    // The check is by container id, so at most one other-person fragment is added.
    if (fragmentManager.findFragmentById(R.id.other_person_order_container) != null) return

    val transaction: FragmentTransaction = fragmentManager.beginTransaction()
    // It slides in from the bottom on entry and slides out to the bottom on exit, with no pop
    // animations.
    transaction.setCustomAnimations(R.anim.slide_from_bottom, R.anim.slide_to_bottom, 0, 0)
    transaction.add(R.id.other_person_order_container, OtherPersonOrderBroadcastContainer())
    transaction.commit()
  }

  private fun removeOtherPersonOrder(fragmentManager: FragmentManager) {
    // Returns without a transaction when the slot is already empty.
    val existingFragment = fragmentManager.findFragmentById(R.id.other_person_order_container) ?: return
    val transaction: FragmentTransaction = fragmentManager.beginTransaction()
    transaction.remove(existingFragment)
    transaction.commit()
  }
}
