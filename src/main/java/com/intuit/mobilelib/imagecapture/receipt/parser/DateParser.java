/*
 * Finds a date in one line of text and returns it as a month abbreviation, a day and a year joined
 * by hyphens. The constructor builds an ordered list of REXPattern entries. Each entry pairs a
 * whole-date regex with one or two ways to split the match into month, day, year and separator
 * pieces. getDate runs each whole-date regex over the line in list order and returns the first hit
 * that parseHelper can split and validate; otherwise it moves to the next entry. The character
 * classes accept letters and symbols that resemble digits, such as O, I, L, Z and the pipe, and
 * each piece is range-checked before it is accepted.
 */
package com.intuit.mobilelib.imagecapture.receipt.parser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

public class DateParser extends BaseParser {

    static final String DAY_MONTH_REGEX = "(O|\\||[0-3]|L|I)?(I|[0-9]|Z|O|L|\\|)";
    /**
     * An optional first character standing for 0 to 3 and a required second one standing for 0 to
     * 9. Lookalike letters are let through here, and checkRangeAndGetNum decides afterwards
     * whether the day is usable.
     */
    static final String DAY_REGEX = "(O|\\||[0-3]|L|8|I)?([0-9]|Z|O|L|\\||I)";
    /**
     * Either two characters whose first may stand for 0 or 1, or a single digit; only the
     * year-first form uses it, for its month.
     */
    static final String MONTH_DIGIT_REGEX = "(([0-1]|O|\\||L|8|I|!|\\))([0-9]|\\||L|Z|I|!|\\))|[0-9])";
    /**
     * Looser than MONTH_DIGIT_REGEX, since its first character also allows 4. It is the month
     * piece of the all-numeric splits, whose whole-line regex uses DAY_REGEX for both leading
     * numbers.
     */
    static final String RELAXED_MONTH_DIGIT_REGEX = "((1|4|I|0|O|\\||8|L|!|\\))([0-9]|L|I|O|\\||!|\\))|([0-9]|L|I|O|\\|))";
    /**
     * The trailing ([^0-9]|$) stops a two-digit year from being cut out of a longer run of digits,
     * and it consumes that one following character.
     */
    static final String SHORT_YEAR_REGEX = "(I|!|[0-2])([0-9]|I|!|Z)([^0-9]|$)";
    /**
     * The digits 0 and 1 are allowed among the letters so misread names such as 0CT still reach
     * getMonth, where only spellings listed in MONTHS are accepted.
     */
    static final String SHORT_MONTH_REGEX = "(0|1|[A-Z]|[a-z]){3}";
    static final String FULL_YEAR_REGEX = "(2|Z)(0|6|8|O|L|I|\\|)([0-2]|6|8|L|\\||I)([0-9]|L|Z|\\||I)";
    /**
     * Three to nine characters, which covers the longest name, SEPTEMBER.
     */
    static final String FULL_MONTH_REGEX = "(0|1|[A-Z]|[a-z]){3,9}";
    /**
     * One or more of space, hyphen, dot, comma, tilde, asterisk, quote marks, underscore, slash or
     * dash.
     */
    static final String SEPARATOR_PLUS = "( |\\-|\\.|,|~|\\*|'|‘|_|\\/|\\—|\\—)+";
    /**
     * Same set but allowing none; it is used only between a short month and the day, so Feb1 can
     * still match.
     */
    static final String SEPARATOR_OPT = "( |\\-|\\.|,|~|\\*|'|‘|_|\\/|\\—|\\—)?";
    static final String TIME_REGEX = "[0-2]?[0-9]:[0-6][0-9](:[0-6][0-9])?";

    /**
     * Extra year shapes for the all-numeric dates. Each gets its own REXPattern in createRex,
     * placed after the FULL_YEAR_REGEX entry and before the short-year one.
     */
    static final String[] FULL_YEAR_REGEX_AUXS = {
            "[0-9]{4}", //Every digit read
            "[0-9]{3}( |_)[0-9]( |_|$)", //Space or _ read as a blank in the year
    };

    /**
     * Each row lists the accepted spellings of one month, with January first. getMonth returns a
     * row's first entry, and convertNumToMonth indexes rows by month number minus one, so the rows
     * must stay in calendar order.
     */
    static final String[][] MONTHS = new String[][]{
            {"Jan", "JANUARY"},
            {"Feb", "FEBRUARY"},
            {"Mar", "MARCH", "MAROH"},
            {"Apr", "APRIL", "APRI1", "APR1L"},
            {"May"},
            {"Jun", "JUNE", "JUH"},
            {"Jul", "JULY", "JU1Y", "JU1", "JU!"},
            {"Aug", "AUGUST"},
            {"Sep", "SEPTEMBER"},
            {"Oct", "OCTOBER", "0CT0BER", "0CTOBER", "OCT0BER", "0CT"},
            {"Nov", "NOVEMBER"},
            {"Dec", "DECEMBER"},
    };

    static final String[] DATE_PATTERNS = new String[]{
            "DATE",
            "DATEZ",
            "DATE:",
            "DATE/",
            "DATE|",
            TIME_REGEX
    };

    /**
     * Tags the role of each piece in a split. parse keeps the month, day and year pieces and drops
     * the separators once they are consumed.
     */
    public static final class DatePatterType {
        public static final int Month = 0;
        public static final int Day = 1;
        public static final int Year = 2;
        public static final int Seperator = 3;
    }

    /**
     * Filled once by the constructor. Its order decides getDate's answer, because the first entry
     * that both matches and validates wins.
     */
    ArrayList<REXPattern> REXPatternList = new ArrayList<REXPattern>();

    public DateParser() {
        createRex();
    }

    /**
     * Each entry's piece array and type array must line up index by index with the pieces of its
     * whole-line regex, because parse consumes them in that order. Forms that spell out the month
     * come first, then the all-numeric forms, and the year-first form comes last. Within each
     * shape, the four-digit year is tried before the two-digit one.
     */
    void createRex() {

        Pattern FULL_MONTH_REGEX_REX = Pattern.compile(FULL_MONTH_REGEX);
        Pattern SEPERATOR_PLUS_REX = Pattern.compile(SEPARATOR_PLUS);
        Pattern DAY_REGEX_REX = Pattern.compile(DAY_REGEX);
        Pattern FULL_YEAR_REGEX_REX = Pattern.compile(FULL_YEAR_REGEX);
        Pattern SHORT_YEAR_REGEX_REX = Pattern.compile(SHORT_YEAR_REGEX);
        Pattern SHORT_MONTH_REGEX_REX = Pattern.compile(SHORT_MONTH_REGEX);
        Pattern SEPERATOR_OPT_REX = Pattern.compile(SEPARATOR_OPT);
        Pattern RELAXED_MONTH_DIGIT_REGEX_REX = Pattern.compile(RELAXED_MONTH_DIGIT_REGEX);
        Pattern MONTH_DIGIT_REGEX_REX = Pattern.compile(MONTH_DIGIT_REGEX);

        REXPattern rex = null;
        //Month Day Year ex) February 1 2016
        rex = new REXPattern();
        // \b keeps the month word from starting inside another word. The trailing " ?" pulls one
        // following space into the match, and parse trims it off.
        rex.pattern = Pattern.compile("\\b" + FULL_MONTH_REGEX +
                SEPARATOR_PLUS + DAY_REGEX + SEPARATOR_PLUS + FULL_YEAR_REGEX + " ?");
        rex.matchPattern1 = new Pattern[]{FULL_MONTH_REGEX_REX, SEPERATOR_PLUS_REX, DAY_REGEX_REX, SEPERATOR_PLUS_REX,
                FULL_YEAR_REGEX_REX};
        rex.matchPatternType1 = new int[]{DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Year};
        REXPatternList.add(rex);

        //Month Day Short Year ex) February 1 16
        rex = new REXPattern();
        // Two-digit-year form of the entry above; placing it second means a four-digit year is
        // read whole first.
        rex.pattern = Pattern.compile("\\b" + FULL_MONTH_REGEX + SEPARATOR_PLUS + DAY_REGEX + SEPARATOR_PLUS + SHORT_YEAR_REGEX + " ?");
        rex.matchPattern1 = new Pattern[]{FULL_MONTH_REGEX_REX, SEPERATOR_PLUS_REX, DAY_REGEX_REX, SEPERATOR_PLUS_REX,
                SHORT_YEAR_REGEX_REX};
        rex.matchPatternType1 = new int[]{DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Year};
        REXPatternList.add(rex);

        //Day Month Year ex) 1 February 2016
        rex = new REXPattern();
        rex.pattern = Pattern.compile("\\b" + DAY_REGEX + SEPARATOR_PLUS +
                FULL_MONTH_REGEX + SEPARATOR_PLUS + FULL_YEAR_REGEX + " ?");
        rex.matchPattern1 = new Pattern[]{DAY_REGEX_REX, SEPERATOR_PLUS_REX,
                FULL_MONTH_REGEX_REX, SEPERATOR_PLUS_REX, FULL_YEAR_REGEX_REX};
        rex.matchPatternType1 = new int[]{DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Year};
        REXPatternList.add(rex);

        //Day Month Short Year ex) 1 February 16
        rex = new REXPattern();
        rex.pattern = Pattern.compile("\\b" + DAY_REGEX + SEPARATOR_PLUS + FULL_MONTH_REGEX +
                SEPARATOR_PLUS + SHORT_YEAR_REGEX + " ?");
        rex.matchPattern1 = new Pattern[]{DAY_REGEX_REX, SEPERATOR_PLUS_REX, FULL_MONTH_REGEX_REX, SEPERATOR_PLUS_REX,
                SHORT_YEAR_REGEX_REX};
        rex.matchPatternType1 = new int[]{DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Year};
        REXPatternList.add(rex);

        //Short Month Day Year ex) Feb 1 2016
        rex = new REXPattern();
        // SEPARATOR_OPT lets the day come straight after a three-letter month.
        rex.pattern = Pattern.compile("\\b" + SHORT_MONTH_REGEX + SEPARATOR_OPT + DAY_REGEX + SEPARATOR_PLUS +
                FULL_YEAR_REGEX + " ?");
        rex.matchPattern1 = new Pattern[]{SHORT_MONTH_REGEX_REX, SEPERATOR_OPT_REX, DAY_REGEX_REX, SEPERATOR_PLUS_REX,
                FULL_YEAR_REGEX_REX};
        rex.matchPatternType1 = new int[]{DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Year};
        REXPatternList.add(rex);

        //Short Month Day Short Year ex) Feb 1 16
        rex = new REXPattern();
        rex.pattern = Pattern.compile("\\b" + SHORT_MONTH_REGEX + SEPARATOR_OPT + DAY_REGEX + SEPARATOR_PLUS + SHORT_YEAR_REGEX + " ?");
        rex.matchPattern1 = new Pattern[]{SHORT_MONTH_REGEX_REX, SEPERATOR_OPT_REX, DAY_REGEX_REX, SEPERATOR_PLUS_REX,
                SHORT_YEAR_REGEX_REX};
        rex.matchPatternType1 = new int[]{DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Year};
        REXPatternList.add(rex);

        //Day Short Month Year ex) 1 Feb 2016
        rex = new REXPattern();
        rex.pattern = Pattern.compile("\\b" + DAY_REGEX + SEPARATOR_PLUS + SHORT_MONTH_REGEX + SEPARATOR_PLUS + FULL_YEAR_REGEX + " ?");
        rex.matchPattern1 = new Pattern[]{DAY_REGEX_REX, SEPERATOR_PLUS_REX, SHORT_MONTH_REGEX_REX, SEPERATOR_PLUS_REX,
                FULL_YEAR_REGEX_REX};
        rex.matchPatternType1 = new int[]{DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Year};
        REXPatternList.add(rex);

        //Day Short Month Short Year ex) 1 Feb 16
        rex = new REXPattern();
        rex.pattern = Pattern.compile("\\b" + DAY_REGEX + SEPARATOR_PLUS + SHORT_MONTH_REGEX +
                SEPARATOR_PLUS + SHORT_YEAR_REGEX + " ?");
        rex.matchPattern1 = new Pattern[]{DAY_REGEX_REX, SEPERATOR_PLUS_REX, SHORT_MONTH_REGEX_REX, SEPERATOR_PLUS_REX,
                SHORT_YEAR_REGEX_REX};
        rex.matchPatternType1 = new int[]{DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Year};
        REXPatternList.add(rex);

        //Day Day(month) Year ex) 1 1 2016
        rex = new REXPattern();
        // ( +|^) is used instead of \b, so the date must start the line or follow spaces; digits
        // right after a letter, slash or other mark do not start one. The leading spaces land in
        // the match and are removed by the trim in parse.
        rex.pattern = Pattern.compile("( +|^)" + DAY_REGEX + SEPARATOR_PLUS + DAY_REGEX +
                SEPARATOR_PLUS + FULL_YEAR_REGEX + " ?");
        rex.matchPattern1 = new Pattern[]{RELAXED_MONTH_DIGIT_REGEX_REX, SEPERATOR_PLUS_REX, DAY_REGEX_REX, SEPERATOR_PLUS_REX,
                FULL_YEAR_REGEX_REX};
        rex.matchPatternType1 = new int[]{DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Year};

        // A second split reads the same text day first, then month, and parseHelper tries it only
        // when the month-first split gives null. For 13 05 followed by a year, 13 is rejected as a
        // month (index 12 is past 11), so this split is tried and reads 05 as the month.
        rex.matchPattern2 = new Pattern[]{DAY_REGEX_REX, SEPERATOR_PLUS_REX, RELAXED_MONTH_DIGIT_REGEX_REX, SEPERATOR_PLUS_REX,
                FULL_YEAR_REGEX_REX};
        rex.matchPatternType2 = new int[]{DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Year};
        REXPatternList.add(rex);

        for(String auxYearRegex : FULL_YEAR_REGEX_AUXS) {
            rex = new REXPattern();
            // The day and month parts are the DAY_REGEX and SEPARATOR_PLUS text written inline;
            // the year is replaced by each auxiliary form, and the split uses that same
            // auxiliary form so it matches the same digits.
            rex.pattern = Pattern.compile("( +|^)(O|\\||[0-3]|L|8|I)?([0-9]|Z|O|L|\\||I)( |\\-|\\.|,|~|\\*|'|‘|_|\\/|\\—|\\—)+(O|\\||[0-3]|L|8|I)?([0-9]|Z|O|L|\\||I)( |\\-|\\.|,|~|\\*|'|‘|_|\\/|\\—|\\—)+" + auxYearRegex + " ?");
            Pattern auxYearRex = Pattern.compile(auxYearRegex);
            rex.matchPattern1 = new Pattern[]{RELAXED_MONTH_DIGIT_REGEX_REX, SEPERATOR_PLUS_REX, DAY_REGEX_REX, SEPERATOR_PLUS_REX,
                    auxYearRex};
            rex.matchPatternType1 = new int[]{DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Year};
            rex.matchPattern2 = new Pattern[]{DAY_REGEX_REX, SEPERATOR_PLUS_REX, RELAXED_MONTH_DIGIT_REGEX_REX, SEPERATOR_PLUS_REX,
                    auxYearRex};
            rex.matchPatternType2 = new int[]{DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Year};
            REXPatternList.add(rex);
        }

        //Day Day(month) Short Year ex) 1 1 16
        rex = new REXPattern();
        rex.pattern = Pattern.compile("( +|^)" + DAY_REGEX + SEPARATOR_PLUS + DAY_REGEX + SEPARATOR_PLUS + SHORT_YEAR_REGEX + " ?");
        rex.matchPattern1 = new Pattern[]{RELAXED_MONTH_DIGIT_REGEX_REX, SEPERATOR_PLUS_REX, DAY_REGEX_REX, SEPERATOR_PLUS_REX,
                SHORT_YEAR_REGEX_REX};
        rex.matchPatternType1 = new int[]{DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Year};
        rex.matchPattern2 = new Pattern[]{DAY_REGEX_REX, SEPERATOR_PLUS_REX, RELAXED_MONTH_DIGIT_REGEX_REX, SEPERATOR_PLUS_REX,
                SHORT_YEAR_REGEX_REX};
        rex.matchPatternType2 = new int[]{DatePatterType.Day, DatePatterType.Seperator, DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Year};
        REXPatternList.add(rex);


        //Year Day(month) Day ex) 2016 02 11
        rex = new REXPattern();
        // Only a year, month, day split is given here, so no day-first reading is attempted for
        // this form.
        rex.pattern = Pattern.compile("( +|^)" + FULL_YEAR_REGEX + SEPARATOR_PLUS + MONTH_DIGIT_REGEX + SEPARATOR_PLUS + DAY_REGEX + " ?");
        rex.matchPattern1 = new Pattern[]{FULL_YEAR_REGEX_REX, SEPERATOR_PLUS_REX, MONTH_DIGIT_REGEX_REX, SEPERATOR_PLUS_REX,
                DAY_REGEX_REX};
        rex.matchPatternType1 = new int[]{DatePatterType.Year, DatePatterType.Seperator, DatePatterType.Month, DatePatterType.Seperator, DatePatterType.Day};
        REXPatternList.add(rex);
    }

    /**
     * A regex hit whose pieces fail validation does not stop the search; null comes back only
     * after every entry has been tried.
     */
    public String getDate(String line) {
        if (REXPatternList == null)
            return null;

        for (REXPattern pattern : REXPatternList) {
            String matchedString = match(pattern.pattern, line);
            if (matchedString != null) {
                String parsedResult = parseHelper(matchedString, pattern);
                if (parsedResult != null) {
                    return parsedResult;
                }
            }
        }
        return null;
    }

    /**
     * Entries that spell out the month set only matchPattern1, so for them a failed first split
     * ends the attempt.
     */
    private String parseHelper(String dateString, REXPattern pattern) {
        if (dateString == null || pattern == null || pattern.pattern == null)
            return null;

        String parsedResult = parse(dateString, pattern.matchPattern1, pattern.matchPatternType1);

        if (parsedResult == null && pattern.matchPattern2 != null) {
            parsedResult = parse(dateString, pattern.matchPattern2, pattern.matchPatternType2);
        }
        return parsedResult;
    }


    /**
     * Splits the matched text piece by piece, matching each piece pattern against what is left.
     * Null comes back if a piece does not match, if text is left over, or if the month, day or
     * year fails validation.
     */
    private String parse(String dateString, Pattern[] matchPatterns, int[] patternTypes) {
        dateString = dateString.trim();
        String matchedMonth = null, matchedDay = null, matchedYear = null;
        for (int i = 0; i < matchPatterns.length; i++) {

            String matchedString = match(matchPatterns[i], dateString);
            if (matchedString == null)
                return null;
            // The remainder is cut by the untrimmed piece length, so the piece is treated as the
            // leading part of what is left, and its spaces and separators are consumed too.
            dateString = dateString.substring(matchedString.length());
            matchedString = matchedString.trim();
            if (patternTypes[i] == DatePatterType.Month) {
                // More than two characters means a month name to look up in MONTHS. One or two
                // characters mean a month number, so 02 becomes Feb.
                if (matchedString.length() > 2)
                    matchedMonth = getMonth(matchedString);
                else
                    matchedMonth = convertNumToMonth(matchedString);

            } else if (patternTypes[i] == DatePatterType.Day) {
                matchedDay = checkRangeAndGetNum(matchedString, 1, 31);
            } else if (patternTypes[i] == DatePatterType.Year) {
                //check if this is actually year
                //return null otherwise.
                matchedYear = validateAndGetYear(matchedString);
            }
        }

        // Leftover text means the pieces did not cover the whole match, so this reading is
        // rejected.
        if (dateString.isEmpty() == false)
            return null;

        // Any piece that failed validation left its value null, which rejects the date here.
        if (matchedMonth == null || matchedDay == null || matchedYear == null)
            return null;

        return matchedMonth + "-" + matchedDay + "-" + matchedYear;
    }

    /**
     * After noise characters are replaced, the number minus one indexes MONTHS: 02 gives index 1,
     * which is Feb. Values such as 00 or 13 fall outside 0 to 11 and return null, as does text
     * that still fails to parse.
     */
    private String convertNumToMonth(String str) {
        str = replaceNoiseCharacter(str.trim());
        try {
            int numMonth = Integer.parseInt(str) - 1;
            if (numMonth <= 11 && numMonth >= 0) {
                return MONTHS[numMonth][0];
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Compares against every spelling of every month, ignoring case. A hit returns that month's
     * first entry, so APRI1 gives Apr; no hit returns null.
     */
    private String getMonth(String str) {
        str = str.trim();
        for (String[] MONTH : MONTHS) {
            for (String month : MONTH) {
                if (month.equalsIgnoreCase(str)) {
                    return MONTH[0];
                }
            }
        }
        return null;
    }

    private String validateAndGetYear(String str) {
        //check to see if str is a valid year and then if valid
        //prepend the leading digits of the current year if they are missing
        //ex) 1995 returns 1995
        //ex) 16 returns 2016
        if(str == null) {
            return (null);
        }
        // Underscores are removed so the auxiliary year shape of three digits, an underscore and a
        // digit parses as one four-digit number.
        str = replaceNoiseCharacter(str.trim()).replace("_", "");
        try {
            int year = Integer.parseInt(str);

            //Don't accept years in the future (disqualifies things like 2027)
            final int currYear = Calendar.getInstance().get(Calendar.YEAR);
            //Format length is used to prepend '20' to '16' -> '2016'
            String currYearString = "" + currYear;
            int numDoubleDigits = str.length();
            // A year with more digits than the current year, or a larger value, is refused, so the
            // accepted range moves with the system clock.
            if((currYearString.length() < numDoubleDigits) || (year > currYear)) {
                return (null);
            }
            // Shorter years borrow leading digits from the current year. With a four-digit current
            // year, a three-digit value gets the first digit and a two-digit value gets the first
            // two, and a result that still exceeds the current year is refused.
            if(currYearString.length() > numDoubleDigits) {
                //For example, 2016 with 16 gives the prefix 20, which we will use as the starting.
                int suffixLength = (currYearString.length()) - numDoubleDigits;
                String prefix = currYearString.substring(0, suffixLength);
                str = prefix + str;
                if(Integer.parseInt(str) > currYear) {
                    return (null);
                }
            }

            return (str);
        } catch (Exception e) {
        }
        return (null); //fails to parse str, so doesn't appear to be a valid year
    }

}
