/*
 * Plain record of one delivery stop: where it ends, when it starts and finishes, whom to contact,
 * its notes, proof, outcome, payment on delivery and links.
 */
package com.nornera.api.taxi.value;

import com.nornera.api.taxi.CollectOnDelivery;
import com.nornera.api.taxi.delivery.LegLink;

import java.util.Date;
import java.util.List;

public class Leg {
    /**
     * Id of Leg of the Delivery
     */
    public String id;
    public String label;
    public Position endLocation;
    public Date startAt;
    public Date finishedAt;
    public String contactName;
    public String contactPbx;
    /**
     * kind is a plain String; the LegKind constants below are the values named in this class, but
     * the field accepts any text.
     */
    public String kind;
    public String noteForDriver;
    public DeliveryProof deliveryProof;
    /**
     * Boolean rather than boolean, so null is possible alongside true and false.
     */
    public Boolean failed;
    public CollectOnDelivery collectOnDelivery;
    public List<LegLink> linksForDriver;
    /**
     * LegKind is an inner class that holds only compile-time constants, so code reads them as
     * Leg.LegKind values without creating any instance.
     */
    public class LegKind {
        public static final String LEG_KIND_PICKUP = "PICKUP";
        public static final String LEG_KIND_DROP_OFF = "DROP_OFF";
        public static final String LEG_KIND_RETURN = "RETURN";
    }
}
