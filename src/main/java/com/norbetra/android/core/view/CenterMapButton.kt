/*
 * Shows a floating button with a location icon that animates in and out as the caller's visible
 * flag changes, and passes taps to the given onClick callback. The caller's modifier places the
 * animated wrapper, and the button inside always gets fixed 16dp padding.
 */
package com.norbetra.android.core.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.components.StyledFloatingButton

/** CenterMapButton - floating CTA button to center position on map.
 * */
@Composable
fun CenterMapButton(
    modifier: Modifier,
    visible: Boolean,
    onClick: () -> Unit,
    icon: ImageVector = Icons.Default.MyLocation,
) {
    // Scaling and fading run together, so the button grows in and shrinks out while its opacity
    // changes.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = scaleIn() + fadeIn(),
        exit = scaleOut() + fadeOut(),
    ) {
        StyledFloatingButton(
            modifier = Modifier.padding(16.dp),
            onClick = onClick
        ) {
            Icon(imageVector = icon, contentDescription = "CenterMapButton")
        }
    }
}
