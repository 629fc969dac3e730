/*
 * Holds one view binding and runs onBindItem with that binding as receiver each time bind gets an
 * item.
 */
package com.nornera.app.norbetra.passenger.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class SimpleBindingItemViewHolder<T, V : ViewBinding>(
    private val binding: V,
    val onBindItem: V.(T) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T) {
        binding.onBindItem(item)
    }
}
