package com.norbetra.android.pas_ride_feedback.di

/**
 * Important:
 * Must be used [ComponentHolder] pattern when opening the feature and release holder when closing it.
 */
public object RatingRideScope
