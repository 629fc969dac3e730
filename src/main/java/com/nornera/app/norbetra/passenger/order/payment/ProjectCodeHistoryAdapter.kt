/*
 * Shows a list of code strings in a RecyclerView and passes the tapped string to the onItemClick
 * callback. updateData replaces the whole list, treating null as empty, and then redraws every
 * row.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornera.app.norbetra.passenger.R

class ProjectCodeHistoryAdapter(
    private val onItemClick: (codeSting: String) -> Unit
) : RecyclerView.Adapter<ProjectCodeHistoryAdapter.ViewHolder>() {

    private val items = mutableListOf<String>()

    fun updateData(data: List<String>?) {
        items.clear()
        if (data != null) {
            items.addAll(data)
        }
        // A full refresh is needed because the list is replaced wholesale, with no diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_project_code_history, parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val str = items[position]
        holder.title.text = str
        // The listener captures the string rather than the position, and each rebind sets a fresh
        // listener.
        holder.itemView.setOnClickListener {
            onItemClick(str)
        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val title: TextView = v.findViewById(R.id.title)
    }
}
