/*
 * Wraps a raw sound resource name in a type distinct from String.
 */
package com.norbetra.android.base.sound

@JvmInline
value class Sound(val name: String) {
    override fun toString(): String = "Sound(name=$name)"
}
