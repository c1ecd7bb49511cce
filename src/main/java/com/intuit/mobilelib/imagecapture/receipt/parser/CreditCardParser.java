/*
 * Finds a card's masked last four digits and its brand name in OCR receipt lines. The constructor
 * compiles the digit and card-number regexes and turns the string/priority brand table into
 * compiled patterns, which every lookup relies on. getCreditCardLast4 scans for masked runs and
 * cleans their last four characters through BaseParser, while isCardCandidate returns a CardType
 * whose cardIndex maps back to a name through getCardType.
 */
package com.intuit.mobilelib.imagecapture.receipt.parser;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreditCardParser extends BaseParser {

    private static final String RECEIPT_CAPTURE_TAG = "ReceiptCapture";
    /**
     * Each of the four characters is a digit or a letter or symbol OCR often reads for one,
     * optionally followed by spaces; inside the brackets '|' is a literal character.
     */
    static String FOUR_DIGIT_NUM =  "([0-9|S|I|\\||!|)|L|Z|O|B] *){4}";
    String GENERAL_REX = "[0-9] *[0-9|a-z] *[0-9|a-z] *[0-9|a-z]";
    /**
     * Runs of a non-digit, '|' or space, each followed by up to two digits, ending in four
     * digit-like characters; getCreditCardLast4 then requires masking characters in the run.
     */
    String STRICT_REX = "([\\D| ]\\d{0,2})+" + FOUR_DIGIT_NUM;
    String ONE_PREFIX_REX = "(\\*|x)" + GENERAL_REX;

    Pattern FOUR_DIGIT_PATTERN;
    Pattern STRICT_PATTERN;
    Pattern ONE_PREFIX_PATTERN;
    Pattern GENERAL_PATTERN;
    ArrayList<REXPattern> REXPatternList;

    String []CARD_TYPE = {"VISA", "MASTER", "DISCOVER", "AMERICAN EXPRESS", "JCB"};

    ArrayList<List<Pair<Pattern,Integer>>> CARD_TYPE_PATTERNS;
    /**
     * Rows line up with CARD_TYPE by index; each pair holds a regex and its priority, 0 for full
     * names or start-anchored forms and 2 or 4 for looser ones.
     */
    Pair [][] CARD_TYPE_PATTERN = {
            {new Pair<>("^V *I *S *A", 0), new Pair<>("^VS$", 2), new Pair<>("ISA", 4)},
            {new Pair<>("^M *A *S *T *E *R", 0), new Pair<>("M *A *S *T *E *R", 4)},
            {new Pair<>("^D *I *S *C *O *V *E *R", 0), new Pair<>("DISCOVER", 4)},
            {new Pair<>("A *M *E *R *I *C *A *N *E *X *P *R *E *S *S", 0), new Pair<>("^A *M *E *X", 0),
                    new Pair<>("A *M *E *X", 4)},
            {new Pair<>("^J *C *B", 0), new Pair<>("J *C *B", 4)}
    };


    public CreditCardParser(){
        REXPatternList = new ArrayList<>();
        createRex();
    }

    void createRex(){
        FOUR_DIGIT_PATTERN = Pattern.compile(FOUR_DIGIT_NUM, Pattern.CASE_INSENSITIVE);
        STRICT_PATTERN = Pattern.compile(STRICT_REX, Pattern.CASE_INSENSITIVE);
        ONE_PREFIX_PATTERN = Pattern.compile(ONE_PREFIX_REX, Pattern.CASE_INSENSITIVE);
        GENERAL_PATTERN = Pattern.compile(GENERAL_REX, Pattern.CASE_INSENSITIVE);

        CARD_TYPE_PATTERNS = new ArrayList<>();
        for (int i = 0; i < CARD_TYPE.length; ++i) {
            List<Pair<Pattern,Integer>> list = new ArrayList<>();
            for (Pair pair : CARD_TYPE_PATTERN[i]) {
                list.add(new Pair<Pattern, Integer>(Pattern.compile((String)pair.first, Pattern.CASE_INSENSITIVE), (Integer)pair.second));
            }
            CARD_TYPE_PATTERNS.add(list);
        }
    }

    public String getCreditCardLast4(String ocrText){
        Matcher m = STRICT_PATTERN.matcher(ocrText);
        while (m.find()){
            String strictText = m.group(0);
            char []c = strictText.toCharArray();
            // count masking characters such as "XXXX" or "****" before the digits
            int prefixCnt = 0;
            for (int i = 0; i < c.length; ++i){
                if (c[i] == 'x' || c[i] == 'X' || c[i] == '*'){
                    prefixCnt++;
                    if (prefixCnt > 2)
                        break;
                }
            }
            // Three or more 'x', 'X' or '*' in the run, as in "XXXX 0005", mark a masked card
            // number; with fewer, the next match is tried.
            if (prefixCnt > 2){
                strictText = strictText.trim();
                strictText = strictText.replaceAll(" ", "");
                if(strictText.length()>4){
                    strictText = strictText.substring(strictText.length()-4);
                }
                // With spaces removed and the last four kept, "XXXX 0005" becomes "0005", which
                // checkRangeAndGetNum returns as "05"; the loop below pads it back to "0005".
                String strictDigit = checkRangeAndGetNum(strictText, 0, 9999);
                if (strictDigit == null) continue;
                while (strictDigit.length() < 4){
                    strictDigit = "0" + strictDigit;
                }
                return  strictDigit;
            }
        }
        return null;
    }

    /**
     * Removes spaces from the first four-digit match, takes its first four characters and returns
     * them cleaned, or null.
     */
    public String extract4Digit(String ocrText) {
        String digitText = match(FOUR_DIGIT_PATTERN, ocrText);
        if (digitText != null) {
            digitText = digitText.replaceAll(" ", "");
            if (digitText.length() > 4){
                digitText = digitText.substring(0, 4);
            }
            // Short values stay unpadded here, so "0005" comes back as "05"; a '!' or ')' left in
            // the match fails parsing and gives null.
            digitText = checkRangeAndGetNum(digitText, 0, 9999);
            if (digitText == null) return null;
            return digitText;
        }
        return null;
    }

    /**
     * True when four digit-like characters appear anywhere in the text, with no cleaning or range
     * check.
     */
    public boolean isLast4DigitCandidate(String text) {
        return match(FOUR_DIGIT_PATTERN, text) != null;
    }

    /**
     * Brands are tried in CARD_TYPE order and each brand's patterns in table order, returning on
     * the first hit; "VS" fails "^V *I *S *A", then matches "^VS$", giving index 0 and priority 2.
     */
    public CardType isCardCandidate(String text) {
        if (text == null || text.isEmpty()) return null;
        for (int i = 0; i < CARD_TYPE_PATTERNS.size(); ++i) {
            List<Pair<Pattern, Integer>> patterns = CARD_TYPE_PATTERNS.get(i);
            for (int j = 0; j < patterns.size(); ++j) {
                Pair<Pattern, Integer> pair = patterns.get(j);
                if (match(pair.first, text) != null) {
                    CardType t = new CardType();
                    t.cardIndex = i;
                    t.priority = pair.second;
                    return t;
                }
            }
        }

        return null;
    }

    /**
     * The index must be 0 to 4; the default cardIndex of -1 throws ArrayIndexOutOfBoundsException.
     */
    public String getCardType(int cardIndex) {
        return CARD_TYPE[cardIndex];
    }

}
