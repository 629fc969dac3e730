/*
 * Renders one RideItem into a row of the item_ride layout and reports taps through the callback
 * given at construction. create inflates the layout and builds the holder, and RecyclerView then
 * calls bind for each item shown. bind sets the progress, addresses, ride type badge, stop count
 * and click state. It gets the title text from title, which passes a label to coloredLabel to
 * append a colored suffix.
 */
package com.nornera.app.norbetra.passenger.rides

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ItemRideBinding
import com.norbetra.android.core.utils.color
import com.norbetra.android.core.components.ride.RideTypeBadge
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.gone
import com.norbetra.android.core.utils.visible

class RidesViewHolder(
    view: View,
    private val onItemClick: (RideItem.NavigationType) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private val binding: ItemRideBinding = ItemRideBinding.bind(view)

    /**
     * Each visibility, icon and clickable state is set in both branches, so a recycled row keeps
     * none of them from the item it showed before.
     */
    fun bind(rideItem: RideItem) {
        val context = binding.root.context
        binding.progress.visible(rideItem.progress)
        binding.title.text = title(rideItem, context)
        binding.pickupAddress.text = rideItem.pickupName
        binding.destinationAddress.text = rideItem.destinationName
        binding.rideType.withThemedContent {
            RideTypeBadge(rideItem.type)
        }

        val additionalStops = rideItem.additionalStops
        if (additionalStops > 0) {
            binding.moreStops.visible()
            // For additionalStops = 2, the plural form for quantity 2 is chosen, 2 is filled in as
            // its argument, and "+" is put in front.
            binding.moreStops.text = "+${context.resources.getQuantityString(R.plurals.stops_argI, additionalStops, additionalStops)}"
            binding.addressIcon.setImageResource(R.drawable.route_multi)
        } else {
            binding.moreStops.gone()
            binding.addressIcon.setImageResource(R.drawable.route)
        }

        if (rideItem.navigationType != null) {
            binding.chevron.visible()
            binding.root.isClickable = true
            // The lambda captures this rideItem, so a tap reports the navigation target of the
            // item bound most recently.
            binding.root.setOnClickListener { onItemClick.invoke(rideItem.navigationType) }
        } else {
            binding.chevron.gone()
            binding.root.isClickable = false
        }
    }

    private fun title(rideItem: RideItem, context: Context): CharSequence {
        val title = rideItem.title
        // Label is sealed, so this when covers every case without an else; a null label leaves the
        // title as it is.
        return when (val label = rideItem.label) {
            null -> title
            RideItem.Label.Canceled -> coloredLabel(title, context, context.getString(R.string.cancelled), R.color.fill_error)
            RideItem.Label.Undelivered -> coloredLabel(title, context, context.getString(R.string.undelivered), R.color.fill_error)
            // The failure labels use the error color, and only the verification code below uses
            // the brand color.
            RideItem.Label.AuctionFailed -> coloredLabel(title, context, context.getString(R.string.failed), R.color.fill_error)
            is RideItem.Label.VerificationCode -> coloredLabel(
                title,
                context,
                context.getString(R.string.verification_code_x, label.code),
                R.color.fill_brand
            )
        }
    }

    private fun coloredLabel(title: String, context: Context, label: String, @ColorRes color: Int): CharSequence {
        // A title "Ride" and label "Done" give "Ride · Done"; the label is appended last, so its
        // characters are the final label.length ones.
        val builder = SpannableStringBuilder("$title \u00b7 $label")
        // The span runs from builder.length - label.length to the end, so only the label is
        // colored and the title and separator keep the default color.
        builder.setSpan(
            ForegroundColorSpan(context.color(color)),
            builder.length - label.length,
            builder.length,
            0
        )
        return builder
    }

    companion object {
        fun create(parent: ViewGroup,  onItemClick: (RideItem.NavigationType) -> Unit): RidesViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself,
            // while parent still supplies the layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ride, parent, false)
            return RidesViewHolder(view, onItemClick)
        }
    }
}
