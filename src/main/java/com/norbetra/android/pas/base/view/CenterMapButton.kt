/*
 * Shows a floating button whose icon scales and fades in or out as the visible flag changes, and
 * calls onClick when tapped.
 */
package com.norbetra.android.pas.base.view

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

import com.norbetra.android.infra.base.components.StyledFloatingButton

@Composable
fun CenterMapButton(modifier: Modifier, visible: Boolean, onClick: () -> Unit, icon: ImageVector = Icons.Default.MyLocation) {
    // The caller's modifier goes on the animated container, so it places the whole button; while
    // visible is false, the content is removed once the exit animation ends.
    AnimatedVisibility(visible = visible, modifier = modifier, enter = scaleIn() + fadeIn(), exit = scaleOut() + fadeOut()) {
        StyledFloatingButton(modifier = Modifier.padding(16.dp), onClick = onClick) {
            Icon(imageVector = icon, contentDescription = "CenterMapButton")
        }
    }
}
