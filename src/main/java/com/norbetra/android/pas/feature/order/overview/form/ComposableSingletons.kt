/*
 * Holds preview composables for the phone number field, each kept as one stored lambda inside a
 * nested object. Both previews build PhoneEditableComponent with the shared previewCountryInfo
 * state, an empty CountryInfoProvider, a model provider that returns null, and no-op callbacks.
 * One preview shows the default look with a filled-in number. The other shows an empty number
 * inside a padded Box, with a custom region placeholder and theme colors.
 */
package com.norbetra.android.pas.feature.order.overview.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.countryinfo.CountryInfoProvider

/**
 * Composable lambdas shared by the phone field previews.
 */
internal object ComposableSingletons {

    internal object PhoneEditableComponentKt {
        /**
         * Renders nothing; it fills a composable slot that must be given but should show no
         * content.
         */
        internal val emptyContent: @Composable () -> Unit = {
        }

        /**
         * Previews the field with a sample number and default options and colors. info::getAll is
         * passed as a function reference, so the component calls it when it needs country data
         * instead of getting a list up front.
         */
        internal val phoneEditableComponentPreview: @Composable () -> Unit = {
            val uiState = previewCountryInfo
            val info = CountryInfoProvider.createEmpty()
            PhoneEditableComponent(
                number = "666666666",
                uiState = uiState,
                getCountryInfoProvider = info::getAll,
                getModelProvider = { null },
                onNumberChanged = {},
                keyboardOptions = KeyboardOptions(),
                keyboardActions = KeyboardActions(),
            )
        }

        /**
         * Passed as regionPlaceholder in the empty preview, so the region slot shows this text
         * when no number is set.
         */
        internal val placeholderText: @Composable () -> Unit = {
            Text(text = "Placeholder")
        }

        /**
         * Previews the field with no number, so the regionPlaceholder slot can show. It adds 16dp
         * of padding from the top-start corner.
         */
        internal val emptyPhoneEditableComponentPreview: @Composable () -> Unit = {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(16.dp)
            ) {
                val uiState = previewCountryInfo
                val info = CountryInfoProvider.createEmpty()
                PhoneEditableComponent(
                    number = "",
                    uiState = uiState,
                    getCountryInfoProvider = info::getAll,
                    getModelProvider = { null },
                    regionPlaceholder = placeholderText,
                    onNumberChanged = {},
                    keyboardOptions = KeyboardOptions(),
                    keyboardActions = KeyboardActions(),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor =  AppTheme.colors.textPrimary,
                        unfocusedTextColor = AppTheme.colors.textPrimary,
                        disabledTextColor = AppTheme.colors.textPrimary,
                        focusedContainerColor = AppTheme.colors.bg1dp,
                        unfocusedContainerColor =  AppTheme.colors.bg1dp,
                        disabledContainerColor = AppTheme.colors.bg1dp,
                        focusedBorderColor = AppTheme.colors.strokeBrand,
                        unfocusedBorderColor = AppTheme.colors.fillAccentOrange,
                        focusedPlaceholderColor = AppTheme.colors.bg1dp.copy(alpha = 0.05f),
                        unfocusedPlaceholderColor = AppTheme.colors.bg1dp.copy(alpha = 0.05f),
                        disabledPlaceholderColor = AppTheme.colors.bg1dp.copy(alpha = 0.05f),
                    ),
                    textStyle = AppTheme.typography.normal,
                )
            }
        }
    }
}
