/*
 * Request that carries only pickup and destination coordinates, without Position's extra fields.
 */
package com.nornera.api.taxi.value;

public class OrderParamsRequest {
    public Coordinates pickup;
    public Coordinates destination;
}
