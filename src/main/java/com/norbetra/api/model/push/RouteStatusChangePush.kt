/*
 * Minimal payload naming an order, so copy and equality depend only on orderId.
 */
package com.norbetra.api.model.push

data class RouteStatusChangePush(val orderId: String)
