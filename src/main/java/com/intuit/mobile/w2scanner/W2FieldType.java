/*
 * Value type for the kind of a W2 field. Each instance wraps one int code. The TYPE_BOX_*
 * constants cover codes -1 through 28, and toString maps a code back to the matching BOX_* string.
 * Equality and hashing use only the code. So an instance created outside these constants, such as
 * one returned by W2Field.getFieldType, equals the constant with the same code and works as the
 * same map or set key. The class implements Disposable but holds nothing to release.
 */
package com.intuit.mobile.w2scanner;

public class W2FieldType implements Disposable{

    /*  ============================================================================================
     * Public Constants
     * ===========================================================================================
     */
    public static final String BOX_UNKNOWN = "BOX_UNKNOWN";
    /**
     * String names returned by toString; each BOX_x string pairs with TYPE_BOX_x below.
     */
    public static final String BOX_A = "BOX_A";
    public static final String BOX_B = "BOX_B";
    public static final String BOX_C = "BOX_C";
    public static final String BOX_D = "BOX_D";
    public static final String BOX_E = "BOX_E";
    public static final String BOX_F = "BOX_F";
    public static final String BOX_1 = "BOX_1";
    public static final String BOX_2 = "BOX_2";
    public static final String BOX_3 = "BOX_3";
    public static final String BOX_4 = "BOX_4";
    public static final String BOX_5 = "BOX_5";
    public static final String BOX_6 = "BOX_6";
    public static final String BOX_7 = "BOX_7";
    public static final String BOX_8 = "BOX_8";
    public static final String BOX_9 = "BOX_9";
    public static final String BOX_10 = "BOX_10";
    public static final String BOX_11 = "BOX_11";
    public static final String BOX_12A = "BOX_12A";
    public static final String BOX_12B = "BOX_12B";
    public static final String BOX_12C = "BOX_12C";
    public static final String BOX_12D = "BOX_12D";
    public static final String BOX_13 = "BOX_13";
    public static final String BOX_14 = "BOX_14";
    public static final String BOX_15 = "BOX_15";
    public static final String BOX_16 = "BOX_16";
    public static final String BOX_17 = "BOX_17";
    public static final String BOX_18 = "BOX_18";
    public static final String BOX_19 = "BOX_19";
    public static final String BOX_20 = "BOX_20";

    /**
     * Code -1 is unknown and codes 0 to 5 are the lettered boxes. The numbered boxes follow in
     * order from 6, with 12A to 12D taking 17 to 20, so BOX_13 is 21 and BOX_20 is 28. Each code
     * must stay unique, because equals and toString compare nothing else.
     */
    public static final W2FieldType TYPE_BOX_UNKNOWN = new W2FieldType(-1);
    public static final W2FieldType TYPE_BOX_A = new W2FieldType(0);
    public static final W2FieldType TYPE_BOX_B = new W2FieldType(1);
    public static final W2FieldType TYPE_BOX_C = new W2FieldType(2);
    public static final W2FieldType TYPE_BOX_D = new W2FieldType(3);
    public static final W2FieldType TYPE_BOX_E = new W2FieldType(4);
    public static final W2FieldType TYPE_BOX_F = new W2FieldType(5);
    public static final W2FieldType TYPE_BOX_1 = new W2FieldType(6);
    public static final W2FieldType TYPE_BOX_2 = new W2FieldType(7);
    public static final W2FieldType TYPE_BOX_3 = new W2FieldType(8);
    public static final W2FieldType TYPE_BOX_4 = new W2FieldType(9);
    public static final W2FieldType TYPE_BOX_5 = new W2FieldType(10);
    public static final W2FieldType TYPE_BOX_6 = new W2FieldType(11);
    public static final W2FieldType TYPE_BOX_7 = new W2FieldType(12);
    public static final W2FieldType TYPE_BOX_8 = new W2FieldType(13);
    public static final W2FieldType TYPE_BOX_9 = new W2FieldType(14);
    public static final W2FieldType TYPE_BOX_10 = new W2FieldType(15);
    public static final W2FieldType TYPE_BOX_11 = new W2FieldType(16);
    public static final W2FieldType TYPE_BOX_12A = new W2FieldType(17);
    public static final W2FieldType TYPE_BOX_12B = new W2FieldType(18);
    public static final W2FieldType TYPE_BOX_12C = new W2FieldType(19);
    public static final W2FieldType TYPE_BOX_12D = new W2FieldType(20);
    public static final W2FieldType TYPE_BOX_13 = new W2FieldType(21);
    public static final W2FieldType TYPE_BOX_14 = new W2FieldType(22);
    public static final W2FieldType TYPE_BOX_15 = new W2FieldType(23);
    public static final W2FieldType TYPE_BOX_16 = new W2FieldType(24);
    public static final W2FieldType TYPE_BOX_17 = new W2FieldType(25);
    public static final W2FieldType TYPE_BOX_18 = new W2FieldType(26);
    public static final W2FieldType TYPE_BOX_19 = new W2FieldType(27);
    public static final W2FieldType TYPE_BOX_20 = new W2FieldType(28);

    /*  ============================================================================================
     * Private Instance Variables
     * ===========================================================================================
     */
    private int value;

    /*  ============================================================================================
     * Constructor
     * ===========================================================================================
     */
    W2FieldType(int value) {
        // There is no range check, so a code outside -1 to 28 is stored as is and later prints as
        // BOX_UNKNOWN.
        this.value = value;
    }

    /*  ============================================================================================
     * Public Methods
     * ===========================================================================================
     */
    @Override
    public boolean equals(Object other) {
        // Two instances are equal when their codes match, even if they are different objects. Null
        // or any other class gives false.
        if (this == other)
            return true;
        if (other == null)
            return false;
        // instanceof also accepts subclasses, since the class is not final.
        if (!(other instanceof W2FieldType))
            return false;
        W2FieldType w2FieldType = (W2FieldType) other;
        if (this.value != w2FieldType.value)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The code itself serves as the hash, consistent with equals; for example, TYPE_BOX_A
        // hashes to 0 and TYPE_BOX_UNKNOWN to -1.
        return value;
    }

    @Override
    public String toString() {
        // Tests the constants one by one, and the first match wins. Trace: code 19 fails the
        // twenty earlier checks, matches TYPE_BOX_12C and returns BOX_12C. Code 40 matches none,
        // reaches the final else and returns BOX_UNKNOWN, the same string that code -1 produces on
        // the first check.
        if(equals(TYPE_BOX_UNKNOWN))
            return BOX_UNKNOWN;
        if(equals(TYPE_BOX_A))
            return BOX_A;
        if(equals(TYPE_BOX_B))
            return BOX_B;
        if(equals(TYPE_BOX_C))
            return BOX_C;
        if(equals(TYPE_BOX_D))
            return BOX_D;
        if(equals(TYPE_BOX_E))
            return BOX_E;
        if(equals(TYPE_BOX_F))
            return BOX_F;
        if(equals(TYPE_BOX_1))
            return BOX_1;
        if(equals(TYPE_BOX_2))
            return BOX_2;
        if(equals(TYPE_BOX_3))
            return BOX_3;
        if(equals(TYPE_BOX_4))
            return BOX_4;
        if(equals(TYPE_BOX_5))
            return BOX_5;
        if(equals(TYPE_BOX_6))
            return BOX_6;
        if(equals(TYPE_BOX_7))
            return BOX_7;
        if(equals(TYPE_BOX_8))
            return BOX_8;
        if(equals(TYPE_BOX_9))
            return BOX_9;
        if(equals(TYPE_BOX_10))
            return BOX_10;
        if(equals(TYPE_BOX_11))
            return BOX_11;
        if(equals(TYPE_BOX_12A))
            return BOX_12A;
        if(equals(TYPE_BOX_12B))
            return BOX_12B;
        if(equals(TYPE_BOX_12C))
            return BOX_12C;
        if(equals(TYPE_BOX_12D))
            return BOX_12D;
        if(equals(TYPE_BOX_13))
            return BOX_13;
        if(equals(TYPE_BOX_14))
            return BOX_14;
        if(equals(TYPE_BOX_15))
            return BOX_15;
        if(equals(TYPE_BOX_16))
            return BOX_16;
        if(equals(TYPE_BOX_17))
            return BOX_17;
        if(equals(TYPE_BOX_18))
            return BOX_18;
        if(equals(TYPE_BOX_19))
            return BOX_19;
        if(equals(TYPE_BOX_20))
            return BOX_20;
        else
            return BOX_UNKNOWN;
    }

    /**
     * Nothing to release: an instance holds only its int code, and calling this on a shared
     * constant has no effect.
     */
    @Override
    public void dispose() {

    }

}
