/*
 * Supplies a String DataHolder, constructed with null, injectable and scoped to BasePasScope.
 */
package com.norbetra.android.pas.base.shortcuts

import com.norbetra.android.basepas.di.BasePasScope
import com.norbetra.android.core.wire.DataHolder
import javax.inject.Inject

@BasePasScope
class ShortcutIdHolder @Inject constructor() : DataHolder<String>(null)
