/*
 * Supplies composable lambdas for the depot detail sheet: a photo dialog preview, a DepotDetail
 * preview built from defaultItem and PreviewData with no-op callbacks, and a 24 dp close icon
 * tinted with the theme's primary text color.
 */
package com.norbetra.android.route_planner.screens.carrier_box.bottomsheet

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.PhotoDialog
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme

/**
 * first() throws NoSuchElementException when defaultItem.photos is empty, so this preview then
 * fails to render.
 */
internal val photoDialogPreview: @Composable () -> Unit =
    {
        val item =
            com.norbetra.android.route_planner.screens.carrier_box.bottomsheet.defaultItem.photos.first()

        PhotoDialog(photo = item, onDismissRequest = {})
    }

internal val depotDetailPreview: @Composable () -> Unit =
    {
        val detailSectionTopPadding = remember { mutableFloatStateOf(0f) }

        val detailSectionHeight = remember { mutableIntStateOf(1000) }

        DepotDetail(
            item = defaultItem,
            dimensions = PreviewData.boxReservableDimensions,
            isLoading = false,
            onEvent = {},
            detailSectionTopPadding = detailSectionTopPadding,
            detailSectionHeight = detailSectionHeight,
        )
    }

internal val depotDetailCloseIcon: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textPrimary,
        )
    }
