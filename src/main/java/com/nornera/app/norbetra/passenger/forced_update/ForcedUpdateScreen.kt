/*
 * Renders a full-screen blocking prompt asking the user to update the app: a centered column with
 * a refresh icon, a title, a description and one primary button. The button is the only
 * interactive element, and its click hands the composition's Context to openPlayStore. Colors and
 * text styles come from AppTheme, and the private preview wraps the screen in PreviewAppTheme.
 */
package com.nornera.app.norbetra.passenger.forced_update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.openPlayStore

@Composable
internal fun ForcedUpdateScreen() {
    // Read here because LocalContext.current can only be read during composition, while the
    // onClick lambda below runs later, outside it.
    val context = LocalContext.current
    // Background is applied before padding, so the theme color covers the whole screen while the
    // content is inset 24dp horizontally and 8dp vertically; Arrangement.Center then centers the
    // stack vertically.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bg1dp)
            .padding(horizontal = 24.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Filled.Autorenew,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textSecondary,
        )
        Space(16.dp)
        Text(
            text = stringResource(R.string.forced_update_title),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.xxLarge,
        )
        Space(16.dp)
        Text(
            text = stringResource(R.string.forced_update_description),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.small,
        )
        Space(24.dp)
        // Each tap calls openPlayStore again, and the screen keeps no state, so repeated taps are
        // not filtered.
        LtgButton(
            text = stringResource(R.string.common_update),
            style = LtgButtonStyle.Primary,
            onClick = { openPlayStore(context) },
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    PreviewAppTheme {
        ForcedUpdateScreen()
    }
}
