/*
 * Draws one full-width row: a 24dp icon, a text column with a main line and an optional dimmer
 * second line, and an optional trailing text. The text column takes all the leftover width, so the
 * trailing text stays at the end. A day/night preview shows the row with and without the second
 * line and as a tappable row.
 */
package com.norbetra.android.pas.base.components.ride

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

/**
 * The density setting only changes the padding around the icon. One text style is shared by every
 * line of text.
 */
@Composable
fun IconTextRowWidget(
    data: IconTextRowWidgetData,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    widgetDensity: WidgetDensity = WidgetDensity.Compact,
    textStyle: TextStyle = AppTheme.typography.text14,
    iconColor: Color = AppTheme.colors.brandedText,
    textColor: Color = AppTheme.colors.primaryText,
) {
    Row(
        modifier.wrapContentHeight()
            .fillMaxWidth()
            .testTagId("icon_text_row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before size, so the icon itself is always 24dp. The density padding sits
        // outside it, which widens the icon slot by twice that padding.
        SmartIconView(
            data.icon,
            iconModifier
                .padding(widgetDensity.iconPadding)
                .size(24.dp),
            iconColor,
        )
        Space(16.dp)
        // Weighted children are measured last, so this column gets whatever width the icon,
        // spacers and suffix leave. Long text wraps here instead of pushing the suffix out of the
        // row.
        Column(
            modifier = Modifier.weight(1f, fill = true),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                data.text,
                color = textColor,
                style = textStyle,
                modifier = Modifier.testTagId("icon_text_row_first_line")
            )
            // When there is no second line, nothing is drawn. The second line always uses the
            // secondary text colour and ignores textColor.
            data.secondLine?.let {
                Text(
                    it, color = AppTheme.colors.secondaryText,
                    style = textStyle
                )
            }
        }
        // A null suffix drops the 8dp spacer as well, so no empty gap is left at the end.
        data.suffix?.let { eval ->
            Space(8.dp)
            Text(
                eval, color = textColor,
                style = textStyle
            )
        }
    }
}

@DayNightPreview
@Composable
private fun IconTextRowWidgetPreview() {
    val data = IconTextRowWidgetData(
        icon = IconSource.Vector(Icons.Default.Person),
        text = "Jana Testová",
        suffix = "600 Kc"
    )
    PasTheme {
        Column(horizontalAlignment = Alignment.Start) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                IconTextRowWidget(data)
                IconTextRowWidget(data.copy(secondLine = "+420 123 456 789"))
            }
            // Clickable is applied before padding, so the tap area includes the 16dp inset.
            IconTextRowWidget(data, Modifier.clickable {}.padding(16.dp))
        }
    }
}
