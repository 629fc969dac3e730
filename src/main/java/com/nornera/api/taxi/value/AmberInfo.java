/*
 * Pairs a restriction code with the date it lasts until; the constants list the known code
 * strings.
 */
package com.nornera.api.taxi.value;

import java.util.Date;

public class AmberInfo {
  /**
   * Some strings differ from their constant names, for example NO_JOBS is "NO_JOB" and OFFPEAK is
   * "OFFPEAK_BAN", so compare against the constants, not the names.
   */
  public static final String NO_JOBS = "NO_JOB";
  public static final String BANNED = "BANNED";
  public static final String BAD_JOBS = "BAD_JOB";
  public static final String ACCEPT_RULE_VIOLATION = "ACCEPT_RULE_VIOLATION";
  public static final String OFFPEAK = "OFFPEAK_BAN";
  public static final String UNLAUNCHED = "UNLAUNCHED";
  public static final String UNVERIFIED = "UNVERIFIED";

  public String code;
  public Date till;

}
