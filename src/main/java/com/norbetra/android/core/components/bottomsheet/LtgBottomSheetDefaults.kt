/*
 * Supplies shared bottom sheet styling: size and padding constants, a shape with rounded top
 * corners, theme colors read during composition, and a drag handle laid out according to a
 * visibility mode. DragHandle draws a full-width strip of HandleHeight holding a small rounded
 * bar, which is tappable without a ripple when a click handler is given. INVISIBLE keeps the same
 * height but leaves it empty, and GONE emits nothing. staticBottomSheet gives a fixed sheet its
 * background, navigation bar insets and bottom padding.
 */
package com.norbetra.android.core.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.generateTestTag
import com.norbetra.android.core.utils.noRippleClickable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.unit.DpSize

object LtgBottomSheetDefaults {
    val HandleHeight = 16.dp
    val InnerHorizontalPadding = 16.dp
    val InnerBottomPadding = 24.dp
    val OuterTopPadding = 20.dp
    /**
     * With two arguments only the top corners get the 16dp radius, and the bottom corners keep
     * their default of zero, so the sheet meets the screen edge squarely.
     */
    val Shape = RoundedCornerShape(bottomSheetCornerRadius, bottomSheetCornerRadius)

    /**
     * The getter is composable because it reads AppTheme, so it can only be read inside
     * composition and follows the current theme.
     */
    @get:Composable
    val ContainerColor: Color
        get() = AppTheme.colors.surfaceLight

    @get:Composable
    val ScrimColor: Color
        get() = AppTheme.colors.bgOverlay

    @Composable
    fun DragHandle(
        visibility: HandleVisibility,
        onClick: (() -> Unit)?,
    ) {
        when (visibility) {
            HandleVisibility.VISIBLE -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(HandleHeight)
                        .let {
                            // With a null handler the modifier stays as it is, so the strip does
                            // not react to taps.
                            if (onClick != null) it.then(Modifier.noRippleClickable(onClick = onClick))
                            else it.then(Modifier)
                        }
                        .clearAndSetSemantics {}
                        .testTag(generateTestTag(LocalContext.current.packageName, "handle")),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // The 40x4dp bar sits 8dp below the strip's top, so 8 + 4 leaves 4dp of the
                    // 16dp strip beneath it.
                    Box(
                        Modifier
                            .padding(top = handleTopPadding)
                            .size(handleSize)
                            .clip(RoundedCornerShape(4.dp))
                            .background(AppTheme.colors.fillNeutralLighter),
                    )
                }
            }

            // Keeping the same 16dp height means sheet content sits at the same position as with a
            // visible handle.
            HandleVisibility.INVISIBLE -> {
                // technically invisible, but still takes up space
                Spacer(
                    Modifier
                        .height(HandleHeight)
                        .clearAndSetSemantics {},
                )
            }
            HandleVisibility.GONE -> {
                // completely invisible
            }
        }
    }

    enum class HandleVisibility {
        VISIBLE,

        INVISIBLE,

        GONE,
    }
}

/** Fixed (non-draggable) bottom sheet look: container background, navigation bar insets and bottom padding. */
@Composable
fun Modifier.staticBottomSheet(): Modifier {
	// Background comes first, so it also fills the inset and padding areas added after it.
	return this
		.background(LtgBottomSheetDefaults.ContainerColor)
		.navigationBarsPadding()
		.padding(bottom = LtgBottomSheetDefaults.InnerBottomPadding)
}

private val bottomSheetCornerRadius = 16.dp

private val handleSize = DpSize(40.dp, 4.dp)

private val handleTopPadding = 8.dp
