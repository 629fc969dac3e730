/*
 * Lists ScheduleOption rows in a RecyclerView, diffing list updates with Differ, and reports each
 * tap as the tapped option. Every holder gets the same position-based lambda from the adapter,
 * which looks the item up when tapped. A holder's listener, set once at creation, therefore needs
 * no rebinding when the list is replaced.
 */
package com.nornera.app.norbetra.passenger.order.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ScheduleItemBinding
import com.nornera.app.norbetra.passenger.order.overview.preorder.ScheduleViewModel.ScheduleOption
import com.norbetra.android.utils.visible

public open class ScheduleOptionAdapter(onClick: (ScheduleOption) -> Unit) :
    ListAdapter<ScheduleOption, ScheduleOptionAdapter.SimpleViewHolder>(Differ()) {

    /**
     * With a list of three options, a tap at position 2 calls onClick(getItem(2)) from the list
     * current at that moment, not from the list at bind time.
     */
    private val onClickComposer: (position: Int) -> Unit = { onClick(getItem(it)) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.schedule_item, parent, false)
        return SimpleViewHolder(onClickComposer, view)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    public class SimpleViewHolder(onClick: (position: Int) -> Unit, view: View) :
        RecyclerView.ViewHolder(view) {

        private val binding: ScheduleItemBinding = ScheduleItemBinding.bind(view).apply {
            root.setOnClickListener {
                // This is NO_POSITION while the row is being removed or not yet laid out, and such
                // taps are dropped rather than passed to getItem.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(position)
            }
        }

        fun bind(scheduleOption: ScheduleOption) {
            with(binding) {
                // Selection drives both the checkmark and the row's selected state, so the two
                // stay in step on every bind.
                checkmark.visible(scheduleOption.selected)
                root.isSelected = scheduleOption.selected
                root.isEnabled = scheduleOption.enabled

                icon.setImageResource(scheduleOption.iconRes)
                // Title and description are resolved with the row's own context each time the row
                // is bound.
                title.text = scheduleOption.title.getString(root.context)
                description.text = scheduleOption.description.getString(root.context)
            }
        }
    }
}
