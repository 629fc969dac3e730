/*
 * First stop is the pickup, the rest are drop-offs; pickup throws on an empty list.
 */
package com.norbetra.android.core.ride

import com.norbetra.android.open_api.generated.models.TaxiStop

val List<TaxiStop>.pickup: TaxiStop
    get() = first()

val List<TaxiStop>.dropOffs: List<TaxiStop>
    get() = drop(1)
