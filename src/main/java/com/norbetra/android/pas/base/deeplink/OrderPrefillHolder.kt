/*
 * Holds one nullable TaxiOrderPrefill, starting as null, as a single instance within CoreScope.
 */
package com.norbetra.android.pas.base.deeplink

import com.norbetra.android.core.di.CoreScope
import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.open_api.generated.models.TaxiOrderPrefill

import javax.inject.Inject

@CoreScope
class OrderPrefillHolder @Inject constructor() : DataHolder<TaxiOrderPrefill?>(null)
