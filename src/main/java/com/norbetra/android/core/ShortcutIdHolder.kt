/*
 * One instance per CoreGraphScope of a DataHolder for a nullable String, constructed with null.
 */
package com.norbetra.android.core

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.wire.DataHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
class ShortcutIdHolder @Inject constructor() : DataHolder<String?>(null)
