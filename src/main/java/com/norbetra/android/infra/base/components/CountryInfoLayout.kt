/*
 * Compose UI for choosing a phone country: a compact row shows the current flag and "+code" and,
 * when tapped, opens a dialog listing the countries from a provider. CountryInfoLayout holds only
 * the open/closed flag; tapping the row sets it, and while it is set the provider is called and
 * its result is split into Czech/Slovak entries and the rest, which go to CountryInfoPicker.
 * Choosing a row first reports the country through onCountryChanged and then closes the dialog
 * through onDone, while dismissing the dialog only closes it. The chosen country is not stored
 * here, so the caller must pass the new countryInfo back for the compact row to change.
 */
package com.norbetra.android.infra.base.components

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norbetra.android.base.R
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

/**
 * Sample entries used by the previews at the end of the file; each flag is a drawable from the
 * base module's resources.
 */
val CountryCZ = CountryInfo("cz", "420", "Czech Republic", R.drawable.flag_czech_republic)
val CountrySK = CountryInfo("sk", "421", "Slovakia", R.drawable.flag_slovakia)
val CountryUS = CountryInfo("us", "1", "United States of America", R.drawable.flag_united_states_of_america)

@Composable
fun CountryInfoLayout(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle,
    countryInfo: CountryInfo,
    countryProvider: () -> List<CountryInfo>,
    onCountryChanged: (CountryInfo) -> Unit,
) {
    // remember keeps the flag across recompositions but not across configuration changes, so a
    // rotated screen comes back with the dialog closed.
    var openDialog by remember { mutableStateOf(false) }
    // clickable is applied before padding, so the padded margin around the row is tappable too.
    CountryInfoCollapsed(
        modifier = modifier
            .clickable { openDialog = true }
            .padding(paddingValues),
        style = textStyle,
        info = countryInfo,
    )
    // The provider is called again on every recomposition while the dialog is open, not once per
    // opening; lowercase() lets codes such as "CZ" match, and partition keeps the provider's order
    // within each half, so [CZ, US, SK] gives local [CZ, SK] and global [US].
    if (openDialog) {
        // Czech and Slovak entries are listed before all other countries
        val (local, global) = countryProvider().partition { it.countryCode.lowercase().oneOf("cz", "sk") }
        CountryInfoPicker(
            local = local,
            global = global,
            onCountryChanged = onCountryChanged,
            onDone = { openDialog = false },
        )
    }
}

@Composable
private fun CountryInfoCollapsed(
    modifier: Modifier,
    style: TextStyle,
    info: CountryInfo,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(info.flagResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Text(
            text = "+${info.phoneCode}",
            style = style,
            modifier = Modifier.padding(start = 4.dp, end = 2.dp),
        )
        Icon(
            imageVector = Icons.Filled.ExpandMore,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = style.color,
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
    // onDismissRequest closes the dialog without calling onCountryChanged; usePlatformDefaultWidth
    // = false is what lets the 0.8 width fraction below take effect instead of the platform's own
    // dialog width.
    Dialog(
        onDismissRequest = onDone,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The column fills 70% of the height and 80% of the width that the dialog window offers,
        // whatever the number of countries.
        Column(
            modifier = Modifier
                .fillMaxHeight(fraction = 0.7f)
                .fillMaxWidth(fraction = 0.8f)
                .background(
                    color = AppTheme.colors.surface1,
                    shape = MaterialTheme.shapes.medium,
                ),
        ) {
            Text(
                text = stringResource(R.string.common_select_country),
                style = AppTheme.typography.text18.medium(),
                color = AppTheme.colors.primaryText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            )
            // A 3 dp strip fading from 12% onSurface to transparent gives a shadow edge under the
            // title.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
                                Color.Transparent,
                            )
                        )
                    )
            )
            LazyColumn {
                // LazyColumn keys must be unique across both item blocks, so the same countryCode
                // appearing twice, in one list or in both, makes the list throw.
                items(
                    count = local.size,
                    key = { local[it].countryCode },
                ) { index ->
                    CountryInfoListItem(
                        info = local[index],
                        onClick = {
                            onCountryChanged(local[index])
                            onDone()
                        },
                    )
                    // The divider follows the last local entry only, so it is absent when local is
                    // empty but still shown when global is empty.
                    if (index == local.lastIndex) {
                        Divider()
                    }
                }
                items(
                    count = global.size,
                    key = { global[it].countryCode },
                ) { index ->
                    CountryInfoListItem(
                        info = global[index],
                        onClick = {
                            onCountryChanged(global[index])
                            onDone()
                        },
                    )
                }
            }
        }
    }
}

/**
 * Shows one selectable country: the whole padded row is the click target, and the caller's onClick
 * both reports the country and closes the dialog.
 */
@Composable
private fun CountryInfoListItem(
    info: CountryInfo,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Image(
            painter = painterResource(info.flagResId),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        // weight(1f) gives the name all leftover width, pushing the phone code to the right edge
        // so codes line up across rows.
        Text(
            text = info.name,
            style = AppTheme.typography.text16.medium(),
            color = AppTheme.colors.primaryText,
            modifier = Modifier.weight(1f),
        )
        Text(
            text = "+${info.phoneCode}",
            style = AppTheme.typography.text16.medium(),
            color = AppTheme.colors.primaryText,
        )
    }
}

/**
 * Renders the compact row with CZ selected; the dialog cannot open in a static preview, so
 * PreviewPicker shows it separately.
 */
@DayNightPreview
@Composable
private fun PreviewLayout() {
    BaseTheme {
        CountryInfoLayout(
            textStyle = AppTheme.typography.text16,
            countryInfo = CountryCZ,
            countryProvider = { listOf(CountryCZ, CountrySK, CountryUS) },
            onCountryChanged = {},
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewPicker() {
    BaseTheme {
        // Passes the lists already split, as CountryInfoLayout would produce them from the same
        // three countries.
        CountryInfoPicker(
            local = listOf(CountryCZ, CountrySK),
            global = listOf(CountryUS),
            onCountryChanged = {},
            onDone = {},
        )
    }
}
