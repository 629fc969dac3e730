/*
 * OrderMsg with no extra fields. For a timestamp of 1000 ms, getId yields
 * "RideArrivalStartMsg1000".
 */
package com.nornera.api.taxi.push;

public class RideArrivalStartMsg extends OrderMsg {

}
