/*
 * Base ViewModel that logs its creation and its clearing through Logger, giving each subclass
 * lifecycle logging.
 */
package com.norbetra.android.core.fragments

import androidx.lifecycle.ViewModel
import com.norbetra.android.core.logger.LogLifecycle
import com.norbetra.android.core.logger.Logger

open class LogViewModel : ViewModel(), LogLifecycle {

    init {
        Logger.logLifecycle(this, "init")
    }

    override fun onCleared() {
        super.onCleared()

        Logger.logLifecycle(this, "onCleared", 5)
    }
}
