package com.norbetra.android.pas_ride_feedback.helpers

import com.nornera.app.norbetra.common.util.StringHolder

/**
 * price is already formatted for display; fixed mirrors PaymentData.fixedPrice.
 */
public data class EstimatePrice(val price: StringHolder, val fixed: Boolean)
