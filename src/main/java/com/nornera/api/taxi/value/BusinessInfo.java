/*
 * Describes a business: id, company, billing address, admin, and found and exists flags that may
 * be null.
 */
package com.nornera.api.taxi.value;

public class BusinessInfo {
  public String id;
  public Company company;
  public Address billingAddress;
  public AdminInfo admin;
  public Boolean found;
  public Boolean exists;

}
