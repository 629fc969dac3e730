/*
 * Holds composable lambdas as shared values: a payment-info icon and three previews. Both
 * content-screen previews keep the screen data in remembered state and feed it back to
 * ContentScreen, changing it only on rating clicks. The bottom-sheet preview shows the
 * business-profile case and ignores its events.
 */
package com.norbetra.android.pas_ride_feedback

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.norbetra.android.core.theme.AppTheme

internal object `ComposableSingletons$RatingRideScreenKt` {
  /**
   * The icon is tinted with the theme's primary text colour and carries an accessibility
   * description for payment info.
   */
  internal val paymentInfoIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(com.norbetra.android.core.R.drawable.ic_info_24), contentDescription = stringResource(R.string.accessibility_payment_info), tint = AppTheme.colors.textPrimary)
  }

  internal val ratedContentScreenPreview: @Composable () -> Unit = {
    var value by remember { mutableStateOf(previewUiData) }
    ContentScreen(data = value) l@ { event ->
      when(event) {
        is RatingRideEvent.OnRatingClicked   -> {
          // A rating click stores the new rating and sets isRatingSubmitted, so the screen
          // switches to its rated state; other events leave the data as it is.
          value = value.copy(ratingWidgetData = value.ratingWidgetData.copy(rating = event.rating), isRatingSubmitted = true)
        }
        else -> {}
      }
    }
  }

  internal val defaultTipInfoBottomSheetPreview: @Composable () -> Unit = {
    DefaultTipInfoBottomSheet(data = DefaultTipInfoBottomSheetData(hasBusinessProfile = true), onEvent = {})
  }

  internal val unratedContentScreenPreview: @Composable () -> Unit = {
    var value by remember {
      // Starts from the shared preview data with the rating cleared and isRatingSubmitted false,
      // so the screen first renders unrated.
      mutableStateOf(previewUiData.copy(ratingWidgetData = previewUiData.ratingWidgetData.copy(rating = null), isRatingSubmitted = false))
    }
    ContentScreen(data = value) l@ { event ->
      when(event) {
        is RatingRideEvent.OnRatingClicked   -> {
          value = value.copy(ratingWidgetData = value.ratingWidgetData.copy(rating = event.rating), isRatingSubmitted = true)
        }
        else -> {}
      }
    }
  }
}
