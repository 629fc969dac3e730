/*
 * Shows the profile's saved places in a RecyclerView, one row per shortcut, and sends row actions
 * to a Callback. setData replaces the whole list and rebinds every row. Each bind first resets
 * colours and clickability, because holders are reused, and then fills the title, icon and
 * description by shortcut type and by whether the shortcut is empty. An empty row invites the user
 * to add the place through onAddShortcut. A filled row opens a popup menu, and its item clicks go
 * to a ShortcutsPopupMenuListener holding the same callback.
 */
package com.nornera.app.norbetra.passenger.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ItemProfileShortcutBinding
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutsMenuListener
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutsPopupMenuListener
import com.norbetra.android.basepas.utils.splitAddress
import com.norbetra.android.pas.feature.order.data.Shortcut
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

class ShortcutsAdapter(
    private val context: Context,
    private val callback: Callback
) : RecyclerView.Adapter<ShortcutsAdapter.ShortcutViewHolder>() {

    /**
     * This list is only ever replaced as a whole by setData and is never changed in place.
     */
    private var data: List<Shortcut> = emptyList()

    fun setData(data: List<Shortcut>) {
        this.data = data
        // There is no diffing, so every visible row is rebound on each update.
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_shortcut,parent,false)
        return ShortcutViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        val item = data[position]
        val isEmpty = item.isEmpty()

        // These defaults are set on every bind because a recycled holder may still carry the blue
        // tint, blue text or click state left by an empty row.
        ImageViewCompat.setImageTintList(holder.icon, ContextCompat.getColorStateList(context, R.color.primary_87))
        holder.title.setTextColor(ContextCompat.getColor(context, R.color.primary_87))
        holder.description.setTextColor(ContextCompat.getColor(context, R.color.primary_54))
        holder.itemView.isClickable = false
        holder.actionButton.isClickable = false

        when (item.type) {
            Shortcut.Type.HOME -> {
                holder.title.text = context.getString(R.string.shortcut_home)
                holder.icon.setImageResource(R.drawable.ic_home)
                holder.description.visible()
                // For HOME and WORK, an empty shortcut shows a blue prompt in place of the
                // address. A filled one must have a non-null address, or the assertion throws.
                if (isEmpty) {
                    holder.description.text = holder.description.context.getString(R.string.shortcut_set_home)
                    holder.description.setTextColor(ContextCompat.getColor(holder.description.context, R.color.norbetra_blue))
                } else {
                    holder.description.text = item.address!!.address
                }
            }
            Shortcut.Type.WORK -> {
                holder.title.text = context.getString(R.string.shortcut_work)
                holder.icon.setImageResource(R.drawable.ic_work)
                holder.description.visible()
                if (isEmpty) {
                    holder.description.text = holder.description.context.getString(R.string.shortcut_set_work)
                    holder.description.setTextColor(ContextCompat.getColor(holder.description.context, R.color.norbetra_blue))
                } else {
                    holder.description.text = item.address!!.address
                }
            }
            // An empty CUSTOM row shows a single blue add-favourite entry and hides the
            // description. A filled one splits the address: the first part becomes the title and
            // the second part the description.
            Shortcut.Type.CUSTOM -> {
                if (isEmpty) {
                    holder.title.text = context.getString(R.string.add_favorite_place)
                    holder.title.setTextColor(ContextCompat.getColor(context, R.color.norbetra_blue))
                    holder.description.gone()
                    holder.icon.setImageResource(R.drawable.ic_add_favorite)
                    ImageViewCompat.setImageTintList(holder.icon, ContextCompat.getColorStateList(context, R.color.norbetra_blue))
                } else {
                    holder.title.text = splitAddress(item.address!!.address).first
                    holder.icon.setImageResource(R.drawable.ic_heart_fill)
                    holder.description.text = splitAddress(item.address!!.address).second
                    holder.description.visible()
                }
            }
        }

        // Only one target is made clickable per row: the whole row when the shortcut is empty, and
        // the action button when it is filled.
        if (isEmpty) {
            holder.actionButton.setImageResource(R.drawable.ic_chevron_list)
            holder.itemView.isClickable = true
            holder.itemView.setOnClickListener { callback.onAddShortcut(item) }
        } else {
            holder.actionButton.setImageResource(R.drawable.ic_more)
            holder.actionButton.isClickable = true
            holder.actionButton.setOnClickListener {
                // A new popup is built on each click, so the menu's item visibility always matches
                // the current item.
                val popup = PopupMenu(context, holder.actionButton)
                popup.setOnMenuItemClickListener(ShortcutsPopupMenuListener(item, callback))
                popup.inflate(R.menu.menu_profile_shortcut)
                // The edit item's gone flag is true only for CUSTOM shortcuts. The pin item is
                // visible only for non-CUSTOM shortcuts, and only when the launcher supports
                // pinned shortcuts.
                popup.menu.findItem(R.id.profile_shortcut_edit).gone(item.type == Shortcut.Type.CUSTOM)
                popup.menu.findItem(R.id.profile_shortcut_add_pinned).visible(
                    item.type != Shortcut.Type.CUSTOM
                        && ShortcutManagerCompat.isRequestPinShortcutSupported(context)
                )
                popup.show()
            }
        }
    }

    /**
     * The holder exposes the bound views directly, so onBindViewHolder can set them without going
     * through the binding.
     */
    class ShortcutViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemProfileShortcutBinding.bind(view)

        val icon = binding.icon
        val title = binding.title
        val description = binding.description
        val actionButton = binding.actionButton
    }

    /**
     * This adds onAddShortcut, used by empty rows, to the menu actions inherited from
     * ShortcutsMenuListener.
     */
    interface Callback: ShortcutsMenuListener {

        fun onAddShortcut(shortcut: Shortcut)
    }
}
