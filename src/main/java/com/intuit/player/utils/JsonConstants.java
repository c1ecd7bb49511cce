package com.intuit.player.utils;

/**
 * JsonConstants class containing constant values and keys related to the Json data structure
 */
public class JsonConstants {

    /**
     * Holds the same text as Constants.STATUS, and ResponseHelper reads status through that key.
     */
    public static final String FUEGO_STATUS = "status";
    public static final String FUEGO_STATUS_SUCCESS = "success";
    public static final String OUTCOME_DATA_SAVE_ONLY = "dataSaveOnly";
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String EMPTY = "";
    /**
     * Holds the same text as ATTR_ELEMENT_DATA, so the two names can be used for the same key.
     */
    public static final String FUEGO_DATA = "data";
    public static final String ATTR_ELEMENT_DATA = "data";
}
