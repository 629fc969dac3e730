/*
 * Fallback values the error dialog uses when a rejected request has no time bounds.
 */
@file:JvmName("PreorderErrorDialogFactoryKt")

package com.norbetra.android.pas.base.preorder

internal const val DEFAULT_MINUTES_BEFORE = 30
internal const val DEFAULT_DAYS_AFTER = 7

private const val DIALOG_ID = "PREORDER_ERROR_DIALOG"
