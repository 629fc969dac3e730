package com.nornera.app.norbetra.passenger.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentHomeBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastContainer
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastContainer
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialog
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.tag
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent
import com.norbetra.android.pas.ride.di.RideComponentProvider
import com.norbetra.android.pas_ride_feedback.di.RatingRideSubComponent
import com.norbetra.android.pas_ride_feedback.di.RideFeedbackSubComponentProvider
import javax.inject.Inject

class HomeContainer : LogFragment(R.layout.fragment_home),
  RideComponentProvider,
  RideFeedbackSubComponentProvider {

  private val binding by viewBinding(FragmentHomeBinding::bind)

  /**
   * This resolves through the lazy viewModel, so it needs vmFactory to be injected in onAttach
   * first.
   */
  override val ongoingRideSubComponent: OngoingRideSubComponent
    get() = viewModel.rideFeatureHolder.component

  override val rideFeedbackSubComponent: RatingRideSubComponent
    get() = viewModel.ratingRideFeatureHolder.component

  @Inject
  lateinit var vmFactory: ViewModelFactory<HomeContainerViewModel>

  @Inject
  lateinit var mainNavigator: MainNavigator

  @Inject
  lateinit var notificator: PasNotificator

  private val viewModel by viewModels<HomeContainerViewModel> { vmFactory }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must finish before anything touches viewModel, which needs vmFactory.
    getPassengerComponent().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.viewState.collectAsTransition(this) { viewState ->
      when (viewState) {
        is HomeViewState.Loading -> {
          replaceIfNotExist(LoadingFragment::class.tag) { LoadingFragment() }
        }

        is HomeViewState.OrderAndBroadcast -> {
          replaceIfNotExist(MainOrderBroadcastContainer::class.tag) { MainOrderBroadcastContainer() }
        }

        is HomeViewState.RideView -> replaceIfNotExist("OngoingRideFragment") {
          viewModel.rideFeatureHolder.createContainer()
        }

        is HomeViewState.RatingRideView -> {
          // This runs on every RatingRideView emission, even when the rating fragment already
          // exists and the replace below is skipped.
          notificator.cancel(20000)
          replaceIfNotExist("RatingRideFragment") {
            viewModel.ratingRideFeatureHolder.createContainer()
          }
        }
      }
    }
    viewModel.showOtherPersonOrder.collectAsTransition(this) { shouldShow ->
      when (shouldShow) {
        true -> addOtherPersonOrder(childFragmentManager)
        false -> removeOtherPersonOrder(childFragmentManager)
      }
    }
    binding.dialogComposeView.withThemedContent {
      with(viewModel.rideAlertDialogContract) {
        // A null dialog state renders no dialog.
        data.collectAsStateWithLifecycle().value?.let { rideAlertDialogState ->
          RideAlertDialog(
            rideAlertDialogState,
            remember(this) { ::onDismiss }
          )
        }
      }
    }
  }

  private fun replaceIfNotExist(tag: String, fragment: () -> Fragment) {
    // The tag check turns repeated emissions of the same state into a no-op. The factory lambda
    // runs only when a replacement actually happens, so no container is built just to be
    // discarded.
    if (childFragmentManager.findFragmentByTag(tag) != null) return
    val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
    // replace swaps out whatever currently fills fragment_container, so at most one state screen
    // is shown at a time.
    transaction.replace(R.id.fragment_container, fragment(), tag)
    // commitNow makes the new fragment findable by tag as soon as this returns, so the next
    // emission's check sees it.
    transaction.commitNow()
  }

  private fun addOtherPersonOrder(fragmentManager: FragmentManager) {
    // The check is by container id, not tag, so a second true emission does not stack another
    // overlay.
    if (fragmentManager.findFragmentById(R.id.other_person_order_container) != null) return

    val transaction: FragmentTransaction = fragmentManager.beginTransaction()
    // Pop animations are 0 because this transaction is never added to the back stack.
    transaction.setCustomAnimations(R.anim.slide_from_bottom, R.anim.slide_to_bottom, 0, 0)
    transaction.add(R.id.other_person_order_container, OtherPersonOrderBroadcastContainer())
    transaction.commit()
  }

  private fun removeOtherPersonOrder(fragmentManager: FragmentManager) {
    val existingFragment = fragmentManager.findFragmentById(R.id.other_person_order_container) ?: return
    val transaction: FragmentTransaction = fragmentManager.beginTransaction()
    transaction.remove(existingFragment)
    transaction.commit()
  }
}
