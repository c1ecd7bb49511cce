/*
 * Builds one shared document-type detector loaded with four keyword dictionaries and hands it out
 * as a lazily created singleton. The private constructor runs init, which fills the W-2, 1099-K,
 * 1099-MISC and receipt keyword lists and registers them with the detector in that order. parse
 * then passes a scan's OCR text blocks to the detector with a minimum match count of 3. Match
 * state lives in the registered dictionaries of this instance, so it is dropped when destroy
 * clears the singleton and the next getDocumentTypeParser call builds a new one.
 */
package com.intuit.mobilelib.imagecapture.ocr.detectors.documenttype;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.text.TextBlock;
import com.intuit.mobilelib.imagecapture.ocr.common.DocumentClassification;
import com.intuit.mobilelib.imagecapture.ocr.common.DocumentTypeDetector;
import com.intuit.mobilelib.imagecapture.ocr.common.WeightedKey;

import java.util.ArrayList;

/**
 * This class sets the dictionaries for the different document types like W2, 1099-K, 1099-MISC and receipts.
 */
public class DocumentTypeParser {

    /**
     * Singleton; building it registers four dictionaries once, and destroy drops it so the next
     * call rebuilds fresh dictionaries.
     */
    private static DocumentTypeParser documentTypeParser;

    /**
     * Each name becomes a registered DocumentClassification's name, so a lookup result is
     * identified by comparing its getDocumentName with these constants; the classifier task shows
     * this name and adds it to feedback data.
     */
    public static final String FORM_W_2 = "FORM_W2";
    public static final String FORM_1099_K = "FORM_1099K";
    public static final String FORM_1099_MISC = "FORM_1099MISC";
    public static final String RECEIPTS = "RECEIPTS";
    /**
     * The lists are handed by reference to the registered DocumentClassification objects, so
     * changing one after init changes what the detector compares against.
     */
    private ArrayList<WeightedKey> w2Keys;
    private ArrayList<WeightedKey> keysForm1099k;
    private ArrayList<WeightedKey> keysForm1099misc;
    private ArrayList<WeightedKey> receipts;
    /**
     * Created with each instance, so every new parser starts with an empty detector that init
     * fills once.
     */
    DocumentTypeDetector documentTypeDetector = new DocumentTypeDetector();
    private static Context context;

    private DocumentTypeParser() {
        init();
    }

    /**
     * An instance is built only on the first call, or the first after destroy; every later call
     * returns the same one, with its dictionaries and their last match lists, and only replaces
     * the stored context.
     */
    public static DocumentTypeParser getDocumentTypeParser(Context applicationContext) {
        if (documentTypeParser == null) {
            documentTypeParser = new DocumentTypeParser();
        }
        context = applicationContext;
        return documentTypeParser;
    }

    /**
     * With a minimum of 3, a dictionary is taken on its fourth hit or on a distinguisher hit
     * scoring at least .9; otherwise the detector falls back to the most hits, and null means no
     * line hit any dictionary.
     */
    public DocumentClassification parse(SparseArray<TextBlock> dataToLookupForDocumentType) {
        return documentTypeDetector.lookupDictionaries(dataToLookupForDocumentType, 3);
    }

    /**
     * Keys are lowercase because the matcher lowercases each OCR line before comparing; a line is
     * a hit for a dictionary when its best key scores above .8, and a true flag lets that key
     * alone decide the type when it scores at least .9.
     */
    private void init() {
        //init W2 Dictionary

        w2Keys = new ArrayList<>();
        // Most W-2 box captions are distinguishers, and W-2 is tried first for every line, so one
        // close read of such a caption marks FORM_W2 before the other dictionaries are tried on
        // that line.
        w2Keys.add(new WeightedKey("form w-2", true));
        w2Keys.add(new WeightedKey("w-2 statement wage and tax", true));
        w2Keys.add(new WeightedKey("a. employee's social security number", true));
        w2Keys.add(new WeightedKey("b. employer's identification number", true));
        w2Keys.add(new WeightedKey("c. employer‘s name, address. and zip code", false));
        w2Keys.add(new WeightedKey("d. control number", true));
        w2Keys.add(new WeightedKey("1 wages, tips, and other compensation", true));
        w2Keys.add(new WeightedKey("2 federal income tax withheld", false));
        w2Keys.add(new WeightedKey("3 social security wages", true));
        w2Keys.add(new WeightedKey("4 social security tax withheld", true));
        w2Keys.add(new WeightedKey("5 medicare wages and tips", true));
        w2Keys.add(new WeightedKey("6 medicare tax withheld", false));
        w2Keys.add(new WeightedKey("7 social security tips", true));
        w2Keys.add(new WeightedKey("8 allocated tips", true));
        w2Keys.add(new WeightedKey("e. employee's name, address, and zip code", false));
        w2Keys.add(new WeightedKey("9 advance eic payment", true));
        w2Keys.add(new WeightedKey("10 dependent care benefits", true));
        w2Keys.add(new WeightedKey("11 nonqualified plans", true));
        w2Keys.add(new WeightedKey("12 see instructions for box 12", false));
        w2Keys.add(new WeightedKey("12a", false));
        w2Keys.add(new WeightedKey("12b", false));
        w2Keys.add(new WeightedKey("12c", false));
        w2Keys.add(new WeightedKey("12d", false));
        w2Keys.add(new WeightedKey("13 statutory employee", true));
        w2Keys.add(new WeightedKey("retirement plan", true));
        w2Keys.add(new WeightedKey("third-party sick pay", true));
        // The combined box 13 caption is listed both whole and in pieces, so a line holding the
        // full caption or only one fragment can each land close to some key.
        w2Keys.add(new WeightedKey("13 stat. emp. ret.plan 3rd-party sick pay", true));
        w2Keys.add(new WeightedKey("13 stat. emp.", true));
        w2Keys.add(new WeightedKey("ret.plan", false));
        w2Keys.add(new WeightedKey("3rd-party sick pay", true));
        w2Keys.add(new WeightedKey("sick", false));
        w2Keys.add(new WeightedKey("14 other", false));
        w2Keys.add(new WeightedKey("15 state employer‘s state id number", false));
        w2Keys.add(new WeightedKey("15 state employer‘s state id #", false));
        w2Keys.add(new WeightedKey("16 state wages, tips, etc.", true));
        w2Keys.add(new WeightedKey("17 state income tax", false));
        w2Keys.add(new WeightedKey("18 local wages, tips, etc", true));
        w2Keys.add(new WeightedKey("19 local income tax", false));
        w2Keys.add(new WeightedKey("20 locality name", true));

        // init 1099K
        keysForm1099k = new ArrayList<>();
        // Long 1099-K captions appear both in a short and a full form, so a line holding only the
        // start of a caption, such as "1a gross amount of payment", can still score above .8
        // against a key.
        keysForm1099k.add(new WeightedKey("form 1099-k", true));
        keysForm1099k.add(new WeightedKey("1099-k", true));
        keysForm1099k.add(new WeightedKey("payee’s taxpayer identification no.", false));
        keysForm1099k.add(new WeightedKey("1a gross amount of payment", true));
        keysForm1099k.add(new WeightedKey("1a gross amount of payment card/third party network transactions", true));
        keysForm1099k.add(new WeightedKey("1b card not present", true));
        keysForm1099k.add(new WeightedKey("1b card not present transactions ", true));
        keysForm1099k.add(new WeightedKey("2 merchant category code", true));
        keysForm1099k.add(new WeightedKey("check to indicate if filer is a (an):", true));
        keysForm1099k.add(new WeightedKey("payment settlement entity (pse)", true));
        keysForm1099k.add(new WeightedKey("electronic payment facilitator", true));
        keysForm1099k.add(new WeightedKey("electronic payment facilitator (epf)/other third party", true));
        keysForm1099k.add(new WeightedKey("check to indicate transactions", true));
        keysForm1099k.add(new WeightedKey("check to indicate transactions reported are:", true));
        keysForm1099k.add(new WeightedKey("payment card", false));
        keysForm1099k.add(new WeightedKey("third party network", false));
        keysForm1099k.add(new WeightedKey("3 number of payment", true));
        keysForm1099k.add(new WeightedKey("3 number of payment transactions", true));
        keysForm1099k.add(new WeightedKey("payee’s name", false));
        // This key and the account-number key are also in the 1099-MISC list; a line hitting them
        // adds a hit to both dictionaries and raises totalMatchCount twice.
        keysForm1099k.add(new WeightedKey("street address (including apt. no.)", false));
        keysForm1099k.add(new WeightedKey("city or town, state or province, country, and zip or foreign postal code", false));
        keysForm1099k.add(new WeightedKey("pse's name and telephone number", false));
        keysForm1099k.add(new WeightedKey("account number (see instructions)", false));
        //monthly totals
        keysForm1099k.add(new WeightedKey("5a january", false));
        keysForm1099k.add(new WeightedKey("5b february", false));
        keysForm1099k.add(new WeightedKey("5c march", false));
        keysForm1099k.add(new WeightedKey("5d april", false));
        keysForm1099k.add(new WeightedKey("5e may", false));
        keysForm1099k.add(new WeightedKey("5f june", false));
        keysForm1099k.add(new WeightedKey("5g july", false));
        keysForm1099k.add(new WeightedKey("5h august", false));
        keysForm1099k.add(new WeightedKey("5i september", false));
        keysForm1099k.add(new WeightedKey("5j october", false));
        keysForm1099k.add(new WeightedKey("5k november", false));
        keysForm1099k.add(new WeightedKey("5l december", false));

        //state totals
        keysForm1099k.add(new WeightedKey("6 state", false));
        keysForm1099k.add(new WeightedKey("7 state identification no.", false));
        keysForm1099k.add(new WeightedKey("8 state income tax withheld", false));


        // Keys for form 1099 miscellenious
        keysForm1099misc = new ArrayList<>();
        // 1099-MISC is tried after 1099-K on every line, so when a line makes a decisive hit in
        // both, FORM_1099K is picked for that line.
        keysForm1099misc.add(new WeightedKey("form 1099-misc", true));
        keysForm1099misc.add(new WeightedKey("1099-misc", true));
        keysForm1099misc.add(new WeightedKey("recipient’s identification no.", false));
        keysForm1099misc.add(new WeightedKey("1 rents", true));
        keysForm1099misc.add(new WeightedKey("2 royalties", true));
        keysForm1099misc.add(new WeightedKey("3 other income", false));
        keysForm1099misc.add(new WeightedKey("4 federal income tax withheld", false));
        keysForm1099misc.add(new WeightedKey("5 fishing boat proceeds", true));
        keysForm1099misc.add(new WeightedKey("6 medical and health care payments", false));
        keysForm1099misc.add(new WeightedKey("recipient’s name", false));
        keysForm1099misc.add(new WeightedKey("7 nonemployee compensation", true));
        keysForm1099misc.add(new WeightedKey("8 substitute payments in lieu of", true));
        keysForm1099misc.add(new WeightedKey("8 substitute payments in lieu of dividends or interest", true));
        keysForm1099misc.add(new WeightedKey("street address (including apt. no.)", false));
        keysForm1099misc.add(new WeightedKey("9 payer made direct sales of", true));
        // Fragments of the long box 9 caption are keys of their own, so a caption split across OCR
        // lines can still give a decisive hit on one of its parts.
        keysForm1099misc.add(new WeightedKey("$5,000 or more of consumer", true));
        keysForm1099misc.add(new WeightedKey("(recipient) for resale", false));
        keysForm1099misc.add(new WeightedKey("9 payer made direct sales of $5,000", true));
        keysForm1099misc.add(new WeightedKey("9 payer made direct sales of $5,000 or more of consumer products to a buyer (recipient) for resale", true));
        keysForm1099misc.add(new WeightedKey("10 crop insurance proceeds", true));
        keysForm1099misc.add(new WeightedKey("account number (see instructions)", false));
        keysForm1099misc.add(new WeightedKey("fatca filing requirement", true));
        keysForm1099misc.add(new WeightedKey("fatca filing", true));
        keysForm1099misc.add(new WeightedKey("13 excess golden parachute", true));
        keysForm1099misc.add(new WeightedKey("13 excess golden parachute payments", true));
        keysForm1099misc.add(new WeightedKey("14 gross proceeds paid to an", true));
        keysForm1099misc.add(new WeightedKey("14 gross proceeds paid to an attorney", true));
        keysForm1099misc.add(new WeightedKey("15a section 409a deferrals", true));

        // Receipts are tried last on each line; "receipt", "total", "subtotal", "sub total" and
        // "mastercard" are distinguishers, so a line reading "SUBTOTAL", which lowercases to the
        // key itself, marks RECEIPTS when no earlier dictionary decided on that line.
        receipts = new ArrayList<>();
        receipts.add(new WeightedKey("receipt", true));
        receipts.add(new WeightedKey("total", true));
        receipts.add(new WeightedKey("subtotal", true));
        receipts.add(new WeightedKey("sub total", true));
        receipts.add(new WeightedKey("mastercard", true));
        receipts.add(new WeightedKey("visa", false));
        receipts.add(new WeightedKey("items sold", false));
        receipts.add(new WeightedKey("register #", false));
        receipts.add(new WeightedKey("customer copy", false));
        receipts.add(new WeightedKey("total purchase", false));
        receipts.add(new WeightedKey("change due", false));

        // A repeated key such as this second "visa" does not change results: the matcher replaces
        // its best key only on a strictly higher score, so the earlier equal key is always the one
        // returned.
        receipts.add(new WeightedKey("visa", false));
        receipts.add(new WeightedKey("visa charge", false));
        receipts.add(new WeightedKey("visa tendered", false));
        receipts.add(new WeightedKey("cash payment", false));
        receipts.add(new WeightedKey("card balance", false));
        receipts.add(new WeightedKey("thank you for shopping", false));
        receipts.add(new WeightedKey("return policy", false));
        receipts.add(new WeightedKey("chip read", false));
        receipts.add(new WeightedKey("cashier", false));


        //fuel receipt
        receipts.add(new WeightedKey("pump#", false));
        receipts.add(new WeightedKey("pump# unleaded", false));
        receipts.add(new WeightedKey("unleaded", false));
        receipts.add(new WeightedKey("unleaded regular", false));
        receipts.add(new WeightedKey("gallons", false));
        receipts.add(new WeightedKey("fuel", false));
        receipts.add(new WeightedKey("price/gal", false));
        receipts.add(new WeightedKey("propane", false));
        receipts.add(new WeightedKey("cylinder", false));


        //grocery
        receipts.add(new WeightedKey("grocery", false));
        receipts.add(new WeightedKey("clothing", false));
        receipts.add(new WeightedKey("cosmetics", false));
        receipts.add(new WeightedKey("paper bag fee", false));

        receipts.add(new WeightedKey("regular price", false));
        // These repeat earlier fuel keys and, like the second "visa", are never the key returned.
        receipts.add(new WeightedKey("fuel", false));
        receipts.add(new WeightedKey("price/gal", false));
        receipts.add(new WeightedKey("propane", false));
        receipts.add(new WeightedKey("cylinder", false));


        // Registration order is the order the detector tries dictionaries on each line and the tie
        // order of its fallback, so W-2 wins ties and receipts lose them.
        documentTypeDetector.registerDictionary(new DocumentClassification(FORM_W_2, w2Keys));
        documentTypeDetector.registerDictionary(new DocumentClassification(FORM_1099_K, keysForm1099k));
        documentTypeDetector.registerDictionary(new DocumentClassification(FORM_1099_MISC, keysForm1099misc));
        documentTypeDetector.registerDictionary(new DocumentClassification(RECEIPTS, receipts));
    }

    /**
     * Clears the static instance and context; holders of the old instance can still use it.
     */
    public void destroy() {
        documentTypeParser = null;
        context = null;
    }
}
