/*
 * Contract for keeping the current ride's feedback URL between set and reset.
 */
package com.norbetra.android.pas.base.order

interface InternalFeedbackStateHolder {

    val feedbackUrl: String?

    fun set(rideId: String)

    fun reset()
}
