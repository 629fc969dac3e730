/*
 * Groups several `SharingStarted` strategies in one value so callers can take them from a single
 * object. Each field defaults to a standard kotlinx strategy or to `WhileSubscribedOrRetained`.
 */
package com.norbetra.android.core.coroutines

import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import kotlinx.coroutines.flow.SharingStarted

data class SharingStartedProvider(
    val lazily: SharingStarted = SharingStarted.Lazily,
    val eagerly: SharingStarted = SharingStarted.Eagerly,
    val whileSubscribed: SharingStarted = SharingStarted.WhileSubscribed(),
    val whileSubscribedOrRetained: SharingStarted = WhileSubscribedOrRetained
)
