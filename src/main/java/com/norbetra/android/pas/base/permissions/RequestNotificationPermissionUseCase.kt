/*
 * Contract for asking for notification permission from Compose or a FragmentActivity, with a done
 * callback and a no-op PREVIEW instance.
 */
package com.norbetra.android.pas.base.permissions

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.fragment.app.FragmentActivity
import com.norbetra.android.pas.base.permissions.CheckNotificationPermissionState.State

private const val PERMISSION = POST_NOTIFICATIONS

interface RequestNotificationPermissionUseCase {

    /**
     * The default implementation calls this after the dialog or the settings screen returns,
     * granted or not.
     */
    val done: () -> Unit

    @Composable
    fun init(state: State, compositionContext: ProvidableCompositionLocal<Context>): () -> Unit

    fun showPermissionOrSetting(state: State, activity: FragmentActivity)

    companion object {

        // Does nothing: init returns an empty lambda and done is empty, so it fits places where no
        // activity flow can run.
        val PREVIEW: RequestNotificationPermissionUseCase = object : RequestNotificationPermissionUseCase {
            override val done: () -> Unit = {}

            @Composable
            override fun init(state: State, compositionContext: ProvidableCompositionLocal<Context>): () -> Unit = {}

            override fun showPermissionOrSetting(state: State, activity: FragmentActivity) = Unit
        }
    }
}
