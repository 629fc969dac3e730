/*
 * Shows a full-screen confirmation after a taxi pre-order is scheduled. It summarises the pickup,
 * destination, date and any payment, project code or special request, and lets the passenger add
 * the ride to the device calendar or open the event already added. The order comes in through the
 * fragment arguments and is handed to the view model once. The screen then re-renders from each
 * preOrderInfo emission. Adding to the calendar either runs at once when both calendar permissions
 * are granted, or waits for the runtime permission result, which decides the flag passed to
 * addToCalendar.
 */
package com.nornera.app.norbetra.passenger.order.overview.preorder

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ScheduleSuccessDialogBinding
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.parcelable.kotlin.PasTaxiOrderWrapper
import com.nornera.app.norbetra.passenger.parcelable.kotlin.toWrapper
import com.norbetra.android.core.calendar.CalendarEventClient
import com.nornera.app.norbetra.passenger.rides.RidesFragment
import com.norbetra.android.core.app.FeatureFlagHelper
import com.bumptech.glide.Glide
import com.norbetra.android.core.PermissionProvider
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import com.norbetra.api.model.taxi.order.PasTaxiOrder
import javax.inject.Inject

class ScheduleSuccessDialog : DialogFragment() {

    companion object {
        /**
         * Matched in onRequestPermissionsResult so that only this dialog's calendar request
         * triggers addToCalendar.
         */
        private const val PERMISSION_REQUEST_CODE = 1000

        /**
         * Stores the order as a parcelable wrapper under "ASSISTED_KEY". onViewCreated reads the
         * same key back, so the two must stay in step.
         */
        fun newInstance(pasTaxiOrder: PasTaxiOrder): ScheduleSuccessDialog =
            ScheduleSuccessDialog().apply {
                arguments = bundleOf(
                    "ASSISTED_KEY" to pasTaxiOrder.toWrapper()
                )
            }
    }

    @Inject
    lateinit var vmFactory: ViewModelFactory<ScheduleSuccessViewModel>

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var permissionProvider: PermissionProvider

    @Inject
    lateinit var calendarEventClient: CalendarEventClient

    /**
     * Created on first access, and the factory lambda reads vmFactory at that point, so injection
     * in onCreate has to happen before then.
     */
    private val viewModel: ScheduleSuccessViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog)
        // Must run before anything touches viewModel, because vmFactory is a lateinit field.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.schedule_success_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ScheduleSuccessDialogBinding.bind(view)
        // When the view model is retained across recreation and already holds data, this skips
        // rebuilding it from the arguments.
        if (!viewModel.preOrderInfo.isInitialized) {
            viewModel.init((arguments?.get("ASSISTED_KEY") as PasTaxiOrderWrapper).toSource())
        }
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.viewButton.setOnClickListener {
            requireActivity().supportFragmentManager.let {
                // Pushes the rides list onto the activity's fragment manager before closing this
                // dialog.
                FragmentOperator(it).add(RidesFragment(), true)
            }
            dismiss()
        }
        binding.addToCalendarButton.setOnClickListener {
            viewModel.logAddEventToCalendar()
            val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            if (permissionProvider.areGranted(permissions)) {
                viewModel.addToCalendar(true)
            } else {
                // The outcome arrives in onRequestPermissionsResult, which calls addToCalendar
                // with whether every permission was granted.
                requestPermissions(permissions, PERMISSION_REQUEST_CODE)
            }
        }
        binding.viewInCalendarButton.setOnClickListener {
            // Does nothing until the view model reports a calendar event id.
            calendarEventClient.showEvent(
                viewModel.preOrderInfo.value?.calendarEventId ?: return@setOnClickListener
            )
        }
        binding.doneButton.setOnClickListener { dismiss() }

        viewModel.preOrderInfo.observe(viewLifecycleOwner) { preOrderInfo ->
            with(binding.summaryLayout) {
                pickupText.text = preOrderInfo.pickup
                destinationText.text = preOrderInfo.destination
                // Each optional row is filled and shown when its value is present, and hidden when
                // it is null, so stale rows never remain after a re-emission.
                preOrderInfo.payerAndPayment?.let { payerAndPayment ->
                    paymentIcon.setImageResource(payerAndPayment.icon)
                    paymentText.text = payerAndPayment.text.getString(requireContext())
                    paymentRow.visible()
                } ?: paymentRow.gone()
                preOrderInfo.projectCode?.let { projectCode ->
                    projectCodeIcon.setImageResource(projectCode.icon)
                    projectCodeText.text = projectCode.text.getString(requireContext())
                    projectCodeRow.visible()
                } ?: projectCodeRow.gone()
                preOrderInfo.specialRequest?.let { specialRequest ->
                    Glide.with(requireContext()).load(specialRequest.image.url).into(specialRequestIcon)
                    specialRequestText.text = specialRequest.title
                    specialRequestRow.visible()
                } ?: specialRequestRow.gone()
            }
            binding.dateText.text = preOrderInfo.pickupDate.getString(requireContext())
            // The add and view buttons are mutually exclusive. With no event id, only add is
            // visible. Once an id exists, add hides and view appears.
            binding.addToCalendarButton.visible(visible = preOrderInfo.calendarEventId == null)
            binding.viewInCalendarButton.gone(gone = preOrderInfo.calendarEventId == null)
        }

        // Shows a toast once for every emission of calendarEventCreated.
        viewModel.calendarEventCreated.observe(viewLifecycleOwner) {
            Toast.makeText(context, R.string.preorder_success_event_created, Toast.LENGTH_LONG).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty result array means the request was interrupted, and then nothing is added.
            PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty()) {
                // Passes true only if both permissions were granted. For example, read granted but
                // write denied gives false.
                viewModel.addToCalendar(grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            }
        }
    }
}
