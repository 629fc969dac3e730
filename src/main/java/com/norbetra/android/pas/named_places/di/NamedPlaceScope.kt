package com.norbetra.android.pas.named_places.di

/**
 * The scope for the Named Place feature.
 */
object NamedPlaceScope
