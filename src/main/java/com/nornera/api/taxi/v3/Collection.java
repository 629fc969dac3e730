/*
 * Paging counters for collection types: a long total plus int limit and offset.
 */
package com.nornera.api.taxi.v3;

public class Collection {
    public long _total;
    public int _limit;
    public int _offset;
}
