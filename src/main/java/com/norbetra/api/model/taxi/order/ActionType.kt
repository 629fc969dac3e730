/*
 * Lists the two actions a stop can carry: pickup or drop-off.
 */
package com.norbetra.api.model.taxi.order

enum class ActionType { PICKUP, DROP_OFF }
