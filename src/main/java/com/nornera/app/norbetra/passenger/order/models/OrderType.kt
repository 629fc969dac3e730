/*
 * Three order kinds; OrderingParams treats TAXI differently from SEND and RECEIVE.
 */
package com.nornera.app.norbetra.passenger.order.models

enum class OrderType {
    TAXI, SEND, RECEIVE
}
