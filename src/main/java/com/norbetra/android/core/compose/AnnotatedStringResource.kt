package com.norbetra.android.core.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * Loads a string resource and turns its HTML markup (bold, links, ...) into an [AnnotatedString].
 */
@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString =
    AnnotatedString.fromHtml(stringResource(id))
