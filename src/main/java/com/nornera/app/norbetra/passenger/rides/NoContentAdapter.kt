/*
 * RecyclerView adapter holding at most one row, which shows the fixed title text; setting
 * isVisible switches between zero rows and one.
 */
package com.nornera.app.norbetra.passenger.rides

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornera.app.norbetra.passenger.R

class NoContentAdapter(
    private val title: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isVisible: Boolean = false
        set(value) {
            // notifyDataSetChanged makes the RecyclerView ask getItemCount again, so setting the
            // flag adds or removes the row.
            field = value

            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EmptyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_no_content, parent, false)
        )
    }

    override fun getItemCount() = if (isVisible) 1 else 0

    /**
     * The cast holds because onCreateViewHolder only ever creates EmptyViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EmptyViewHolder).description.text = title
    }

    private class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = view.findViewById(R.id.description)
    }
}
