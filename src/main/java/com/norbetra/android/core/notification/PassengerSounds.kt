/*
 * Shared success and fail jingles, each a Sound built from a raw resource.
 */
package com.norbetra.android.core.notification

import com.norbetra.android.core.R
import com.norbetra.android.core.Sound

object PassengerSounds {
    val success = Sound(R.raw.jingle_success)
    val fail = Sound(R.raw.jingle_fail)
}
