/*
 * Shared debounce interval in milliseconds, exposed to Java through SuggestionsRepositoryKt.
 */
@file:JvmName("SuggestionsRepositoryKt")

package com.norbetra.android.pas.base.places

const val SUGGESTIONS_DEBOUNCE_DURATION_MS = 250L
