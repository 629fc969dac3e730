/*
 * Describes a menu entry with an Int icon, optional tint, text and url, forwarding its open event
 * to MenuItem.
 */
package com.norbetra.android.pas.menu.screen

import com.norbetra.android.core.StringHolder

data class PromoItem(
    val icon: Int,
    val iconTint: Int? = null,
    val text: StringHolder,
    val url: String,
    override val openEvent: String
) : MenuScreenViewModel.MenuItem(openEvent)
