package com.nornera.api.taxi.value;

import java.util.Date;

/**
 * Only the pickup time can be changed through this object.
 */
public class PreOrderUpdate {
    /**
     * new requested pickup date
     */
    public Date requestedPickupAt;
}
