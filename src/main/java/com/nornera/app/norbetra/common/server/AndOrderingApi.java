/*
 * Holds string reason codes as interface constants, split into a waiting group and an arriving
 * group by the prefix of their values.
 */
package com.nornera.app.norbetra.common.server;

public interface AndOrderingApi {
    String REASON_DRIVER_WAITING_CANNOT_FIND_DRIVER = "WAITING_CANNOT_FIND_DRIVER";
    String REASON_DRIVER_WAITING_DRIVER_DID_NOT_ARRIVE = "WAITING_DRIVER_DID_NOT_ARRIVE";
    String REASON_DRIVER_WAITING_CHANGE_PLAN = "WAITING_CHANGE_OF_PLANS";
    String REASON_DRIVER_WAITING_OTHER = "WAITING_OTHER";

    String REASON_DRIVER_ARRIVING_CHANGE_PLAN = "ARRIVING_CHANGE_OF_PLANS";
    String REASON_DRIVER_ARRIVING_HUGE_DELAY = "ARRIVING_HUGE_DELAY";
    /**
     * The field name and value differ here and in both CHANGE_PLAN fields, so match on the value.
     */
    String REASON_DRIVER_JUST_TRYING = "ARRIVING_JUST_TRYING";
    String REASON_DRIVER_ARRIVING_OTHER = "ARRIVING_OTHER";
}
