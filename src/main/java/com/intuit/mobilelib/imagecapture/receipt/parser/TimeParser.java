/*
 * Finds a clock time in one line of text and returns it as hour, minute and second followed by AM
 * or PM. The constructor builds two REXPattern entries, one with seconds and one without, and
 * getTime tries them in that order. The first whole-line hit is split piece by piece in parse.
 * Hours, minutes and seconds accept letters that resemble digits and are range-checked through
 * checkRangeAndGetNum2, and hours of 13 and above are turned into twelve-hour form.
 */
package com.intuit.mobilelib.imagecapture.receipt.parser;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class TimeParser extends BaseParser {

    public static final class TimePatterType {
        public static final int Hour = 0;
        public static final int Minute = 1;
        public static final int Second = 2;
        public static final int PM_AM = 3;
        public static final int Seperator = 4;

    }

    /**
     * An optional first character standing for 0 to 2 and a required second standing for 0 to 9,
     * with B also accepted in the second place.
     */
    static String TIME_HOUR = "([0-2]|I|L|Z|O|!)?([0-9]|I|L|Z|O|B|!)";
    static String TIME_MINUTE = "([0-6]|I|L|Z|O|!)([0-9]|I|L|Z|O|B|!)";
    static String TIME_SECOND = "([0-6]|I|L|Z|O|!)([0-9]|I|L|Z|O|B|!)";
    /**
     * The marker is optional, so a time without AM or PM still matches the whole-line regex.
     */
    static String TIME_PM_AM = "([AaPp][Mm])?";

    /**
     * The colon may have spaces on either side, and the trim in parse removes them from the
     * separator piece.
     */
    static String TIME_SEPERATOR = "( +)?:( +)?";
    static String SPACE_SEPERATOR = "( +)?";

    ArrayList<REXPattern> REXPatternList = new ArrayList<REXPattern>();

    public TimeParser() {

        createRex();
    }

    /**
     * The seconds form is added first. If it were tried second, the shorter form would already
     * match the start of 10:15:30 and drop the seconds.
     */
    void createRex() {
        Pattern TIME_HOUR_PARTERN = Pattern.compile(TIME_HOUR);
        Pattern TIME_MINUTE_PARTERN = Pattern.compile(TIME_MINUTE);
        Pattern TIME_SEPERATOR_PARTERN = Pattern.compile(TIME_SEPERATOR);
        Pattern TIME_SECOND_PARTERN = Pattern.compile(TIME_SECOND);
        Pattern SPACE_SEPERATOR_PARTERN = Pattern.compile(SPACE_SEPERATOR);
        Pattern TIME_PM_AM_PARTERN = Pattern.compile(TIME_PM_AM);
        REXPattern rex = null;

        rex = new REXPattern();
        rex.pattern = Pattern.compile("\\b" + TIME_HOUR + TIME_SEPERATOR
                + TIME_MINUTE + TIME_SEPERATOR + TIME_SECOND + SPACE_SEPERATOR + TIME_PM_AM);
        rex.matchPattern1 = new Pattern[]{TIME_HOUR_PARTERN, TIME_SEPERATOR_PARTERN, TIME_MINUTE_PARTERN,
                TIME_SEPERATOR_PARTERN, TIME_SECOND_PARTERN,
                SPACE_SEPERATOR_PARTERN, TIME_PM_AM_PARTERN};
        rex.matchPatternType1 = new int[]{TimePatterType.Hour, TimePatterType.Seperator,
                TimePatterType.Minute, TimePatterType.Seperator,
                TimePatterType.Second, TimePatterType.Seperator,
                TimePatterType.PM_AM};
        REXPatternList.add(rex);

        rex = new REXPattern();
        rex.pattern = Pattern.compile("\\b" + TIME_HOUR + TIME_SEPERATOR + TIME_MINUTE + SPACE_SEPERATOR
                + TIME_PM_AM);
        rex.matchPattern1 = new Pattern[]{TIME_HOUR_PARTERN, TIME_SEPERATOR_PARTERN, TIME_MINUTE_PARTERN,
                SPACE_SEPERATOR_PARTERN, TIME_PM_AM_PARTERN};
        rex.matchPatternType1 = new int[]{TimePatterType.Hour, TimePatterType.Seperator,
                TimePatterType.Minute, TimePatterType.Seperator, TimePatterType.PM_AM};
        REXPatternList.add(rex);
    }

    /**
     * Returns the first entry whose match also parses, or null if none does.
     */
    public String getTime(String line) {
        if (REXPatternList == null)
            return null;

        for (REXPattern pattern : REXPatternList) {
            String matchedString = match(pattern.pattern, line);
            if (matchedString != null) {
                String parsedResult = parse(matchedString, pattern.matchPattern1, pattern.matchPatternType1);
                if (parsedResult != null) {
                    return parsedResult;
                }
            }
        }
        return null;
    }

    /**
     * -1 means a field was not set. A missing hour or minute rejects the time, while a missing
     * second becomes 00. Pieces are cut from the front by matched length, and any leftover text
     * rejects the reading.
     */
    private String parse(String dateString, Pattern[] matchPatterns, int[] patternTypes) {
        dateString = dateString.trim();
        int matchedHour = -1, matchedMinute = -1, matchedSecond = -1;
        String matchedPM_AM = null;
        for (int i = 0; i < matchPatterns.length; i++) {

            String matchedString = match(matchPatterns[i], dateString);
            if (matchedString == null)
                return null;
            dateString = dateString.substring(matchedString.length());
            matchedString = matchedString.trim();
            if (patternTypes[i] == TimePatterType.Hour) {
                matchedHour = checkRangeAndGetNum2(matchedString, 0, 23);
            } else if (patternTypes[i] == TimePatterType.Minute) {
                matchedMinute = checkRangeAndGetNum2(matchedString, 0, 59);
            } else if (patternTypes[i] == TimePatterType.Second) {
                matchedSecond = checkRangeAndGetNum2(matchedString, 0, 59);
            } else if (patternTypes[i] == TimePatterType.PM_AM) {
                matchedPM_AM = matchedString;
            }
        }

        if (dateString.isEmpty() == false)
            return null;

        if (matchedHour == -1 || matchedMinute == -1)
            return null;

        String resultHour, resultMinute, resultSecond, resultPM_AM;

        if (matchedHour < 10 && matchedHour >= 0) {
            resultHour = "0" + matchedHour;
            // Without a marker, hours 0 to 11 default to AM and hour 12 to PM, so "12:30" comes out
            // as "12:30:00 PM" and "0:05" as "00:05:00 AM".
            if (matchedPM_AM == null || matchedPM_AM.trim().isEmpty()) {
                resultPM_AM = "AM";
            } else {
                resultPM_AM = matchedPM_AM;
            }
        } else if (matchedHour > 12) {
            // Hours 13 to 23 lose 12 and become PM whatever marker was read, so 18 becomes 06 PM.
            matchedHour -= 12;
            resultPM_AM = "PM";
            if (matchedHour < 10 && matchedHour >= 0) {
                resultHour = "0" + matchedHour;
            } else {
                resultHour = "" + matchedHour;
            }
        } else {
            // Hours 10 to 12 stay unpadded and keep any marker that was read.
            resultHour = "" + matchedHour;
            if (matchedPM_AM == null || matchedPM_AM.trim().isEmpty()) {
                resultPM_AM = matchedHour == 12 ? "PM" : "AM";
            } else {
                resultPM_AM = matchedPM_AM;
            }
        }

        if (matchedMinute < 10 && matchedMinute >= 0)
            resultMinute = "0" + matchedMinute;
        else resultMinute = "" + matchedMinute;

        if (matchedSecond < 10 && matchedSecond >= 0)
            resultSecond = "0" + matchedSecond;
        else if (matchedSecond == -1)
            resultSecond = "00";
        else resultSecond = "" + matchedSecond;

        // toUpperCase turns a marker read as pm into PM, so the output marker is always upper
        // case.
        return resultHour + ":" + resultMinute + ":" + resultSecond + " " + resultPM_AM.toUpperCase();
    }
}
