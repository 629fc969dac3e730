/*
 * One stop along an order: a position and whether it is a pickup or a drop-off.
 */
package com.nornera.api.taxi.taxi.order;

import com.nornera.api.taxi.value.Position;

public class StopDefinition {
    public ActionType type;
    public Position position;
}
