/*
 * Holds a list of time intervals, each with from and to dates and display messages; no order or
 * overlap check is applied.
 */
package com.nornera.api.taxi.value;

import java.util.Date;
import java.util.List;

public class GuaranteedIncomeSchedule {
    /**
     * Display texts for one interval, including a link and its description.
     */
    public static class Messages {
        public String title;
        public String subTitle;
        public String timeTitle;
        public String linkDescription;
        public String link;
    }

    public static class GuaranteedIncomeInterval {
        public Date from;
        public Date to;
        public Messages messages;
    }

    public List<GuaranteedIncomeInterval> intervals;
}
