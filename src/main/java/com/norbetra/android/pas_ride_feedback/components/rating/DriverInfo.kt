/*
 * Draws the driver's round photo with small stars overlapping its bottom edge. Both depend on the
 * same rule: the photo is tappable and the stars are shown only while rating is above zero, so a
 * rating of 0 shows just the photo.
 */
package com.norbetra.android.pas_ride_feedback.components.rating

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.infra.base.components.LoadImage
import com.norbetra.android.pas_ride_feedback.R

@Composable
fun DriverInfo(
    driverImageUrl: String?,
    rating: Int,
    onClick: () -> Unit
) {
    // BottomCenter alignment pins the stars to the bottom of this box, where they overlap the
    // space left under the photo.
    Box(
        Modifier
            .wrapContentSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The 18 dp bottom padding lifts the photo so the stars sit partly below it.
        Box(modifier = Modifier.padding(bottom = 18.dp), contentAlignment = Alignment.TopStart) {
            LoadImage(
                driverImageUrl,
                Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .clickable(enabled = rating > 0, onClick = onClick),
                painterResource(id = R.drawable.ic_user_24dp),
                painterResource(id = R.drawable.ic_user_24dp)
            )
        }

        // Fading keeps the change smooth when rating crosses zero, for example going from 0 to 4
        // fades the stars in.
        AnimatedVisibility(
            visible = rating > 0,
            modifier = Modifier.wrapContentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            SmallStars(rating, onClick)
        }
    }
}
