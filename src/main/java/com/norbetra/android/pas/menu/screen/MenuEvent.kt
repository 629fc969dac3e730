/*
 * Defines the view events the menu screen emits: item clicks, invite clicks and the screen being
 * opened.
 */
package com.norbetra.android.pas.menu.screen

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.open_api.generated.models.CompanyInvite

sealed class MenuEvent : ViewEvent {
  data class MenuItemClicked(val menuItem: MenuScreenViewModel.MenuItem) : MenuEvent()
  data class CompanyInviteClicked(val invite: CompanyInvite) : MenuEvent()
  data object MenuOpened : MenuEvent()
}
