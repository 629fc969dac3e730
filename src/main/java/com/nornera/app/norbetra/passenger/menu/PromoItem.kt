/*
 * Promo row: icon, optional tint, text and URL, with an open event chosen by the caller and no
 * test id.
 */
package com.nornera.app.norbetra.passenger.menu

import com.norbetra.android.core.StringHolder

internal data class PromoItem(
    val icon: Int,
    val iconTint: Int? = null,
    val text: StringHolder,
    val url: String,
    override val openEvent: String,
) : MenuViewModel.MenuItem(
    openEvent = openEvent,
    testId = null
)
