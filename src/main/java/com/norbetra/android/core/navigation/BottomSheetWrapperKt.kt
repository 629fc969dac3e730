/*
 * Top-level constants: a log tag and a 350 millisecond delay.
 */
@file:JvmName("BottomSheetWrapperKt")

package com.norbetra.android.core.navigation

private const val TAG = "BottomSheet"

const val SWITCHING_DELAY_IN_MS: Long = 350
