package com.norbetra.android.core.utils

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A square gap of [size]: spaces items apart in a Column or a Row alike.
 */
@Composable
fun Space(size: Dp) {
    Spacer(Modifier.size(size))
}
