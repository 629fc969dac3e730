/*
 * Wraps an Int that SoundService places into an android.resource URI.
 */
package com.norbetra.android.core

@JvmInline
value class Sound(val id: Int)
