/*
 * Defines two document types, each toString returning its label, "w2" or "1099Int".
 */
package com.intuit.mobile.doc.review.dto;

public enum DocTypeEnum {
    W2 {
        @Override
        public String toString() {
            return "w2";
        }
    },
    INT_1099 {
        @Override
        public String toString() {
            return "1099Int";
        }
    }
}
