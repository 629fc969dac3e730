/*
 * A holder that keeps the inflated row view and, on each bind, runs the binder with that view as
 * the receiver.
 */
package com.nornera.app.norbetra.passenger.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class SimpleItemViewHolder<T>(
    override val containerView: View,
    val onBindItem: SimpleItemBinder<T>
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(item: T) {
        onBindItem(containerView, item)
    }

}

typealias SimpleItemBinder<T> = View.(T) -> Unit
