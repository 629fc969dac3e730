/*
 * Holds one reusable composable lambda that draws the close icon at 16 dp, tinted with the theme's
 * secondary icon colour.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.close
import com.norbetra.android.core.theme.AppTheme

/**
 * A null contentDescription makes accessibility services treat the icon as decorative, so nothing
 * is announced for it.
 */
internal val ComposableSingletonsRidesListFragmentCloseIcon: @Composable () -> Unit = {
    Icon(
        LtgIcons.close,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = AppTheme.colors.iconSecondary
    )
}
