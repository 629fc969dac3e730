/*
 * Supplies two composable lambdas for the depot dimensions dialog: a preview of
 * DepotDimensionsDialog with the preview reservable dimensions, not loading and with no-op dismiss
 * and confirm handlers, and a 24 dp close icon tinted with the theme's primary text color.
 */
package com.norbetra.android.route_planner.screens.carrier_box.bottomsheet

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme

internal val depotDimensionsDialogPreview: @Composable () -> Unit =
    {
        val item = PreviewData.boxReservableDimensions

        DepotDimensionsDialog(
            item = item,
            isLoading = false,
            onDismissRequest = {},
            onConfirmRequest = {},
        )
    }

/**
 * The null contentDescription means accessibility services do not announce this icon.
 */
internal val depotDimensionsDialogCloseIcon: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textPrimary,
        )
    }
