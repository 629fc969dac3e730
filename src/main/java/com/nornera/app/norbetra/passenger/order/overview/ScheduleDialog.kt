/*
 * Shows schedule options from a shared ScheduleViewModel in a bottom sheet. Whether any option is
 * a Date decides full-screen mode, the layout and whether descriptions show. Tapping a row reports
 * to the view model, and each scheduleOptions update redraws the list and shows the date picker
 * only for a selected Date. Confirm sends the selected option, with a Date carrying the picker's
 * time, and timeConfirmed closes the dialog.
 */
package com.nornera.app.norbetra.passenger.order.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.nornera.app.norbetra.common.util.ViewModelFactory
import com.nornera.app.norbetra.common.util.observe
import com.nornera.app.norbetra.common.util.setFullScreenAndPreventDragging
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.preorder.PreorderDatePickerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import javax.inject.Inject

class ScheduleDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var scheduleViewModelFactory: ViewModelFactory<ScheduleViewModel>

    // Scoped to the parent fragment when there is one, otherwise to this dialog
    private val viewModel: ScheduleViewModel by lazy {
        val owner: ViewModelStoreOwner = parentFragment ?: this
        val factory: ViewModelProvider.Factory = scheduleViewModelFactory
        // The fixed key makes any lookup with this key on the same owner return this same
        // instance.
        ViewModelProvider(owner, factory).get("ScheduleViewModel", ScheduleViewModel::class.java)
    }

    /**
     * Yields false while scheduleOptions has no value yet, so the dialog then opens as a draggable
     * sheet.
     */
    private fun hasDateOption() =
        viewModel.scheduleOptions.value?.any { it is ScheduleViewModel.ScheduleOption.Date } ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before hasDateOption, since the first viewModel access runs the lazy block,
        // which reads the lateinit factory.
        getPassengerComponent().inject(this)
        if (hasDateOption()) {
            setFullScreenAndPreventDragging()
        }
        // The view model hears of the opening before any view exists.
        viewModel.onScheduleOpened(hasDateOption())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is picked once here, so later option changes do not swap it.
        return inflater.inflate(
            if (hasDateOption()) R.layout.schedule_fullscreen_dialog else R.layout.schedule_bottomsheet_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { dismiss() }
        view.findViewById<RecyclerView>(R.id.schedule_options_list).adapter = adapter
        // Each datePickerData emission resets the picker's date and its allowed range.
        viewModel.datePickerData.observe(viewLifecycleOwner) {
            view?.findViewById<PreorderDatePickerView>(R.id.date_picker)?.setup(it.date, it.earliestAllowed, it.latestAllowed)
        }
        viewModel.scheduleOptions.observe(viewLifecycleOwner) { scheduleOptions ->
            adapter.submitList(scheduleOptions)
            view?.findViewById<PreorderDatePickerView>(R.id.date_picker)?.apply {
                // Shows the picker only when the selected option is a Date; with nothing selected,
                // find returns null and the picker is hidden.
                visibility = if (scheduleOptions.find { it.selected } is ScheduleViewModel.ScheduleOption.Date) View.VISIBLE else View.GONE
            }
            // Set again on each emission so the click uses the latest list; with nothing selected
            // a click does nothing.
            view?.findViewById<MaterialButton>(R.id.confirm_button)?.setOnClickListener {
                scheduleOptions.find { it.selected }?.let { option ->
                    viewModel.scheduleOptionConfirmed(
                        when (option) {
                            is ScheduleViewModel.ScheduleOption.Date ->
                                option.copy(date = view.findViewById<PreorderDatePickerView>(R.id.date_picker).selectedDateTime)
                            else -> option
                        }
                    )
                }
            }
        }
        // Any timeConfirmed event closes the dialog, whatever its value.
        viewModel.timeConfirmed.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    /**
     * Built at construction, but viewModel is only read when a row binds or is clicked, after
     * onCreate.
     */
    private val adapter = SimpleAdapter<ScheduleViewModel.ScheduleOption>(
        R.layout.schedule_item,
        { holder, item ->
            holder.containerView.setOnClickListener { viewModel.scheduleOptionSelected(item) }
            holder.containerView.findViewById<View>(R.id.checkmark).apply {
                visibility = if (item.selected) View.VISIBLE else View.GONE
            }
            holder.containerView.isSelected = item.selected
            holder.containerView.isEnabled = item.enabled
            holder.containerView.findViewById<ImageView>(R.id.icon).setImageResource(item.iconRes)
            holder.containerView.findViewById<TextView>(R.id.title).apply {
                text = item.title.getString(holder.containerView.context)
            }
            holder.containerView.findViewById<TextView>(R.id.description).apply {
                // Descriptions depend on the whole list having a Date option, not on this item.
                visibility = if (hasDateOption()) View.VISIBLE else View.GONE
                text = item.description.getString(holder.containerView.context)
            }
        },
        { old, new -> old::class == new::class },
        { old, new -> old == new }
    )
}
