/*
 * Declares a marker annotation that takes no parameters.
 */
package com.norbetra.android.pas.broadcast.di

annotation class BroadcastScope
