package com.norbetra.android.pas.menu.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.getString

/** Item content of the lazy menu list: renders the simple menu item at the given index as a row. */
class MenuItemContent(
  private val items: List<SimpleMenuItem>,
  private val onItemClick: (MenuScreenViewModel.MenuItem) -> Unit,
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // Index must be within items, or the lookup throws.
    val menuItem = items[index]
    // The click action is remembered per handler and item, so recomposition reuses it until either
    // changes.
    MenuRow(
      icon = menuItem.icon,
      iconTint = AppTheme.colors.textPrimary,
      text = getString(menuItem.text),
      textTint = AppTheme.colors.textPrimary,
      testId = menuItem.testId,
      badge = { MenuItemBadgeLambda(menuItem)() },
      onClick = remember(onItemClick, menuItem) { MenuItemClickAction(onItemClick, menuItem) },
    )
  }
}
