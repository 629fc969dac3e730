/*
 * Gives test tag ids their own type, wrapping a single string.
 */
package com.norbetra.android.core.utils

@JvmInline
value class TestTag(val id: String)
