/*
 * Gives the name and phone of a passenger other than the one ordering.
 */
package com.nornera.api.taxi.taxi.order;

public class AnonymousPassenger {
    public String name;
    public String phoneNumber;
}
