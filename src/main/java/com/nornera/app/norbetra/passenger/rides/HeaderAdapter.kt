/*
 * A one-row adapter that shows a fixed title in a bare TextView, placed ahead of a section's
 * rides.
 */
package com.nornera.app.norbetra.passenger.rides

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One row: a section's title, above its rides in [RidesFragment].
 */
class HeaderAdapter(private val title: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The TextView is created without a style or layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    /**
     * With a count of 1, position is always 0.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = title
    }
}
