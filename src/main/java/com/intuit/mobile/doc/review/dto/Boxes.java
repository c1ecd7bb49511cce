package com.intuit.mobile.doc.review.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class contains list of Box and method(s) to operate on Box data.
 */
public class Boxes implements Serializable {

    private List<Box> boxList;

    public Boxes() {
        this.boxList = new ArrayList<Box>();
    }

    public List<Box> getBoxList() {
        return boxList;
    }

    public void setBoxList(List<Box> boxList) {
        this.boxList = boxList;
    }

    /**
     * Check if all mandatory boxes with low OCR confidence have been reviewed.
     *
     * @return true if yes, false if no
     */
    public boolean allBoxesReviewed() {
        // Starts true, so an empty or null list counts as fully reviewed.
        boolean result = true;

        if (boxList != null && boxList.size() > 0) {
            for (Box box : boxList) {
                if (box != null && box.isMandatory()) {
                    BoxInfo boxInfo = box.getBoxInfo();
                    if (boxInfo != null) {
                        // Boxes at or below CONFIDENCE_LIMIT (0.90) need review; a box at exactly
                        // 0.90 still needs verification. Boxes with no BoxInfo are skipped.
                        if (boxInfo.getConfidence() <= DocReviewConstants.CONFIDENCE_LIMIT) {
                            if (!box.isVerified()) {
                                result = false;
                                break;
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Check mandatory boxes have missing field data/values.
     *
     * @return true if no fields with missing data, false if any of the fields have missing data
     */
    public boolean isMandatoryBoxHasMissingValue() {
        // Despite the method name, true means no mandatory box is missing data; an empty or null
        // list returns true.
        boolean result = true;

        if (boxList != null && boxList.size() > 0) {
            for (Box box : boxList) {
                // Unlike allBoxesReviewed, a null element here throws NullPointerException.
                if (box.isMandatory() && box.getHasMissingFields()) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }
}
