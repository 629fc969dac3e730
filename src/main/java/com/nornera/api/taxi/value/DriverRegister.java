/*
 * Registration data for a driver: credentials, working city, contract document ids and preferred
 * language.
 */
package com.nornera.api.taxi.value;

import java.util.List;

public class DriverRegister {
    public LoginInfo credentials;
    public CityInfo workingCity;
    public List<String> contractDocIds;
    public String prefLang;
}
