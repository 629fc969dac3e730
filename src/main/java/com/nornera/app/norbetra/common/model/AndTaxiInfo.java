/*
 * Wraps a driver's TaxiInfo. The first name and surname feed the shared name formatting in
 * AndBaseUserInfo, and the car, currency, phone, company and address are read from the wrapped
 * record.
 */
package com.nornera.app.norbetra.common.model;

import com.nornera.api.taxi.value.Address;
import com.nornera.api.taxi.value.Company;
import com.nornera.api.taxi.value.ImageRef;
import com.nornera.api.taxi.value.TaxiInfo;

public class AndTaxiInfo extends AndBaseUserInfo {

    private final TaxiInfo mTaxiInfo;
    private final AndCar mCar;

    /**
     * taxiInfo must be non-null because its car is read at once. AndRide builds one only for a
     * ride that has taxi info.
     */
    public AndTaxiInfo(TaxiInfo taxiInfo) {
        mTaxiInfo = taxiInfo;
        // The car wrapper is made once here, so replacing taxiInfo.car later does not change what
        // getCar returns.
        mCar = AndCar.fromCar(mTaxiInfo.car);
    }

    @Override
    public String getFirstName() {
        return mTaxiInfo.firstName;
    }
    @Override
    protected String getSurName() {
        // Returns the full surname, unlike AndPassengerInfo, which shortens it to an initial.
        return mTaxiInfo.surName;
    }

    public ImageRef getImageRef() {
        return mTaxiInfo.profileImage;
    }

    public AndCar getCar() {
        return mCar;
    }

    public String getCurrency() {
        return mTaxiInfo.ccy;
    }

    public String getPhoneNumber() {
        return mTaxiInfo.phoneNumber;
    }

    public Company getCompany() {
        return mTaxiInfo.company;
    }

    public Address getCompanyAddress() {
        return mTaxiInfo.address;
    }
}
