/*
 * Holds the analytics event names. The view model logs four of them directly, and the
 * AnalyticsEvent path logs whatever name it carries.
 */
@file:JvmName("RidesMenuBarViewModelKt")

package com.norbetra.android.core.components.rides_menu_bar

const val ON_NEW_MODAL_ORDER_OPEN = "onNewModalOrderOpen"
const val ON_DIRECT_STATUS_OPEN = "onDirectStatusOpen"
const val ON_SHOW_ALL_RIDES_OPEN = "onShowAllRidesOpen"
const val ON_EXTENDED_STATUS_CLOSE = "onExtendedStatusClose"

const val ON_COLLAPSED_STATUS_OPEN = "onCollapsedStatusOpen"
const val ON_RIDE_ITEM_OPEN = "onRideItemOpen"
