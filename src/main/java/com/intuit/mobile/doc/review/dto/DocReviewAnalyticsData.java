/*
 * Collects the analytics of one document review session and renders them as JSON through Gson in
 * toString. Fields marked transient, the overall duration and the per-field analytics list, are
 * left out of the JSON. The per-field list is instead summarised into fieldDiff when
 * setFieldAnalyticsDatas is first called, giving one text entry per field name. Everything else is
 * held through plain getters and setters.
 */
package com.intuit.mobile.doc.review.dto;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This transfer object captures the analytics data in a document review session
 */
public class DocReviewAnalyticsData {

    public final static String SCREEN_ID_DOCUMENT_REVIEW = "Document Review";
    @Expose
    @SerializedName("review_duration")
    private long reviewDuration;
    @Expose
    @SerializedName("overview_duration")
    private long overviewDuration;
    @Expose(serialize = false, deserialize = false)
    private transient long overallReviewDuration;
    @Expose
    @SerializedName("document_type")
    private DocTypeEnum documentType;
    @Expose(serialize = false, deserialize = false)
    private transient List<FieldAnalyticsData> fieldAnalyticsDatas = new ArrayList<FieldAnalyticsData>();
    @Expose
    @SerializedName("field_diff")
    private Map<String, String> fieldDiff = null;
    @Expose
    @SerializedName("fields_in_review_phase")
    private List<String> fieldsInReviewPhase = new ArrayList<String>();
    @Expose
    @SerializedName("screen_id")
    private String screenId = SCREEN_ID_DOCUMENT_REVIEW;
    @Expose
    @SerializedName("user_approved")
    private boolean userApproved = false;
    @Expose
    @SerializedName("app_specific_analytics")
    private String appSpecificAnalytics;

    public List<FieldAnalyticsData> getFieldAnalyticsDatas() {
        return fieldAnalyticsDatas;
    }

    /**
     * Only a call made while fieldDiff is still null builds it. Later calls replace the list but
     * leave fieldDiff as it was, and an earlier setFieldDiff call also blocks the build. A null
     * list throws NullPointerException at the loop.
     */
    public void setFieldAnalyticsDatas(List<FieldAnalyticsData> fieldAnalyticsDatas) {
        this.fieldAnalyticsDatas = fieldAnalyticsDatas;
        if (this.fieldDiff == null) {
            this.fieldDiff = new HashMap<String, String>();
            for (FieldAnalyticsData fieldAnalyticsData : this.fieldAnalyticsDatas) {
                String originalValue = fieldAnalyticsData.getOriginalValue();
                // A null value counts as length 0.
                int originalValueLength = originalValue == null ? 0 : originalValue.length();
                String newValue = fieldAnalyticsData.getNewValue();
                int newValueLength = newValue == null ? 0 : newValue.length();

                // A field counts as edited when the two values differ, with null unequal to any
                // string. For example, "100" to "150" gives edited true with lengths 3 and 3,
                // while null to null gives false.
                boolean edited = false;
                if (originalValue != null) {
                    edited = !originalValue.equals(newValue);
                } else if (newValue != null) {
                    edited = !newValue.equals(originalValue);
                }
                // The stored string has the form "originalValueLength: 3, edited: true,
                // newValueLength: 3, edit_time: …", and a repeated field name overwrites the
                // earlier entry.
                FieldDiff oneFieldDiff = new FieldDiff(0, originalValueLength,
                        edited, newValueLength, fieldAnalyticsData.getTimeTakenInReview());
                this.fieldDiff.put(fieldAnalyticsData.getName(), oneFieldDiff.toString());
            }
        }
    }

    public Map<String, String> getFieldDiff() {
        return fieldDiff;
    }

    public void setFieldDiff(Map<String, String> fieldDiff) {
        this.fieldDiff = fieldDiff;
    }

    public List<String> getFieldsInReviewPhase() {
        return fieldsInReviewPhase;
    }

    public void setFieldsInReviewPhase(List<String> fieldsInReviewPhase) {
        this.fieldsInReviewPhase = fieldsInReviewPhase;
    }

    /**
     * Throws NullPointerException if no document type has been set; otherwise it returns the
     * enum's toString, such as "FDPW2".
     */
    public String getDocumentType() {
        return documentType.toString();
    }

    public void setDocumentType(DocTypeEnum documentType) {
        this.documentType = documentType;
    }

    public long getReviewDuration() {
        return reviewDuration;
    }

    public void setReviewDuration(long reviewDuration) {
        this.reviewDuration = reviewDuration;
    }

    public long getOverviewDuration() {
        return overviewDuration;
    }

    public void setOverviewDuration(long overviewDuration) {
        this.overviewDuration = overviewDuration;
    }

    public long getOverallReviewDuration() {
        return overallReviewDuration;
    }

    public void setOverallReviewDuration(long overallReviewDuration) {
        this.overallReviewDuration = overallReviewDuration;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public boolean getUserApproved() {
        return userApproved;
    }

    public void setUserApproved(boolean userApproved) {
        this.userApproved = userApproved;
    }

    public String getAppSpecificAnalytics() {
        return appSpecificAnalytics;
    }

    public void setAppSpecificAnalytics(String appSpecificAnalytics) {
        this.appSpecificAnalytics = appSpecificAnalytics;
    }

    /**
     * Gson writes document_type using the enum constant's name, which here equals its toString.
     */
    @Override
    public String toString() {
        Gson gs = new Gson();
        return gs.toJson(this);
    }

    /**
     * Document types reported in analytics; each toString returns the constant's own name.
     */
    public enum DocTypeEnum {
        FDPW2 {
            @Override
            public String toString() {
                return "FDPW2";
            }
        },
        FDP1099INT {
            @Override
            public String toString() {
                return "FDP1099INT";
            }
        },
    }

    /**
     * Per-field summary of value lengths, edit flag and review time, kept only long enough to be
     * rendered as a string for fieldDiff.
     */
    private static class FieldDiff {
        public int originalValueLength;
        public boolean edited;
        public int newValueLength;
        public String editTime;
        public FieldDiff(int confidenceLevel, int originalValueLength,
                         boolean edited, int newValueLength, String editTime) {
            this.originalValueLength = originalValueLength;
            this.edited = edited;
            this.newValueLength = newValueLength;
            this.editTime = editTime;
        }

        public String toString() {
            StringBuffer buf = new StringBuffer();
            buf.append("originalValueLength: ");
            buf.append(this.originalValueLength);
            buf.append(", ");

            buf.append("edited: ");
            buf.append(this.edited);
            buf.append(", ");

            buf.append("newValueLength: ");
            buf.append(this.newValueLength);
            buf.append(", ");

            buf.append("edit_time: ");
            buf.append(this.editTime);
            return buf.toString();
        }
    }
}
