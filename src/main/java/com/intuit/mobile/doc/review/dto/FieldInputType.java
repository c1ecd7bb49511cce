/*
 * Lists the input types a field can take, each with a lowercase toString name, and maps such a
 * name back to its constant.
 */
package com.intuit.mobile.doc.review.dto;

/**
 * Enum containing different field input types.
 */
public enum FieldInputType {
    EIN {
        public String toString() {
            return "ein";
        }
    },
    SSN {
        public String toString() {
            return "ssn";
        }
    },
    TEXT {
        public String toString() {
            return "text";
        }
    },
    ALLCAPSTEXT {
        public String toString() {
            return "allcapstext";
        }
    },
    NUMBER {
        public String toString() {
            return "number";
        }
    },
    SIGNEDNUMBER {
        public String toString() {
            return "signednumber";
        }
    },
    DECIMAL {
        public String toString() {
            return "decimal";
        }
    },
    SIGNEDDECIMAL {
        public String toString() {
            return "signeddecimal";
        }
    };


    /**
     * Checks the argument against each constant's lowercase name in declaration order and returns
     * the match. A null or unknown string, or one in another case such as "EIN" or "Number",
     * returns null, because equals is case sensitive and is called on the constant's name. A
     * constant added to the enum needs its own branch here to be found.
     */
    public static FieldInputType getEnumForString(String enumString) {
        FieldInputType fieldInputType = null;

        if (EIN.toString().equals(enumString)) {
            fieldInputType = EIN;
        } else if (SSN.toString().equals(enumString)) {
            fieldInputType = SSN;
        } else if (TEXT.toString().equals(enumString)) {
            fieldInputType = TEXT;
        } else if (ALLCAPSTEXT.toString().equals(enumString)) {
            fieldInputType = ALLCAPSTEXT;
        } else if (NUMBER.toString().equals(enumString)) {
            fieldInputType = NUMBER;
        } else if (SIGNEDNUMBER.toString().equals(enumString)) {
            fieldInputType = SIGNEDNUMBER;
        } else if (DECIMAL.toString().equals(enumString)) {
            fieldInputType = DECIMAL;
        } else if (SIGNEDDECIMAL.toString().equals(enumString)) {
            fieldInputType = SIGNEDDECIMAL;
        }

        return fieldInputType;
    }
}
