/*
 * Holds the validation rules for one field: the XPath locating its value, its input type, whether
 * it must be filled, a regular expression and the message shown when that expression fails. Values
 * are set by the constructor and changed only through the plain setters, and nothing is checked.
 */
package com.intuit.mobile.doc.review.dto;

import java.io.Serializable;

/**
 * Class used to hold meta data info of different field types.
 */
public class FieldInfo implements Serializable {

    /**
     * The accessors are named getxPath and setxPath, so callers must use that spelling.
     */
    private String xPath;

    private FieldInputType fieldInputType;

    private boolean mandatory;

    /**
     * Stored as text and not compiled by any code here; a null value is kept as null.
     */
    private String regExpression;

    private String regularExpressionFailMsg;

    public FieldInfo(String xPath, FieldInputType fieldInputType, boolean mandatory, String regExpression, String regularExpressionFailMsg) {
        this.xPath = xPath;
        this.fieldInputType = fieldInputType;
        this.mandatory = mandatory;
        this.regExpression = regExpression;
        this.regularExpressionFailMsg = regularExpressionFailMsg;
    }

    public String getxPath() {
        return xPath;
    }

    public void setxPath(String xPath) {
        this.xPath = xPath;
    }

    public FieldInputType getFieldInputType() {
        return fieldInputType;
    }

    public void setFieldInputType(FieldInputType fieldInputType) {
        this.fieldInputType = fieldInputType;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getRegExpression() {
        return regExpression;
    }

    public void setRegExpression(String regExpression) {
        this.regExpression = regExpression;
    }

    public String getRegularExpressionFailMsg() {
        return regularExpressionFailMsg;
    }

    public void setRegularExpressionFailMsg(String regularExpressionFailMsg) {
        this.regularExpressionFailMsg = regularExpressionFailMsg;
    }
}
