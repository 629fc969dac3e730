/*
 * Maps a NavKey to its navigation3 default content key; the suppression permits calling that
 * non-public function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nornera.app.norbetra.passenger.home

import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.defaultContentKey

private object DefaultContentKey9 : (NavKey) -> Any {
    override fun invoke(key: NavKey): Any {
        return defaultContentKey(key = key)
    }
}
