package com.norbetra.android.core.utils

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize

/**
 * The same shape with only its bottom corners rounded.
 */
fun CornerBasedShape.bottom(): CornerBasedShape = copy(topStart = CornerSize(0), topEnd = CornerSize(0))

/**
 * The same shape with only its top corners rounded.
 */
fun CornerBasedShape.top(): CornerBasedShape = copy(bottomStart = CornerSize(0), bottomEnd = CornerSize(0))

/**
 * [shape] with only its bottom corners rounded, called with the shape as argument.
 */
@JvmName("bottomOf")
fun bottom(shape: CornerBasedShape): CornerBasedShape = shape.bottom()
