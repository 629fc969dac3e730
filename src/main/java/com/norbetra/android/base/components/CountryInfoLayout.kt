/*
 * A Compose phone-country selector. A compact row shows the current flag and dialing code, and
 * tapping it opens a dialog that lists countries from a provider. Whether the dialog is open is
 * remembered state inside CountryInfoLayout, and the picker is composed only while that state is
 * true, so the provider is called again on every recomposition while the dialog is open. Choosing
 * a row reports the country through onCountryChanged and then closes the dialog, while dismissing
 * it closes without reporting anything. The chosen country is not stored here, so the caller must
 * pass it back as countryInfo before the collapsed row changes.
 */
package com.norbetra.android.base.components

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme
import com.norbetra.android.core.R
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.countryinfo.CountryInfo

/**
 * Sample entries used only by the previews at the end of the file.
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
    // Uses plain remember rather than a saveable variant, so the open state lasts across
    // recompositions but not across activity recreation.
    val openDialog = remember { mutableStateOf(false) }
    // Because clickable comes before padding, the padded area around the row also responds to
    // taps.
    CountryInfoCollapsed(
        modifier = modifier
            .clickable { openDialog.value = true }
            .padding(paddingValues),
        textStyle = textStyle,
        countryInfo = countryInfo,
    )

    if (openDialog.value) {
        // Czech and Slovak entries are listed first, separated from the rest
        val (local, global) = countryProvider().partition { it.countryCode.lowercase().oneOf("cz", "sk") }
        CountryInfoPicker(
            local = local,
            global = global,
            onCountryChanged = onCountryChanged,
            onDone = { openDialog.value = false },
        )
    }
}

@Composable
private fun CountryInfoCollapsed(
    modifier: Modifier,
    textStyle: TextStyle,
    countryInfo: CountryInfo,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Passing null for contentDescription leaves the flag unlabelled for accessibility, so
        // screen readers rely on the phone-code text beside it.
        Image(
            painter = painterResource(countryInfo.flagResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        // Adds the plus sign here, so a stored phoneCode of "420" is shown as "+420".
        Text(
            text = "+${countryInfo.phoneCode}",
            modifier = Modifier.padding(start = 4.dp, end = 2.dp),
            style = textStyle
        )
        // Takes its tint from the caller's text style, so the arrow matches the code text.
        Icon(
            imageVector = Icons.Default.ExpandMore,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = textStyle.color,
        )
    }
}

@Composable
private fun CountryInfoPicker(
    local: List<CountryInfo>,
    global: List<CountryInfo>,
    onCountryChanged: (CountryInfo) -> Unit,
    onDone: () -> Unit,
) {
    // Turning off the platform default width lets the 0.8 width fraction below be measured against
    // the window rather than the standard dialog width. Dismissing the dialog calls onDone only,
    // never onCountryChanged.
    Dialog(
        onDismissRequest = onDone,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // Height is fixed at 70 percent of the available space, so even a short list gets a tall
        // dialog, and a long list scrolls inside it.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.7f)
                .fillMaxWidth(0.8f)
                .background(AppTheme.colors.bg1dp, MaterialTheme.shapes.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.common_select_country),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.largeBolder
            )
            // A 3dp strip that fades from a faint onSurface tint to transparent, drawn as a shadow
            // under the title.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
                                Color.Transparent
                            )
                        )
                    )
            )
            LazyColumn {
                // Items are keyed by countryCode, and LazyColumn requires keys to be unique across
                // both item blocks. A code repeated in the provider's list would throw. Each click
                // reports the country first and then closes the dialog.
                items(local.size, key = { local[it].countryCode }) { index ->
                    CountryInfoListItem(
                        country = local[index],
                        onClick = {
                            onCountryChanged(local[index])
                            onDone()
                        }
                    )
                    // Draws a divider only under the last local entry. If local is empty,
                    // lastIndex is -1 and no divider appears. If global is empty, the divider
                    // still ends the list.
                    if (index == local.lastIndex) Divider()
                }
                items(global.size, key = { global[it].countryCode }) { index ->
                    CountryInfoListItem(
                        country = global[index],
                        onClick = {
                            onCountryChanged(global[index])
                            onDone()
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun CountryInfoListItem(country: CountryInfo, onClick: () -> Unit) {
    // Clickable is applied before padding, so the whole padded row is the touch target.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(country.flagResId),
            modifier = Modifier.size(32.dp),
            contentDescription = null
        )
        // The weight makes the name fill the leftover width, which pushes the dialing code to the
        // right edge.
        Text(
            text = country.name,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normalBolder,
        )
        Text(
            text = "+${country.phoneCode}",
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normalBolder,
        )
    }
}

/**
 * Previews only the collapsed row with the US sample, because the dialog starts closed.
 */
@DayNightPreview
@Composable
private fun PreviewLayout() {
    BaseTheme {
        CountryInfoLayout(
            textStyle = AppTheme.typography.normalBolder,
            countryInfo = CountryUS,
            countryProvider = { listOf(CountryCZ, CountrySK, CountryUS) },
            onCountryChanged = {},
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewPicker() {
    BaseTheme {
        // Previews the open picker directly with lists already split, skipping the partition step
        // in CountryInfoLayout.
        CountryInfoPicker(
            local = listOf(CountryCZ, CountrySK),
            global = listOf(CountryUS),
            onCountryChanged = {},
            onDone = {},
        )
    }
}
