package com.norbetra.android.pas.profile.di

/**
 * The scope for the Profile feature.
 */
object ProfileScope
