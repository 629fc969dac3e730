/*
 * Holds one shortcut id for the passenger scope; resetShortcutId clears it back to null.
 */
package com.nornera.app.norbetra.passenger.shortcuts

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import javax.inject.Inject

@PassengerScope
class ShortcutIdHolder @Inject constructor() {

    var shortcutId: String? = null

    fun resetShortcutId() {
        shortcutId = null
    }
}
