/*
 * Company identity: names, tax and company ids, and whether it pays VAT.
 */
package com.nornera.api.taxi.value;

public class Company {
  public String companyName;
  public String displayName;
  public String taxId;
  public String companyId;
  public boolean paysVAT;
}
