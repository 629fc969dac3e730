/*
 * Supplies a composable that shows the new_order string resource in the theme's medium-weight 14
 * text style.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norbetra.android.basepas.R
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium

/**
 * stringResource resolves the text against the current configuration, so the label follows locale
 * changes on recomposition.
 */
internal val newOrderTextContent: @Composable (() -> Unit) =
    {
        Text(
            text = stringResource(R.string.new_order),
            style = AppTheme.typography.text14.medium(),
        )
    }
