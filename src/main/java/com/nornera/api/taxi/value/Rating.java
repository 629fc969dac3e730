/*
 * Plain mutable holder of an integer sum and an integer count, with no behaviour.
 */
package com.nornera.api.taxi.value;

public class Rating {
    public int sum;
    public int count;
}
