/*
 * Holds two shared Sound instances, created from jingle names.
 */
package com.norbetra.android.core.utils

import com.norbetra.android.base.sound.Sound

object PassengerSounds {

    val success = Sound("jingle_success")

    val fail = Sound("jingle_fail")
}
