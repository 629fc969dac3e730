/*
 * Gives composables a PhoneNumberFormatter built from the current context, created once and kept
 * across recompositions instead of taken from the graph.
 */
package com.norbetra.android.core.formatter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

@Composable
fun rememberPhoneNumberFormatter(): PhoneNumberFormatter {
    val context = LocalContext.current
    return remember {
        PhoneNumberFormatter(
            PhoneNumberUtil.createInstance(context)
        )
    }
}
