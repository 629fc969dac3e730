/*
 * Time interval given by from and to dates, with no check that from precedes to.
 */
package com.nornera.api.taxi.value;

import java.util.Date;

public class PasTimeInterval {
    public Date from;
    public Date to;
}
