/*
 * RecyclerView adapter over a fixed list that needs no subclass per item type. inflateItem creates
 * a binding for each new holder, and binder, handed to that holder, fills the binding from the
 * item at the bound position.
 */
package com.nornera.app.norbetra.passenger.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class SimpleBindingAdapter<T, V : ViewBinding>(
    private val items: List<T>,
    private val inflateItem: (LayoutInflater, ViewGroup) -> V,
    private val binder: V.(T) -> Unit,
) : RecyclerView.Adapter<SimpleBindingItemViewHolder<T, V>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleBindingItemViewHolder<T, V> {
        val vb = inflateItem(LayoutInflater.from(parent.context), parent)
        return SimpleBindingItemViewHolder(vb, binder)
    }

    override fun onBindViewHolder(holder: SimpleBindingItemViewHolder<T, V>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        // The count comes straight from the list, which is never observed, so changes to it show
        // only after a notify call.
        return items.size
    }
}
