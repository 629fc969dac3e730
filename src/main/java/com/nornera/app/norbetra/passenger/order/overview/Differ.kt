/*
 * Supplies DiffUtil with the rules for schedule options: entries are the same item when they share
 * a runtime class, and need no rebind when they are equal.
 */
package com.nornera.app.norbetra.passenger.order.overview

import androidx.recyclerview.widget.DiffUtil

import com.nornera.app.norbetra.passenger.order.overview.preorder.ScheduleViewModel

internal class Differ : DiffUtil.ItemCallback<ScheduleViewModel.ScheduleOption>() {
    override fun areItemsTheSame(
        oldItem: ScheduleViewModel.ScheduleOption,
        newItem: ScheduleViewModel.ScheduleOption,
    ): Boolean {
        // This compares the class only, so two options of one subtype with different fields still
        // match here and areContentsTheSame decides.
        return oldItem::class == newItem::class
    }

    override fun areContentsTheSame(
        oldItem: ScheduleViewModel.ScheduleOption,
        newItem: ScheduleViewModel.ScheduleOption,
    ): Boolean {
        return oldItem == newItem
    }
}
