/*
 * Tracks whether the app has at least one started activity by counting lifecycle start and stop
 * callbacks once init registers this object with the Application. The count drives a StateFlow
 * that callers can read directly or collect. Each create, start, stop and destroy is also logged.
 */
package com.norbetra.android.core.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.Logger
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Logs the activity's class name and hash code, so that separate instances of the same screen can
 * be told apart in the log.
 */
fun Activity.log(state: String) {
    Logger.datadog(AppVisibilityUseCase::class, "${this::class.simpleName}: ${hashCode()} to $state")
}

/**
 * Tells whether any activity of the app is started (visible), from the activity lifecycle
 * callbacks registered in [init].
 */
@SingleIn(CoreGraphScope::class)
class AppVisibilityUseCase @Inject constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Goes up on each start and down on each stop. When moving between screens, the new activity
     * starts before the old one stops, so a 1, 2, 1 sequence keeps the app visible.
     */
    private var startedActivities = 0

    private val visible = MutableStateFlow(false)

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun isVisible(): Boolean = visible.value

    fun isVisibleFlow(): StateFlow<Boolean> = visible.asStateFlow()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.log("created")
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        visible.value = startedActivities > 0
        activity.log("started")
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        visible.value = startedActivities > 0
        activity.log("stopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        activity.log("destroyed")
    }
}
