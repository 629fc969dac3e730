/*
 * Shows a floating button with a location icon that scales and fades in or out with visible, and
 * calls onClick when tapped.
 */
package com.norbetra.android.core.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R

/**
 * modifier has no default and is applied to the animated wrapper rather than the button, so it
 * places the whole animated area.
 */
@Composable
fun CenterMapButton(
    modifier: Modifier,
    visible: Boolean,
    onClick: () -> Unit,
    icon: ImageVector = Icons.Default.MyLocation,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = scaleIn() + fadeIn(),
        exit = scaleOut() + fadeOut(),
    ) {
        // The 16 dp padding sits inside the animated wrapper, so it scales and fades together with
        // the button.
        StyledFloatingButton(
            modifier = Modifier.padding(16.dp),
            onClick = onClick,
        ) {
            // The content description comes from a fixed string resource and does not change when
            // a different icon is passed.
            Icon(
                imageVector = icon,
                contentDescription = stringResource(R.string.accessibility_current_location)
            )
        }
    }
}
