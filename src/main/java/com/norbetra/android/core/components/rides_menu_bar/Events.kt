/*
 * Holds the event name strings for the rides menu bar; because the object is private, these
 * constants can be read only inside this file.
 */
package com.norbetra.android.core.components.rides_menu_bar

private object Events {
    const val ON_RIDE_ITEM_OPEN = "onRideItemOpen"
    const val ON_SHOW_ALL_RIDES_OPEN = "onShowAllRidesOpen"
    const val EXTENDED_STATUS_LIST = "extendedStatusList"
    const val ON_EXTENDED_STATUS_CLOSE = "onExtendedStatusClose"
    const val ON_NEW_MODAL_ORDER_OPEN = "onNewModalOrderOpen"
    const val ON_COLLAPSED_STATUS_OPEN = "onCollapsedStatusOpen"
    const val ON_DIRECT_STATUS_OPEN = "onDirectStatusOpen"
}
