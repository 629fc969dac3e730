/*
 * Treats the first stop as pickup and the rest as drop-offs; pickup throws on an empty list.
 */
package com.norbetra.android.pas.base.ride

import com.norbetra.android.pas_open_api.models.TaxiStop

val List<TaxiStop>.pickup: TaxiStop
    get() = this.first()

val List<TaxiStop>.dropOffs: List<TaxiStop>
    get() = this.drop(1)
