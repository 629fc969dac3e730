/*
 * Draws a placeholder grid of 2 rows with 3 square tiles each inside the services column, and adds
 * a day/night preview of it.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

private const val LOADING_ROW_COUNT = 2

private const val LOADING_TILES_PER_ROW_COUNT = 3

@Composable
internal fun ServicesLoadingWidget() {
    // Placeholder tiles shown while the services are loading
    ServicesColumn {
        repeat(LOADING_ROW_COUNT) {
            ServicesRow {
                repeat(LOADING_TILES_PER_ROW_COUNT) {
                    // weight(1f) shares the row width equally among the three boxes after the two
                    // 8 dp gaps, and aspectRatio(1f) then makes each box as tall as it is wide.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .background(AppTheme.colors.bg1dp, RoundedCornerShape(8.dp)),
                    )
                }
            }
        }
    }
}

@DayNightPreview
@Composable
private fun LoadingPreview() = AppTheme { ServicesLoadingWidget() }
