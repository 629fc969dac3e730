/*
 * Routes clicks in a shortcut's popup menu to the matching ShortcutsMenuListener callback, passing
 * along the shortcut it was created for.
 */
package com.nornera.app.norbetra.passenger.shortcuts

import android.view.MenuItem
import android.widget.PopupMenu

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.pas.feature.order.data.Shortcut

class ShortcutsPopupMenuListener(
    private val shortcut: Shortcut,
    private val shortcutsListener: ShortcutsMenuListener
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.profile_shortcut_edit -> shortcutsListener.onEditShortcut(shortcut)
            R.id.profile_shortcut_remove -> shortcutsListener.onRemoveShortcut(shortcut)
            R.id.profile_shortcut_add_pinned -> shortcutsListener.onAddPinnedShortcut(shortcut)
        }
        // Returns true for every item, so a click counts as handled even when its ID matches none
        // of the three.
        return true
    }
}
