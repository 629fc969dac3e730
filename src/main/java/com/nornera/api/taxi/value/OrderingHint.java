package com.nornera.api.taxi.value;

public class OrderingHint {
    /**
     * Known value of type, compared as a String.
     */
    public static final String USE_NOTE = "USE_NOTE";
    public String type;
    public String title;
    public String message;
    /**
     * suggested note to the order which is constructed as passenger speaks to dispatcher
     */
    public String note;
    public String actionTitle;
}
