/*
 * Wraps route planner content in a rounded, accent-colored surface and, while loading is true,
 * overlays a thin indeterminate progress bar along its bottom edge. The caller's modifier sizes
 * and places the surface, and the content is drawn unchanged either way.
 */
package com.norbetra.android.pas.base.route_planner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.utils.testTagId

@Composable
fun RoutePlannerLoadingWrapper(
    modifier: Modifier,
    loading: Boolean,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = RoutePlannerDefaults.ContainerShape,
        color = RoutePlannerDefaults.ContainerBackground,
    ) {
        // Box stacks its children in order, so the indicator is drawn over the content rather than
        // taking layout space.
        Box(
            content = {
                content()

                if (loading) {
                    // The transparent track leaves only the moving brand-blue bar visible, and the
                    // test tag lets UI tests find it.
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .height(2.dp)
                            .testTagId("address_loading"),
                        color = AppTheme.colors.brandBlue,
                        backgroundColor = Color.Transparent,
                    )
                }
            },
        )
    }
}
