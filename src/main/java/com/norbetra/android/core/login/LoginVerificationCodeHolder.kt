/*
 * Holds one nullable login verification code string, starting as null, with a single instance per
 * CoreGraphScope graph.
 */
package com.norbetra.android.core.login

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.wire.DataHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
class LoginVerificationCodeHolder : DataHolder<String?>(null)
