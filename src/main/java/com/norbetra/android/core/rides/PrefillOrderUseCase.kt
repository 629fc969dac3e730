/*
 * Declares an operation that applies PrefillOrder data and reports the outcome as a Boolean.
 */
package com.norbetra.android.core.rides

import com.norbetra.android.core.deeplink.PrefillOrder

interface PrefillOrderUseCase {

	operator fun invoke(data: PrefillOrder): Boolean
}
