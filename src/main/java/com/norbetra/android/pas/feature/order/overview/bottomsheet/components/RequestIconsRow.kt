/*
 * Draws a top-aligned row of brand-tinted icons 24 dp high. An optional driver-note icon comes
 * first, then one icon per special request, themed from that request's outlined icon. Neighbouring
 * icons overlap. In preview tooling every icon is swapped for a bundled drawable, so previews load
 * no remote images.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.components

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
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.SpecialRequest
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

private const val ICON_HEIGHT = 24

@Composable
fun RequestIconsRow(showDriverNote: Boolean, requests: ImmutableList<SpecialRequest>?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy((-8).dp),
        verticalAlignment = Alignment.Top,
    ) {
        if (showDriverNote) {
            RequestIcon(IconSource.Res(R.drawable.ic_note_to_drv))
        }
        // A null list and an empty list both add no request icons, leaving at most the driver-note
        // icon.
        requests?.forEach {
            RequestIcon(IconSource.ThemedUrl(it.outlinedIcon))
        }
    }
}

@Composable
private fun RequestIcon(source: IconSource) {
    val modifier = Modifier.height(ICON_HEIGHT.dp)
    // Inside inspection mode the given source is ignored and replaced by a local resource.
    val source = if (LocalInspectionMode.current) IconSource.Res(R.drawable.ic_schedule_success) else source
    SmartIconView(
        smartIconSource = source,
        modifier = modifier,
        tintColor = AppTheme.colors.iconBrand,
        contentScale = ContentScale.Fit,
    )
}

/**
 * Sample row showing the driver-note icon followed by one selected request.
 */
@DayNightPreview
@Composable
private fun RequestIconsRowPreview() {
    AppTheme {
        RequestIconsRow(
            showDriverNote = true,
            requests = persistentListOf(
                SpecialRequest(
                    id = "1",
                    name = "Animals",
                    outlinedIcon = "",
                    filledIcon = "",
                    isSelected = true,
                ),
            ),
        )
    }
}
