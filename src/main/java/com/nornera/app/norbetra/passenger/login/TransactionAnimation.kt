/*
 * Kinds of screen transition a login step can request.
 */
package com.nornera.app.norbetra.passenger.login

enum class TransactionAnimation {
    MOVE_NEXT,
    MOVE_BACK,

    SHARED_ELEMENT,
    CUSTOM
}
