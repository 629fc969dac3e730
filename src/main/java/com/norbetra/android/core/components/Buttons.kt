/*
 * Wraps the Material 3 Button and FloatingActionButton into themed variants: a full-width button
 * that can show a loading spinner, an icon and a second line of text; a compact row button; a
 * pill-shaped button in two sizes; a plain button; and a circular floating button. The three
 * styled variants get their colors by calling buttonColors() on the LtgButtonStyle passed in, and
 * they take their sizes from AppTheme.dimens, so they have to be composed inside AppTheme. Each
 * styled label has its first character upper-cased before it is shown. The private previews at the
 * end render these variants across styles and enabled states.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

/**
 * Full-width themed button whose content is, in order, an optional spinner, an optional icon, and
 * a centered column holding the label and an optional second line. The spinner and the icon can
 * appear together, and each is followed by its own gap.
 */
@Composable
fun LtgButton(
    modifier: Modifier = Modifier,
    text: String,
    style: LtgButtonStyle,
    icon: Painter? = null,
    isLoading: Boolean = false,
    subText: String? = null,
    enabled: Boolean = true,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onClick: () -> Unit,
) {
    // Null and "" both count as no second line, so subText = "" gives the same layout and the same
    // 8dp vertical padding as null.
    val haveSubText = !subText.isNullOrEmpty()
    // A gap after the spinner or icon is added only when some text follows it. With text = "" and
    // no subText, the icon sits alone with no trailing gap.
    val haveSpacer = text.isNotEmpty() || haveSubText
    // Resolved once here so the spinner can reuse the same content colors that Button applies to
    // the rest of the content.
    val colors = style.buttonColors()

    // fillMaxWidth is chained after the caller's modifier, so this button always takes the full
    // width it is offered. The vertical padding drops from 8dp to 5dp when there is a second line,
    // which leaves more room for two lines of text inside the minimum height.
    Button(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minHeight = AppTheme.dimens.buttonHeight)
            .fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = colors,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = if (haveSubText) 5.dp else 8.dp,
        ),
    ) {

        if (isLoading) {
            // The progress indicator does not pick up the button's content color on its own, so
            // the color is passed in explicitly and switched to the disabled color when enabled is
            // false.
            CircularProgressIndicator(
                modifier = Modifier.size(AppTheme.dimens.buttonIconSize),
                color = if (enabled) colors.contentColor else colors.disabledContentColor,
                strokeWidth = 2.dp,
            )

            if (haveSpacer) {
                Spacer(Modifier.size(ButtonDefaults.IconSpacing))
            }
        }

        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.buttonIconSize),
            )

            if (haveSpacer) {
                Spacer(Modifier.size(ButtonDefaults.IconSpacing))
            }
        }
        // The column centers the second line under the label; the Row that Button supplies places
        // this column after the spinner and icon.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = text.replaceFirstChar { it.uppercaseChar() },
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = overflow,
                maxLines = maxLines,
                style = AppTheme.typography.sizeUnspecified.copy(fontSize = AppTheme.dimens.buttonTextSize),
            )
            // This repeats the haveSubText test inline so that subText is smart-cast to a non-null
            // String for the Text call below.
            if (!subText.isNullOrEmpty()) {
                Text(
                    text = subText,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.small
                )
            }
        }
    }
}

/**
 * Uses the Material defaults for colors, shape and padding and does not read AppTheme at all.
 */
@Composable
fun SimpleButton(
    text: String,
    onClick: () -> Unit,
) {
    Button(onClick = onClick) {
        Text(text = text)
    }
}

/**
 * Unlike LtgButton, this variant wraps its content width instead of filling it, uses 8dp padding
 * on every side, and top-aligns the icon with a label that may span several lines.
 */
@Composable
fun LtgSmallerButton(
    modifier: Modifier = Modifier,
    text: String,
    style: LtgButtonStyle,
    icon: Painter? = null,
    enabled: Boolean = true,
    readyToDraw: Boolean = true,
    maxLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: () -> Unit,
) {
    val colors = style.buttonColors()

    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = AppTheme.dimens.buttonHeight),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = colors,
        contentPadding = PaddingValues(8.dp, 8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            if (icon != null) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.buttonIconSize),
                )
                // Here the gap is added whenever an icon is present, even when the text is empty.
                Spacer(Modifier.size(ButtonDefaults.IconSpacing))
            }
            Text(
                text = text.replaceFirstChar { it.uppercaseChar() },
                modifier = Modifier.drawWithContent {
                    if (readyToDraw) {
                        drawContent()
                    }
                },
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                onTextLayout = onTextLayout,
                style = AppTheme.typography.sizeUnspecified.copy(fontSize = AppTheme.dimens.buttonTextSize),
            )
        }
    }
}

/**
 * Pill-shaped button: RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side.
 * It has no minimum height, so its size comes from the padding, the icon and the label.
 */
@Composable
fun LtgRoundButton(
    modifier: Modifier = Modifier,
    text: String,
    type: RoundButtonType,
    style: LtgButtonStyle,
    icon: Painter? = null,
    enabled: Boolean = true,
    readyToDraw: Boolean = true,
    maxLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: () -> Unit,
) {
    // This when is used as an expression and has no else branch, so any new RoundButtonType value
    // needs its own padding and text style here before the code compiles. For example, SMALL gives
    // 8dp of padding on every side with the smallBolder style.
    val (padding, labelStyle) = when (type) {
        RoundButtonType.SMALL -> 8.dp to AppTheme.typography.smallBolder
        RoundButtonType.NORMAL -> 12.dp to AppTheme.typography.normalBolder
    }

    val colors = style.buttonColors()

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(50),
        colors = colors,
        contentPadding = PaddingValues(padding),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            if (icon != null) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.buttonIconSize),
                )
                // The gap after the icon is a fixed 6dp rather than ButtonDefaults.IconSpacing,
                // which the other variants use.
                Space(6.dp)
            }
            // The explicit fontWeight takes precedence over the weight inside labelStyle, so both
            // size options render at Medium weight.
            Text(
                text = text.replaceFirstChar { it.uppercaseChar() },
                modifier = Modifier.drawWithContent {
                    if (readyToDraw) {
                        drawContent()
                    }
                },
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                onTextLayout = onTextLayout,
                style = labelStyle,
            )
        }
    }
}

/**
 * Fixed-size circular floating button. Its colors come straight from AppTheme.colors rather than
 * from an LtgButtonStyle, and the content slot is passed through unchanged.
 */
@Composable
fun StyledFloatingButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier.size(AppTheme.dimens.floatingButtonSize),
        shape = CircleShape,
        containerColor = AppTheme.colors.fillLight,
        contentColor = AppTheme.colors.textPrimary,
        content = content
    )
}

/**
 * Renders one LtgButton for each PreviewData supplied by ButtonPreviewParamsProvider. An image
 * vector is turned into a painter only when the data carries one, so icon stays null otherwise.
 */
@DayNightPreview
@Composable
private fun ButtonPreview(
    @PreviewParameter(ButtonPreviewParamsProvider::class) data: PreviewData,
) {
    AppTheme {
        LtgButton(
            text = data.text,
            subText = data.subText,
            style = data.style,
            icon = data.icon?.let { rememberVectorPainter(it) },
            enabled = data.enabled,
            isLoading = data.isLoading,
            onClick = { }
        )
    }
}

/**
 * FlowRow needs the ExperimentalLayoutApi opt-in. It wraps the buttons onto new lines with 4dp
 * gaps both across and down.
 */
@OptIn(ExperimentalLayoutApi::class)
@DayNightPreview
@Composable
private fun BrandButtonSmallPreview() {
    AppTheme {
        FlowRow(
            modifier = Modifier
                .padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {

            // Each style is shown twice, enabled and then disabled, so the pairs show the normal
            // colors next to the disabled colors from buttonColors().
            LtgSmallerButton(
                text = "Standard",
                style = BrandStyle.Standard,
                onClick = {},
            )

            LtgSmallerButton(
                text = "Disabled",
                style = BrandStyle.Standard,
                enabled = false,
                onClick = {},
            )

            LtgSmallerButton(
                text = "Reversed",
                style = BrandStyle.Reversed,
                onClick = {},
            )

            LtgSmallerButton(
                text = "Reversed",
                style = BrandStyle.Reversed,
                enabled = false,
                onClick = {},
            )

            LtgSmallerButton(
                text = "External Standard",
                style = BrandStyle.ExternalStandard,
                onClick = {},
            )

            LtgSmallerButton(
                text = "External Standard",
                style = BrandStyle.ExternalStandard,
                enabled = false,
                onClick = {},
            )

            LtgSmallerButton(
                text = "External Reversed",
                style = BrandStyle.ExternalReversed,
                onClick = {},
            )

            LtgSmallerButton(
                text = "External Reversed",
                style = BrandStyle.ExternalReversed,
                enabled = false,
                onClick = {},
            )
        }
    }
}

/**
 * Shows each style in both SMALL and NORMAL sizes so the padding and text style chosen for each
 * type can be compared side by side.
 */
@OptIn(ExperimentalLayoutApi::class)
@DayNightPreview
@Composable
private fun BrandRoundButtonPreview() {
    AppTheme {
        FlowRow(
            modifier = Modifier
                .padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {

            // Only this first entry has an icon, so it is the only place where the preview shows
            // the icon and the 6dp gap after it.
            LtgRoundButton(
                text = "Standard",
                type = RoundButtonType.SMALL,
                style = BrandStyle.Standard,
                icon = rememberVectorPainter(Icons.Filled.LocalOffer),
                onClick = {},
            )

            LtgRoundButton(
                text = "Standard",
                type = RoundButtonType.NORMAL,
                style = BrandStyle.Standard,
                onClick = {},
            )

            LtgRoundButton(
                text = "Reversed",
                type = RoundButtonType.SMALL,
                style = BrandStyle.Reversed,
                onClick = {},
            )

            LtgRoundButton(
                text = "Reversed",
                type = RoundButtonType.NORMAL,
                style = BrandStyle.Reversed,
                onClick = {},
            )

            LtgRoundButton(
                text = "External Standard",
                type = RoundButtonType.SMALL,
                style = BrandStyle.ExternalStandard,
                onClick = {},
            )

            LtgRoundButton(
                text = "External Standard",
                type = RoundButtonType.NORMAL,
                style = BrandStyle.ExternalStandard,
                onClick = {},
            )

            LtgRoundButton(
                text = "External Reversed",
                type = RoundButtonType.SMALL,
                style = BrandStyle.ExternalReversed,
                onClick = {},
            )

            LtgRoundButton(
                text = "External Reversed",
                type = RoundButtonType.NORMAL,
                style = BrandStyle.ExternalReversed,
                onClick = {},
            )
        }
    }
}
