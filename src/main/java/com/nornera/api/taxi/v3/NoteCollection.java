/*
 * Holds notes with paging fields of its own rather than from Collection; limit and offset may be
 * null.
 */
package com.nornera.api.taxi.v3;

public class NoteCollection {
    public Note[] items;
    public int _total;
    public Integer _limit;
    public Integer _offset;
}
