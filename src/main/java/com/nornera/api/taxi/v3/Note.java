/*
 * A note with an id, title, label, description, instructions and an image.
 */
package com.nornera.api.taxi.v3;

public class Note {
    public String id;
    public String instructions;
    public String description;
    public String title;
    public String label;
    public NoteImage image;
}
