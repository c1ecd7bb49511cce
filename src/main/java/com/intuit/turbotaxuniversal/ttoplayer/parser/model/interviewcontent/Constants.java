/*
 * Collects shared constants for the interview parser: JSON member keys, tag values, field-type
 * codes, field ids, input length limits and date mask arrays. Most entries are keys passed to Gson
 * lookups. For example, ComboBox reads DATA to find its data block, then VAL, VIS, W and CHOICES
 * inside it. The String and int members are compile-time constants, so Java copies their values
 * into the classes that use them, and a changed value takes effect there only after those classes
 * are recompiled.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

public class Constants {
  public static final String APPNAME             = "TTO Parser"; 
  /**
   * Gson's JsonObject lookups are case-sensitive, so "Id" here and "id" would be different
   * members; Context reads this same "Id" spelling as a literal rather than through this constant.
   */
  public static final String ITEMS               = "items";
  public static final String ID                  = "Id";
  public static final String NAME                = "name";
  public static final String FILE_ALIAS          = "fileAlias";
  public static final String TITLE               = "title";
  public static final String TYPE                = "type";
  public static final String INFO                = "info";
  public static final String REGIONS             = "regions";
  public static final String CODE                = "code";
  public static final String STYLE               = "style";
  public static final String PARAMS              = "params";
  /**
   * These tag values share the Name_00 form with BACK_TAG further down, and the suffix is part of
   * each value.
   */
  public static final String CONTINUE_TAG        = "Continue_00";
  public static final String NO_TAG              = "No_00";
  public static final String YES_TAG             = "Yes_00";
  // region - enable for testing the ttoPlayer project
  public static final boolean TTOPLAYER_TESTING   = false;
  // endregion
  public static final String SEARCHABLE = "searchable";
  public static final String US = "US";
  public static final String EN = "EN";
  public static final String MYTT = "MYTT";
  public static final String FEATURE = "feature";
  public static final String TOPICID = "topicId";
  public static final String TITLEGRAPHIC = "titleGraphic";
  public static final String IMPORT_TYPE = "importType";
  public static final String E_FILED = "efiled";
  public static final String PRINTED = "printed";
  public static final String ORG_PROD_ID = "origProdid";
  public static final String GENERICTITLE = "genericTitle";
  public static final String PROD_ID = "prodid";
  public static final String CUSTOMER_TYPE = "customerType";
  public static final String REQ_ID = "reqId";
  public static final String HISTORYTYPE = "historyType";
  public static final String SKULIST = "skuList";
  /**
   * Held as an int constant, so it is inlined into every class that reads it and needs a rebuild
   * of those classes to change.
   */
  public static final int CURRENT_FINANCIAL_YEAR = 2014;
  public static final String FIRST_NAME = "customerFirstName";
  public static final String LAST_NAME = "customerLastName";
  public static final String RIA_INFO = "riaInfo";
  public static final String PRIOR__YR_USER = "priorYrUser";
  public static final String IS_REFUND = "isRefund";
  public static final String PAGE = "Page";
  public static final String BACK_TAG = "Back_00";
  public static final String ENGR = "engR";
  public static final String PROCESSBAR = "process";
  /**
   * ACTION and ACT further down hold the same string, so either name reads the same JSON member.
   */
  public static final String ACTION = "act";
  public static final String PID = "pid";
  public static final String PII = "pii";
  public static final String SYSTEM = "system";
  public static final String SESSIONEVT = "sessionEvt";
  public static final String CSS = "css";
  public static final String CURFS = "curFS";//curent view (Field or Form)
  public static final String CURFORM = "curForm";//curent form 
  public static final String CURFLD = "curFld";//curent field 
  public static final String COND = "cond";
  // region Constants for ExceptionEvent 
  public static final String EVT_LIST = "evtList";
  public static final String CTRLID = "ctrlID";
  public static final String CTX = "ctx";
  public static final String V = "V";
  public static final String FT = "ft";//fieldType  
  public static final String IS_INTERVIEW_SKIPPED = "isInterviewSpiked";
  // endregion
  public static final String CELLS = "cells";
  public static final String EVAL = "eval";
  /**
   * VAL, VIS and CHOICES are the keys ComboBox.Data reads for the selected index, the visibility
   * int and the array of HTML choice strings.
   */
  public static final String VAL = "val";
  public static final String VIS = "vis";
  public static final String DISABLED = "disabled";
  public static final String CHOICES = "choices";
  public static final String LAYOUT = "layout";
  public static final String EMPTYC_CELL  = "empty_cell";
  public static final String ROWS  = "rows";
  public static final String COLUMNS  = "cols";
  public static final String NUMCOLS  = "numCols";
	public static final String NUMBER_OF_ROWS = "numR";
  public static final String SPAN  = "span";
  public static final String VERTICAL  = "vertical";
  public static final String LBLS  = "lbls";
  public static final String LBL  = "lbl";
  public static final String FNF  = "FNFFlow";
  public static final String LC_TITLE = "lcTitle";
  /**
   * ComboBox.parse looks up this key and creates its Data only when the member is present.
   */
  public static final String DATA = "data";
  public static final String VALS = "vals";
  public static final String PT = "pT";
  public static final String SRC = "src";
  public static final String PAGE_EVT = "pageEvt";
  public static final String GRP = "grp";
  /**
   * ComboBox.Data reads this key only when the object has it and parses the value into a Messure.
   */
  public static final String W = "w";
  public static final String DIALOG = "dialog";
  public static final String VIEW = "view";
  public static final String FORM = "form";
  public static final String SUBTITLE = "subtitle";
  public static final String HEAD = "head";
  public static final String EVT = "evt";
  public static final String LNK = "lnk";
  public static final String TXT = "txt";
  public static final String PAID = "paid";
  public static final String ACT = "act";
  public static final String AMT = "amt";
  public static final String CL = "cL";
  public static final String LC_TAGS = "lcTags";
  public static final String H = "h";

  public static final String HREF = "href";

  public static final String PAGEID_NOT_AVAILABLE = "page_id_not_available";
  public static final String LANDING_TABLE_PY_COL_HEADER = "landingtablepycolheader";
  public static final String LANDING_TABLE_CY_COL_HEADER = "landingtablecycolheader";
  public static final String CR_STATE = "CRstate";
  
  public static final String TAG = "tag";
  public static final String STATE = "state";
  public static final String ENGL = "engL";
  public static final String ADD_ACTIVE = "addActive";
  public static final String LABEL = "label";
  public static final String HINT = "hint";
  public static final String DEL_ACTIVE = "delActive";
  public static final String ADD_BUTTON_LABEL = "addLbl";
  public static final String HELP_TEXT = "helpText";
  public static final String HELP_TITLE = "helpTitle";
  public static final String PG_CNT = "pgCnt";
  public static final String HA = "hA";
  public static final String VA = "vA";
  
  /**
   * Interface fields are implicitly public, static and final, so these limits are reached as
   * Constants.FormFieldLength members and behave like the constants above.
   */
  public interface FormFieldLength {
    int CURRENCY_MAX_INPUT_LENGTH = 10;
    int MAX_SSN_INPUT_LENGTH = 11;
  }

  /**
   * Upper-case short ids grouped by the address and name parts their names describe; values here
   * are exact strings, so case and spelling matter when they are compared.
   */
  public interface FieldId {
    /* business info */
    String RECIPIENT_STATE = "RST";
    String RECIPIENT_CITY = "RCTY";
    String PAYERS_STATE = "PST";
    String PAYERS_CITY = "PCTY";
    String RECIPIENT_ZIP = "RZIP";
    String RECIPIENT_ZIP2 = "ZIP2";
    String PAYERS_ZIP = "PZIP";
    String RECIPIENT_STATE2 = "ST2";
    String SA_1099_STATE = "ST";
    String SA_1099_CITY = "ADD4";
    String SA_1099_ZIP = "ZIP";
    String TEMP_STATE = "TMPSTID";
    String TEMP_CITY = "TEMPCTY";
    String TEMP_ZIP = "TEMPZIP";
    String W2_STATE = "WST";
    String W2_CITY = "WCTY";
    String W2_ZIP = "WZIP";
    String ADDRESS = "TMPADDR";
    String APT = "TMPAPT";
    String CITY = "CITY";
    String FIRSTNAM = "FIRSTNAM";
    String LASTNAM = "LASTNAM";
    String INITIAL = "INITIAL";
    String SUFFIX = "SUFFIX";
  }

  /**
   * Numeric input-type codes for form fields, implicitly static and final like the other nested
   * interfaces.
   */
  public interface FormFieldTypes {
    int kAlphaAny = 0; // an alphanumeric field
    int kAlphaAndSpace = 1; //an alphanumeric field allowing spaces
    int kAlphaCapsAny = 2; //an alphanumeric field converted to caps
    int kAlphaCapsAndSpaceOnly = 3; //an alpha only field converted to caps allowing spaces (e.g. name)
    int kAlphaCapsNumsAndSpace = 4;//an alpha/numeric field converted to caps allowing spaces (e.g. address)
    int kAlphaOnly = 5;//a field containing only alpha characters
    int kAlphaNumericOnly = 7;
    int kSSNField    = 8; //SSN field - takes preset format
    int kEINField    = 9;//EIN field - takes preset format
    int kIntField    = 10;//integer field
    int kCentField   = 11;//currency field
    int kDolField    = 12;
    /**
     * From kDec1Field to kDec8Field the code equals the number of decimal places plus 12, for
     * example kDec2Field is 14, and 14 - 12 = 2 places.
     */
    int kDec1Field   = 13;//1 decimal position field - format code XX.X
	  int kDec2Field   = 14;//2 decimal position field - format code XX.XX
    int kDec3Field   = 15;//3 decimal position field - format code XX.XXX
    int kDec4Field   = 16;//4 decimal position field - format code XX.XXXX
    int kDec5Field   = 17;//5 decimal position field - format code XX.XXXXX
    int kDec6Field   = 18;//6 decimal position field - format code XX.XXXXXX
    int kDec7Field   = 19;//7 decimal position field - format code XX.XXXXXXX
    int kDec8Field   = 20;
    int kMaskedNumField = 21;//masked numeric field - only allows digits1-9 to be entered - format code XXXXXXXXXXXXXXXX
	  int kCreditCardField = 24;
    /**
     * This second group reuses numbers from the first, for example kDateField and
     * kAlphaCapsNumsAndSpace are both 4, so a single switch cannot list constants from both groups
     * as case labels.
     */
    int kDateField   = 4;  // DDMmmYYYY
    int kDayField    = 5;  // DD
    int kMonthField  = 6;  // MM
    
    int kPhoneField_fst_7   = 7;
    int kPhoneField_fst_6   = 6;
    int kPhoneField_fst_5   = 5;
    int kPhoneField_fst_2   = 2;
    int kZipField_fst_4     = 4;
    int kZipField_fst_1     = 1;
    /**
     * At 99 this code is far from every other value in the interface, so it never equals any of
     * them.
     */
    int kAlphaPassword      = 99;
    int kDefaultSubtype     = 0;
    int kAlphaCapsOnly      = 6;
    int kAlphaField         = 7;
  }
  
  /**
   * Patterns are written with MM for month, dd for day and yy or yyyy for year. Some texts repeat:
   * indexes 0 and 1 are both "MM/dd/yyyy", so searching by text with indexOf returns only the
   * first position.
   */
  public static final String[] mDateMasks = new String[] { "MM/dd/yyyy", "MM/dd/yyyy", "MMddyy", "MM/dd/yy",
      "MM-dd-yy", "dd.MM.yy", "dd.MM.yyyy", "ddMMyy", "MM/dd/yy", "dd/MM/yy", "dd-MM-yy", "dd.MM.yy", "dd.MM.yyyy",
      "MM/dd/yyyy", "MM/dd/yyyy", "MM-dd-yyyy",	"ddMMyyyy", "dd/MM/yyyy", "dd-MM-yyyy" };

  /**
   * Month-and-day patterns with no year, 11 entries. The three mask arrays hold 19, 11 and 14
   * entries, so one index cannot be used across them without a bounds check.
   */
  public static final String[] mDayMasks = new String [] { "MM/dd", "MM/dd", "MM/dd", "dd.MM", "dd.MM", 
      "MM-dd", "MM-dd", "MMdd", "dd/MM", "dd-MM",	"ddMM" };

  public static final String[] mMonthMasks = new String [] {"MM/yyyy", "MMyy", "MM/yy", "MM/yy", "MM.yy",
      "MM.yy", "MM/yyyy", "MM/yyyy", "MM/yyyy", "MM.yyyy", "MM.yyyy", "MM-yyyy", "MM-yyyy", "MM-yy" };
  
  /**
   * Unlike the mask arrays this field is not final, so the array reference itself can be
   * reassigned as well as its elements.
   */
  public static String [] BLACK_LISTED_PAGE = new String [] { "S1040PERcfdi8674", "hardstop", "S1040PERbfdi10104739" };
}
