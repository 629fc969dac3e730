/*
 * Holds the current pre-order failure, starting as null, shared within BasePasScope; the error
 * dialog clears it when dismissed.
 */
package com.norbetra.android.pas.base.preorder

import com.norbetra.android.basepas.di.BasePasScope
import com.norbetra.android.core.wire.DataHolder
import javax.inject.Inject

@BasePasScope
class PreorderFailedDataHolder @Inject constructor() : DataHolder<PreorderFailedData>(null)
