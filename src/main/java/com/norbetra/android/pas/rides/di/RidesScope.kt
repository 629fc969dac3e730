/*
 * Marker object naming the rides dependency scope, as used by @SingleIn.
 */
package com.norbetra.android.pas.rides.di

object RidesScope
