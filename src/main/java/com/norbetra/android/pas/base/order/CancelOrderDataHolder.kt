/*
 * An injectable holder of CancelOrderData that starts from null, with one instance per
 * BasePasScope.
 */
package com.norbetra.android.pas.base.order

import com.norbetra.android.basepas.di.BasePasScope
import com.norbetra.android.core.wire.DataHolder
import javax.inject.Inject

@BasePasScope
class CancelOrderDataHolder @Inject constructor() : DataHolder<CancelOrderData>(null)
