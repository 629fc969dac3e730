/*
 * Shows the chosen country's flag and phone code as a tappable chip and, when it is tapped, a
 * dialog for picking another country. CountryInfoLayout holds the only state, a showPicker flag.
 * Tapping the chip sets it, and while it is true the layout calls countryProvider, splits the
 * result into a "cz"/"sk" group and the rest, and passes both groups to CountryInfoPicker. Picking
 * a row reports the country through onCountryChanged and then calls onDone, which clears the flag;
 * dismissing the dialog clears it too. The selection is not stored here, so the caller must pass
 * the new countryInfo back in for the chip to change.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.countryinfo.CountryInfo

/**
 * Sample countries used only by the two previews at the end of the file.
 */
private val CountryCZ = CountryInfo(
	countryCode = "cz",
	phoneCode = "420",
	name = "Czech Republic",
	flagResId = R.drawable.flag_czech_republic,
)

private val CountrySK = CountryInfo(
	countryCode = "sk",
	phoneCode = "421",
	name = "Slovakia",
	flagResId = R.drawable.flag_slovakia,
)

private val CountryUS = CountryInfo(
	countryCode = "us",
	phoneCode = "1",
	name = "United States of America",
	flagResId = R.drawable.flag_united_states_of_america,
)

@Composable
fun CountryInfoLayout(
	modifier: Modifier = Modifier,
	paddingValues: PaddingValues = PaddingValues(0.dp),
	textStyle: TextStyle,
	countryInfo: CountryInfo,
	countryProvider: () -> List<CountryInfo>,
	onCountryChanged: (CountryInfo) -> Unit,
) {
	// Plain remember keeps the flag across recompositions but not across activity recreation, so
	// the dialog starts closed again after a configuration change.
	var showPicker by remember { mutableStateOf(false) }
	// The phone code gets a leading plus before it goes into the string resource, so phoneCode
	// "420" is passed as "+420".
	val selectCountryText = stringResource(R.string.accessibility_select_country_code, "+${countryInfo.phoneCode}")

	// The caller's modifier comes first, and clickable sits before padding, so the padded area is
	// tappable too. clearAndSetSemantics replaces the semantics of the flag, number and arrow, so
	// a screen reader announces one button labelled selectCountryText.
	CountryInfoCollapsed(
		modifier = modifier
			.clickable { showPicker = true }
			.clearAndSetSemantics {
				contentDescription = selectCountryText
				role = Role.Button
			}.padding(paddingValues),
		textStyle = textStyle,
		countryInfo = countryInfo,
	)

	if (showPicker) {
		// countryProvider is called again on each recomposition while the dialog is open, and its
		// result is not cached.
		val countries = countryProvider()
		// Czech and Slovak countries are listed first, the rest below them
		val (localCountries, globalCountries) = countries.fold(
			initial = mutableListOf<CountryInfo>() to mutableListOf<CountryInfo>()
		) { acc, info ->
			if (info.countryCode.lowercase().oneOf("cz", "sk")) {
				acc.first.add(info)
			} else {
				acc.second.add(info)
			}
			// The same pair of lists is mutated and returned at each step, so the fold builds only
			// two lists.
			acc
		}

		CountryInfoPicker(
			local = localCountries,
			global = globalCountries,
			onCountryChanged = onCountryChanged,
			onDone = { showPicker = false },
		)
	}
}

@Composable
internal fun CountryInfoCollapsed(
	modifier: Modifier,
	textStyle: TextStyle,
	countryInfo: CountryInfo,
) {
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
	) {
		Image(
			modifier = Modifier.size(24.dp),
			painter = painterResource(countryInfo.flagResId),
			contentDescription = null,
		)

		Text(
			modifier = Modifier.padding(start = 4.dp, end = 2.dp),
			text = "+${countryInfo.phoneCode}",
			style = textStyle,
		)

		// The arrow takes the text style's color so that it matches the phone number beside it.
		Icon(
			modifier = Modifier.size(16.dp),
			imageVector = Icons.Default.ExpandMore,
			contentDescription = null,
			tint = textStyle.color,
		)
	}
}

@Composable
internal fun CountryInfoPicker(
	local: List<CountryInfo>,
	global: List<CountryInfo>,
	onCountryChanged: (CountryInfo) -> Unit,
	onDone: () -> Unit,
) {
	// Turning off the platform default width lets the 0.8 width fraction apply to the available
	// window width instead of the standard dialog width.
	Dialog(
		onDismissRequest = onDone,
		properties = DialogProperties(
			usePlatformDefaultWidth = false,
		),
	) {
		Column(
			modifier = Modifier
				.fillMaxHeight(0.7f)
				.fillMaxWidth(0.8f)
				.background(
					color = AppTheme.colors.bg1dp,
					shape = MaterialTheme.shapes.medium,
				),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			Text(
				modifier = Modifier
					.fillMaxWidth()
					.padding(16.dp)
					.semantics { this.heading() },
				text = stringResource(R.string.common_select_country),
				color = AppTheme.colors.textPrimary,
				style = AppTheme.typography.largeBolder,
			)

			// A 3dp strip that fades from translucent onSurface to transparent, giving a shadow
			// under the title.
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.height(3.dp)
					.background(
						Brush.verticalGradient(
							listOf(
								MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
								Color.Transparent,
							),
						),
					)
			)

			LazyColumn {
				// Keys must be unique across both groups, so each countryCode may appear only once
				// in local and global combined.
				items(key = { local[it].countryCode }, count = local.size) {
					CountryInfoListItem(local[it]) {
						onCountryChanged(local[it])
						// The country is reported before onDone closes the dialog.
						onDone()
					}
					// The divider follows only the last local row. With an empty local list, no
					// divider is drawn.
					if (it == local.lastIndex) {
						HorizontalDivider()
					}
				}

				items(key = { global[it].countryCode }, count = global.size) {
					CountryInfoListItem(global[it]) {
						onCountryChanged(global[it])
						onDone()
					}
				}
			}
		}
	}
}

@Composable
private fun CountryInfoListItem(
	info: CountryInfo,
	onClick: () -> Unit,
) {
	// clickable comes before padding, so the whole padded row responds to taps.
	Row(
		modifier = Modifier
			.clickable(onClick = onClick)
			.padding(horizontal = 12.dp, vertical = 8.dp),
		horizontalArrangement = Arrangement.spacedBy(12.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Image(
			modifier = Modifier.size(32.dp),
			painter = painterResource(info.flagResId),
			contentDescription = null,
		)

		// The weight gives the name the remaining width, which pushes the phone code to the row's
		// right edge.
		Text(
			modifier = Modifier.weight(1f),
			text = info.name,
			color = AppTheme.colors.textPrimary,
			style = AppTheme.typography.normalBolder,
		)

		Text(
			text = "+${info.phoneCode}",
			color = AppTheme.colors.textPrimary,
			style = AppTheme.typography.normalBolder,
		)
	}
}

@DayNightPreview
@Composable
private fun PreviewLayout() {
	AppTheme {
		// The preview shows only the collapsed chip, because showPicker starts false.
		CountryInfoLayout(
            modifier = Modifier.wrapContentHeight(),
			textStyle = AppTheme.typography.normal,
            countryInfo = CountryCZ,
            countryProvider = { listOf(CountryCZ, CountrySK, CountryUS) },
			onCountryChanged = {},
        )
	}
}

@DayNightPreview
@Composable
private fun PreviewPicker() {
	AppTheme {
		// The dialog is rendered directly, with the groups already split the way CountryInfoLayout
		// would split them.
		CountryInfoPicker(
			local = listOf(CountryCZ, CountrySK),
            global = listOf(CountryUS),
            onCountryChanged = { },
            onDone = {},
        )
	}
}
