/*
 * Holds two composable lambdas built once and reused. One draws the phone validation header from a
 * string resource in the theme's tertiary text colour and normal type style. The other previews
 * IntroductionScreen with a fixed default country and empty callbacks.
 */
package com.norbetra.android.pas.login.introduction

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.countryinfo.CountryInfo

object ComposableSingletonsIntroductionScreen {
    /**
     * The string and theme values are read inside the lambda, so each composition resolves them
     * from its current resources and theme.
     */
    internal val phoneValidationHeader: @Composable () -> Unit =
        {
            Text(
                stringResource(R.string.pr_phone_validation_header),
                color = AppTheme.colors.textTertiary,
                style = AppTheme.typography.normal,
            )
        }

    // Preview of the introduction screen with a fixed default country and no-op callbacks
    internal val introductionScreenPreview: @Composable () -> Unit =
        {
            IntroductionScreen(
                IntroductionContent(CountryInfo("cz", "420", "\u010cesk\u00e1 republika", 0)),
                {},
                {},
            )
        }
}
