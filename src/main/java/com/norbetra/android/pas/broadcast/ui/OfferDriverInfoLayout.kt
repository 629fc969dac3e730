/*
 * Lays out an offer's driver details: an avatar with rating and favourite marker on the left, then
 * a column holding two single-line rows. The first row shows the driver's name and the second
 * shows the car description. Both rows go through TextAndLabelRow, which places trailing labels
 * right after the text and trims the text to make room for them. All content comes from the
 * DriverInfo passed in, and the preview renders it from PreviewData.
 */
package com.norbetra.android.pas.broadcast.ui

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.DriverAvatar
import com.norbetra.android.core.components.DriverAvatarRating
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTag
import com.norbetra.android.core.utils.testTag
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState

/**
 * It takes no modifier, so its width is set only by the parent layout that holds it.
 */
@Composable
fun OfferDriverInfoLayout(
    data: BroadcastState.OfferItem.Offer.DriverInfo,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        DriverAvatar(
            imageUrl = data.photoUrl,
            rating = DriverAvatarRating(
                rating = data.rating,
                isFavourite = data.isFavorite,
            ),
            modifier = Modifier.size(56.dp),
        )

        Space(12.dp)

        // weight(1f) gives the column all the row width left after the 56dp avatar and the 12dp
        // spacer. This bounds the text rows, so long text is cut off instead of overflowing. The
        // 4dp top padding moves the text down from the avatar's top edge.
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Driver name
            TextAndLabelRow(
                text = data.name,
                testTag = TestTag("driver_name"),
            ) {
                // The name row gets a trailing label only when the driver is a favourite.
                // Otherwise the row ends after its 4dp spacer.
                if (data.isFavorite) {
                    Label(
                        background = AppTheme.colors.fillBrandInverted,
                    ) {
                    }
                }
            }

            // Car name
            TextAndLabelRow(
                text = data.carInfo,
            ) {
                // The labels are passed straight from carLabelData, so how an empty list looks is
                // up to CarLabels.
                CarLabels(data.carLabelData)
            }
        }
    }
}

@Composable
private fun TextAndLabelRow(
    text: String,
    testTag: TestTag? = null,
    content: @Composable () -> Unit,
) {
    // fillMaxWidth sets the width that the weighted text and the trailing content share.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) lets the text shrink but not stretch. A short name keeps its label
        // right beside it. A long car description is cut to one line with an ellipsis, so the
        // labels keep their full size.
        Text(
            text = text,
            style = AppTheme.typography.normal,
            overflow = TextOverflow.Ellipsis,
            color = AppTheme.colors.textPrimary,
            modifier = Modifier
                .weight(1f, false)
                .testTag(testTag),
            textAlign = TextAlign.Start,
            maxLines = 1,
        )
        Space(4.dp)
        content()
    }
}

/**
 * The sample driver is a favourite, so this preview shows the label branch in both day and night
 * themes.
 */
@DayNightPreview
@Composable
private fun TopLayoutPreview() {
    AppTheme {
        OfferDriverInfoLayout(data = PreviewData.normalOffer.driver)
    }
}
