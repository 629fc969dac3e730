/*
 * A reusable RecyclerView ListAdapter in which every row inflates the same layout and the supplied
 * binder lambda fills it with that row's item. DiffUtil takes item identity and content equality
 * from the two lambdas passed in, so those functions decide which rows a newly submitted list
 * rebinds or moves.
 */
package com.nornera.app.norbetra.passenger.order.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

open class SimpleAdapter<T : Any>(@LayoutRes private val layout: Int,
                            private val binder: (SimpleAdapter.SimpleViewHolder, T) -> Unit,
                            areItemsTheSame: (T, T) -> Boolean,
                            areContentsTheSame: (T, T) -> Boolean
) : ListAdapter<T, SimpleAdapter.SimpleViewHolder>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = areItemsTheSame.invoke(oldItem, newItem)
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = areContentsTheSame.invoke(oldItem, newItem)
}) {

    // viewType is ignored because every row shares one layout. attachToRoot is false because
    // RecyclerView attaches the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return LayoutInflater.from(parent.context)
                .inflate(layout, parent, false)
                .let { SimpleViewHolder(it) }
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        binder(holder, getItem(position))
    }

    // Implements LayoutContainer so the binder can reach the row's views through containerView.
    class SimpleViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer
}
