package com.norbetra.android.core.mvi

/**
 * Marker bound for the state types the view models hold.
 */
public interface MVIContent
