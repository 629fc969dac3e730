package com.norbetra.android.core.mvi

/**
 * Handling of UI events / commands (one shot).
 */
interface ViewCommand
