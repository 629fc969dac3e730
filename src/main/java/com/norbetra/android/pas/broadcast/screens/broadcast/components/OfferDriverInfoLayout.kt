/*
 * Renders the driver part of an offer card. On the left is a 56dp avatar showing the rating and
 * favorite flag. On the right is a column of two single-line rows: the driver name with an
 * optional favorite label, then the car info with car labels. Both rows are built by one shared
 * row helper that gives its text only the width left over by its labels. A themed preview shows
 * the layout with sample data.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.DriverAvatar
import com.norbetra.android.core.components.DriverAvatarRating
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTag
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.pas.broadcast.R
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState.OfferItem.Offer.DriverInfo

@Composable
internal fun OfferDriverInfoLayout(data: DriverInfo) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // clearAndSetSemantics with an empty block removes the avatar's semantics, so
        // accessibility services skip the image.
        DriverAvatar(
            url = data.photoUrl,
            rating = DriverAvatarRating(data.rating, data.isFavorite),
            modifier = Modifier
                .size(56.dp)
                .clearAndSetSemantics {}
        )
        Space(12.dp)
        // semantics(true) merges the descendants, so the name, car info and labels are read as a
        // single accessibility node.
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .weight(1f)
                .semantics(true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextAndLabelRow(
                data.name,
                testTag = TestTags.Broadcast.DRIVER_NAME,
            ) {
                // The favorite label appears only for favorites; otherwise the name row has no
                // labels.
                if (data.isFavorite) {
                    Label(AppTheme.colors.fillBrandInverted) {
                        Text(
                            text = stringResource(id = R.string.broadcast_driver_favorite_label),
                            color = AppTheme.colors.bg0dp
                        )
                    }
                }
            }
            TextAndLabelRow(data.carInfo) {
                CarLabels(data.carLabelData)
            }
        }
    }
}

@Composable
private fun TextAndLabelRow(
    text: String,
    testTag: TestTag? = null,
    labelsContent: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f, false), the Row measures the labels first, and the text gets at most the
        // leftover width without being stretched. A long name is therefore cut with an ellipsis on
        // one line, while the favorite label keeps its full width.
        Text(
            text = text,
            modifier = Modifier.weight(1f, false).testTagId(testTag),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = AppTheme.typography.normal
        )
        Space(4.dp)
        labelsContent()
    }
}

@DayNightPreview
@Composable
private fun TopLayoutPreview() {
    AppTheme {
        // isFavorite is true here, so the preview shows the favorite label.
        OfferDriverInfoLayout(
            data = DriverInfo(
                name = "Petr K",
                carInfo = "Kona electry",
                photoUrl = "",
                rating = 5.toBigDecimal(),
                isFavorite = true,
                carLabelData = PreviewData.normalOffer.driverInfo.carLabelData,
            )
        )
    }
}
