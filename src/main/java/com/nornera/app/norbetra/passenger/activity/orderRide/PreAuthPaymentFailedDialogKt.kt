/*
 * Draws the screen as one vertical column over a translucent black backdrop, with a cancel icon
 * and the title above and the description and an action button near the bottom. Colors and text
 * styles come from AppTheme. The button only reports the tap through onClick and leaves dismissal
 * to the caller. A preview renders the screen with sample texts.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

@Composable
internal fun PreAuthPaymentFailedScreen(
    title: String,
    description: String,
    button: String,
    onClick: () -> Unit,
) {
    // An alpha of 0xBF is 191 of 255, about 75 percent opaque, so whatever lies behind stays
    // faintly visible. Adding the 16dp outer padding to the 8dp text padding places the texts 24dp
    // from each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xBF000000))
            .padding(horizontal = 16.dp)
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one below the title split the leftover height equally. With 400dp
        // left over, each takes 200dp, so the icon and title sit mid-screen while the description
        // and button rest at the bottom. Arrangement.Top has no visible effect once the weights
        // fill the column.
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            imageVector = Icons.Default.Cancel,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = AppTheme.colors.surfaceElementFloating
        )

        Space(12.dp)

        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 8.dp),
            style = AppTheme.typography.xxLarge,
            color = AppTheme.colors.surfaceElementFloating,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 8.dp),
            style = AppTheme.typography.large,
            color = AppTheme.colors.surfaceElementFloating,
            textAlign = TextAlign.Center
        )

        Space(24.dp)

        // onClick is passed straight through; in the dialog it is dismiss().
        LtgButton(
            text = button,
            style = LtgButtonStyle.Primary,
            onClick = onClick
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    // AppTheme supplies the colors and typography that the screen reads.
    AppTheme {
        PreAuthPaymentFailedScreen(
            title = "We were unable to preauthorize the requested amount from your card.",
            description = "Please change your payment method to cash and place a new order.",
            button = "I understand",
            onClick = {},
        )
    }
}
