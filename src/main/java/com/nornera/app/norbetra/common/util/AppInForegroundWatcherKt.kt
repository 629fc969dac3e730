/*
 * Holds the log tag used by AppInForegroundWatcher's debug lines.
 */
@file:JvmName("AppInForegroundWatcherKt")

package com.nornera.app.norbetra.common.util

internal const val TAG = "AppInForegroundWatcher"
