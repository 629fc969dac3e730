/*
 * Holds string constants that name sounds, so callers share one set of identifiers instead of
 * repeating literals.
 */
package com.norbetra.android.base.sound

object Sounds {
    const val SUCCESS = "jingle_success"
    const val FAIL = "jingle_fail"
    const val ALERT = "alert"
    const val SPECIAL_INQUIRY = "jingle_special_request"
    const val POB_REMINDER = "pob_reminder"
    const val STREET_PICKUP_SUCCESS = "jingle_sp_success"
    const val STREET_PICKUP_FAIL = "jingle_sp_fail"
}
