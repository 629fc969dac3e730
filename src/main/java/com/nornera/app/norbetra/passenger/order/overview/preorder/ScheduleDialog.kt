/*
 * Shows a full-screen, non-draggable bottom sheet where the passenger picks when an order should
 * be scheduled. The fragment gets its factory injected in onCreate, then lazily builds one of two
 * view model variants, chosen by a flag stored in its arguments. Option taps go to the view model,
 * and each option list it emits drives the adapter and whether the date picker and confirm button
 * show. Confirming sends the selected option, with the picker's value for a date option, and the
 * dialog closes only when the view model signals timeConfirmed.
 */
package com.nornera.app.norbetra.passenger.order.overview.preorder

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.nornera.app.norbetra.common.util.setFullScreenAndPreventDragging
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ScheduleFullscreenDialogBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.overview.ScheduleOptionAdapter
import com.nornera.app.norbetra.passenger.order.overview.preorder.ScheduleViewModel.ScheduleOption
import com.norbetra.android.core.fragments.LogBottomSheetDialogFragment
import com.norbetra.android.utils.visible
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class ScheduleDialog : LogBottomSheetDialogFragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView; reading binding outside that window
     * throws from requireNotNull.
     */
    private var _binding: ScheduleFullscreenDialogBinding? = null
    private val binding: ScheduleFullscreenDialogBinding
        get() = requireNotNull(_binding)

    @Inject
    lateinit var scheduleViewModelFactory: ScheduleViewModelFactory

    /**
     * The factory reads the injected scheduleViewModelFactory, so viewModel must not be accessed
     * before onCreate has called inject.
     */
    private val viewModel: ScheduleViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(
                    modelClass: Class<T>,
                    extras: CreationExtras
                ): T {

                    // Requires the dialog to be built through newInstance; without a Params entry
                    // in the arguments this cast throws.
                    val args = arguments?.get(ASSISTED_KEY) as Params

                    // The legacy order overview needs its own view model variant
                    @Suppress("UNCHECKED_CAST")
                    return (if (args.legacyOrderOverview) scheduleViewModelFactory.createLegacy()
                    else scheduleViewModelFactory.create()) as T
                }
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, since its factory depends on this injected
        // field.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.schedule_fullscreen_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ScheduleFullscreenDialogBinding.bind(view)

        setFullScreenAndPreventDragging()

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // A tap only reports a selection through scheduleOptionSelected; the confirm button sends
        // scheduleOptionConfirmed.
        val scheduleOptionAdapter = ScheduleOptionAdapter(onClick = {
            viewModel.scheduleOptionSelected(it)
        })
        binding.scheduleOptionsList.adapter = scheduleOptionAdapter

        // Each emission resets the picker's shown date and its allowed earliest and latest bounds.
        viewModel.datePickerData.observe(viewLifecycleOwner) {
            binding.datePicker.setup(it.date, it.earliestAllowed, it.latestAllowed)
        }

        viewModel.scheduleOptions.observe(viewLifecycleOwner) { scheduleOptions ->
            scheduleOptionAdapter.submitList(scheduleOptions)

            // If the selected entry is a Date option, the picker and confirm button appear; any
            // other selected type, or no selection at all, hides both.
            val selectedOption = scheduleOptions.firstOrNull { it.selected }
            val displayDateTimePicker = selectedOption is ScheduleOption.Date
            binding.datePicker.visible(displayDateTimePicker)
            binding.confirmButton.visible(displayDateTimePicker)
            // The listener is replaced on every emission, so it always looks at the list from the
            // latest emission.
            binding.confirmButton.setOnClickListener {
                // A Date option is sent with the picker's current value in place of its own date,
                // other options are sent unchanged, and with no selection nothing is sent.
                scheduleOptions.firstOrNull { it.selected }
                    ?.let { scheduleOption ->
                        val confirmed = when (scheduleOption) {
                            is ScheduleOption.Date -> scheduleOption.copy(
                                date = binding.datePicker.selectedDateTime
                            )

                            else -> scheduleOption
                        }
                        viewModel.scheduleOptionConfirmed(confirmed)
                    }
            }
        }

        // Closing waits for the view model's timeConfirmed event rather than following the confirm
        // tap directly.
        viewModel.timeConfirmed.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep references to the destroyed view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ASSISTED_KEY = "ASSISTED_KEY"

        /**
         * The flag is kept in the arguments bundle, so it is still there when the fragment is
         * recreated and the factory reads it again.
         */
        fun newInstance(fromLegacyOrderOverview: Boolean) =
            ScheduleDialog().apply {
                arguments = bundleOf(
                    ASSISTED_KEY to Params(fromLegacyOrderOverview)
                )
            }

        /**
         * Parcelize makes Params parcelable so it can be stored in the arguments Bundle.
         */
        @Parcelize
        private data class Params(val legacyOrderOverview: Boolean): Parcelable
    }
}
