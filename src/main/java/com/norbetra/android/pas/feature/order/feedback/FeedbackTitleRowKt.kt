/*
 * Renders a feedback title as one row: a 16 dp icon loaded from the URL that getThemedUrl picks, a
 * 4 dp gap, then the title text in its own color and the theme's smallBolder style.
 */
package com.norbetra.android.pas.feature.order.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getThemedUrl
import com.norbetra.android.core.utils.toColor
import com.norbetra.android.open_api.generated.models.FeedbackTitle

@Composable
fun FeedbackTitleRow(title: FeedbackTitle) {
    // Top alignment keeps the small icon level with the first line if the text wraps.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        SmartIconView(
            source = IconSource.Url(title.icon.getThemedUrl()),
            // Decorative icon, hidden from accessibility services
            modifier = Modifier
                .size(16.dp)
                .clearAndSetSemantics { },
        )
        Space(4.dp)
        // The color comes from the title's ThemedColor via toColor, not from the theme.
        Text(
            text = title.text,
            color = title.textColor.toColor(),
            style = AppTheme.typography.smallBolder,
        )
    }
}
