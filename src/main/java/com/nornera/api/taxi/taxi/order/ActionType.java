/*
 * Says whether a stop is for a pickup or a drop-off.
 */
package com.nornera.api.taxi.taxi.order;

public enum ActionType {
    PICKUP, DROP_OFF
}
