/*
 * Carries the same five settings as FieldInfo for one field: the XPath, input type, mandatory
 * flag, regular expression and failure message. It is the element type of BoxMetadata's field
 * list. The constructor and plain accessors store and return values unchanged, and unlike
 * FieldInfo it does not implement Serializable.
 */
package com.intuit.mobile.doc.review.dto;

public class FieldMetadata {

    private String xPath;

    private FieldInputType fieldInputType;

    private boolean mandatory;

    private String regExpression;

    /**
     * Message paired with regExpression; either may be null, since the constructor checks neither.
     */
    private String regularExpressionFailMsg;

    public FieldMetadata(String xPath, FieldInputType fieldInputType, boolean mandatory, String regExpression, String regularExpressionFailMsg) {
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
