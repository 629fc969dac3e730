/*
 * Exposes three composable lambdas as static fields of a single object, so each is created once:
 * the cancel-order title text, and previews of the cancel widget and reasons dialog using shared
 * preview data.
 */
package com.norbetra.android.pas.ride.cancel

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.pas.ride.R

internal object ComposableSingletonsCancelWidget {
    @JvmStatic
    val cancelOrderTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.cancel_order), style = AppTheme.typography.xLargeBolder)
    }

    @JvmStatic
    val cancelWidgetPreview: @Composable () -> Unit = {
        CancelWidget(data = previewCancelWidgetData)
    }

    @JvmStatic
    val cancelReasonsDialogPreview: @Composable () -> Unit = {
        CancelReasonsDialog(data = previewCancelWidgetData, onDismiss = {})
    }
}
