package com.norbetra.android.core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] while the composition's lifecycle is at least [state]: it is cancelled below that
 * state and started again on return. A change of [key] restarts it.
 */
@Composable
fun LifecycleAwareLaunchEffect(
    state: Lifecycle.State,
    vararg keys: Any?,
    block: suspend CoroutineScope.() -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner, *keys) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(state, block)
    }
}
