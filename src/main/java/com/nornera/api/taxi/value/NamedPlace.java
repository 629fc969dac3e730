/*
 * Saved place with a local id, name, type text and location.
 */
package com.nornera.api.taxi.value;

public class NamedPlace {
    /**
     * Type values kept as plain strings for the type field.
     */
    public static final String TYPE_WORK = "WORK";
    public static final String TYPE_HOME = "HOME";
    public static final String TYPE_CUSTOM = "CUSTOM";
    public String localId;
    public String name;
    public String type;
    public Position location;
}
