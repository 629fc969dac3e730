/*
 * Shows a full-screen confirmation dialog for a scheduled taxi order. The order comes in through
 * fragment arguments and is passed to ScheduleSuccessViewModel. Dependencies are injected in
 * onCreate, the view model is initialized once from the arguments, and each preOrderInfo emission
 * is rendered into rows that are shown or hidden depending on which optional fields are present.
 * Calendar actions go through the view model. Adding an event first checks or requests calendar
 * permissions, and once an event id exists, a button that opens the event through
 * CalendarEventClient replaces the add button.
 */
package com.nornera.app.norbetra.passenger.order.overview

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norbetra.android.core.PermissionProvider
import com.nornera.app.norbetra.common.util.ViewModelFactory
import com.nornera.app.norbetra.common.util.observe
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.calendar.CalendarEventClient
import com.nornera.app.norbetra.passenger.rides.RidesFragment
import com.norbetra.android.core.app.FeatureFlagHelper
import com.bumptech.glide.Glide
import com.norbetra.api.model.taxi.order.PasTaxiOrder
import com.nornera.app.norbetra.passenger.parcelable.kotlin.PasTaxiOrderWrapper
import com.nornera.app.norbetra.passenger.parcelable.kotlin.toWrapper
import kotlinx.parcelize.Parcelize
import kotlinx.android.synthetic.main.schedule_success_dialog.*
import javax.inject.Inject

class ScheduleSuccessDialog : DialogFragment() {

    /**
     * Lazy because scheduleSuccessViewModelFactory is a lateinit filled by injection in onCreate,
     * so the first access must come after that, as it does in onViewCreated.
     */
    private val viewModel: ScheduleSuccessViewModel by lazy {
        ViewModelProvider(this, scheduleSuccessViewModelFactory).get(ScheduleSuccessViewModel::class.java)
    }

    @Inject
    lateinit var calendarEventClient: CalendarEventClient

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var permissionProvider: PermissionProvider

    @Inject
    lateinit var scheduleSuccessViewModelFactory: ViewModelFactory<ScheduleSuccessViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog)
        // Injection has to run here, before onViewCreated first touches viewModel; otherwise the
        // lazy lookup would read the uninitialized factory and throw.
        getPassengerComponent(this).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.schedule_success_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model can outlive a recreated view, so when preOrderInfo is already set the
        // arguments are not read again. requireNotNull throws if the arguments hold no order.
        if (!viewModel.preOrderInfo.isInitialized) {
            viewModel.init(requireNotNull(arguments?.getParcelable<Args>(PREORDER_INFO_ARG_KEY)?.pasTaxiOrder?.toSource()))
        }

        toolbar.setNavigationOnClickListener {
            dismiss()
        }
        // Opens RidesFragment through the activity's fragment manager before closing this dialog.
        view_button.setOnClickListener {
            FragmentOperator(requireActivity().supportFragmentManager)
                .add(RidesFragment(), true)
            dismiss()
        }
        add_to_calendar_button.setOnClickListener {
            viewModel.logAddEventToCalendar()
            val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            // Both read and write calendar permissions must already be granted to add directly.
            // Otherwise the outcome arrives later in onRequestPermissionsResult.
            if (permissionProvider.areGranted(permissions)) {
                // ok, we have permission
                viewModel.addToCalendar(permissionGranted = true)
            } else {
                requestPermissions(permissions, PERMISSION_REQUEST_CODE)
            }
        }
        view_in_calendar_button.setOnClickListener {
            // Does nothing while there is no order info or the order has no calendar event id yet.
            viewModel.preOrderInfo.value?.let {
                it.calendarEventId?.let { calendarEventId ->
                    calendarEventClient.showEvent(calendarEventId)
                }
            }
        }
        done_button.setOnClickListener {
            dismiss()
        }

        // Runs on every emission, so each optional row sets its visibility in both branches and a
        // row hidden or shown earlier never keeps a stale state.
        viewModel.preOrderInfo.observe(viewLifecycleOwner) { preOrderInfo ->
            date_text.text = preOrderInfo.pickupDate.getString(requireContext())

            pickup_text.text = preOrderInfo.pickup
            destination_text.text = preOrderInfo.destination

            preOrderInfo.payerAndPayment?.let { payerAndPayment ->
                payment_icon.setImageResource(payerAndPayment.icon)
                payment_text.text = payerAndPayment.text.getString(requireContext())
                payment_row.visibility = View.VISIBLE
            } ?: run {
                payment_row.visibility = View.GONE
            }

            preOrderInfo.projectCode?.let { projectCode ->
                project_code_icon.setImageResource(projectCode.icon)
                project_code_text.text = projectCode.text.getString(requireContext())
                project_code_row.visibility = View.VISIBLE
            } ?: run {
                project_code_row.visibility = View.GONE
            }

            preOrderInfo.specialRequest?.let { specialRequest ->
                Glide.with(requireContext()).load(specialRequest.image.url)
                    .into(special_request_icon)
                special_request_text.text = specialRequest.title
                special_request_row.visibility = View.VISIBLE
            } ?: run {
                special_request_row.visibility = View.GONE
            }

            // The note row is hidden for every order, regardless of its content.
            note_for_driver_row.visibility = View.GONE

            // Exactly one of the two calendar buttons is visible: add while there is no event id,
            // view once there is one.
            add_to_calendar_button.visibility =
                if (preOrderInfo.calendarEventId == null) View.VISIBLE else View.GONE

            view_in_calendar_button.visibility =
                if (preOrderInfo.calendarEventId == null) View.GONE else View.VISIBLE
        }

        // The emitted value is ignored, and each emission shows one toast.
        viewModel.calendarEventCreated.observe(viewLifecycleOwner) {
            Toast.makeText(context, R.string.preorder_success_event_created, Toast.LENGTH_LONG).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // When the request comes back with no results, addToCalendar is not called at all,
                // so nothing is reported to the view model.
                if (grantResults.isNotEmpty()) {
                    // Counts as accepted only if every result is PERMISSION_GRANTED. For example,
                    // [GRANTED, DENIED] stops at the second entry with false, and addToCalendar
                    // still runs with permissionGranted = false.
                    var permissionsAccepted = true
                    for (grantResult in grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            permissionsAccepted = false
                            break
                        }
                    }
                    viewModel.addToCalendar(permissionGranted = permissionsAccepted)
                }
            }
        }
    }

    /**
     * Wraps the order as PasTaxiOrderWrapper so it can be stored as a Parcelable in the arguments
     * bundle. onViewCreated turns it back with toSource.
     */
    @Parcelize
    private data class Args(val pasTaxiOrder: PasTaxiOrderWrapper?) : Parcelable

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1000
        private const val PREORDER_INFO_ARG_KEY = "PREORDER_INFO_ARG_KEY"

        /**
         * Builds the dialog with the order placed in its arguments, which are kept when the
         * fragment is recreated, unlike constructor parameters.
         */
        fun newInstance(pasTaxiOrder: PasTaxiOrder): ScheduleSuccessDialog =
            ScheduleSuccessDialog().apply {
                arguments = bundleOf(PREORDER_INFO_ARG_KEY to Args(pasTaxiOrder.toWrapper()))
            }
    }
}
