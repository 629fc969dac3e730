/*
 * Wraps a LifecycleOwner so it can be passed wherever a LivingViewOwner is expected.
 */
package com.norbetra.android.core.coroutines

import androidx.lifecycle.LifecycleOwner

class ComposableLivingViewOwner(
    override val lifecycleOwner: LifecycleOwner,
) : LivingViewOwner
