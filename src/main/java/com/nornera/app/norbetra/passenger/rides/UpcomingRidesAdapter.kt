/*
 * Shows a replaceable list of rides in a RecyclerView, building each row with a callback that
 * takes a ride navigation type.
 */
package com.nornera.app.norbetra.passenger.rides

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class UpcomingRidesAdapter(
    private val onItemClick: (RideItem.NavigationType) -> Unit
) : RecyclerView.Adapter<RidesViewHolder>() {

    private val items = mutableListOf<RideItem>()

    fun updateData(data: Collection<RideItem>) {
        items.clear()
        items.addAll(data)
        // Redraws every row, since the old and new lists are never compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RidesViewHolder {
        // Every row uses the same holder kind, so viewType is ignored.
        return RidesViewHolder.create(parent, onItemClick)
    }

    override fun onViewDetachedFromWindow(holder: RidesViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RidesViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
