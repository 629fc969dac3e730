/*
 * A stop with its own id, position and StopStatus.
 */
package com.nornera.api.taxi.entity;

import com.nornera.api.taxi.StopStatus;
import com.nornera.api.taxi.value.Position;

public class TaxiStop {
	public StopStatus status;
	public Position position;
	public String id;
}
