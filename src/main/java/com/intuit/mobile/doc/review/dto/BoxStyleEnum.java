/*
 * Lists the cell styles a box can be displayed in, each constant overriding toString to give its
 * cell class name, and converts such a name back to a constant.
 */
package com.intuit.mobile.doc.review.dto;

/**
 * Enum describing the display cell style of each box.
 */
public enum BoxStyleEnum {
    W2_SINGLE_LINE_CELL {
        @Override
        public String toString() {
            return "DRW2SingleLineCell";
        }
    },
    W2_EMPLOYER_CELL {
        @Override
        public String toString() {
            return "DRW2EmployerCell";
        }
    },
    W2_EMPLOYEE_CELL {
        @Override
        public String toString() {
            return "DRW2EmployeeCell";
        }
    },
    W2_BOX_13_CELL {
        @Override
        public String toString() {
            return "DRW2Box13Cell";
        }
    },
    W2_BOX_12_CELL {
        @Override
        public String toString() {
            return "DRW2Box12Cell";
        }
    },
    W2_BOX_15_CELL {
        @Override
        public String toString() {
            return "DRW2Box15Cell";
        }
    },
    W2_OTHER_DEDUCTS_BENEFITS_CELL {
        @Override
        public String toString() {
            return "DRW2OtherDeductsBenefitsCell";
        }
    },


    INT_1099_SINGLE_LINE_CELL {
        @Override
        public String toString() {
            return "DR1099IntSingleLineCell";
        }
    };


    /**
     * Compares the argument with each constant's toString in declaration order and returns the
     * first match. Because equals is called on the constant's string, a null argument does not
     * throw and returns null. Any unlisted name also returns null, for example the constant name
     * "W2_BOX_12_CELL" rather than "DRW2Box12Cell". Matching is case sensitive, and a newly added
     * constant needs its own branch here or it can never be looked up.
     */
    public static BoxStyleEnum getEnumForString(String enumString) {
        BoxStyleEnum boxStyleEnum = null;

        if (W2_SINGLE_LINE_CELL.toString().equals(enumString)) {
            boxStyleEnum = W2_SINGLE_LINE_CELL;
        } else if (W2_EMPLOYER_CELL.toString().equals(enumString)) {
            boxStyleEnum = W2_EMPLOYER_CELL;
        } else if (W2_EMPLOYEE_CELL.toString().equals(enumString)) {
            boxStyleEnum = W2_EMPLOYEE_CELL;
        } else if (W2_BOX_13_CELL.toString().equals(enumString)) {
            boxStyleEnum = W2_BOX_13_CELL;
        } else if (W2_BOX_12_CELL.toString().equals(enumString)) {
            boxStyleEnum = W2_BOX_12_CELL;
        } else if (W2_BOX_15_CELL.toString().equals(enumString)) {
            boxStyleEnum = W2_BOX_15_CELL;
        } else if (W2_OTHER_DEDUCTS_BENEFITS_CELL.toString().equals(enumString)) {
            boxStyleEnum = W2_OTHER_DEDUCTS_BENEFITS_CELL;
        } else if (INT_1099_SINGLE_LINE_CELL.toString().equals(enumString)) {
            boxStyleEnum = INT_1099_SINGLE_LINE_CELL;
        }

        return boxStyleEnum;
    }
}
