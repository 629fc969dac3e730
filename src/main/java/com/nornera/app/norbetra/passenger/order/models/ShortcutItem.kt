/*
 * A suggestion item wrapping one Shortcut, which can be converted only when its address is set.
 */
package com.nornera.app.norbetra.passenger.order.models

import com.norbetra.android.pas.feature.order.data.Shortcut

data class ShortcutItem(
    val shortcut: Shortcut
) : SuggestionItem()
