/*
 * Provides themed Compose buttons built on the Material Button and FloatingActionButton, plus
 * previews. The two Ltg buttons share flat, elevation-free styling with 8dp rounded corners, a
 * theme minimum height and colors from the given LtgButtonStyle. LtgButton stretches to full width
 * and stacks optional sub text under the label. LtgSmallerButton keeps its content width and lets
 * the caller measure the label before it is drawn.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme
import com.norbetra.android.core.utils.DayNightPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Puts the optional icon before a centered column holding the label and optional sub text.
 */
@Composable
fun LtgButton(
	modifier: Modifier = Modifier,
	text: String,
	style: LtgButtonStyle,
	icon: Painter? = null,
	subText: String? = null,
	enabled: Boolean = true,
	onClick: () -> Unit,
) {
	Button(
		onClick = onClick,
		modifier = modifier
			.defaultMinSize(minHeight = AppTheme.dimens.buttonHeight)
			.fillMaxWidth(),
		enabled = enabled,
		// Flat button without elevation
		elevation = null,
		shape = RoundedCornerShape(8.dp),
		colors = style.buttonColors(),
	) {
		// The icon has a null content description, so accessibility services treat it as
		// decorative. The spacer keeps the standard Material gap before the text.
		if (icon != null) {
			Icon(
				painter = icon,
				contentDescription = null,
				modifier = Modifier.size(AppTheme.dimens.buttonIconSize),
			)
			Spacer(Modifier.size(ButtonDefaults.IconSpacing))
		}

		Column(
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// Only the first character is uppercased, so "save" becomes "Save". An empty string
			// stays empty.
			Text(
				text = text.replaceFirstChar { it.uppercaseChar() },
				fontWeight = FontWeight.Medium,
				textAlign = TextAlign.Center,
				style = AppTheme.typography.sizeUnspecified.copy(fontSize = AppTheme.dimens.buttonTextSize)
			)
			// When subText is null, only the single label line is shown.
			if (subText != null) {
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
 * Uses the default Material button look, with none of the theme dimensions or colors.
 */
@Composable
fun SimpleButton(text: String, onClick: () -> Unit) = Button(onClick = onClick) { Text(text) }

/**
 * Unlike LtgButton, this has no fillMaxWidth and no sub text, so its width follows its content.
 */
@Composable
fun LtgSmallerButton(
	modifier: Modifier = Modifier,
	text: String,
	style: LtgButtonStyle,
	icon: Painter? = null,
	enabled: Boolean = true,
	readyToDraw: Boolean = true,
	onTextLayout: (TextLayoutResult) -> Unit = {},
	onClick: () -> Unit,
) {
	Button(
		onClick = onClick,
		modifier = modifier
			.defaultMinSize(minHeight = AppTheme.dimens.buttonHeight)
		,
		enabled = enabled,
		// Flat button without elevation
		elevation = null,
		shape = RoundedCornerShape(8.dp),
		colors = style.buttonColors(),
	) {
		// Top alignment keeps the icon level with the first line when the label wraps.
		Row(verticalAlignment = Alignment.Top) {
			if (icon != null) {
				Icon(
					painter = icon,
					contentDescription = null,
					modifier = Modifier.size(AppTheme.dimens.buttonIconSize),
				)
				Spacer(Modifier.size(ButtonDefaults.IconSpacing))
			}

			// The text is still measured and placed, and onTextLayout still fires, while
			// readyToDraw is false. A caller can inspect the layout first and then flip
			// readyToDraw to show the text in space already reserved.
			Text(
				modifier = Modifier
					.drawWithContent {
						// The text is laid out but only drawn once it is ready
						if (readyToDraw) {
							drawContent()
						}
					},

				text = text.replaceFirstChar { it.uppercaseChar() },
				fontWeight = FontWeight.Medium,
				textAlign = TextAlign.Center,
				onTextLayout = onTextLayout,
				style = AppTheme.typography.sizeUnspecified.copy(fontSize = AppTheme.dimens.buttonTextSize)
			)
		}
	}
}

/**
 * The size comes from the theme, so callers cannot change it through the modifier they pass.
 */
@Composable
fun StyledFloatingButton(
	modifier: Modifier = Modifier,
	onClick: () -> Unit,
	content: @Composable () -> Unit,
) = FloatingActionButton(
	onClick = onClick,
	modifier = modifier.size(AppTheme.dimens.floatingButtonSize),
	backgroundColor = AppTheme.colors.fillLight,
	contentColor = AppTheme.colors.textPrimary,
	content = content
)

/**
 * Renders one LtgButton for each PreviewData from the provider, with a click handler that does
 * nothing.
 */
@DayNightPreview
@Composable
private fun ButtonPreview(
	@PreviewParameter(ButtonPreviewParamsProvider::class) data: PreviewData,
) = BaseTheme {
	LtgButton(
		text = data.text,
		style = data.style,
		icon = data.icon?.let { rememberVectorPainter(it) },
		subText = data.subText,
		enabled = data.enabled
	) {}
}

@DayNightPreview
@Composable
private fun BrandButtonSmallPreview() = BaseTheme {
	var isCurrencyChange by rememberSaveable {
		mutableStateOf(true)
	}
	// derivedStateOf reads isCurrencyChange, so the text is recomputed whenever the flag flips.
	val text by remember {
		derivedStateOf {
			if (isCurrencyChange) "Rozumím" else "Blablabla\nBalblbuBlulbLUl"
		}
	}

	// Keyed on Unit, the loop starts once and ends when the preview leaves composition. It shows
	// the short label for 2000 ms and the two-line label for 4000 ms, so the height change can be
	// seen.
	LaunchedEffect(Unit) {
		while (isActive) {
			isCurrencyChange = !isCurrencyChange

			if (isCurrencyChange)
				delay(2000)
			else delay(4000)
		}
	}


	LtgButton(
		text = text,
		style = BrandButton.Small,
	) {
		// A click flips the flag immediately, and the timed loop keeps running alongside it.
		isCurrencyChange = !isCurrencyChange
	}

}
