package com.norbetra.android.infra.core.forced_update

import com.norbetra.android.core.di.CoreScope
import com.norbetra.android.core.wire.DataHolder
import javax.inject.Inject

/**
 * This class spreads information about forcedUpdate by making it globally available DataHolder.
 */
@CoreScope
class ForcedUpdateHolder @Inject constructor() : DataHolder<Boolean>(false)
