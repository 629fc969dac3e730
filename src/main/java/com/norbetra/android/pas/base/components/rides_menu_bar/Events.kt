/*
 * Holds file-private string constants, each spelled exactly as its own name; because the object is
 * private, they are reachable only within this file.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

private object Events {
  const val onDirectStatusOpen = "onDirectStatusOpen"
  const val onCollapsedStatusOpen = "onCollapsedStatusOpen"
  const val onExtendedStatusClose = "onExtendedStatusClose"
  const val extendedStatusList = "extendedStatusList"
  const val onRideItemOpen = "onRideItemOpen"
  const val onShowAllRidesOpen = "onShowAllRidesOpen"
  const val onNewModalOrderOpen = "onNewModalOrderOpen"
}
