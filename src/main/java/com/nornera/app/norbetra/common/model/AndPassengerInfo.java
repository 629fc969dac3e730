/*
 * Wraps a passenger record so AndBaseUserInfo's name formatting can read it, and exposes the
 * profile image and a shortened surname.
 */
package com.nornera.app.norbetra.common.model;

import com.nornera.api.taxi.value.ImageRef;
import com.nornera.api.taxi.value.PassengerInfo;
import com.nornera.app.norbetra.common.util.StringUtil;

@Deprecated
public class AndPassengerInfo extends AndBaseUserInfo {

    private final PassengerInfo mPassengerInfo;

    public AndPassengerInfo(PassengerInfo passengerInfo) {
        mPassengerInfo = passengerInfo;
    }

    public ImageRef getImageRef() {
        return mPassengerInfo.profileImage;
    }

    @Override
    public String getFirstName() {
        return mPassengerInfo.firstName;
    }

    @Override
    public String getSurName() {
        // Keeps only the surname's first character plus a period, so "Smith" becomes "S.". A value
        // that StringUtil.isEmpty accepts is returned unchanged.
        return StringUtil.isEmpty(mPassengerInfo.surName) ?
                mPassengerInfo.surName :
                mPassengerInfo.surName.substring(0, 1) + ".";
    }

}
