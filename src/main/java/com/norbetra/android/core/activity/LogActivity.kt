/*
 * Base activity that logs its create, resume, pause and destroy steps. It also wraps its base
 * context with a locale helper before anything else runs.
 */
package com.norbetra.android.core.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.SkToCsLocaleHelper

open class LogActivity : AppCompatActivity(), LivingViewOwner {
    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logLifecycle("onCreate")
    }

    override fun onResume() {
        super.onResume()
        Logger.logLifecycle(this, "onResume")
    }

    override fun onPause() {
        super.onPause()
        Logger.logLifecycle(this, "onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        logLifecycle("onDestroy")
    }

    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so the helper's context is the one every
        // resource lookup in the activity uses. A null base is passed on as null.
        super.attachBaseContext(newBase?.let { SkToCsLocaleHelper.updateLocale(it) })
    }

    protected fun logLifecycle(methodName: String) {
        Logger.datadog(
            "Lifecycle",
            "${this::class.simpleName}: $methodName: ${hashCode()}",
            Log.VERBOSE
        )
    }
}
