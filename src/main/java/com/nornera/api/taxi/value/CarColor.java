/*
 * Lists ten car colors by name.
 */
package com.nornera.api.taxi.value;

public enum CarColor {
    BLACK
    ,BLUE
    ,BROWN
    ,GREEN
    ,ORANGE
    ,PURPLE
    ,RED
    ,SILVER
    ,WHITE
    ,YELLOW
}
