/*
 * One-off commands from the menu screen: show the promo-code sheet, or open a URL.
 */
package com.norbetra.android.pas.menu.screen

import com.norbetra.android.core.mvi.ViewCommand

sealed class MenuCommand : ViewCommand {
	data object ShowPromoCodeBottomSheet : MenuCommand()
	data class OpenUrl(val url: String) : MenuCommand()
}
