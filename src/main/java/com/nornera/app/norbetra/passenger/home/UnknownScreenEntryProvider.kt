/*
 * Fallback entry provider that throws IllegalStateException naming whatever key it receives.
 */
package com.nornera.app.norbetra.passenger.home

import androidx.navigation3.runtime.NavEntry

private object UnknownScreenEntryProvider : (Any?) -> NavEntry<Any> {
    override fun invoke(key: Any?): NavEntry<Any> {
        error("Unknown screen $key")
    }
}
