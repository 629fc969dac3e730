/*
 * Points to a note's image by URL, with its resolution as text.
 */
package com.nornera.api.taxi.v3;

public class NoteImage {
    public String url;
    public String resolution;
}
