/*
 * Singleton suggestion entry that carries no data of its own.
 */
package com.nornera.app.norbetra.passenger.order.models

object AddCustomShortcut : SuggestionItem()
