/*
 * Contract for sending analytics events and setting the user id.
 */
package com.norbetra.android.core.analytics

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

interface Analytics {
    fun event(event: String)
    fun event(event: String, params: Map<String, String>?)
    fun event(event: String, bundle: Bundle)
    fun setUserId(userId: String?)

    @Composable
    fun eventOnComposition(event: String) {
        // The Unit key sends the event once when the composable enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            event(event)
        }
    }
}
