package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract.Event
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.destinationOrTimeTitle
import com.norbetra.android.open_api.generated.models.RideListItem

@Composable
fun RidesMenuBarScreen(
    rides: RideList,
    formatter: RideStateFormatter,
    currency: Currency,
    scrollBehavior: TopAppBarScrollBehavior,
    onItemNavigated: () -> Unit = {},
    onEvent: (Event) -> Unit,
) {
    val isEmpty = rides.pageList.isEmpty()
    LazyColumn(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .fillMaxSize()
            .background(AppTheme.colors.appSearchBg),
    ) {
        // An empty page list adds only this placeholder, because itemsIndexed then emits nothing.
        if (isEmpty) {
            emptyListContent()
        }
        itemsIndexed(
            rides.pageList,
            key = { _, item -> item.id },
        ) { index, item ->
            Column {
                // The top gap sits inside the first item, so it scrolls away with the list.
                if (index == 0) {
                    Space(16.dp)
                }
                RideRow(item, formatter, onItemNavigated) {
                    onEvent(it)
                }
                // Dividers go only between rows, never after the last one. For example, 3 rides
                // get dividers after index 0 and 1.
                if (index < rides.pageList.size - 1) {
                    HorizontalDivider(color = AppTheme.colors.backgroundD2)
                }
            }
        }
    }
}

private fun LazyListScope.emptyListContent() {
    item {
        // fillParentMaxSize makes this single item as tall as the list viewport, so
        // Arrangement.Center centres the placeholder on screen rather than at the top.
        Column(
            modifier = Modifier.fillParentMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.main_screen_empty_previous_rides),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                contentDescription = null,
            )

            Space(24.dp)

            Text(
                text = stringResource(R.string.my_rides_empty_list_title),
                style = AppTheme.typography.confirmTitle.copy(textAlign = TextAlign.Center),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
            )

            Space(16.dp)

            Text(
                text = stringResource(R.string.my_rides_empty_list_text),
                style = AppTheme.typography.regularMedium.copy(textAlign = TextAlign.Center),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 48.dp),
                color = AppTheme.colors.textPrimary,
            )
        }
    }
}

@Composable
fun RideRow(
    item: RideListItem,
    formatter: RideStateFormatter,
    onItemNavigated: () -> Unit = {},
    onEvent: (Event) -> Unit,
) {
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .clickable(onClick = { rideRowClick(onItemNavigated, onEvent, item) })
            .padding(start = 16.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(weight = 1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Without badges, both the badge row and its 4dp gap are skipped, so no blank space is
            // left above the title.
            if (item.typeBadges.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    item.typeBadges.forEach { Badge(it) }
                }
                Space(4.dp)
            }
            Text(
                text = formatter.rememberRideListItemTitle(
                    item,
                    true,
                    AppTheme.typography.smallBolder.copy(color = AppTheme.colors.textPrimary),
                    AppTheme.colors.textBrand,
                ).value,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AddressesLayout(
                    pickup = item.pickup,
                    destination = item.destinationOrTimeTitle,
                    stopsNum = item.intermediateStops,
                )
            }
        }
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            tint = AppTheme.colors.textTertiary,
        )
    }
}
