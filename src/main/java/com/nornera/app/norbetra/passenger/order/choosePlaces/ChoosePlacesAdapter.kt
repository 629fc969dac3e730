/*
 * Shows a mixed list of place suggestions in one shared row layout: addresses, history favorites,
 * POIs, a pick-from-map row, saved shortcuts and an add-shortcut row. Each row has an icon, two
 * text lines and an optional action button. updateData replaces the list as a whole.
 * onBindViewHolder first undoes what a recycled holder may still show, then sets up the row by the
 * item's concrete type. A row tap goes to onItemClick, and shortcut rows get their action button
 * and popup menu only when a ShortcutActionsListener is given.
 */
package com.nornera.app.norbetra.passenger.order.choosePlaces

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.nornera.api.taxi.value.FavoritePlaceItem
import com.nornera.api.taxi.value.Poi
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ItemPlaceBinding
import com.nornera.app.norbetra.passenger.order.models.AddCustomShortcut
import com.nornera.app.norbetra.passenger.order.models.Address
import com.nornera.app.norbetra.passenger.order.models.FavoritePlace
import com.nornera.app.norbetra.passenger.order.models.PickFromMap
import com.nornera.app.norbetra.passenger.order.models.PoiItem
import com.nornera.app.norbetra.passenger.order.models.ShortcutItem
import com.nornera.app.norbetra.passenger.order.models.SuggestionItem
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutsMenuListener
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutsPopupMenuListener
import com.bumptech.glide.Glide
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.core.utils.getTintDrawable
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.pas.feature.order.data.Shortcut
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

class ChoosePlacesAdapter(
	private val context: Context,
	private val onItemClick: (SuggestionItem) -> Unit,
	private val shortcutActionsListener: ShortcutActionsListener? = null,
) : RecyclerView.Adapter<ChoosePlacesAdapter.ChoosePlacesViewHolder>() {
	/**
	 * The click listener in onBindViewHolder reads this list when the row is tapped, not when it
	 * is bound.
	 */
	val items = mutableListOf<SuggestionItem>()

	fun updateData(data: List<SuggestionItem>) {
		items.clear()
		items.addAll(data)
		// Every row is rebound because there is no diffing, so the positions captured by click
		// listeners stay in step with the new list.
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePlacesViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val view = inflater.inflate(R.layout.item_place, parent, false)
		return ChoosePlacesViewHolder(view)
	}

	override fun onBindViewHolder(holder: ChoosePlacesViewHolder, position: Int) {
		// These resets matter because rows are recycled: a shortcut row's blue second line, an
		// add-shortcut row's blue first line or a hidden second line would otherwise carry over to
		// the next item bound to this holder.
		holder.actionButton.gone()
		holder.firstLine.setTextColor(ContextCompat.getColor(context, R.color.primary_87))
		holder.secondLine.setTextColor(ContextCompat.getColor(context, R.color.primary_54))
		holder.secondLine.visible()
		// Cancels any POI image load still running into this icon, so a late image from an earlier
		// item cannot land on the row now being bound.
		Glide.with(context).clear(holder.icon)

		when (val item = items[position]) {
			is Address -> setAddress(holder, item.address)
			is FavoritePlace -> setFavoritePlace(holder, item.favoritePlace)
			is PoiItem -> setPoiPlace(holder, item.poi)
			is PickFromMap -> setSelectFromMap(holder)
			is ShortcutItem -> setShortcut(holder, item.shortcut)
			is AddCustomShortcut -> setAddCustomShortcut(holder)
		}

		// The item is looked up again at click time using the position captured at bind time.
		holder.itemView.setOnClickListener { onItemClick(items[position]) }
	}

	/**
	 * Tints the drawable resource with the colour resource; alpha defaults to 1, which undoes any
	 * dimming left on a recycled icon.
	 */
	private fun setIcon(
		holder: ChoosePlacesViewHolder,
		@DrawableRes icon: Int,
		@ColorRes color: Int,
		alpha: Float = 1f
	) {
		holder.icon.setImageDrawable(getTintDrawable(context, icon, color))
		holder.icon.alpha = alpha
	}

	/**
	 * HOME and WORK always show their title; when empty they show a blue "set" prompt in the
	 * second line, and otherwise the saved address.
	 */
	private fun setShortcut(holder: ChoosePlacesViewHolder, shortcut: Shortcut) {
		when (shortcut.type) {
			Shortcut.Type.HOME -> {
				setIcon(holder, R.drawable.ic_home, R.color.norbetra_blue)
				holder.firstLine.text = context.getString(R.string.shortcut_home)
				if (shortcut.isEmpty()) {
					holder.secondLine.setTextColor(ContextCompat.getColor(context, R.color.norbetra_blue))
					holder.secondLine.text = context.getString(R.string.shortcut_set_home)
				} else {
					// A non-empty shortcut is expected to carry an address; if it is null, the !!
					// throws here.
					holder.secondLine.text = shortcut.address!!.address
				}
			}

			Shortcut.Type.WORK -> {
				setIcon(holder, R.drawable.ic_work, R.color.norbetra_blue)
				holder.firstLine.text = context.getString(R.string.shortcut_work)
				if (shortcut.isEmpty()) {
					holder.secondLine.setTextColor(ContextCompat.getColor(context, R.color.norbetra_blue))
					holder.secondLine.text = context.getString(R.string.shortcut_set_work)
				} else {
					holder.secondLine.text = shortcut.address!!.address
				}
			}

			Shortcut.Type.CUSTOM -> {
				if (!shortcut.isEmpty()) {
					setIcon(holder, R.drawable.ic_heart_fill, R.color.norbetra_blue)
					// splitAddress returns a pair: its first part goes to the top line and its
					// second to the bottom line.
					holder.firstLine.text = splitAddress(shortcut.address!!.address).first
					holder.secondLine.text = splitAddress(shortcut.address!!.address).second
				} else {
					setIcon(holder, R.drawable.ic_heart_fill, R.color.norbetra_blue)
					holder.firstLine.text = ""
					holder.secondLine.text = ""
				}
			}
		}
		// With no listener, the action button stays hidden from the reset in onBindViewHolder.
		if (shortcutActionsListener == null) {
			return
		}
		with(holder.actionButton) {
			if (!shortcut.isEmpty()) {
				visible()
				setImageResource(R.drawable.ic_more)
				setOnClickListener {
					PopupMenu(this@ChoosePlacesAdapter.context, this).apply {
						val listener = ShortcutsPopupMenuListener(shortcut, shortcutActionsListener)
						setOnMenuItemClickListener(listener)
						inflate(R.menu.menu_profile_shortcut)
						// The edit item's visibility depends on whether the shortcut is CUSTOM;
						// the pin item is shown only for a non-CUSTOM type when the launcher
						// supports pin requests.
						menu.findItem(R.id.profile_shortcut_edit).gone(shortcut.type == Shortcut.Type.CUSTOM)
						menu.findItem(R.id.profile_shortcut_add_pinned).visible(
							shortcut.type != Shortcut.Type.CUSTOM &&
									ShortcutManagerCompat.isRequestPinShortcutSupported(this@ChoosePlacesAdapter.context)
						)
						this.show()
					}
				}
			} else if (shortcut.type != Shortcut.Type.CUSTOM) {
				visible()
				setImageResource(R.drawable.baseline_close_black_24dp)
				setOnClickListener { shortcutActionsListener.onHideShortcut(shortcut) }
			}
		}
	}

	/**
	 * The blue first line set here is undone for later items by the colour reset in
	 * onBindViewHolder.
	 */
	private fun setAddCustomShortcut(holder: ChoosePlacesViewHolder) {
		setIcon(holder, R.drawable.ic_add_favorite, R.color.norbetra_blue)
		holder.firstLine.setText(R.string.add_favorite_place)
		holder.firstLine.setTextColor(ContextCompat.getColor(context, R.color.norbetra_blue))
		holder.secondLine.gone()
	}

	private fun setSelectFromMap(holder: ChoosePlacesViewHolder) {
		holder.firstLine.setText(R.string.choose_from_map)
		holder.secondLine.gone()
		setIcon(holder, R.drawable.ic_choose_on_map, R.color.norbetra_blue)
	}

	private fun setAddress(holder: ChoosePlacesViewHolder, address: LocationAndAddress) {
		setAddress(address.address, holder.firstLine, holder.secondLine)
		setIcon(holder, R.drawable.ic_pin, R.color.norbetra_blue)
	}

	private fun setFavoritePlace(holder: ChoosePlacesViewHolder, favoritePlace: FavoritePlaceItem) {
		setAddress(favoritePlace.location.placeName, holder.firstLine, holder.secondLine)
		setIcon(holder, R.drawable.ic_history, R.color.norbetra_blue)
	}

	/**
	 * POIs use a remote icon loaded by Glide instead of a tinted resource, so alpha is set here
	 * directly rather than through setIcon.
	 */
	private fun setPoiPlace(holder: ChoosePlacesViewHolder, poi: Poi) {
		holder.firstLine.text = poi.label
		if (poi.sublabel.isNullOrEmpty()) {
			holder.secondLine.gone()
		} else {
			holder.secondLine.text = poi.sublabel
			holder.secondLine.visible()
		}
		Glide.with(context).load(poi.icon.url).into(holder.icon)
		holder.icon.alpha = 1.0f
	}

	/**
	 * Example: "Main St 5, Springfield, USA" gives "Main St 5" and "Springfield, USA"; "Main St 5"
	 * gives an empty second line; null gives two empty lines.
	 */
	private fun setAddress(address: String?, firstTextView: TextView, secondTextView: TextView) {
		// Splits at the first comma only; the rest goes to the second line
		val lines = (address ?: "").split(",".toRegex(), 2)

		firstTextView.text = lines[0].trim()
		secondTextView.text = if (lines.size == 2) lines[1].trim() else ""

		firstTextView.visible()
		secondTextView.visible()
	}

	/**
	 * Binds the row layout once per holder and exposes its four views through getters.
	 */
	class ChoosePlacesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		private val binding = ItemPlaceBinding.bind(view)
		val firstLine: TextView
			get() = binding.firstLine
		val secondLine: TextView
			get() = binding.secondLine
		val icon: ImageView
			get() = binding.icon
		val actionButton: ImageView
			get() = binding.actionButton
	}

	/**
	 * Adds hiding an empty HOME or WORK shortcut to the menu callbacks that
	 * ShortcutsPopupMenuListener sends.
	 */
	interface ShortcutActionsListener : ShortcutsMenuListener {
		fun onHideShortcut(shortcut: Shortcut)
	}
}
