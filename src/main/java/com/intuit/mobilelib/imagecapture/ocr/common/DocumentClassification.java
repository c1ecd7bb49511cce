/*
 * Holds one document type's name, its keyword dictionary and the keywords hit during the latest
 * scan; DocumentTypeDetector compares OCR lines against the keywords and fills the matched list.
 */
package com.intuit.mobilelib.imagecapture.ocr.common;

import java.util.ArrayList;

public class DocumentClassification {
    String documentName;
    ArrayList<WeightedKey> keywords;
    /**
     * Empty until a scan; lookupDictionaries swaps in a new list at the start of each scan, and
     * the size of this list is the dictionary's score.
     */
    ArrayList<WeightedKey> matchedKeywords = new ArrayList<>();

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public ArrayList<WeightedKey> getKeywords() {
        return keywords;
    }

    public void setKeywords(ArrayList<WeightedKey> keywords) {
        this.keywords = keywords;
    }

    public ArrayList<WeightedKey> getMatchedKeywords() {
        return matchedKeywords;
    }

    public void setMatchedKeywords(ArrayList<WeightedKey> matchedKeywords) {
        this.matchedKeywords = matchedKeywords;
    }

    public DocumentClassification(String documentName, ArrayList<WeightedKey> keywords) {
        this.documentName = documentName;
        this.keywords = keywords;
    }
}
