package com.nornera.api.taxi.value;

// serves TaxiState and TaxiServiceStatus in one object
public class TaxiStatuses {

    /**
     * Either part may be null; nothing here requires both.
     */
    public TaxiState taxiState;
    public TaxiServiceStatus serviceStatus;
}
