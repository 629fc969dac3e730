package com.norbetra.android.core.utils

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource

/** The plural text of [id] for [quantity], formatted with [formatArgs]. */
@Composable
fun stringQuantityResource(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String =
    pluralStringResource(id, quantity, *formatArgs)
