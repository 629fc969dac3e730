/*
 * Draws route planner content on a rounded surface with the planner background and, while loading
 * is true, lays a thin progress bar across its bottom edge.
 */
package com.norbetra.android.core.route_planner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.TestTags

@Composable
fun RoutePlannerLoadingWrapper(
    modifier: Modifier,
    loading: Boolean,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        color = RoutePlannerDefaults.containerBackground,
        shape = RoutePlannerDefaults.containerShape
    ) {
        // Box children draw in order, so the indicator added after content() paints on top of it;
        // TopStart applies only to children without their own align.
        Box(contentAlignment = Alignment.TopStart) {
            content()

            if (loading) {
                // align(BottomCenter) overrides the Box's TopStart for this child, and
                // fillMaxWidth with 2dp height turns it into a strip along the bottom edge.
                val tag = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .height(2.dp)
                    .testTagId(TestTags.Shared.ADDRESS_LOADING)
                // With no progress value this is the indeterminate form, and the transparent track
                // leaves only the moving brand-colored segment visible.
                LinearProgressIndicator(
                    modifier = tag,
                    color = AppTheme.colors.fillBrand,
                    trackColor = Color.Transparent
                )
            }
        }
    }
}
