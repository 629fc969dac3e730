/*
 * Defines callbacks for the pin, edit and remove actions on a shortcut.
 */
package com.nornera.app.norbetra.passenger.shortcuts

import com.norbetra.android.pas.feature.order.data.Shortcut

interface ShortcutsMenuListener {
    fun onAddPinnedShortcut(shortcut: Shortcut)
    fun onEditShortcut(shortcut: Shortcut)
    fun onRemoveShortcut(shortcut: Shortcut)
}
