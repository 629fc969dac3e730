package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.open_api.generated.models.RideListItem

// Content of the single-order floating action item: the service name with a
// chevron icon, and the ride title below it.
@Composable
private fun SingleOrderFabContent(formatter: RideStateFormatter, item: RideListItem) {
  // The content is centered vertically within the item's full height.
  Column(
    modifier = Modifier
      .fillMaxHeight()
      .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      // With fill = false the weight only caps the name's width, so a short name keeps its natural
      // size while a long one ellipsizes and the chevron stays visible.
      Text(
        modifier = Modifier.weight(weight = 1f, fill = false),
        text = item.serviceName,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = AppTheme.typography.xSmallBolder,
        color = AppTheme.colors.textPrimary,
      )
      // The chevron is decorative, so it has no content description.
      Icon(
        modifier = Modifier.height(16.dp),
        imageVector = Icons.Default.ChevronRight,
        contentDescription = null,
        tint = AppTheme.colors.textPrimary,
      )
    }

    val rideTitle = formatter.rememberRideListItemTitle(
      item = item,
      isFullPrefix = true,
      style = AppTheme.typography.xSmallBolder.copy(
        color = AppTheme.colors.textBrand,
      ),
      null,
    ).value
    // Full width is needed for TextAlign.Center to center the title. It stays on one line and
    // ellipsizes rather than growing the item.
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = rideTitle,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      softWrap = false,
      maxLines = 1,
    )
  }
}
