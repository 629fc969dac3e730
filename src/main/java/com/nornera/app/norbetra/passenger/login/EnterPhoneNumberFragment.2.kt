package com.nornera.app.norbetra.passenger.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.pas.feature.order.overview.form.PhoneEditableComponent

@Composable
internal fun PhoneInput(
    phone: String,
    countryInfo: CountryInfo,
    phoneError: StringHolder?,
    countryInfoProvider: CountryInfoProvider,
    requestFocusValue: Long,
    onPhoneChanged: (countryInfo: CountryInfo, number: String) -> Unit,
    onDone: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the requester passed to the field below stays the same across recompositions.
    val focusRequester = remember { FocusRequester() }
    // A positive request value focuses the field and opens the keyboard
    LaunchedEffect(requestFocusValue) {
        if (requestFocusValue > 0L) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().useTestTags(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PhoneEditableComponent(
            modifier = Modifier.focusRequester(focusRequester),
            value = phone,
            isInError = phoneError != null,
            countryInfo = countryInfo,
            countryProvider = countryInfoProvider::getAll,
            countryValueMapper = countryInfoProvider::fromPhoneNumber,
            onPhoneChanged = {
                onPhoneChanged(it.countryInfo, it.number)
                if (it.countryChanged && !it.numberChanged) {
                    // Only a country change without a number edit shows the keyboard again. Number
                    // edits leave the keyboard as it is.
                    keyboardController?.show()
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { onDone() },
            )
        )

        // While the exit animation runs, phoneError is already null, so the text below falls back
        // to an empty string.
        AnimatedVisibility(visible = phoneError != null) {
            Space(8.dp)

            Text(
                text = phoneError?.getString(LocalContext.current) ?: "",
                color = AppTheme.colors.fillError,
                style = AppTheme.typography.xSmall
            )
        }
    }
}
