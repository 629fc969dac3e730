package com.nornera.app.norbetra.passenger.mqtt

import com.nornera.app.norbetra.common.mqtt.MQTTService

/**
 * Service for maintaining connection with server
 */
class PassengerMQTTService : MQTTService()
