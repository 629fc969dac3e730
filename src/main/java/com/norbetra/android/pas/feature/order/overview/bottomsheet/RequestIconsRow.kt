/*
 * Draws a horizontal row of overlapping icons, each 24dp tall and tinted with the brand icon
 * colour. When a note exists, a local note icon comes first, followed by one remote themed icon
 * per special request in list order. RequestIconsRow decides which icons appear and in what order.
 * RequestIcon draws each one through SmartIconView.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.SpecialRequest

import kotlinx.collections.immutable.ImmutableList

/**
 * Each icon is this many dp tall, and the row's -8dp spacing overlaps neighbours by 8dp
 * horizontally.
 */
private const val ICON_HEIGHT = 24

@Composable
fun RequestIconsRow(
    hasNote: Boolean,
    specialRequests: ImmutableList<SpecialRequest>?,
) {
    // Negative spacing makes the icons overlap
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy((-8).dp)
    ) {
        // The note icon is emitted before the request icons, so it always sits at the start of the
        // row.
        if (hasNote) {
            RequestIcon(IconSource.Res(R.drawable.ic_note_to_drv))
        }
        // A null or empty list adds no request icons, so with hasNote false the row has no
        // children.
        specialRequests?.forEach { request ->
            RequestIcon(IconSource.ThemedUrl(request.outlinedIcon))
        }
    }
}

@Composable
private fun RequestIcon(source: IconSource) {
    SmartIconView(
        // Remote icons can't be loaded in previews, so a local drawable is shown instead
        icon = if (LocalInspectionMode.current) IconSource.Res(R.drawable.ic_schedule_success) else source,
        modifier = Modifier.height(ICON_HEIGHT.dp),
        tint = AppTheme.colors.iconBrand,
        contentScale = ContentScale.Fit,
    )
}

@DayNightPreview
@Composable
private fun RequestIconsRowPreview() {
    PasTheme {
        // Passing null requests means only the note icon is drawn in the preview.
        RequestIconsRow(hasNote = true, specialRequests = null)
    }
}
