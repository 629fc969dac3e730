package com.norbetra.android.pas.feature.order.firstscreen

/** Preview placeholder for the poll action; does nothing. */
internal suspend fun previewSuspendActionAgain() {
}
