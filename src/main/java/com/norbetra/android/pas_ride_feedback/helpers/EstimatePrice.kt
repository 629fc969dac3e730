/*
 * Holds a formatted estimated price and a flag saying whether that price was fixed.
 */
package com.norbetra.android.pas_ride_feedback.helpers

import com.norbetra.android.core.StringHolder

public data class EstimatePrice(val price: StringHolder, val fixed: Boolean)
