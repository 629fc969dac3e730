/*
 * Shows a full-screen dialog where a passenger picks a new date and time for a ride, then asks the
 * view model to apply it. The Params go into the fragment arguments under one key, and the view
 * model factory reads them back from there. The view then reads its bounds and disclaimers from
 * the view model's params. Confirm sends the picker's selection to the view model. The view
 * model's action stream then either shows a preorder error dialog or passes the updated ride to
 * onDateChanged and closes.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ScheduleDateDialogBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.base.dialog.LogDialogFragment
import com.norbetra.android.core.preorder.PreorderErrorDialogFactory
import com.norbetra.android.core.preorder.getEarliestPreorderWarning
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.open_api.generated.models.PasRide
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.time.toKotlinDuration
import kotlinx.parcelize.Parcelize

class ChangeDateDialog : LogDialogFragment(true) {

    companion object {
        const val TAG = "ChangeDateDialog"

        /**
         * Stores params under "ASSISTED_KEY", the same key the view model factory reads back, so
         * the dialog must be built through this method.
         */
        fun create(params: Params): ChangeDateDialog {
            return ChangeDateDialog().apply {
                arguments = bundleOf("ASSISTED_KEY" to params)
            }
        }
    }

    @Inject
    lateinit var vmFactory: ChangeDateViewModel.Factory

    @Inject
    lateinit var preorderErrorDialogFactory: PreorderErrorDialogFactory

    /**
     * Lateinit: reading it before the caller assigns it throws, so it must be set before a
     * DateChanged action is handled.
     */
    lateinit var onDateChanged: (PasRide) -> Unit

    // The view model is built by the assisted factory from the Params stored in the arguments.
    private val viewModel by viewModels<ChangeDateViewModel>(factoryProducer = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Casts the stored argument straight to Params, with no fallback when the
                // arguments or the key are absent.
                return vmFactory.create(arguments?.get("ASSISTED_KEY") as Params) as T
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialogAnimated)

        // Injection fills both factories here, so they are set before onViewCreated first touches
        // viewModel and its lazy factory.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.schedule_date_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bb = ScheduleDateDialogBinding.bind(view)

        bb.toolbar.setNavigationOnClickListener { dismiss() }

        // The picker's upper bound is one hour less than latestAllowed, so 48 hours becomes 47
        // hours; a null latestAllowed stays null.
        bb.datePicker.setup(
            viewModel.params.date,
            viewModel.params.earliestAllowed,
            viewModel.params.latestAllowed?.minusHours(1)
        )

        val earliestPreorderWarning =
            getEarliestPreorderWarning(viewModel.params.earliestAllowed?.toKotlinDuration(), null)
        // When no warning comes back, including when earliestAllowed is null and yields none, the
        // earliest disclaimer layout is hidden.
        if (earliestPreorderWarning != null) {
            bb.earliestDisclaimerLayout.visibility = View.VISIBLE
            bb.earliestDisclaimerText.text = earliestPreorderWarning.getString(requireContext())
        } else {
            bb.earliestDisclaimerLayout.visibility = View.GONE
        }

        viewModel.params.preOrderDisclaimer?.let {
            bb.preorderDisclaimerText.text = it
        }
        // Uses the same null check as the text, so a null disclaimer hides the layout and leaves
        // its text unchanged.
        bb.preorderDisclaimerLayout.isVisible = viewModel.params.preOrderDisclaimer != null

        bb.confirmButton.setOnClickListener {
            viewModel.changeDate(bb.datePicker.selectedDateTime)
        }

        viewModel.action.collectAsTransition(this) {
            // A failure shows the error dialog built from the failure data and keeps this dialog
            // open for another choice. A success hands the updated ride to onDateChanged before
            // dismissing.
            when (it) {
                is ChangeDateViewModel.Action.DateChangeFailed -> {
                    preorderErrorDialogFactory
                        .createDialog(requireContext(), it.data)
                        .show()
                }
                is ChangeDateViewModel.Action.DateChanged -> {
                    onDateChanged(it.ride)
                    dismiss()
                }
            }
        }

    }

    /**
     * Parcelable so it can be stored in the fragment arguments.
     */
    @Parcelize
    data class Params(
        val rideId: String,
        val date: ZonedDateTime,
        val earliestAllowed: Duration?,
        val latestAllowed: Duration?,
        val preOrderDisclaimer: String?,
    ) : Parcelable
}
