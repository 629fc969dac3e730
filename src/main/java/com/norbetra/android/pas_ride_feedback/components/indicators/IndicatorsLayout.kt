/*
 * Shows a centred heading with the driver's name above a bar of rating indicators. When
 * showIndicatorsError is true, the heading switches to the error text and error colour, and the
 * bar is told it is in an error state. The composable keeps no state of its own: the selection
 * comes from indications, and changes go back out through onIndicatorChanged.
 */
package com.norbetra.android.pas_ride_feedback.components.indicators

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel
import com.norbetra.android.pas_ride_feedback.R

@Composable
internal fun IndicatorsLayout(
    indications: FeedbackViewModel.Indications,
    showIndicatorsError: Boolean,
    driverName: String,
    onIndicatorChanged: (FeedbackViewModel.Indication) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both string resources take driverName as their format argument, so each must keep a
        // placeholder for it.
        val text = if(showIndicatorsError) stringResource(R.string.driver_rating_title_error, driverName) else stringResource(
            R.string.driver_rating_title, driverName)
        val textColor = if(showIndicatorsError) AppTheme.colors.textError else AppTheme.colors.textPrimary
        Text(text = text, color = textColor, style = AppTheme.typography.normal.medium().copy(textAlign = TextAlign.Center))
        Spacer(modifier = Modifier.height(16.dp))
        // onIndicatorChanged is passed straight to the bar as its click handler, so the shown
        // selection only changes when the caller recomposes with new indications.
        IndicatorsBar(indications = indications.indications, selected = indications.selected,
            isError = showIndicatorsError, onClick = onIndicatorChanged)
    }
}
