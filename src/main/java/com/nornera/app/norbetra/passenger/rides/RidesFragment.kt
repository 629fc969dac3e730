/*
 * Shows the passenger's rides in three stacked sections (in progress, scheduled, completed), each
 * built from a header, a content adapter and an empty-state row, all joined into one
 * ConcatAdapter. RidesViewModel feeds the sections through separate flows: a plain list pair fills
 * the two upcoming sections, and paged data fills the completed one. The paging adapter's load
 * state is reported back to the view model, and view-model events trigger a paging refresh.
 * Injection in onCreate must come before onViewCreated, because the view model factory and
 * navigator are lateinit fields used there.
 */
package com.nornera.app.norbetra.passenger.rides

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentRidesBinding
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.visible
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RidesFragment : LogFragment(R.layout.fragment_rides) {

  @Inject lateinit var navigator: HomeNavigator
  @Inject lateinit var vmFactory: ViewModelFactory<RidesViewModel>
  /**
   * Resolved lazily on first access, which is in onViewCreated, so vmFactory is already injected
   * by then.
   */
  private val viewModel by viewModels<RidesViewModel> { vmFactory }
  private val fragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    getPassengerComponent().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = FragmentRidesBinding.bind(view)

    binding.toolbar.setNavigationOnClickListener { fragmentOperator.goBack() }

    val inProgressSection = SectionAdapters(
      headerAdapter = HeaderAdapter(getString(R.string.in_progress)),
      contentAdapter = UpcomingRidesAdapter(::onItemClicked),
      noContentAdapter = NoContentAdapter(getString(R.string.no_rides_in_progress))
    )

    val scheduledSection = SectionAdapters(
      headerAdapter = HeaderAdapter(getString(R.string.scheduled)),
      contentAdapter = UpcomingRidesAdapter(::onItemClicked),
      noContentAdapter = NoContentAdapter(getString(R.string.no_rides_scheduled))
    )

    val pastSection = SectionAdapters(
      headerAdapter = HeaderAdapter(getString(R.string.completed)),
      contentAdapter = PastRidesAdapter(::onItemClicked),
      noContentAdapter = NoContentAdapter(getString(R.string.no_rides_completed))
    )

    // Adapter order sets the screen order: in-progress, scheduled, then completed, each as header,
    // items, empty row.
    binding.recyclerView.adapter = ConcatAdapter(
      inProgressSection.adapters,
      scheduledSection.adapters,
      pastSection.adapters
    )

    binding.swipeRefreshLayout.setOnRefreshListener {
      viewModel.refresh()
    }

    binding.orderTaxiButton.setOnClickListener {
      fragmentOperator.goBack()
    }

    // These collectors stop when the fragment leaves RESUMED and start again on resume, so each
    // flow is collected anew after every resume.
    launchAndRepeat(Lifecycle.State.RESUMED) {
      viewModel.refreshing.collect { binding.swipeRefreshLayout.isRefreshing = it }
    }

    launchAndRepeat(Lifecycle.State.RESUMED) {
      viewModel.pageViewState.collect {
        binding.progressBar.visible(it == LoadingState.LOADING)
        binding.recyclerView.visible(it == LoadingState.CONTENT)
        binding.noContentGroup.visible(it == LoadingState.EMPTY)
      }
    }

    launchAndRepeat(Lifecycle.State.RESUMED) {
      // The event's value is ignored; every emission only reloads the paged completed rides.
      viewModel.event.collect {
        pastSection.contentAdapter.refresh()
      }
    }

    launchAndRepeat(Lifecycle.State.RESUMED) {
      viewModel.rides.collectLatest {
        inProgressSection.contentAdapter.updateData(it.current)
        // The empty row shows only for an empty list. For example, no current rides and two
        // scheduled ones gives the in-progress header with its message, then the scheduled header
        // with two items.
        inProgressSection.noContentAdapter.isVisible = it.current.isEmpty()

        scheduledSection.contentAdapter.updateData(it.scheduled)
        scheduledSection.noContentAdapter.isVisible = it.scheduled.isEmpty()
      }
    }

    launchAndRepeat(Lifecycle.State.RESUMED) {
      // submitData suspends while a paging generation is active; collectLatest cancels it when
      // newer PagingData arrives, so the latest one replaces the old.
      viewModel.pastRides.collectLatest {
        pastSection.contentAdapter.submitData(it)
      }
    }
    // Collected from CREATED, so tracking continues while the view exists but is not resumed; each
    // start waits 100 ms before collecting.
    launchAndRepeat(Lifecycle.State.CREATED) {
      delay(100)
      pastSection.contentAdapter.loadStateFlow.collectLatest { loadStates ->
        if (loadStates.source.refresh is LoadState.NotLoading) {
          if (pastSection.contentAdapter.itemCount > 0) {
            viewModel.updatePastLoadingState(LoadingState.CONTENT)
            pastSection.noContentAdapter.isVisible = false
          } else {
            viewModel.updatePastLoadingState(LoadingState.EMPTY)
            pastSection.noContentAdapter.isVisible = true
          }
        }
      }
    }
  }

  private fun onItemClicked(item: RideItem.NavigationType) {
    // Current rides return to the previous screen, deliveries open the share URL in a WebView
    // titled with the delivery string, and past rides open the detail mode for their ride id.
    when (item) {
      is RideItem.NavigationType.CurrentRide -> fragmentOperator.goBack()
      is RideItem.NavigationType.DeliveryRecipientDetail -> {
        navigator.addUnique(
          HomeNavigator.Screen.WebView(
            item.shareUrl,
            getString(R.string.delivery),
            true
          )
        )
      }
      is RideItem.NavigationType.PasRideDetail ->
        navigator.addUnique(HomeNavigator.Screen.Rides(RidesMode.Detail(item.rideId, true)))
    }
  }

  // Runs body in the view's lifecycle scope, restarting it each time the fragment reaches the given state.
  private fun Fragment.launchAndRepeat(state: Lifecycle.State, body: suspend () -> Unit) {
    // Uses the view's lifecycle so the coroutines end when the view is destroyed and never touch a
    // stale binding.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(state) { body() }
    }
  }

  /**
   * The generic content type keeps the concrete adapter, so callers use updateData, submitData and
   * refresh without casts.
   */
  data class SectionAdapters<T : RecyclerView.Adapter<*>>(
    val headerAdapter: HeaderAdapter,
    val contentAdapter: T,
    val noContentAdapter: NoContentAdapter
  ) {
    val adapters = ConcatAdapter(headerAdapter, contentAdapter, noContentAdapter)
  }
}
