/*
 * Holds composable lambdas created once as object properties, so the same instances are reused.
 * They are a preview of InvalidFlightNumberDialog and two 24dp icons tinted with the theme's
 * secondary text colour: a clock and an airplane ticket.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.AirplaneTicket
import androidx.compose.material.icons.rounded.AccessTime
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme

internal object ComposableSingletons {

    /**
     * The preview passes a no-op callback.
     */
    val InvalidFlightNumberDialogPreview: @Composable () -> Unit = {
        InvalidFlightNumberDialog({})
    }

    val AccessTimeIcon: @Composable () -> Unit = {
        SmartIconView(
            IconSource.Vector(Icons.Rounded.AccessTime),
            Modifier.size(24.dp),
            AppTheme.colors.textSecondary,
        )
    }

    val AirplaneTicketIcon: @Composable () -> Unit = {
        SmartIconView(
            IconSource.Vector(Icons.AutoMirrored.Outlined.AirplaneTicket),
            Modifier.size(24.dp),
            AppTheme.colors.textSecondary,
        )
    }
}
