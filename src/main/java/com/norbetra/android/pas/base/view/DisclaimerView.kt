/*
 * Renders a warning banner: an orange rounded box holding a warning icon beside a column of title,
 * body and link text, plus a day/night preview of it. Only the link text responds to taps, by
 * calling onLinkClicked.
 */
package com.norbetra.android.pas.base.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun DisclaimerView(
  title: String,
  body: String,
  link: String,
  onLinkClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier is applied before the background and padding, so any outer spacing the
  // caller adds stays outside the orange fill.
  Row(
    modifier = modifier
      .background(color = AppTheme.colors.lightOrange, shape = RoundedCornerShape(8.dp))
      .padding(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      imageVector = Icons.Rounded.Warning,
      contentDescription = null, // decorative
      modifier = Modifier.size(24.dp),
      tint = AppTheme.colors.darkOrange,
    )
    Space(12.dp)
    // The three texts are stacked 2dp apart, and the column is centered vertically against the
    // icon by the row.
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
      Text(text = title, color = AppTheme.colors.primaryText, style = AppTheme.typography.text14.medium())
      Text(text = body, color = AppTheme.colors.primaryText, style = AppTheme.typography.text12)
      // Only the link's own bounds are clickable, so taps on the title, body or background do
      // nothing.
      Text(
        text = link,
        modifier = Modifier.clickable(onClick = onLinkClicked),
        color = AppTheme.colors.brandBlue,
        style = AppTheme.typography.text12,
      )
    }
  }
}

@DayNightPreview
@Composable
fun DisclaimerViewPreview() {
  PasTheme {
    // The body holds a blank line so the preview shows how multi-line text lays out.
    DisclaimerView(
      title = "Test",
      body = "Body\n\nOf question",
      link = "More info",
      onLinkClicked = {},
    )
  }
}
