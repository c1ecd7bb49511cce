/*
 * Holds the display description of one box: its identifier, the cell style that renders it, header
 * and footer ids and titles, a repeat flag and the metadata for each field it contains. The
 * constructor sets all eight fields at once, and every member after it is a plain getter or
 * setter. No value is checked, defaulted or copied, so a null style or list passes through
 * unchanged.
 */
package com.intuit.mobile.doc.review.dto;

import java.util.List;

public class BoxMetadata {

    private String boxIdentifier;

    /**
     * Style of the cell used to show this box; BoxStyleEnum.getEnumForString maps cell-name
     * strings back to these values and gives null for unknown names.
     */
    private BoxStyleEnum boxStyle;

    private String headerId;

    private String headerTitle;

    private String footerId;

    private String footerTitle;

    private boolean repeats;

    /**
     * Per-field rules such as XPath, input type, mandatory flag and validation pattern; the list
     * reference is stored and returned as given, so changes a caller makes to it are seen here.
     */
    private List<FieldMetadata> fieldMetadataList;

    public BoxMetadata(String boxIdentifier, BoxStyleEnum boxStyle, String headerId, String headerTitle,
                       String footerId, String footerTitle, boolean repeats, List<FieldMetadata> fieldMetadataList) {
        this.boxIdentifier = boxIdentifier;
        this.boxStyle = boxStyle;
        this.headerId = headerId;
        this.headerTitle = headerTitle;
        this.footerId = footerId;
        this.footerTitle = footerTitle;
        this.repeats = repeats;
        this.fieldMetadataList = fieldMetadataList;
    }

    public String getBoxIdentifier() {
        return boxIdentifier;
    }

    public void setBoxIdentifier(String boxIdentifier) {
        this.boxIdentifier = boxIdentifier;
    }

    public BoxStyleEnum getBoxStyle() {
        return boxStyle;
    }

    public void setBoxStyle(BoxStyleEnum boxStyle) {
        this.boxStyle = boxStyle;
    }

    public String getHeaderId() {
        return headerId;
    }

    public void setHeaderId(String headerId) {
        this.headerId = headerId;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getFooterId() {
        return footerId;
    }

    public void setFooterId(String footerId) {
        this.footerId = footerId;
    }

    public String getFooterTitle() {
        return footerTitle;
    }

    public void setFooterTitle(String footerTitle) {
        this.footerTitle = footerTitle;
    }

    public boolean isRepeats() {
        return repeats;
    }

    public void setRepeats(boolean repeats) {
        this.repeats = repeats;
    }

    public List<FieldMetadata> getFieldMetadataList() {
        return fieldMetadataList;
    }

    public void setFieldMetadataList(List<FieldMetadata> fieldMetadataList) {
        this.fieldMetadataList = fieldMetadataList;
    }
}
