/*
 * Lays out one row with a 24 dp tinted icon, a text column and an optional trailing suffix, all
 * driven by an IconTextRowWidgetData value. The caller's modifier wraps the row, and an
 * accessibility modifier picked from the data decides how screen readers announce it. The text
 * column takes the leftover width, so the suffix stays at the end. A private day/night preview
 * renders three variants.
 */
package com.norbetra.android.core.components.ride

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId

@Composable
fun IconTextRowWidget(
    data: IconTextRowWidgetData,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.small,
    iconColor: Color = AppTheme.colors.textBrand,
    textColor: Color = AppTheme.colors.textPrimary
) {
    // With a description, clearAndSetSemantics drops the children's own semantics so only that
    // text is announced; with null, mergeDescendants makes the icon and texts one focusable node.
    val contentDescriptionModifier = data.accessibilityDescription
        ?.let { text ->
            Modifier.clearAndSetSemantics { contentDescription = text }
        }
        ?: Modifier.semantics(mergeDescendants = true) {}

    // The caller's modifier comes first, so a clickable plus padding from it (as in the preview)
    // wraps the semantics and fills the full width.
    Row(
        modifier = modifier
            .then(contentDescriptionModifier)
            .wrapContentHeight()
            .fillMaxWidth()
            .testTagId(TestTags.Shared.IconTextRow.ROW),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // size(24.dp) is appended after iconModifier, so the caller's own size on it takes
        // precedence.
        SmartIconView(
            source = data.icon,
            modifier = iconModifier.size(24.dp),
            tint = iconColor,
        )

        Space(16.dp)

        // weight(1f) gives the texts all width left after the icon, the gap and the suffix, so
        // long text wraps instead of pushing the suffix out.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                modifier = Modifier.testTagId(TestTags.Shared.IconTextRow.FIRST_LINE),
                text = data.text,
                style = textStyle,
                color = textColor,
            )
            // The second line, with its 2 dp gap, appears only when non-null and always uses the
            // secondary text color, not textColor.
            data.secondLine?.let {
                Space(2.dp)
                Text(
                    text = it,
                    style = textStyle,
                    color = AppTheme.colors.textSecondary,
                )
            }
        }

        // The suffix reuses textStyle and textColor, matching the first line.
        data.suffix?.let {
            Space(8.dp)
            Text(
                text = it,
                style = textStyle,
                color = textColor,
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
        suffix = "600 Kc",
    )
    // Shows the base row, a two-line copy inside 16 dp side padding, and a clickable row padded
    // through the caller's modifier.
    AppTheme {
        Column {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                IconTextRowWidget(data = data)
                IconTextRowWidget(data = data.copy(secondLine = "+420 000 000 000"))
            }
            IconTextRowWidget(
                data = data,
                modifier = Modifier
                    .clickable(onClick = {})
                    .padding(16.dp),
            )
        }
    }
}
