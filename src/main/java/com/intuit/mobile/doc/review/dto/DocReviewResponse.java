package com.intuit.mobile.doc.review.dto;

import com.intuit.com.intuit.schema.platform.document.semantic.v1.Fdp1099Int;
import com.intuit.com.intuit.schema.platform.document.semantic.v1.FdpW2;

/**
 * This transfer object contains the data section of a fdp1099Int or fdpW2 tag as the
 * reviewed data in XML format as well as the review analytics data.
 */
public class DocReviewResponse {

    /**
     * Holds the reviewed data as an XML string; the getter and setter use the AsXml suffix rather
     * than the field name.
     */
    private String reviewedData;

    // Currently not populated by the module.
    private Fdp1099Int fdp1099Int;

    // Currently not populated by the module.
    private FdpW2 fdpW2;

    /**
     * Analytics collected during the same review session.
     */
    private DocReviewAnalyticsData docReviewAnalyticsData;

    public String getReviewedDataAsXml() {

        return reviewedData;
    }

    public void setReviewedDataAsXml(String reviewedData) {
        this.reviewedData = reviewedData;
    }

    public DocReviewAnalyticsData getDocReviewAnalyticsData() {
        return docReviewAnalyticsData;
    }

    public void setDocReviewAnalyticsData(DocReviewAnalyticsData drAnalyticsData) {
        this.docReviewAnalyticsData = drAnalyticsData;
    }
}
