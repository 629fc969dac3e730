/*
 * Shows past rides in a paged RecyclerView list. PagingDataAdapter diffs RideItem pages with
 * REPO_COMPARATOR and binds each loaded item through RidesViewHolder, which gets the click
 * callback with the item's navigation type. A nested load-state adapter and holder inflate
 * item_ride_loading and show its progress bar only while the load state is Loading.
 */
package com.nornera.app.norbetra.passenger.rides

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ItemRideLoadingBinding
import com.norbetra.android.core.utils.visible

class PastRidesAdapter(private val onItemClick: (RideItem.NavigationType) -> Unit) :
    PagingDataAdapter<RideItem, RidesViewHolder>(REPO_COMPARATOR) {

    init {
        withLoadStateHeader(PastRidesLoadStateAdapter())
    }

    /**
     * Every position uses the same holder type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RidesViewHolder {
        return RidesViewHolder.create(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: RidesViewHolder, position: Int) {
        // getItem can return null for a position that is not loaded yet, and binding is skipped
        // then.
        val ride: RideItem? = getItem(position)
        if (ride != null) {
            holder.bind(ride)
        }
    }

    private class PastRidesLoadStateAdapter : LoadStateAdapter<PastRidesLoadStateViewHolder>() {
        override fun onBindViewHolder(holder: PastRidesLoadStateViewHolder, loadState: LoadState) {
            holder.bind(loadState)
        }

        override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PastRidesLoadStateViewHolder {
            return PastRidesLoadStateViewHolder.create(parent)
        }
    }

    private class PastRidesLoadStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val biding: ItemRideLoadingBinding = ItemRideLoadingBinding.bind(view)

        fun bind(loadState: LoadState) {
            // Not-loading and error states both pass false.
            biding.progressBar.visible(loadState is LoadState.Loading)
        }

        companion object {
            fun create(parent: ViewGroup): PastRidesLoadStateViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ride_loading, parent, false)
                return PastRidesLoadStateViewHolder(view)
            }
        }
    }

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<RideItem>() {
            // Identity is the ride id, so a ride whose fields change is treated as the same item.
            // areContentsTheSame then uses equals to decide whether it must be rebound.
            override fun areItemsTheSame(oldItem: RideItem, newItem: RideItem): Boolean =
                oldItem.rideId == newItem.rideId

            override fun areContentsTheSame(oldItem: RideItem, newItem: RideItem): Boolean =
                oldItem == newItem
        }
    }
}
