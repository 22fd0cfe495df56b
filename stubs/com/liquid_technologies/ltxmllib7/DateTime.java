// Small stand-in replacing the commercial XML data-binding runtime com.liquid_technologies.ltxmllib7,
// which no registry serves: only the members the project's code calls.
package com.liquid_technologies.ltxmllib7;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A date, and a time of day where one was read from a file. The month is counted as
 * java.util.Calendar counts it (0 = January), except in the constructor, which takes it as
 * written (1 = January). Text form: yyyy-MM-dd (month 01-12), or
 * yyyy-MM-ddTHH:mm:ss when a time is set. A new DateTime() holds 0001-01-01.
 */
public class DateTime {

    private static final Pattern TEXT = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})(?:T(\\d{2}):(\\d{2}):(\\d{2}))?");

    private short year = 1;
    private byte month = 0;
    private byte day = 1;
    private boolean hasTime;
    private int hour;
    private int minute;
    private int second;

    public DateTime() {
    }

    /** A date with the month as written (1 = January). */
    public DateTime(short year, byte month, byte day) throws LtInvalidValueException {
        setDate(year, (byte) (month - 1), day);
    }

    /** Sets the date (month 0 = January) and clears any time. */
    public void setDate(short year, byte month, byte day) throws LtInvalidValueException {
        check(year, month, day);
        this.year = year;
        this.month = month;
        this.day = day;
        this.hasTime = false;
        this.hour = 0;
        this.minute = 0;
        this.second = 0;
    }

    /** The same day (and time, if set) in the default time zone; the flag is not used. */
    public Calendar getCalendar(boolean ignored) {
        Calendar calendar = new GregorianCalendar(year, month, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** Reads the text form, yyyy-MM-dd or yyyy-MM-ddTHH:mm:ss. */
    static DateTime parse(String text) throws LtInvalidValueException {
        Matcher m = TEXT.matcher(text.trim());
        if (!m.matches()) {
            throw new LtInvalidValueException("Not a date: '" + text + "'");
        }
        DateTime value = new DateTime((short) Integer.parseInt(m.group(1)),
                (byte) Integer.parseInt(m.group(2)), (byte) Integer.parseInt(m.group(3)));
        if (m.group(4) != null) {
            value.hasTime = true;
            value.hour = Integer.parseInt(m.group(4));
            value.minute = Integer.parseInt(m.group(5));
            value.second = Integer.parseInt(m.group(6));
            if (value.hour > 23 || value.minute > 59 || value.second > 59) {
                throw new LtInvalidValueException("Not a time of day: '" + text + "'");
            }
        }
        return value;
    }

    private static void check(int year, int month, int day) throws LtInvalidValueException {
        try {
            if (year < 1 || year > 9999) {
                throw new DateTimeException("year out of range");
            }
            LocalDate.of(year, month + 1, day);
        } catch (DateTimeException ex) {
            throw new LtInvalidValueException("Not a date: year " + year + ", month " + month
                    + " (0 = January), day " + day);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DateTime)) {
            return false;
        }
        DateTime o = (DateTime) other;
        return year == o.year && month == o.month && day == o.day && hasTime == o.hasTime
                && hour == o.hour && minute == o.minute && second == o.second;
    }

    @Override
    public int hashCode() {
        return Objects.hash(year, month, day, hasTime, hour, minute, second);
    }

    /** The text form that XmlObject writes. */
    @Override
    public String toString() {
        String date = String.format("%04d-%02d-%02d", year, month + 1, day);
        return hasTime ? date + String.format("T%02d:%02d:%02d", hour, minute, second) : date;
    }
}
