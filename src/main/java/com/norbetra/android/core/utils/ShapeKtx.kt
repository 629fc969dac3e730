package com.norbetra.android.core.utils

import androidx.compose.foundation.shape.CornerBasedShape

/**
 * [shape] with only its bottom corners rounded, called with the shape as argument.
 */
@JvmName("bottomOf")
fun bottom(shape: CornerBasedShape): CornerBasedShape = shape.bottom()
