/*
 * Has the same fields as Company plus an address.
 */
package com.nornera.api.taxi.value;

public class CompanyDetail {
  public String companyName;
  public String displayName;
  public String taxId;
  public String companyId;
  public Address address;
  public boolean paysVAT;
}
