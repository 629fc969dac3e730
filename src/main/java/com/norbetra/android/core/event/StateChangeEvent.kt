/*
 * Empty marker class with no state; instances compare by identity, unlike the data objects.
 */
package com.norbetra.android.core.event

class StateChangeEvent
