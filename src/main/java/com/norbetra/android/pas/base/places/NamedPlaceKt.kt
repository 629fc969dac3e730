/*
 * Turns a named place into a ShortcutPlace, or null without an address.
 */
@file:JvmName("NamedPlaceKt")

package com.norbetra.android.pas.base.places

fun NamedPlace.toPlace(): Place? {
    return address?.let { ShortcutPlace(it, type) }
}
