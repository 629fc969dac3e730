/*
 * Declares a 250 millisecond constant, compiled into the JVM class SuggestionsRepositoryKt.
 */
@file:JvmName("SuggestionsRepositoryKt")

package com.norbetra.android.core.places

const val SUGGESTIONS_DEBOUNCE_DURATION_MS = 250L
