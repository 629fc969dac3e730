/*
 * Shows a passenger's order while it is broadcast to drivers and lets the passenger pick from the
 * incoming offers. The fragment injects its dependencies in onCreate. In onViewCreated it
 * subscribes to several projections of BroadcastViewModel.uiState, plus loadingState and one-off
 * actions, each tied to the view's lifetime. The broadcast state picks one of three displays: a
 * "requesting" message, a repeating countdown drawn by renderRemainingTime, or a continuous mode
 * with a notification prompt. Back presses and offer selection go to the view model, and returning
 * from system settings re-checks the new-offer notification channel.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.core.Plurals
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentBroadcastBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.notifications.ChannelType
import com.nornera.app.norbetra.passenger.util.NotificationState
import com.norbetra.android.core.coroutines.Repeater
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlin.time.toJavaInstant

class BroadcastFragment : LogFragment(R.layout.fragment_broadcast) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<BroadcastViewModel>

    @Inject
    lateinit var timeService: ServerTime

    @Inject
    lateinit var notificationState: NotificationState

    private val viewModel: BroadcastViewModel by viewModels { vmFactory }

    private val binding by viewBinding(FragmentBroadcastBinding::bind)

    /**
     * Each new broadcast state cancels this Repeater, so at most one Selection countdown keeps
     * redrawing the status text.
     */
    private val repeater = Repeater(this)

    /**
     * Identifies the return from the settings screen in onActivityResult.
     */
    private val notificationSettingRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything reads viewModel, because the lazy viewModels delegate
        // needs vmFactory. The back listener reads viewModel only when a back press arrives.
        getPassengerComponent().inject(this)
        addBackPressedListener { viewModel.onBack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).window.run {
            // The mode is set on the host activity's window, not on this fragment's view.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBack()
        }

        binding.turnOnNotificationLayout.setOnClickListener {
            // Opens this app's details page in system settings so the user can enable
            // notifications.
            var intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + requireContext().packageName)
            )
            // If no activity resolves the app details intent, the general application settings
            // list is opened instead.
            if (intent.resolveActivity(requireContext().packageManager) == null) {
                intent = Intent(Settings.ACTION_APPLICATION_SETTINGS)
            }
            startActivityForResult(intent, notificationSettingRequestCode)
        }

        notificationState.isNotificationEnabled(ChannelType.NEW_OFFER)

        val adapter = OffersAdapter(
            callback = object : OffersAdapter.Callback {
                override fun onOfferItemClicked() { /*do nothing*/
                }

                // Only an explicit selection accepts an offer; a plain tap on an item does
                // nothing.
                override fun onOfferSelected(offerId: String) {
                    viewModel.acceptOffer(offerId)
                }
            }
        )

        binding.recyclerView.adapter = adapter

        viewModel.uiState
            .map { it.broadcastViewState }
            .collectAsUi(livingViewOwner = this) { state ->
                repeater.cancel()

                binding.broadcastStateText.gone()
                binding.dontCancelLayout.gone()

                when (state) {
                    is BroadcastViewModel.BroadcastViewState.Requesting -> {
                        binding.broadcastStateText.apply {
                            text = getString(R.string.broadcast_requesting_drivers)
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.text))
                            visible()
                        }
                    }

                    is BroadcastViewModel.BroadcastViewState.Selection -> {

                        // The lambda reads server time again on each tick, so the countdown
                        // follows server time rather than the device clock.
                        repeater.start {
                            renderRemainingTime(
                                view = binding.broadcastStateText,
                                endAt = state.endAt,
                                now = timeService.instantTime.toJavaInstant()
                            )
                        }

                        // renderRemainingTime may hide this text again while more than 15 seconds
                        // remain.
                        binding.broadcastStateText.visible()
                        hideNotificationView()
                    }

                    is BroadcastViewModel.BroadcastViewState.Continuous -> {
                        // The Requesting branch leaves the notification views as they were; only
                        // Selection and Continuous set them.
                        binding.dontCancelLayout.visible()
                        showNotificationView()
                    }
                }
            }

        // filterNotNull keeps the adapter's current list whenever the state carries no offers.
        viewModel.uiState
            .map { it.offerItems }
            .filterNotNull()
            .collectAsUi(livingViewOwner = this) { offers ->
                adapter.updateData(offers)
            }

        viewModel.uiState
            .map { it.titleRes }
            .collectAsUi(livingViewOwner = this) { title ->
                binding.toolbar.setTitle(title)
            }

        viewModel.uiState
            .map { it.tierFallback }
            .collectAsUi(livingViewOwner = this) { state ->
                binding.tierFallback.visible(state)
            }

        viewModel.loadingState
            .collectAsUi(livingViewOwner = this) { state ->
                adapter.setLoadingState(state)
            }

        viewModel.actions
            .collectAsTransition(livingViewOwner = this) { action ->
                when (action) {
                    BroadcastViewModel.Action.DriverNotAvailable -> {
                        Toast.makeText(
                            requireContext(),
                            R.string.driver_no_longer_available,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is BroadcastViewModel.Action.ShowCancelDialog -> {
                        // The dialog's arguments come straight from the action emitted by the view
                        // model.
                        showCancelOrderDialog(action.cancelOrderParams, action.isContinuous)
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The notification view is refreshed from the channel's current state whatever the result
        // code is.
        if(requestCode == notificationSettingRequestCode) showNotificationView()
    }

    override fun onDestroyView() {
        // Clearing the adapter before the view is destroyed lets the RecyclerView detach its item
        // views from it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun showCancelOrderDialog(cancelOrderParams: CancelOrderParams?, isContinuous: Boolean) {
        val transaction = childFragmentManager.beginTransaction()
        val dialog = CancelOrderDialog.createInstance(cancelOrderParams, isContinuous)
        // Adding the transaction to the child back stack lets a back press pop the dialog.
        transaction.addToBackStack(null)
        transaction.replace(R.id.cancel_dialog_container, dialog)
        transaction.commit()
    }

    private fun showNotificationView() {
        // If the channel is enabled, the informational text is shown; otherwise the prompt that
        // opens settings is shown.
        if (notificationState.isNotificationEnabled(ChannelType.NEW_OFFER)) {
            binding.notifyText.visible()
            binding.turnOnNotificationLayout.gone()
        } else {
            binding.notifyText.gone()
            binding.turnOnNotificationLayout.visible()
        }
    }

    private fun hideNotificationView() {
        binding.notifyText.gone()
        binding.turnOnNotificationLayout.gone()
    }

    @VisibleForTesting
    internal fun renderRemainingTime(view: TextView, endAt: Instant, now: Instant) {
        val context = view.context
        // A negative difference means the deadline has passed; it is clamped to 0 below so the
        // countdown shows zero instead of a negative count.
        val remainingMillis = endAt.toEpochMilli() - now.toEpochMilli()
        // Conversion truncates, so 15_999 ms becomes 15 s and the countdown appears once just
        // under 16 seconds remain.
        var seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis)
        if (seconds < 0) {
            seconds = 0
        }

        // This method shows and hides binding.broadcastStateText rather than the view parameter;
        // the fragment passes that same view.
        if (seconds > 15L) {
            binding.broadcastStateText.gone()
            return
        }

        binding.broadcastStateText.visible()

        val message = Plurals(R.plurals.seconds, seconds.toInt()).getString(context)
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.offers_expiration))
        // Kotlin evaluates arguments left to right, so start is the prefix length read before the
        // message is appended, and end is the length after appending. With a 20-character prefix
        // and a 9-character message, the bold span covers 20 to 29, so only the seconds text is
        // bold.
        builder.setSpan(
            /* what = */ StyleSpan(Typeface.BOLD),
            /* start = */ builder.length,
            /* end = */ builder.append(message).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Copying into a SpannedString leaves the view with text that cannot be changed, separate
        // from the builder.
        view.text = SpannedString(builder)

        @ColorRes val textColor: Int
        @ColorRes val bgColor: Int

        // The bands are: 11 to 15 seconds, normal text on a light background; 6 to 10, normal text
        // on light red; 0 to 5, white on red. For example, 10 seconds falls in the light red band.
        when {
            seconds > 10 -> {
                textColor = R.color.text
                bgColor = R.color.light_background
            }
            seconds > 5 -> {
                textColor = R.color.text
                bgColor = R.color.red_light
            }
            else -> {
                textColor = R.color.white
                bgColor = R.color.red
            }
        }

        view.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        // The background colour is applied as a tint, so the text view's existing background shape
        // is kept and only its colour changes.
        ViewCompat.setBackgroundTintList(
            binding.broadcastStateText,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), bgColor))
        )
    }
}
