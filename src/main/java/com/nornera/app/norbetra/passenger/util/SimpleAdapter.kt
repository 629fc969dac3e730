/*
 * A RecyclerView adapter over a fixed list in which every row inflates the same layout and is
 * filled by one binder lambda. Items are read by position, so any change to the list must be
 * reported to the adapter.
 */
package com.nornera.app.norbetra.passenger.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class SimpleAdapter<T> (
    private val items: List<T>,
    @LayoutRes
    private val layout: Int,
    private val binder: SimpleItemBinder<T>
): RecyclerView.Adapter<SimpleItemViewHolder<T>>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return SimpleItemViewHolder(view, binder)
    }

    override fun onBindViewHolder(holder: SimpleItemViewHolder<T>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

}
