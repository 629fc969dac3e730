/*
 * Two integer counters, distance and time; no units are fixed here.
 */
package com.nornera.api.taxi.value;

public class TaxameterCounting {

    public int distance;

    public int time;
}
