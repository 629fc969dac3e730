/*
 * Themed Material buttons: a full-width labelled button, a compact button that wraps its content,
 * a floating action button, and day/night previews. The labelled buttons share the same 8dp
 * rounded shape, colors taken from a BaseButtonStyle, optional default elevation, a minimum height
 * from AppTheme.dimens, and a first-letter capitalization of the label. The compact variant also
 * exposes its text layout and can hold back drawing its label until the caller allows it.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.utils.DayNightPreview

/**
 * Always stretches to the full available width, with a minimum height of the theme button height,
 * so the content is centred across the whole row.
 */
@Composable
fun StyledBaseButton(
    modifier: Modifier = Modifier,
    text: String,
    style: BaseButtonStyle,
    icon: Painter? = null,
    subText: String? = null,
    enabled: Boolean = true,
    elevationEnabled: Boolean = true,
    onClick: () -> Unit
) {
    val colors: ButtonColors = style.buttonColors()
    // Passing null elevation leaves the button flat; otherwise Material's default pressed and
    // resting elevations apply.
    val elevation: ButtonElevation? = if (elevationEnabled) ButtonDefaults.elevation() else null
    val shape: Shape = RoundedCornerShape(8.dp)

    Button(
        modifier = modifier
            .defaultMinSize(
                minHeight = AppTheme.dimens.buttonHeight
            )
            .fillMaxWidth(),
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        onClick = onClick) {
        // The icon and spacer sit to the left of the text column inside Button's own row content.
        if (icon != null) {
            Icon(painter = icon, contentDescription = null, modifier = Modifier.size(AppTheme.dimens.buttonIconSize))
            Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
        }
        // Only the first character is uppercased, so "save draft" becomes "Save draft". The empty
        // check avoids indexing text[0] on "", which is returned unchanged.
        val txt = if (text.isNotEmpty()) text[0].uppercaseChar() + text.substring(1) else text
        // The Column stacks the optional subtitle under the main label, and both fill the width so
        // TextAlign.Center centres them.
        Column() {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = txt,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.sizeUnspecified.copy(fontSize = AppTheme.dimens.buttonTextSize)
            )
            // A null subText adds nothing, while an empty string still adds an empty Text row.
            if (subText != null) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = subText,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.text14
                )
            }
        }
    }
}

/**
 * Uses Material defaults only, with no theme colors, shape or minimum height.
 */
@Composable
fun SimpleButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick) {
        Text(text = text)
    }
}

/**
 * Unlike StyledBaseButton, it does not fill the width, so the button is as wide as its icon and
 * label. onTextLayout hands the caller the label's TextLayoutResult, and readyToDraw can keep the
 * label invisible until the caller has acted on it.
 */
@Composable
fun StyledBaseButtonSmall(
    modifier: Modifier = Modifier,
    text: String,
    style: BaseButtonStyle,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    elevationEnabled: Boolean = true,
    readyToDraw: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: () -> Unit
) {
    val colors: ButtonColors = style.buttonColors()
    val elevation: ButtonElevation? = if (elevationEnabled) ButtonDefaults.elevation() else null
    val shape: Shape = RoundedCornerShape(8.dp)

    Button(
        modifier = modifier
            .defaultMinSize(
                minHeight = AppTheme.dimens.buttonHeight
            ),
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        onClick = onClick) {
        // An explicit Row keeps the icon and label together as one horizontal group.
        Row {
            if (icon != null) {
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(AppTheme.dimens.buttonIconSize))
                Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
            }
            // Same first-letter capitalization as StyledBaseButton, so "ok" shows as "Ok".
            val txt = if (text.isNotEmpty()) text[0].uppercaseChar() + text.substring(1) else text
            Text(
                // The text is laid out but only drawn once readyToDraw is set
                modifier = Modifier.drawWithContent { if (readyToDraw) drawContent() },
                text = txt,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                onTextLayout = onTextLayout,
                style = AppTheme.typography.sizeUnspecified.copy(fontSize = AppTheme.dimens.buttonTextSize)
            )
        }
    }
}

@Composable
fun StyledFloatingButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Size, background and content colors come from the theme rather than from Material's FAB
    // defaults.
    FloatingActionButton(
        modifier = modifier.size(AppTheme.dimens.floatingButtonSize),
        backgroundColor = AppTheme.colors.surface1,
        contentColor = AppTheme.colors.primaryText,
        onClick = onClick,
        content = content
    )
}

/**
 * Renders one preview per PreviewData supplied by ButtonPreviewParamsProvider.
 */
@DayNightPreview
@Composable
private fun ButtonPreview(
    @PreviewParameter(ButtonPreviewParamsProvider::class) data: PreviewData
) {
    BaseTheme {
        StyledBaseButton(
            text = data.text,
            style = data.style,
            icon = data.icon?.let { rememberVectorPainter(it) },
            subText = data.subText,
            enabled = data.enabled,
            onClick = {}
        )
    }
}

/**
 * Previews the compact button with the Brand style and no icon.
 */
@DayNightPreview
@Composable
private fun BrandButtonSmallPreview() {
    BaseTheme {
        StyledBaseButtonSmall(
            text = "OK",
            style = BaseButtonStyle.Brand,
            onClick = { }
        )
    }
}
