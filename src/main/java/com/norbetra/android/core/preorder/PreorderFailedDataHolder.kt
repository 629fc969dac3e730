/*
 * Holds the current preorder failure, or null when there is none, in one core-scoped instance.
 */
package com.norbetra.android.core.preorder

import com.norbetra.android.core.di.CoreScope
import com.norbetra.android.core.wire.DataHolder
import javax.inject.Inject

@CoreScope
class PreorderFailedDataHolder @Inject constructor() :
    DataHolder<PreorderFailedData?>(null)
