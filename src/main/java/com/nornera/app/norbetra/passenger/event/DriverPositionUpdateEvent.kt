/*
 * Event holding a mutable, nullable driver position message.
 */
package com.nornera.app.norbetra.passenger.event

import com.nornera.api.taxi.push.MyPositionMsg

class DriverPositionUpdateEvent(var positionMsg: MyPositionMsg? = null)
