package com.norbetra.android.core.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.norbetra.android.core.StringHolder

/**
 * Resolves the holder's text with the composition's context.
 */
@Composable
fun StringHolder.getString(): String = getString(LocalContext.current)

