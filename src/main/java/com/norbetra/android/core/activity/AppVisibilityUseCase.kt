package com.norbetra.android.core.activity

import android.app.Activity
import com.norbetra.android.core.logger.Logger

/**
 * Tagged with AppVisibilityUseCase so entries group there; the hash code tells apart instances of
 * one activity class.
 */
fun Activity.log(state: String) {
    Logger.datadog(AppVisibilityUseCase::class, "${this::class.simpleName}: ${hashCode()} to $state")
}
