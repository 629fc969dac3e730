/*
 * Name, phone number and company name of the person placing an order.
 */
package com.nornera.api.taxi.value;

public class OrdererInfo {
    public String name;
    public String phoneNumber;
    public String companyName;
}
