/*
 * A list of fleet cars with a long total and int offset and limit.
 */
package com.nornera.api.taxi;

import com.nornera.api.taxi.value.FleetCar;

import java.util.List;

public class FleetCarsCollection {

    public List<FleetCar> items;

    public long _total;
    public int _offset;
    public int _limit;
}
