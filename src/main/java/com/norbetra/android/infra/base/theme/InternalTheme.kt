package com.norbetra.android.infra.base.theme

/**
 * Marker annotation for theme internals.
 */
annotation class InternalTheme
