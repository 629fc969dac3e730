/*
 * Draws the ride-rating header as a centered column: the driver's avatar and name, a fixed
 * heading, a description that changes, and a rating bar. All content comes from RatingWidgetData.
 * Apart from its animations, the widget keeps no state. Star selections go straight back to the
 * caller through onClicked. The avatar shrinks once a rating exists. The description cross-fades
 * whenever its value changes, inside a fixed-height text box.
 */
package com.norbetra.android.pas_ride_feedback.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.components.AvatarView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.open_api.generated.models.RatingDriverProfile
import com.norbetra.android.pas_ride_feedback.R

@Composable
fun RatingWidget(
  data: RatingWidgetData,
  onClicked: (Int) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .wrapContentHeight()
      .fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The avatar is 120.dp while rating is null and 80.dp once a rating is set. The change
    // animates instead of jumping, so a first selection shrinks the avatar smoothly.
    val size by animateDpAsState(
      targetValue = if (data.rating == null) 120.dp else 80.dp,
      animationSpec = tween(),
      label = "",
    )
    // Cleared semantics keep screen readers from announcing the avatar image.
    AvatarView(
      url = data.driver?.profileImageUrl,
      modifier = Modifier
        .size(size)
        .clearAndSetSemantics { },
    )
    Space(12.dp)

    // If driver or its name is null, this shows an empty string, so the row still takes its place
    // in the layout.
    Text(
      text = data.driver?.name ?: "",
      style = AppTheme.typography.large,
      color = AppTheme.colors.textSecondary,
    )
    Space(4.dp)

    Text(
      text = stringResource(R.string.rating_how_was_your_ride),
      style = AppTheme.typography.xxLargeBolder,
      color = AppTheme.colors.textPrimary,
      modifier = Modifier.semantics { heading() },
    )
    Space(4.dp)

    // The transition is keyed on description. When it changes, the old text fades out in 90 ms and
    // the new text fades in over 220 ms after a 90 ms delay, so the old text is gone before the
    // new one appears.
    AnimatedContent(
      targetState = data.description,
      transitionSpec = {
        fadeIn(animationSpec = tween(220, delayMillis = 90)) with
            fadeOut(animationSpec = tween(90))
      },
      contentAlignment = Alignment.Center,
    ) { description ->
      DescriptionTwoLineText(description.getString())
    }
    Space(12.dp)

    // The nullable rating and the caller's callback go through unchanged.
    RatingBar(rating = data.rating, onSelect = onClicked)
  }
}

/**
 * The text is capped at two lines, and its box height does not follow the content, so short and
 * long descriptions take up the same space.
 */
@Composable
internal fun DescriptionTwoLineText(text: String) {
  // Height fixed to 2.5 lines of the 16sp text.
  val (fontSize, fixedHeightDp) = with(LocalDensity.current) {
    val fontSizeSp = 16.sp
    // At font scale 1, 16.sp converts to 16.dp, which gives a height of 40.dp. A larger font scale
    // raises this height along with the text.
    fontSizeSp to (fontSizeSp.toDp() * 2.5f)
  }
  Text(
    text = text,
    modifier = Modifier.height(fixedHeightDp),
    color = AppTheme.colors.textPrimary,
    style = AppTheme.typography.sizeUnspecified.copy(fontSize = fontSize),
    textAlign = TextAlign.Center,
    maxLines = 2,
  )
}

@DayNightPreview
@Composable
private fun Preview() = AppTheme {
  Box(
    Modifier
      .fillMaxSize()
      .background(AppTheme.colors.bg1dp)
  ) {
    RatingWidget(
      data = previewRatingWidgetData,
      onClicked = {},
    )
  }
}

/**
 * This is sample data for the preview. Its rating is non-null, so the avatar draws at the smaller
 * 80.dp size.
 */
val previewRatingWidgetData = RatingWidgetData(
  rating = 4,
  driver = RatingDriverProfile(
    true,
    "Tomas",
    "https://images.example/avatar-0001.jpg",
  ),
  description = SimpleString("S řidičem hodnoceným 3 a méně hvězdami vás znovu nespojíme")
)
