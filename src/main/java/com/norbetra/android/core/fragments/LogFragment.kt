/*
 * A fragment base that logs its view's creation and destruction through Logger, optionally also to
 * Datadog, and supplies its view lifecycle as LivingViewOwner's lifecycleOwner.
 */
package com.norbetra.android.core.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger

/**
 * Fragment that logs its view lifecycle; with [logToDatadog] the view's creation also goes to Datadog.
 */
open class LogFragment(
    @LayoutRes contentLayoutId: Int = 0,
    private val logToDatadog: Boolean = false,
) : Fragment(contentLayoutId), LivingViewOwner {

    /**
     * The view's lifecycle, not the fragment's, so owners stop with onDestroyView; reading it
     * while no view exists throws.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Datadog gets only view creation, never destruction.
        if (logToDatadog) Logger.datadog(this::class, "onViewCreated")
        Logger.logLifecycle(this, "onViewCreated")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.logLifecycle(this, "onDestroyView")
    }
}
