/*
 * Exposes one shared composable lambda that draws the close icon without a content description, so
 * callers reuse the same instance.
 */
package com.nornera.app.norbetra.passenger.inbox

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.norbetra.android.core.icons.Close
import com.norbetra.android.core.icons.LtgIcons

internal object HtmlInboxScreenComposables {
    val lambda: @Composable () -> Unit = {
        Icon(imageVector = LtgIcons.Close, contentDescription = null)
    }
}
