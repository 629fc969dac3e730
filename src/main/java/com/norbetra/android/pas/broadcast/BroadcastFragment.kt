/*
 * Hosts the broadcast screen in Compose. On attach it injects its navigator and server clock, then
 * builds a themed ComposeView. That view's content exposes a server-time provider through a
 * composition local before the navigator draws the screen.
 */
package com.norbetra.android.pas.broadcast

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.time.localServerTime
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.pas.broadcast.di.component
import javax.inject.Inject
import kotlin.time.Instant

class BroadcastFragment : LogFragment() {
    @Inject
    internal lateinit var broadcastNavigator: BroadcastNavigator

    @Inject
    lateinit var serverTime: ServerTime

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreateView reads both lateinit fields.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).withThemedContent {
        // Keyed on the fragment, so the same lambda is kept across recompositions. Each call still
        // asks serverTime for the current instant.
        val localServerTime = remember(this@BroadcastFragment) {
            val instantProvider: () -> Instant = { serverTime.getInstantTime() }
            instantProvider
        }

        // The fully qualified name is needed because the local val shadows the imported
        // composition local.
        CompositionLocalProvider(com.norbetra.android.core.time.localServerTime provides localServerTime) {
            broadcastNavigator.init()
        }
    }
}
