/*
 * Full driver description: names, phone, car, rating totals, currency, tariff, company, profile
 * image and address.
 */
package com.nornera.api.taxi.value;

public class TaxiInfo {

    public String firstName;
    public String surName;
    public String phoneNumber;
    public Car car;
    public Rating rating;
    public String ccy;
    public Tariff tariff;
    public Company company;
    public ImageRef profileImage;
    public Address address;
}
