/*
 * Declares a file-private TAG constant naming AddPaymentCardViewModel.
 */
package com.nornera.app.norbetra.passenger.webview

private const val TAG = "AddPaymentCardViewModel"
