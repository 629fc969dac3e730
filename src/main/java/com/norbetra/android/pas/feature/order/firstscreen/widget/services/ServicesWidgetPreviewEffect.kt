/*
 * Holds a private suspending function whose body runs no statements.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

private suspend fun servicesWidgetPreviewEffect() {

}
