/*
 * Binds one simple menu item to a click callback as a no-argument action.
 */
package com.norbetra.android.pas.menu.screen

internal class MenuItemClickAction(
  private val onItemClick: (MenuScreenViewModel.MenuItem) -> Unit,
  private val menuItem: SimpleMenuItem,
) : () -> Unit {
  override fun invoke() {
    onItemClick(menuItem)
  }
}
