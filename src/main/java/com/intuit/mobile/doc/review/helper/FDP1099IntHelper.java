/*
 * Turns the reviewed boxes of a 1099-INT form into an `Fdp1099Int` object, writes it to XML with
 * Simple XML, and adds per-field review analytics and a review duration into one
 * `DocReviewResponse`. `prepareDocDataResponse` drives the flow: it calls `prepareFdp1099Int`,
 * then `prepareDocReviewAnalyticsData`. Both walk the same `Boxes` held by the instance and look
 * only at `Int1099SingleLineBox` entries that have at least one value. The values of boxes 14 and
 * 15 are not read in their own turn; they are fetched by position while box 13 is handled. The
 * analytics step reads and then overwrites "ReviewStartTime" in the private "DocReview"
 * preferences, so each call changes what the next call measures.
 */
package com.intuit.mobile.doc.review.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.intuit.com.intuit.schema.platform.document.semantic.v1.Fdp1099Int;
import com.intuit.com.intuit.schema.platform.document.semantic.v1.StateGroup1099Int;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.BoxValue;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.DocReviewAnalyticsData;
import com.intuit.mobile.doc.review.dto.DocReviewResponse;
import com.intuit.mobile.doc.review.dto.FieldAnalyticsData;
import com.intuit.mobile.doc.review.dto.FieldInfo;
import com.intuit.mobile.doc.review.dto.Int1099SingleLineBox;
import com.intuit.mobile.doc.review.util.CommonUtil;
import com.intuit.mobile.doc.review.util.LogUtil;
import com.intuit.schema.platform.document.common.v1.BusinessNameType;
import com.intuit.schema.platform.document.common.v1.NameAndAddressType;
import com.intuit.schema.platform.document.common.v1.StateType;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Holds the context and the boxes for its whole life; nothing reassigns them after construction,
 * so every call reads the same box list.
 */
public class FDP1099IntHelper
{
    /**
     * Tag passed to `LogUtil` for the serialization and number-parsing errors logged below.
     */
    private final String TAG = "Int1099Helper";
    /**
     * Used only to open the "DocReview" `SharedPreferences` when the review duration is computed.
     */
    private Context context;
    /**
     * Source of every value in the response; may be null, and each method checks for null or empty
     * before reading it.
     */
    private Boxes boxes;

    public FDP1099IntHelper(Context context, Boxes boxes) {
        this.context = context;
        this.boxes = boxes;
    }

    /**
     * If XML writing throws, the error is logged and the reviewed XML stays unset, but analytics
     * are still built and set, so callers can get a response that has analytics and no XML.
     */
    public DocReviewResponse prepareDocDataResponse(){
        DocReviewResponse docReviewResponse = new DocReviewResponse();

        Fdp1099Int fdp1099Int = prepareFdp1099Int();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // `Persister` builds the XML from the Simple XML annotations on `Fdp1099Int` and the types
        // it contains.
        Serializer serializer = new Persister();

        try {
            serializer.write(fdp1099Int, baos);
            // `ByteArrayOutputStream.toString()` decodes the written bytes with the platform
            // default charset.
            docReviewResponse.setReviewedDataAsXml(baos.toString());
        } catch (Exception exc) {
            LogUtil.e(TAG, exc.getMessage(), exc);
        }

        // This call also resets the stored review start time, so it runs once per response even
        // when serialization failed.
        DocReviewAnalyticsData docReviewAnalyticsData = prepareDocReviewAnalyticsData();
        docReviewResponse.setDocReviewAnalyticsData(docReviewAnalyticsData);

        return docReviewResponse;
    }

    /**
     * Makes one pass over the boxes and sends the first value of each recognized id to its setter.
     * A later box with the same id overwrites an earlier one. Ids not matched here, including 14
     * and 15, fall through the chain and are skipped.
     */
    public Fdp1099Int prepareFdp1099Int(){
        Fdp1099Int fdp1099Int = new Fdp1099Int();

        // With null or empty boxes the returned object has no fields set.
        if(boxes != null && boxes.getBoxList() != null && boxes.getBoxList().size() > 0){
            for(Box box : boxes.getBoxList()){

                if(box instanceof Int1099SingleLineBox){

                    List<BoxValue> boxValueList = ((Int1099SingleLineBox) box).getValues();
                    if(boxValueList != null && boxValueList.size() > 0){

                        // Box "00" fills only the first business-name line of the payer; no
                        // address parts are set.
                        if("00".equals(box.getId())){
                            if(boxValueList.get(0) != null){
                                NameAndAddressType nameAndAddressType = new NameAndAddressType();
                                BusinessNameType businessNameType = new BusinessNameType();
                                businessNameType.setBusinessNameLine1(boxValueList.get(0).getValue());
                                nameAndAddressType.setBusinessName(businessNameType);
                                fdp1099Int.setPayerNameAndAddress(nameAndAddressType);
                            }
                            // Each `continue` skips the remaining id comparisons once a box has
                            // been handled.
                            continue;
                        }
                        if("1".equals(box.getId())){
                            if(boxValueList.get(0) != null){
                                // `convertInDouble` gives null for blank or unparsable text:
                                // "1234.50" becomes 1234.5, while "1,234.50" fails to parse and
                                // the setter receives null.
                                Double value = convertInDouble(boxValueList.get(0).getValue());
                                fdp1099Int.setInterestIncome(value);
                            }
                            continue;
                        }
                        if("2".equals(box.getId())){
                            if(boxValueList.get(0) != null){
                                Double value = convertInDouble(boxValueList.get(0).getValue());
                                fdp1099Int.setEarlyWithdrawalPenalty(value);
                            }
                            continue;
                        }
                        if("3".equals(box.getId())){
                            if(boxValueList.get(0) != null) {
                                Double value = convertInDouble(boxValueList.get(0).getValue());
                                fdp1099Int.setInterestOnUSSavingsBondsAndTreas(value);
                            }
                            continue;
                        }
                        if("4".equals(box.getId())){
                            if(boxValueList.get(0) != null) {
                                Double value = convertInDouble(boxValueList.get(0).getValue());
                                fdp1099Int.setFederalIncomeTaxWithheld(value);
                            }
                            continue;
                        }
                        if("5".equals(box.getId())){
                            if(boxValueList.get(0) != null) {
                                Double value = convertInDouble(boxValueList.get(0).getValue());
                                fdp1099Int.setInvestmentExpenses(value);
                            }
                            continue;
                        }
                        if("6".equals(box.getId())){
                            if(boxValueList.get(0) != null) {
                                Double value = convertInDouble(boxValueList.get(0).getValue());
                                fdp1099Int.setForeignTaxPaid(value);
                            }
                            continue;
                        }
                        if("7".equals(box.getId())){
                            if(boxValueList.get(0) != null){
                                // Box 7 is stored as entered text, with no number conversion.
                                fdp1099Int.setForeignCountryOrUSPossession(boxValueList.get(0).getValue());
                            }
                            continue;
                        }
                        if("8".equals(box.getId())){
                            if(boxValueList.get(0) != null) {
                                Double value = convertInDouble(boxValueList.get(0).getValue());
                                fdp1099Int.setTaxExemptInterest(value);
                            }
                            continue;
                        }
                        if("9".equals(box.getId())){
                            if(boxValueList.get(0) != null) {
                                Double value = convertInDouble(boxValueList.get(0).getValue());
                                fdp1099Int.setSpecifiedPrivateActivityBondInterest(value);
                            }
                            continue;
                        }
                        if("12".equals(box.getId())){
                            if(boxValueList.get(0) != null) {
                                // The identifier is copied as text, keeping its letters and
                                // leading zeros.
                                fdp1099Int.setTaxExemptBondCUSIPNumber(boxValueList.get(0).getValue());
                            }
                            continue;
                        }

                        // Builds one state group per box-13 value and pairs it by index with the
                        // values of boxes 14 and 15. For example, 13 = [CA, NY], 14 = [A1] and 15
                        // = [10, 20] give group 0 = CA, A1, 10.0 and group 1 = NY, no id, 20.0.
                        // Box 14 or 15 values beyond box 13's count are dropped.
                        if("13".equals(box.getId())){
                            Fdp1099Int.StateGroup1099Ints stateGroup1099Ints = new Fdp1099Int.StateGroup1099Ints();

                            int index = 0;
                            for(BoxValue boxValue : boxValueList){
                                StateGroup1099Int stateGroup1099Int = new StateGroup1099Int();

                                try {
                                    // If `fromValue` throws for this text, the abbreviation stays
                                    // unset, but the group is still added with its id and
                                    // withholding.
                                    StateType stateType = StateType.fromValue(boxValue.getValue());
                                    stateGroup1099Int.setStateAbbreviationCode(stateType);
                                } catch( Exception exc){
                                    // unknown state code: leave the abbreviation unset
                                }

                                // The index is the position of this state within box 13, so the
                                // same row is read from box 14.
                                BoxValue stateIdNumberBoxValue = get1099IntSingleLineBoxValue("14", index);
                                if(stateIdNumberBoxValue != null){
                                    stateGroup1099Int.setStateIdNumber(stateIdNumberBoxValue.getValue());
                                }

                                BoxValue stateTaxWitheldBoxValue = get1099IntSingleLineBoxValue("15", index);
                                if(stateTaxWitheldBoxValue != null){
                                    Double stateTaxWithHeld = convertInDouble(stateTaxWitheldBoxValue.getValue());
                                    stateGroup1099Int.setStateTaxWithheld(stateTaxWithHeld);
                                }
                                stateGroup1099Ints.getStateGroup1099Int().add(stateGroup1099Int);
                                index++;
                            }
                            // A second box 13 would replace this whole list, not add to it.
                            fdp1099Int.setStateGroup1099Ints(stateGroup1099Ints);
                        }

                    }
                }

            }

        }
        return fdp1099Int;
    }

    /**
     * Adds one entry for the first value of each of boxes 00 through 9 and 12, and one entry for
     * every value of boxes 13, 14 and 15. Ids such as 10 or 11 get no entry. Both the field list
     * and the duration are set only when the box list is non-empty.
     */
    public DocReviewAnalyticsData prepareDocReviewAnalyticsData(){
        DocReviewAnalyticsData docReviewAnalyticsData = new DocReviewAnalyticsData();

        if(boxes != null && boxes.getBoxList() != null && boxes.getBoxList().size() > 0){

            List<FieldAnalyticsData> fieldAnalyticsDataList = new ArrayList<FieldAnalyticsData>();

            for(Box box : boxes.getBoxList()){

                if(box instanceof Int1099SingleLineBox){
                    List<BoxValue> boxValueList = ((Int1099SingleLineBox) box).getValues();
                    if(boxValueList != null && boxValueList.size() > 0){

                        if("00".equals(box.getId())){
                            // The first value may be null; `prepareFieldAnalyticsData` then
                            // records null original and new values.
                            BoxValue boxValue = boxValueList.get(0);
                            FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                            fieldAnalyticsDataList.add(fieldAnalyticsData);
                            continue;
                        }

                        if("1".equals(box.getId())){
                            BoxValue boxValue = boxValueList.get(0);
                            FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                            fieldAnalyticsDataList.add(fieldAnalyticsData);
                            continue;
                        }

                        if("2".equals(box.getId())){
                            BoxValue boxValue = boxValueList.get(0);
                            FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                            fieldAnalyticsDataList.add(fieldAnalyticsData);
                            continue;
                        }

                        if("3".equals(box.getId())){
                            BoxValue boxValue = boxValueList.get(0);
                            FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                            fieldAnalyticsDataList.add(fieldAnalyticsData);
                            continue;
                        }

                        if("4".equals(box.getId())){
                            BoxValue boxValue = boxValueList.get(0);
                            FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                            fieldAnalyticsDataList.add(fieldAnalyticsData);
                            continue;
                        }

                        if("5".equals(box.getId())){
                            BoxValue boxValue = boxValueList.get(0);
                            FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                            fieldAnalyticsDataList.add(fieldAnalyticsData);
                            continue;
                        }

                        if("6".equals(box.getId())){
                            BoxValue boxValue = boxValueList.get(0);
                            FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                            fieldAnalyticsDataList.add(fieldAnalyticsData);
                            continue;
                        }

                        if("7".equals(box.getId())){
                            BoxValue boxValue = boxValueList.get(0);
                            FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                            fieldAnalyticsDataList.add(fieldAnalyticsData);
                            continue;
                        }

                        if("8".equals(box.getId())){
                            BoxValue boxValue = boxValueList.get(0);
                            FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                            fieldAnalyticsDataList.add(fieldAnalyticsData);
                            continue;
                        }

                        if("9".equals(box.getId())){
                            BoxValue boxValue = boxValueList.get(0);
                            FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                            fieldAnalyticsDataList.add(fieldAnalyticsData);
                            continue;
                        }

                        if("12".equals(box.getId())){
                            BoxValue boxValue = boxValueList.get(0);
                            FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                            fieldAnalyticsDataList.add(fieldAnalyticsData);
                            continue;
                        }

                        if("13".equals(box.getId())){
                            // Boxes 13 to 15 can hold one value per state, so each value gets its
                            // own analytics entry.
                            for(BoxValue boxValue : boxValueList) {
                                FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                                fieldAnalyticsDataList.add(fieldAnalyticsData);
                            }
                            continue;
                        }

                        if("14".equals(box.getId())){
                            for(BoxValue boxValue : boxValueList) {
                                FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                                fieldAnalyticsDataList.add(fieldAnalyticsData);
                            }
                            continue;
                        }

                        if("15".equals(box.getId())){
                            for(BoxValue boxValue : boxValueList) {
                                FieldAnalyticsData fieldAnalyticsData = prepareFieldAnalyticsData(box, boxValue);
                                fieldAnalyticsDataList.add(fieldAnalyticsData);
                            }
                            continue;
                        }
                    }
                }
            }
            docReviewAnalyticsData.setFieldAnalyticsDatas(fieldAnalyticsDataList);

            // The previous start time is read first, and then the current time is stored as the
            // new start. Each call thus measures from the prior call or from whatever was stored
            // there earlier.
            SharedPreferences pref = context.getSharedPreferences("DocReview", Context.MODE_PRIVATE);
            String startTimeStamp = pref.getString("ReviewStartTime", null);
            SharedPreferences.Editor editor = pref.edit();
            String endTimeStamp = CommonUtil.getCurrentTimeStamp();
            editor.putString("ReviewStartTime", endTimeStamp);
            // `commit` writes synchronously; its boolean result is not checked.
            editor.commit();

            // The end time is taken again after the preference write, so the write's time falls
            // inside the measured duration.
            endTimeStamp = CommonUtil.getCurrentTimeStamp();
            long totalReviewTime  = CommonUtil.getDifferenceBetweenTimes(startTimeStamp, endTimeStamp);
            docReviewAnalyticsData.setReviewDuration(totalReviewTime);
        }
        return docReviewAnalyticsData;
    }

    /**
     * Returns null for null, empty or whitespace-only text, and for text `Double.valueOf` rejects.
     * For example, "$5" is logged through the four-argument `LogUtil.e` and yields null.
     */
    private Double convertInDouble(String valueStr){
        Double value = null;
        if(valueStr != null && !"".equals(valueStr.trim())){
            try{
                // `Double.valueOf` itself ignores leading and trailing whitespace, so " 12.5 "
                // parses as 12.5.
                value = Double.valueOf(valueStr);
            } catch(Exception ex){
                LogUtil.e(TAG, ex.getMessage(), ex, true);
            }
        }
        return value;
    }

    /**
     * Returns the value at `index` from the first box with this id that has more than `index`
     * values. A box with too few values is passed over in favor of a later box with the same id.
     * It returns null when no such box exists; with index 2 and a single box of two values, the
     * result is null.
     */
    private BoxValue get1099IntSingleLineBoxValue(String boxId, int index) {
        if(boxId == null){
            return null;
        }

        if(boxes != null && boxes.getBoxList() != null && boxes.getBoxList().size() > 0){
            for(Box box : boxes.getBoxList()){

                if(box instanceof Int1099SingleLineBox && boxId.equals(box.getId())){

                    if(((Int1099SingleLineBox) box).getValues() != null && ((Int1099SingleLineBox) box).getValues().size() > 0) {
                        List<BoxValue> values = ((Int1099SingleLineBox) box).getValues();
                        if(values != null && values.size() > 0 && values.size() > index){
                            return values.get(index);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The analytics name comes from the box's first `FieldInfo` only, even if the list holds
     * several.
     */
    private FieldAnalyticsData prepareFieldAnalyticsData(Box box
            , BoxValue boxValue){
        FieldInfo fieldInfo = null;
        if(box.getFieldInfoList() != null){
            fieldInfo = box.getFieldInfoList().get(0);
        }

        String originalValue = null;
        String newValue = null;
        // A null value gives an entry whose original and new values are both null.
        if(boxValue != null){
            originalValue = boxValue.getOriginalValue();
            newValue = boxValue.getValue();
        }

        FieldAnalyticsData fieldAnalyticsData = constructFieldAnalyticsData(box
                , fieldInfo
                , originalValue
                , newValue);
        return fieldAnalyticsData;
    }

    /**
     * The name is the field's xPath, and `reviewed` comes from the box, so every value of a
     * multi-value box shares the same name and reviewed flag. The timing list is passed as the
     * list's `toString` text; for example, [1200, 3400] becomes "[1200, 3400]".
     */
    private FieldAnalyticsData constructFieldAnalyticsData(Box box
            , FieldInfo fieldInfo
            , String originalValue
            , String newValue){
        String name = null;
        if(fieldInfo != null) {
            name = fieldInfo.getxPath();
        }

        boolean reviewed = false;
        ArrayList<Long> timesTakenInReview = null;
        if(box != null){
            reviewed = box.isReviewed();
            timesTakenInReview = box.getTimesTakenInReview();
        }

        FieldAnalyticsData fieldAnalyticsData = new FieldAnalyticsData(
                name,
                reviewed,
                originalValue,
                newValue,
                timesTakenInReview.toString());
        return fieldAnalyticsData;
    }
}
