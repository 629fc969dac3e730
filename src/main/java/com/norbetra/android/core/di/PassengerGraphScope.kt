/*
 * Declares a memberless singleton object, so only its type carries meaning.
 */
package com.norbetra.android.core.di

object PassengerGraphScope
