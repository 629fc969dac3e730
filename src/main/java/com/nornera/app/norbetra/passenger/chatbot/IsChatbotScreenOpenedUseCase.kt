/*
 * Holds one Boolean flag, starting as false, in a single DataHolder instance shared within the
 * passenger graph scope.
 */
package com.nornera.app.norbetra.passenger.chatbot

import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.wire.DataHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(PassengerGraphScope::class)
@Inject
class IsChatbotScreenOpenedUseCase : DataHolder<Boolean>(false)
