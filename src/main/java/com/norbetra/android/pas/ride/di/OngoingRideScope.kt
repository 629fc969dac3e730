package com.norbetra.android.pas.ride.di

/**
 * Scope of an ongoing ride
 */
object OngoingRideScope
