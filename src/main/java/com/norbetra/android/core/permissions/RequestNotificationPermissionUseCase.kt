/*
 * Declares the contract for requesting notification permission from Compose: init runs inside
 * composition and returns a function, showPermissionOrSetting acts on an activity, and done is
 * exposed as a callback. PREVIEW implements every member as a no-op.
 */
package com.norbetra.android.core.permissions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.fragment.app.FragmentActivity
import com.norbetra.android.core.permissions.CheckNotificationPermissionState.State

interface RequestNotificationPermissionUseCase {

    @Composable
    fun init(state: State, compositionContext: ProvidableCompositionLocal<Context>): () -> Unit

    fun showPermissionOrSetting(state: State, activity: FragmentActivity)

    val done: () -> Unit

    companion object {
        /**
         * Every member does nothing, and init returns an empty function, so using this object
         * never touches permissions or launches anything.
         */
        val PREVIEW = object : RequestNotificationPermissionUseCase {

            @Composable
            override fun init(
                state: State,
                compositionContext: ProvidableCompositionLocal<Context>,
            ): () -> Unit = {}

            override fun showPermissionOrSetting(state: State, activity: FragmentActivity) = Unit

            override val done = {}
        }
    }
}
