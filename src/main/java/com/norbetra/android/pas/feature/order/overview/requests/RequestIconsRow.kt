/*
 * Draws a row of brand-tinted icons summarising an order's extras: a note icon first when hasNote
 * is true, then one icon per special request taken from its outlined themed URL. Every icon goes
 * through RequestIcon, which fixes height at 24 dp and fits content. In inspection mode
 * RequestIcon swaps in a bundled drawable in place of the given source.
 */
package com.norbetra.android.pas.feature.order.overview.requests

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
import com.norbetra.android.open_api.generated.models.SpecialRequestOption
import com.norbetra.android.open_api.stable.ThemedIcon
import com.norbetra.android.open_api.generated.models.BooleanSpecialRequestOption

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

private const val ICON_HEIGHT = 24

@Composable
internal fun RequestIconsRow(hasNote: Boolean, specialRequests: ImmutableList<SpecialRequestOption>?) {
    // Negative spacing pulls each icon 8 dp over its left neighbour, so the icons overlap.
    Row(
        horizontalArrangement = Arrangement.spacedBy(-8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        if (hasNote) {
            RequestIcon(IconSource.Res(R.drawable.ic_note_to_drv))
        }
        // A null or empty list adds no icons, leaving only the note icon or an empty row.
        specialRequests?.forEach { request ->
            RequestIcon(IconSource.ThemedUrl(request.outlinedIcon))
        }
    }
}

@Composable
private fun RequestIcon(source: IconSource) {
    // Only height is fixed, so with ContentScale.Fit each icon's width follows its own aspect
    // ratio.
    val modifier = Modifier
        .height(ICON_HEIGHT.dp)
    val finalSource = if (LocalInspectionMode.current) {
        // Use a bundled icon in preview mode
        IconSource.Res(R.drawable.ic_schedule_success)
    } else {
        source
    }
    // The same brand tint applies to every icon, including the bundled note drawable.
    SmartIconView(
        source = finalSource,
        modifier = modifier,
        contentScale = ContentScale.Fit,
        tint = AppTheme.colors.iconBrand
    )
}

@DayNightPreview
@Composable
private fun RequestIconsRowPreview() {
    AppTheme {
        // With a note and one request, this preview shows two overlapping icons, both replaced by
        // the bundled drawable.
        RequestIconsRow(
            hasNote = true,
            specialRequests = persistentListOf(
                BooleanSpecialRequestOption(
                    applicableServiceTypes = emptyList(),
                    applicableTierIds = emptyList(),
                    description = "",
                    iconUrl = "",
                    id = "111",
                    name = "Special Request",
                    outlinedIcon = ThemedIcon(
                        darkUrl = "https://images.example/special_requests/outlined/PetGrey.png",
                        lightUrl = "https://images.example/special_requests/outlined/PetGrey.png",
                    ),
                )
            )
        )
    }
}
