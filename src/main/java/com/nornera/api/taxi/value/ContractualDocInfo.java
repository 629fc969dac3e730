/*
 * Tracks a contractual document: id, cmsCode, an updated flag, and update and agreement dates.
 */
package com.nornera.api.taxi.value;

import java.util.Date;

public class ContractualDocInfo {
    public String documentId;
    public String cmsCode;
    public boolean updated;
    public Date updatedAt;
    public Date agreedAt;
}
