/*
 * Supplies the favourite drivers screen's info icon and info bottom sheet action row as fixed
 * composable values held by one object.
 */
package com.nornera.app.norbetra.passenger.favorite_drivers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.theme.AppTheme

/**
 * Holds the screen's stateless composable lambdas as single shared instances.
 */
internal object ComposableSingletonsFavoriteDriversNavScreen {

    /**
     * Painter, description and tint are read inside the lambda, so they resolve in whatever
     * composition invokes it and follow that composition's theme and resources.
     */
    val infoIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_info_24),
            contentDescription = stringResource(R.string.more_information),
            tint = AppTheme.colors.textPrimary,
        )
    }

    /**
     * The RowScope receiver lets this be passed where a row of actions is expected; it renders
     * InfoBottomSheetAction inside that row.
     */
    val infoBottomSheetActions: @Composable RowScope.() -> Unit = {
        InfoBottomSheetAction()
    }
}
