package com.norbetra.android.pas.menu.screen

import androidx.compose.runtime.Composable

/** Trailing content of a simple menu row: shows the badge when the item has one. */
internal class MenuItemBadgeLambda(private val menuItem: SimpleMenuItem) {
  @Composable
  operator fun invoke() {
    // A row without a badge string gets no trailing content at all.
    menuItem.badgeString?.let { Badge(it) }
  }
}
