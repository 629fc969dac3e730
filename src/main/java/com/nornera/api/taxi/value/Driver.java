package com.nornera.api.taxi.value;

import java.util.Date;
import java.util.List;

/**
 * Represents taxi driver data structure for DRV API.
 * <pre>
 *     Stores general information about driver and a list of cars available for his/her profile.
 * </pre>
 *
 * @noinspection ALL
 */
public class Driver {
    /**
     * Most flags in this class are boxed Boolean, so null is a separate state from false.
     * receiptForward is the one primitive flag and reads false when it is not set.
     */
    public String taxiId;
    /**
     * This sits beside taxiId as a plain public field. Nothing in this class validates either one,
     * so either can be null.
     */
    public String taxi;
    /**
     * If present and true, driver can report the taximeter value at the end of ride.
     * If absent or null, driver cannot report the taximeter value.
     */
    public Boolean taximeter;
    /**
     * driver license number.
     */
    public String licenseNo;
    /**
     * driver license expiration date.
     */
    public Date licenseExpire;
    /**
     * city where driver want to work
     */
    public CityInfo workingCity;
    /**
     * list of cars available for this driver.
     */
    public List<Car> cars;
    /**
     * Current taxi rating information
     */
    public Rating rating;
    /**
     * Current ride invoice and cash receipt forwarding option.*/
    public boolean receiptForward;
    /**
     * Is driver blocked from using receipt forwarding option.*/
    public Boolean receiptForwardBlocked;
    /**
     * Tariffs availble for this driver*/
    public List<Tariff> tariffs;
    /**
     * Driver available services*/
    public TaxiRideParams services;
    /**
     * Explicit tariff layout for driver app. Contains list of tariff ids in desired order.*/
    public List<String> tariffsLayout;
    /**
     * Driver statistics view configuration */
    public DriverAppConfig driverAppConfig;
    /**
     * taxi owner specific configuration flag */
    public Boolean bankAccountBlocked;
    /**
     * taxi driver specific properties */
    public Boolean companyBlocked;
    /**
     * taxi driver specific properties */
    public Boolean deliveryOnly;
    /**
     * taxi driver specific properties */
    public Boolean collectOnDelivery;
    /**
     * list of images
     */
    public List<ImageItem> images;
    /**
     * list of drive bans.
     */
    public List<BanInfo> onDutyBan;
}
