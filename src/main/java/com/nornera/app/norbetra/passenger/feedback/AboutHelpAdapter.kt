/*
 * Shows a list of items as list_row rows in a RecyclerView. Each row displays its item's title,
 * and a tap passes the whole item to clickListener. Holders are created by inflating list_row and
 * are bound by position from items.
 */
package com.nornera.app.norbetra.passenger.feedback

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ListRowBinding

class AboutHelpAdapter(private val items: List<Item>, private val clickListener: (Item) -> Unit) :
    RecyclerView.Adapter<AboutHelpAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutHelpAdapter.ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_row, parent, false))
    }

    override fun onBindViewHolder(holder: AboutHelpAdapter.ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The adapter reads only title. linkUri and webviewUri reach other code through the item
     * handed to clickListener.
     */
    data class Item(val title: String, var linkUri: Uri? = null, var webviewUri: Uri? = null)

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ListRowBinding.bind(view)

        fun bind(item: Item) {
            binding.itemView.run {
                firstLine = item.title

                // Set on every bind, replacing the listener from the holder's previous item. A
                // recycled row therefore reports its current item.
                setOnClickListener {
                    clickListener.invoke(item)
                }
            }
        }
    }
}
