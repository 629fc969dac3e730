/*
 * Declares an empty class with no members, constructor or supertype.
 */
package com.norbetra.android.core.event

class NoInternetEvent
