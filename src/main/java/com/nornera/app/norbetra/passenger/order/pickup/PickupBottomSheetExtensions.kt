/*
 * Maps an order type to title and button string resources, and fills a pickup bottom-sheet binding
 * with availability, address or loading content. Each string helper picks the taxi resource only
 * for OrderType.TAXI and the delivery resource for every other type. showAddress and showLoading
 * write the same two text rows and switch iconSwitcher between the icon and the progress child, so
 * whichever ran last decides how the row looks.
 */
package com.nornera.app.norbetra.passenger.order.pickup

import android.animation.LayoutTransition
import android.text.method.LinkMovementMethod
import android.view.animation.DecelerateInterpolator

import androidx.core.text.HtmlCompat

import com.norbetra.android.utils.displayChild
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.PickupBsWithAddressBinding
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.pickup.AvailabilityStateFactory.AvailabilityState
import com.norbetra.android.basepas.utils.splitAddress
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

/**
 * Returns a resource id, not text, so callers must resolve it against a context.
 */
fun confirmPickupTitleText(orderType: OrderType) =
    if (orderType == OrderType.TAXI) R.string.confirm_pickup_taxi_title else R.string.confirm_pickup_delivery_title

fun confirmPickupButtonText(orderType: OrderType) =
    if (orderType == OrderType.TAXI) R.string.confirm_pickup_taxi_button else R.string.confirm_pickup_delivery_button

fun enterPickupTitleText(orderType: OrderType) =
    if (orderType == OrderType.TAXI) R.string.enter_pickup_taxi_title else R.string.enter_pickup_delivery_title

fun enterPickupButtonText(orderType: OrderType) =
    if (orderType == OrderType.TAXI) R.string.enter_pickup_taxi_button else R.string.enter_pickup_delivery_button

/**
 * Only the Available and Restrictions states change the views; any other state leaves the title,
 * description and link as they were.
 */
fun PickupBsWithAddressBinding.updateAvailability(availabilityState: AvailabilityState, defaultTitle: String) {
    val context = title.context
    if (availabilityState == AvailabilityState.Available) {
        title.text = defaultTitle
        availabilityDescription.gone()
        availabilityLink.gone()
    } else if (availabilityState is AvailabilityState.Restrictions) {
        title.text = availabilityState.title.getString(context)
        // The link text is parsed as HTML and given LinkMovementMethod so that anchors inside it
        // respond to taps.
        availabilityLink.text = HtmlCompat.fromHtml(availabilityState.link.getString(context), HtmlCompat.FROM_HTML_MODE_LEGACY)
        availabilityLink.movementMethod = LinkMovementMethod.getInstance()
        availabilityLink.visible()

        val description = availabilityState.description?.getString(context)
        availabilityDescription.text = description
        // When the state has no description, the text is set to null and gone() receives true.
        availabilityDescription.gone(description == null)
    }
}

fun PickupBsWithAddressBinding.showAddress(placeName: String?) {
    // An empty description from splitAddress hides the second line; otherwise the description is
    // shown under the main title.
    val (mainTitle, description) = splitAddress(placeName)
    firstLine.text = mainTitle
    if (description.isEmpty()) {
        secondLine.gone()
    } else {
        secondLine.visible()
        secondLine.text = description
    }
    iconSwitcher.displayChild(icon)
}

fun PickupBsWithAddressBinding.showLoading() {
    val context = root.context
    firstLine.text = context.getString(R.string.loading)
    secondLine.gone()
    iconSwitcher.displayChild(progress)
}

/**
 * A new LayoutTransition is built on every read, with a 200 ms duration and the APPEARING type
 * disabled.
 */
val autoLayoutTransition: LayoutTransition
    get() {
        val addressLayoutTransition = LayoutTransition()
        addressLayoutTransition.setDuration(200L)
        addressLayoutTransition.disableTransitionType(LayoutTransition.APPEARING)
        addressLayoutTransition.setInterpolator(LayoutTransition.APPEARING, DecelerateInterpolator())
        return addressLayoutTransition
    }
