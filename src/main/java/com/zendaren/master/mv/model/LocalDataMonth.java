package com.zendaren.master.mv.model;

import java.text.DateFormatSymbols;

/** Month names for the calendar header. */
public class LocalDataMonth {
    /** month runs 1..12 (January is 1). */
    public static String getMonthName(int month) {
        // Names follow the device's default locale; month 1 reads index 0, which is January in
        // English.
        return new DateFormatSymbols().getMonths()[month - 1];
    }
}
