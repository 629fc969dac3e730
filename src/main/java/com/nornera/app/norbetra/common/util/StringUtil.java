/*
 * Static text helpers for display: joining or abbreviating person names, an emptiness test that
 * ignores whitespace, locale date formatting, stripping a conscription number from addresses, and
 * turning a duration into a minutes label. The methods share only constants. getNumberOfMinutes
 * builds the count, and formatTimeInMinutes joins it to the unit string with a non-breaking space.
 */
package com.nornera.app.norbetra.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.nornera.app.norbetra.common.R;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {
    /**
     * Evaluates to "ltg-java.text.NumberFormat".
     */
    public final static String TAG = "ltg-" + NumberFormat.class.getName();
    public static final String EMPTY_STRING = "";
    private static final String MINUS = "\u2212";
    private static final String NON_BREAKABLE_SPACE = "\u00A0";
    /**
     * Takes the default locale at class load, so later locale changes are not picked up; the
     * static block fixes exactly one fraction digit, so 3 formats as "3.0" in an English locale.
     */
    private static final NumberFormat sDistanceFormat = NumberFormat.getNumberInstance(Locale.getDefault());

    static {
        sDistanceFormat.setMaximumFractionDigits(1);
        sDistanceFormat.setMinimumFractionDigits(1);
    }

    public static String formatName(String firstName, String lastName) {
        if (firstName == null && lastName == null) {
            return null;
        } else if (firstName != null && lastName != null) {
            // Only the outer ends are trimmed: " Ann" and "Lee " give "Ann Lee", and "Ann" with ""
            // gives "Ann".
            return String.format("%s %s", firstName, lastName).trim();
        } else if (firstName != null) {
            return firstName.trim();
        } else {
            return lastName.trim();
        }
    }

    public static String formatAbbreviateName(String firstName, String lastName) {
        boolean firstNameEmpty = TextUtils.isEmpty(firstName);
        boolean lastNameEmpty = TextUtils.isEmpty(lastName);

        if (firstNameEmpty || lastNameEmpty) {
            // If either name is null or empty, the other is returned untrimmed; when both are
            // empty this returns lastName, which may be null or empty.
            return firstNameEmpty ? lastName : firstName;
        }

        // "Ann" and "Lee" give "Ann L.".
        return firstName + " " + lastName.charAt(0) + ".";
    }

    public static boolean isEmpty(String string) {
        // Unlike TextUtils.isEmpty, a string of only whitespace counts as empty here.
        return string == null || string.trim().length() == 0;
    }

    public static String getDateFormatted(Context context, Date date) {
        // Uses the short date pattern for the context's locale and the user's date settings.
        return DateFormat.getDateFormat(context).format(date);
    }

    private static String getNumberOfMinutes(long millis) {
        // Negative durations show "?", and anything under one displayed minute shows "<1".
        if (millis < 0) {
            return "?";
        }

        int minutes = Util.calculateMinutesForDisplay(millis);
        return (minutes < 1) ? "<1" : "" + minutes;
    }

    /**
     * Drops the conscription number of a Czech house number, keeping the street number:
     * "Main 1234/5, Prague" gives "Main 5, Prague". A null address stays null.
     */
    public static String removeConscriptionNumber(String address) {
        // Every match is replaced, and \b stops digits inside a longer token from matching, so
        // "A12/3" is left alone.
        return address == null ? null : address.replaceAll("\\b\\d+/(\\w+)", "$1");
    }

    public static String formatTimeInMinutes(Context context, long millis) {
        // The non-breaking space keeps the count and the unit on one line, e.g. "5" followed by
        // the min string.
        return String.format("%s%s%s", getNumberOfMinutes(millis), NON_BREAKABLE_SPACE, context.getString(R.string.min));
    }

}
