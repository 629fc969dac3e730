/*
 * Stop states held by TaxiStop.status, from IN_QUEUE through ARRIVED to CANCELLED or COMPLETED.
 */
package com.nornera.api.taxi;

public enum StopStatus {
	IN_QUEUE, ARRIVING, ARRIVED, CANCELLED, COMPLETED;
}
