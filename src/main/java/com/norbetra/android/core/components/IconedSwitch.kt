/*
 * Draws a two-position switch as a pill with a circular toggle that slides between two icon slots.
 * One transition keyed on checked drives the toggle offset, both icon sizes and both icon tints.
 * Tapping anywhere reports the negated value through onCheckedChange. The switch keeps no state of
 * its own, so the caller must pass the new value back as checked, as the preview does with
 * remembered state.
 */
package com.norbetra.android.core.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.icons.Corporate
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Person
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.noRippleClickable

private val iconSizeSelected = 20.dp
private val iconSizeUnselected = 16.dp
private val iconPadding = 6.dp
/**
 * boxSize is 20 + 6 + 4 = 30.dp. Each icon slot and the toggle circle use it, so the icon row is
 * 60.dp wide and the toggle moves exactly one slot.
 */
private val boxSize = iconSizeSelected + iconPadding + 4.dp
private val switchPadding = 4.dp

@Composable
fun IconedSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    uncheckedIcon: ImageVector,
    checkedIcon: ImageVector,
    backgroundColor: Color = AppTheme.colors.fillNeutralLightest,
    selectedIconTint: Color = AppTheme.colors.iconInverted,
    unselectedIconTint: Color = AppTheme.colors.fillNeutralDarker,
    toggleColor: Color = AppTheme.colors.fillBrand
) {
    val bgShape = RoundedCornerShape(50)
    // All five animations below hang off this single transition, so they retarget together
    // whenever checked flips, including mid-animation.
    val transition = updateTransition(checked, label = "transition")
    val animationSpec = tween<Dp>(durationMillis = 250, easing = FastOutSlowInEasing)

    // While unchecked, the unchecked icon sits under the toggle at 20.dp and shrinks to 16.dp once
    // checked. selectedIconSize mirrors this, so at rest the icon under the toggle is the larger
    // one.
    val unselectedIconSize by transition.animateDp(
        label = "DpAnimation",
        transitionSpec = { animationSpec }
    ) { isChecked ->
        if (isChecked) iconSizeUnselected else iconSizeSelected
    }

    val selectedIconSize by transition.animateDp(
        label = "DpAnimation",
        transitionSpec = { animationSpec }
    ) { isChecked ->
        if (isChecked) iconSizeSelected else iconSizeUnselected
    }

    // An offset of 0.dp puts the toggle over the first slot, and boxSize (30.dp) puts it over the
    // second, matching the Row order of the two icons.
    val toggleOffset by transition.animateDp(
        label = "DpAnimation",
        transitionSpec = { animationSpec }
    ) { isChecked ->
        if (isChecked) boxSize else 0.dp
    }

    // The tints swap the same way, so the icon under the toggle gets selectedIconTint. No
    // transitionSpec is given, so the colors use the default spring rather than the 250 ms tween.
    val unselectedIconTintAnim by transition.animateColor(
        label = "ColorAnimation"
    ) { isChecked ->
        if (isChecked) unselectedIconTint else selectedIconTint
    }

    val selectedIconTintAnim by transition.animateColor(
        label = "ColorAnimation"
    ) { isChecked ->
        if (isChecked) selectedIconTint else unselectedIconTint
    }

    // The background and clip come before the padding, so the pill fills the 4.dp margin around
    // the 60 by 30 content. The whole padded area is clickable and passes !checked.
    Box(
        modifier = Modifier
            .background(color = backgroundColor, shape = bgShape)
            .clip(bgShape)
            .padding(switchPadding)
            .noRippleClickable { onCheckedChange(!checked) }
    ) {
        // Animated toggle background
        Box(
            Modifier
                .align(Alignment.CenterStart)
                .offset(x = toggleOffset)
                .size(boxSize)
                .background(color = toggleColor, shape = CircleShape)
        )

        // Static icons
        Row(
            Modifier
                .height(boxSize)
                .width(boxSize * 2),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconBox(
                icon = uncheckedIcon,
                iconSize = unselectedIconSize,
                animatedColor = unselectedIconTintAnim,
            )
            IconBox(
                icon = checkedIcon,
                iconSize = selectedIconSize,
                animatedColor = selectedIconTintAnim,
            )
        }
    }
}

@Composable
private fun IconBox(icon: ImageVector, iconSize: Dp, animatedColor: Color) {
    // Each slot keeps a fixed boxSize with the icon centered, so the animated icon size never
    // shifts the neighbouring slot or the toggle alignment.
    Box(modifier = Modifier.size(boxSize), contentAlignment = Alignment.Center) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = animatedColor,
        )
    }
}

@DayNightPreview
@Composable
private fun IconedSwitchPreview() {
    // The preview owns the state and writes back each reported value, which is what makes the
    // switch actually move.
    var state by remember { mutableStateOf(false) }
    IconedSwitch(
        checked = state,
        onCheckedChange = { state = it },
        uncheckedIcon = LtgIcons.Person,
        checkedIcon = LtgIcons.Corporate,
    )
}
