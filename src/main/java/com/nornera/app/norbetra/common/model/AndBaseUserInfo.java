package com.nornera.app.norbetra.common.model;

import com.nornera.app.norbetra.common.util.StringUtil;
import com.nornera.app.norbetra.common.util.StringUtilsKt;

/**
 * Object in common to AndPassengerInfo and AndTaxiInfo.
 *
 * Moves functionality from PassengerInfo and TaxiInfo
 */
public abstract class AndBaseUserInfo {

    /**
     * Subclasses decide what the two name parts contain; only the formatting step differs between
     * the abbreviated and full forms.
     */
    public String getName(boolean abbriviate) {
        if (abbriviate) {
            return StringUtil.formatAbbreviateName(getFirstName(), getSurName());
        } else {
            return StringUtilsKt.concatName(getFirstName(), getSurName());
        }
    }

    protected abstract String getFirstName();

    protected abstract String getSurName();
}
