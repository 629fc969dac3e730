/*
 * Contract with one connection callback, left to each implementer.
 */
package com.nornera.app.norbetra.common.statemachine

interface MQTTHandler {

    fun handleConnection()

}
