/*
 * Creates map pin bitmap creators that show the given text in a bubble. The destination pin and
 * the stop pin differ only in their layout resource.
 */
package com.norbetra.android.base.utils

import com.norbetra.android.core.R
import com.norbetra.android.core.utils.BitmapDescriptorCreator
import com.norbetra.android.core.utils.PinView

fun destinationPinView(textInBubble: String): BitmapDescriptorCreator = PinView(textInBubble, R.layout.destination_pin_view)
fun stopPinView(textInBubble: String): BitmapDescriptorCreator = PinView(textInBubble, R.layout.stop_pin_view)
