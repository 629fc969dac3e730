/*
 * Declares operations for setting up, clearing and pinning shortcuts built from a NamedPlace, plus
 * a shared key name for shortcut ids.
 */
package com.norbetra.android.pas.named_places

import com.norbetra.android.core.places.NamedPlace

interface DynamicShortcutsHelper {

    fun initShortcuts()

    fun removeAllShortcuts()

    fun addPinnedShortcut(namedPlace: NamedPlace)

    companion object {
        const val KEY_SHORTCUT_ID = "shortcutId"
    }
}
