package com.nornera.app.norbetra.passenger.login

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.core.wire.DataHolder
import javax.inject.Inject

/**
 * One instance per PassengerScope. It starts as null until a code is stored.
 */
@PassengerScope
internal class VerificationCodeHolder @Inject constructor() : DataHolder<String>(null)
