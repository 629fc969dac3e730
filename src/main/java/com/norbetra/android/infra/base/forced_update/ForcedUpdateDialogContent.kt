/*
 * Draws a full-screen, centered column with an icon, a title, a description and one update button
 * whose click calls openPlayStore. It takes no parameters, and colors and text styles come from
 * AppTheme and strings from resources, so its look follows the current theme and locale.
 */
package com.norbetra.android.infra.base.forced_update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.R
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.openPlayStore

@Composable
fun ForcedUpdateDialogContent() {
    // This is read in composable scope because LocalContext.current cannot be read inside the
    // onClick lambda, which is not composable; the button's click later hands this captured
    // context to openPlayStore.
    val context = LocalContext.current

    // Modifier order matters: background comes before padding, so the bg1dp color fills the whole
    // screen, including the 24 dp horizontal and 8 dp vertical inset, while the content sits
    // inside that inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.bg1dp)
            .padding(horizontal = 24.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Filled.Autorenew,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textSecondary
        )

        Space(16.dp)

        Text(
            text = stringResource(R.string.forced_update_title),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.xxLarge
        )

        Space(16.dp)

        Text(
            text = stringResource(R.string.forced_update_description),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.small
        )

        Space(24.dp)

        // onClick runs outside composition and reuses the context captured above.
        LtgButton(
            text = stringResource(R.string.common_update),
            style = LtgButtonStyle.Primary,
            onClick = { openPlayStore(context) }
        )
    }
}
