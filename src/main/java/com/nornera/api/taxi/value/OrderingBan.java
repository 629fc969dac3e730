package com.nornera.api.taxi.value;

import java.util.Date;

/**
 * The ban runs from validFrom to validTo. warningOnly defaults to false, which means the ban
 * cannot be ignored.
 */
public class OrderingBan {
    public Date validFrom;
    public Date validTo;
    /**
     * If warningOnly is set to true , passenger can ignore the message and proceed with order creation.
     */
    public boolean warningOnly;
    public String message;
}
