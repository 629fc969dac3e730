/*
 * Declares NonNullStateFlow as an empty class with no members.
 */
package com.norbetra.android.core.wire

class NonNullStateFlow
