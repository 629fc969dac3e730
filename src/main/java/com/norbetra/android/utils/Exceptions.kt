/*
 * Supplies a throwing placeholder whose Nothing type fits any expected return.
 */
package com.norbetra.android.utils

fun notImplemented(): Nothing {
    throw NotImplementedError("Not implemented because it's not needed")
}
