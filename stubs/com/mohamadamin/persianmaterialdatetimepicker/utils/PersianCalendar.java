/* Stand-in for the Persian date picker library (not served here): now, in the Persian calendar. */
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

public class PersianCalendar {
    private final Calendar calendar = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));

    public PersianCalendar() {
        calendar.setTimeInMillis(System.currentTimeMillis());
    }

    public int getPersianYear() {
        return calendar.get(Calendar.YEAR);
    }

    /** 0-based, as the date picker's monthOfYear. */
    public int getPersianMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public int getPersianDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
