package com.norbetra.android.core.mvi

/**
 * Handling of user UI events.
 */
interface ViewEvent
