/*
 * Passenger details: names, phone number, profile image, rating and first-ride and frequent-rider
 * flags.
 */
package com.nornera.api.taxi.value;

public class PassengerInfo {
    public String firstName;
    public String surName;
    public String phoneNumber;
    public ImageRef profileImage;
    public Rating rating;
    public boolean firstRide;
    public boolean frequentRider;
}
