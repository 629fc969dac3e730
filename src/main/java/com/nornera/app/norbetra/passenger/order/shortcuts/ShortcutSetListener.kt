/*
 * Single-method callback that receives a Shortcut once it has been set.
 */
package com.nornera.app.norbetra.passenger.order.shortcuts

import com.norbetra.android.pas.feature.order.data.Shortcut

interface ShortcutSetListener {
    fun onShortcutSet(shortcut: Shortcut)
}
