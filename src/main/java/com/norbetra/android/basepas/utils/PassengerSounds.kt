/*
 * Holds the shared success and fail Sound instances, each built from a name.
 */
package com.norbetra.android.basepas.utils

import com.norbetra.android.base.sound.Sound

object PassengerSounds {
    val success = Sound("jingle_success")
    val fail = Sound("jingle_fail")
}
