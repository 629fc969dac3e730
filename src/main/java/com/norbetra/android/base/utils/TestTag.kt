/*
 * Wraps the id that Modifier.testTag turns into a package-qualified test tag.
 */
package com.norbetra.android.base.utils

import kotlin.jvm.JvmInline

@JvmInline
value class TestTag(val id: String)
