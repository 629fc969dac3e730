/*
 * Shows a scheduled ride's details and lets the passenger change its date or cancel it.
 * newInstance writes the ride as JSON into the arguments, and onCreate reads it back to seed the
 * view model once. onViewCreated renders each non-null view state into the header, stops, payment
 * list and cancel button. It also handles one-shot events by going back, closing the date dialog
 * or showing an error dialog. Dates and times are formatted in PRAGUE_TIMEZONE, and the date
 * dialog reports a new ride back through a callback attached in onAttachFragment.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.common.util.setTint
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentRideDetailScheduledBinding
import com.nornera.app.norbetra.passenger.databinding.RideDetailPaymentItemBinding
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.preorder.PreorderAnalytics
import com.nornera.app.norbetra.passenger.preorder.PreorderErrorDialogFactory
import com.nornera.app.norbetra.passenger.preorder.model.PRAGUE_TIMEZONE
import com.nornera.app.norbetra.passenger.util.SimpleBindingAdapter
import com.norbetra.android.core.di.JacksonFactory
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.color
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.core.utils.gone
import com.norbetra.android.core.utils.visible
import java.util.Locale
import kotlin.time.toJavaDuration
import kotlin.time.toJavaInstant
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import okhttp3.internal.format

class ScheduledRideDetailFragment: LogFragment(R.layout.fragment_ride_detail_scheduled) {

    @Inject
    lateinit var dateTimeFormatter: DateTimeFormatter

    @Inject
    lateinit var preorderAnalytics: PreorderAnalytics

    /**
     * The viewModels delegate reads vmFactory on first access, so injection must have run before
     * viewModel is touched.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory<ScheduledRideDetailViewModel>
    private val viewModel by viewModels<ScheduledRideDetailViewModel> { vmFactory }

    private val binding by viewBinding(FragmentRideDetailScheduledBinding::bind)

    /**
     * Built lazily, so parentFragmentManager is only read on first navigation, once the fragment
     * is attached.
     */
    private val fragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    @Inject
    lateinit var preorderErrorDialogFactory: PreorderErrorDialogFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the viewModel access below, because the view model factory is an
        // injected field.
        getPassengerComponent().inject(this)

        // Reads back the JSON written by newInstance, using a mapper from the same JacksonFactory.
        val assisted = JacksonFactory.create().readValue(arguments?.getString(ASSISTED_KEY), PasRide::class.java)
        // The view model is seeded with the ride from the arguments only while it holds no ride,
        // so a surviving view model keeps its current ride across recreation.
        if (viewModel.viewState.value == null) {
            viewModel.updateRide(assisted)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { fragmentOperator.goBack() }
        binding.cancelButton.setOnClickListener { openCancelRideDialog() }

        // filterNotNull skips the empty initial state, so rendering starts only once updateRide
        // has supplied a ride.
        viewModel.viewState
            .filterNotNull()
            .collectAsUi(livingViewOwner = this) { state ->
                renderHeader(state.ride)
                renderPlaces(state.ride)
                renderPaymentInfo(state.paymentItems)
                binding.cancelButton.visible(state.ride.cancellable)
            }

        viewModel.event
            .collectAsTransition(this) { event ->
                when {
                    event is Event.PreOrderCanceledEvent -> {
                        fragmentOperator.goBack()
                    }
                    event is Event.DateChangedEvent -> {
                        // The dialog is looked up by the same tag openChangeDateDialog shows it
                        // under. The as? cast yields null if it is already gone, and then dismiss
                        // is skipped.
                        val changeDateDialog = childFragmentManager.findFragmentByTag(
                            CHANGE_DATE_DIALOG
                        ) as? ChangeDateDialog
                        changeDateDialog?.dismiss()
                    }
                    event is Event.DateChangedFailedEvent -> {
                        val errorDialog = preorderErrorDialogFactory.createDialog(
                            event.reason,
                            event.earliestAllowed,
                            event.latestAllowed
                        )
                        // The error dialog goes to parentFragmentManager, while the date dialog
                        // lives in childFragmentManager.
                        preorderErrorDialogFactory.show(errorDialog, parentFragmentManager)
                    }
                }
            }
    }

    private fun renderHeader(ride: PasRide) {
        binding.rideDetailHeader.apply {
            icon.setImageResource(R.drawable.ic_calendar)

            // Only TAXI rides get the "change" link. For other types the label is hidden and no
            // click listener is set here.
            label.visible(ride.type == RideType.TAXI)
            if (ride.type == RideType.TAXI) {
                label.setTextColor(requireContext().color(R.color.blue_link))
                label.text = getString(R.string.change)
                label.setOnClickListener { openChangeDateDialog() }
            }

            // Produces text like "<date> - <time>" from one instant. When ride.at is null the text
            // is set to null and the header shows nothing.
            text.text = ride.at?.let {
                "${dateTimeFormatter.formatDate(it, PRAGUE_TIMEZONE)} - ${
                    dateTimeFormatter.formatTime(
                        it,
                        PRAGUE_TIMEZONE
                    )
                }"
            }
        }
    }

    private fun renderPlaces(ride: PasRide) {
        binding.rideDetailPlaces.apply {
            // The pickup is the first stop.
            pickupText.text = ride.stops.firstOrNull()?.position?.title
            // The destination is the last stop after dropping the first one. Stops [A, B, C] give
            // destination C, and a ride with only [A] shows no destination.
            destinationText.text = ride.stops.drop(1).lastOrNull()?.position?.title
        }
    }

    private fun renderPaymentInfo(paymentItems: List<PaymentItem>?) {
        binding.paymentInfoLayout.apply {
            // Only a null list hides the section. An empty list keeps the title visible above an
            // empty recycler.
            val isGone = paymentItems == null
            paymentTitle.gone(isGone)
            paymentRecycler.gone(isGone)
        }

        if (paymentItems == null) {
            return
        }

        // A new adapter is built on every state emission rather than updating the existing one.
        binding.paymentInfoLayout.paymentRecycler.adapter = SimpleBindingAdapter<PaymentItem, RideDetailPaymentItemBinding>(
            paymentItems,
            { layoutInflater, parent ->
                RideDetailPaymentItemBinding.inflate(layoutInflater, parent, false)
            },
            { item ->
                icon.setImageResource(item.icon.resource)
                // Applies the blue tint only when the icon allows it, and passes null otherwise.
                icon.setTint(if (item.icon.tintAllowed) R.color.norbetra_blue else null)
                leftText.text = item.label.getString(requireContext())
                // The right-hand text is hidden for every payment row.
                rightText.gone()
            }
        )
    }

    /**
     * Runs for each attached child, including a ChangeDateDialog restored after recreation. That
     * way the callback is re-attached every time, and a chosen date reaches the view model, which
     * re-renders through viewState.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        (childFragment as? ChangeDateDialog)?.onDateChanged = {
            viewModel.updateRide(it)
        }
    }

    private fun openChangeDateDialog() {
        // Without a loaded ride, or a ride without a time, nothing opens.
        val ride = viewModel.viewState.value?.ride ?: return
        val rideAt = ride.at ?: return
        // Converts to Prague time, so the dialog starts on the same date and time the header
        // shows.
        val zonedDateTime = rideAt.toJavaInstant().atZone(PRAGUE_TIMEZONE)
        ChangeDateDialog.create(ChangeDateDialog.Params(
            ride.rideId,
            zonedDateTime,
            ride.earliestAllowedPreOrder?.toJavaDuration(),
            ride.latestAllowedPreOrder?.toJavaDuration(),
            null,
        ))
            .show(childFragmentManager, CHANGE_DATE_DIALOG)
    }

    private fun openCancelRideDialog() {
        val ride = viewModel.viewState.value?.ride ?: return
        val rideAt = ride.at ?: return

        // Logged when the dialog opens, before the passenger picks yes or no.
        preorderAnalytics.logScheduledRideCancel()
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(getString(R.string.preorder_list_cancel_dialog_header))
        // okhttp's format always uses Locale.US
        val text = format(
            getString(R.string.preorder_list_cancel_dialog_message),
            dateTimeFormatter.formatShortDate(rideAt, PRAGUE_TIMEZONE).lowercase(Locale.getDefault()),
            dateTimeFormatter.formatTime(rideAt, PRAGUE_TIMEZONE)
        )
        dialog.setMessage(text)
        dialog.setPositiveButton(getString(R.string.preorder_list_cancel_dialog_yes)) { _: DialogInterface, _ ->
            preorderAnalytics.logScheduledRideCancelYes()
            // Success comes back as PreOrderCanceledEvent, which navigates back in onViewCreated.
            viewModel.cancelRide()
        }
        dialog.setNegativeButton(getString(R.string.preorder_list_cancel_dialog_no)) { dialog: DialogInterface, _ ->
            preorderAnalytics.logScheduledRideCancelNo()
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        private const val ASSISTED_KEY = "ASSISTED_KEY"
        private const val CHANGE_DATE_DIALOG = "ScheduleDateDialog"

        fun newInstance(rideDetail: PasRide): Fragment =
            ScheduledRideDetailFragment().apply {
                // Serialized to JSON here and parsed again in onCreate with the same factory.
                arguments = bundleOf(ASSISTED_KEY to JacksonFactory.create().writeValueAsString(rideDetail))
            }
    }
}
