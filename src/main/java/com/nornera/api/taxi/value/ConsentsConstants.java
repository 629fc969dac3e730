/*
 * Field name strings matching the marketing and thirdPartyMarketing fields of Consents.
 */
package com.nornera.api.taxi.value;

public class ConsentsConstants {
  public final static String FIELD_MARKETING = "marketing";
  public final static String FIELD_3RD_MARKETING = "thirdPartyMarketing";
}
