/*
 * Injectable String holder scoped to BasePasScope, built by passing null to DataHolder.
 */
package com.norbetra.android.core.shortcuts

import com.norbetra.android.core.di.BasePasScope
import com.norbetra.android.core.wire.DataHolder
import javax.inject.Inject

@BasePasScope
class ShortcutIdHolder @Inject constructor() : DataHolder<String>(null)
