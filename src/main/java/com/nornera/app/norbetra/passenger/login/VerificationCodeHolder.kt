/*
 * Holds one nullable verification code string, starting as null, as a single instance per
 * passenger graph scope.
 */
package com.nornera.app.norbetra.passenger.login

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.wire.DataHolder
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class VerificationCodeHolder @Inject constructor() : DataHolder<String?>(null)
