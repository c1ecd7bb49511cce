/*
 * Turns a set of reviewed W-2 boxes into two outputs: an XML document of the edited values, and
 * per-field analytics that compare each field's original value with its new one.
 * prepareDocDataResponse drives both steps. prepareFdpW2 fills an FdpW2, which is copied into the
 * v2 schema and written to XML with the Simple XML Persister; prepareDocReviewAnalyticsData then
 * builds one record per sub-field. Both builders walk the same box list, choosing a branch by each
 * box's runtime type and id. Boxes 16 to 20 are not read on their own but by position, matched to
 * the order of the box 15 split values. The analytics step also reads and overwrites a stored
 * review start time, so every call changes what the next call measures.
 */
package com.intuit.mobile.doc.review.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.intuit.com.intuit.schema.platform.document.semantic.v1.FdpW2;
import com.intuit.com.intuit.schema.platform.document.semantic.v1.W2LocalTaxGroup;
import com.intuit.com.intuit.schema.platform.document.semantic.v1.W2StateLocalTaxGroup;
import com.intuit.com.intuit.schema.platform.document.semantic.v2.CopyFdpW2;
import com.intuit.com.intuit.schema.platform.document.semantic.v2.FdpW2_V2;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.BoxValue;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.DocReviewAnalyticsData;
import com.intuit.mobile.doc.review.dto.DocReviewResponse;
import com.intuit.mobile.doc.review.dto.FieldAnalyticsData;
import com.intuit.mobile.doc.review.dto.FieldInfo;
import com.intuit.mobile.doc.review.dto.OtherDeductsBenefit;
import com.intuit.mobile.doc.review.dto.SplitValue;
import com.intuit.mobile.doc.review.dto.USItemizedEntry;
import com.intuit.mobile.doc.review.dto.W2Box12;
import com.intuit.mobile.doc.review.dto.W2Box13;
import com.intuit.mobile.doc.review.dto.W2Box15;
import com.intuit.mobile.doc.review.dto.W2EmployeeBox;
import com.intuit.mobile.doc.review.dto.W2EmployerBox;
import com.intuit.mobile.doc.review.dto.W2OtherDeductsBenefitsBox;
import com.intuit.mobile.doc.review.dto.W2SingleLineBox;
import com.intuit.mobile.doc.review.util.CommonUtil;
import com.intuit.mobile.doc.review.util.LogUtil;
import com.intuit.schema.platform.document.common.v1.BusinessNameType;
import com.intuit.schema.platform.document.common.v1.NameAndAddressType;
import com.intuit.schema.platform.document.common.v1.PersonFullNameType;
import com.intuit.schema.platform.document.common.v1.StateType;
import com.intuit.schema.platform.document.common.v1.USAddressType;
import com.intuit.schema.platform.document.common.v1.USItemizedEntryType;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Everything here is driven by the two fields set in the constructor. The Boxes supply all input,
 * and the Context is used only to open the "DocReview" preferences when review time is measured.
 */
public class FDPW2Helper {

	
	
	/**
	 * Tag passed to every LogUtil.e call in this class.
	 */
	private final String TAG="FDPHelper";
	
	/**
	 * Read only in prepareDocReviewAnalyticsData, to load and update the stored review start time.
	 */
	private Context context;
	
	/**
	 * The only source of data for both builders. When it is null or its box list is empty,
	 * prepareFdpW2 returns an FdpW2 with nothing set, and the analytics object gets neither a
	 * field list nor a duration.
	 */
	private Boxes boxes;
	
	/**
	 * Stores both references as given, without copying them, so changes made to the Boxes after
	 * construction show up in later calls.
	 */
	public FDPW2Helper(Context contex,Boxes boxes) {
		super();
		this.context = contex;
		this.boxes = boxes;
	}

	/**
	 * Builds the FdpW2, converts it to the v2 type and serializes that to XML, then attaches
	 * analytics. If serialization fails, the exception is logged and the reviewed XML is simply
	 * not set, but the analytics are still built and attached. Calling this method also resets the
	 * stored review start time through prepareDocReviewAnalyticsData.
	 */
	public DocReviewResponse prepareDocDataResponse(){

		DocReviewResponse docReviewResponse = new DocReviewResponse();
		
		FdpW2 fdpW2=prepareFdpW2();
		
		
		// Only the converted v2 object is serialized; the v1 FdpW2 built just above is used as
		// input for this copy and nothing else.
		FdpW2_V2 fdpW2_v2=CopyFdpW2.copyW2Object(fdpW2);
		
		
		// ByteArrayOutputStream.toString() decodes the buffered bytes with the platform default
		// charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		// The Persister writes the object graph according to the Simple XML annotations on
		// FdpW2_V2.
		Serializer serializer = new Persister();
	
		
		try{
			serializer.write(fdpW2_v2, baos);
			String reviewedDataAsXml=baos.toString();
			
			docReviewResponse.setReviewedDataAsXml(reviewedDataAsXml);
		}
		catch(Exception exc){
			// Any failure while writing, for example in the annotation mapping, ends up here, and
			// setReviewedDataAsXml is skipped.
			LogUtil.e(TAG, exc.getMessage(), exc);

		}
		
		// Runs whether or not serialization succeeded, because it sits outside the try block.
		DocReviewAnalyticsData docReviewAnalyticsData=prepareDocReviewAnalyticsData();
		
		docReviewResponse.setDocReviewAnalyticsData(docReviewAnalyticsData);
		
		return docReviewResponse;
	}
	
	/**
	 * Makes one pass over the box list and maps each recognised box onto the matching FdpW2
	 * setter. Boxes with an unknown type or id are skipped. If two boxes share an id, the later
	 * one wins, because each setter overwrites the earlier value.
	 */
	public FdpW2 prepareFdpW2(){
		FdpW2 fdpW2 = new FdpW2();
		
		// With no boxes, the empty FdpW2 created above is returned as it is.
		if(boxes != null && boxes.getBoxList() != null && boxes.getBoxList().size() > 0){
			
			for(Box box : boxes.getBoxList()){
									
				// Single-line boxes carry a list of values, and for the federal boxes handled here
				// only the first value is used. Boxes 16 to 20 are also single-line boxes, but no
				// id below matches them; they are read by index inside the box 15 branch instead.
				if(box instanceof W2SingleLineBox){

                    List<BoxValue> boxValueList = ((W2SingleLineBox)box).getValues();
						
					if(boxValueList != null && boxValueList.size() > 0){
											
							// Boxes a, b and d are stored as raw text with no numeric conversion,
							// so any formatting entered by the user is kept.
							if("a".equals(box.getId())){
								
								if(boxValueList.get(0) != null){

									fdpW2.setEmployeeSsn(boxValueList.get(0).getValue());
									
								}
							}
							else if("b".equals(box.getId())){
								
								if(boxValueList.get(0) != null){

									fdpW2.setEmployerEin(boxValueList.get(0).getValue());
									
								}
							}
							else if("d".equals(box.getId())){
								
								if(boxValueList.get(0) != null){
									
									fdpW2.setControlNumber(boxValueList.get(0).getValue());
								}
							}
							else if("1".equals(box.getId())){
								
								if(boxValueList.get(0) != null){
									
									// convertInDouble returns null for blank or unparsable text,
									// and that null is passed on to the setter. For example,
									// "1,234.50" fails Double.valueOf, so the wages amount is set
									// to null.
									Double value = convertInDouble(boxValueList.get(0).getValue());
									
									fdpW2.setWagesAmount(value);
								}
							}
							else if("2".equals(box.getId())){
								
								if(boxValueList.get(0) != null){
									
									Double value = convertInDouble(boxValueList.get(0).getValue());
									
									fdpW2.setWithholdingAmount(value);
								}
							}
							else if("3".equals(box.getId())){
								
								if(boxValueList.get(0) != null){
									
									Double value = convertInDouble(boxValueList.get(0).getValue());
									
									fdpW2.setSocialSecurityWagesAmount(value);
								}
							}
							else if("4".equals(box.getId())){
								
								if(boxValueList.get(0) != null){
									
									Double value = convertInDouble(boxValueList.get(0).getValue());
									
									fdpW2.setSocialSecurityTaxAmount(value);
								}
							}
							else if("5".equals(box.getId())){
								if(boxValueList.get(0) != null){
									
									Double value = convertInDouble(boxValueList.get(0).getValue());
									
									fdpW2.setMedicareWagesAndTipsAmount(value);
								}
							}
							else if("6".equals(box.getId())){
								
								if(boxValueList.get(0) != null){
									
									Double value = convertInDouble(boxValueList.get(0).getValue());
									
									fdpW2.setMedicareTaxWithheldAmount(value);
								}
							}
							else if("7".equals(box.getId())){
								if(boxValueList.get(0) != null){
									Double value = convertInDouble(boxValueList.get(0).getValue());
									
									fdpW2.setSocialSecurityTipsAmount(value);
								}
							}
							else if("8".equals(box.getId())){
								
								if(boxValueList.get(0) != null){
									Double value = convertInDouble(boxValueList.get(0).getValue());
									
									fdpW2.setAllocatedTipsAmount(value);
								}
							}
							else if("10".equals(box.getId())){
								
								if(boxValueList.get(0) != null){
									Double value = convertInDouble(boxValueList.get(0).getValue());
									
									fdpW2.setDependentCareBenefitsAmt(value);
									
								}
							}
							else if("11".equals(box.getId())){
								if(boxValueList.get(0) != null){
									Double value = convertInDouble(boxValueList.get(0).getValue());
									
									fdpW2.setNonQualifiedPlansAmount(value);
									
								}
							}
                        }
                }
				else if(box instanceof W2EmployerBox){


                    // A fresh name-and-address object is built for the employer. Only the two
                    // business name lines and the US address fields are copied.
                    NameAndAddressType nameAndAddressType = new NameAndAddressType();
					
					BusinessNameType businessNameType = new BusinessNameType();
					
					businessNameType.setBusinessNameLine1(((W2EmployerBox)box).getBusinessNameLine1());
					businessNameType.setBusinessNameLine2(((W2EmployerBox)box).getBusinessNameLine2());
					
					nameAndAddressType.setBusinessName(businessNameType);
					
					USAddressType usAddressType = new USAddressType();
					
					usAddressType.setAddressLine1(((W2EmployerBox)box).getUsAddressLine1());
					usAddressType.setAddressLine2(((W2EmployerBox)box).getUsAddressLine2());
					usAddressType.setCity(((W2EmployerBox)box).getUsCity());
					
					// The state text must match a StateType value. If it does not, the exception
					// is logged and only the state is left unset, while the rest of the address is
					// still stored.
					if(((W2EmployerBox)box).getUsState() != null){
						try{
							 StateType stateType = StateType.fromValue(((W2EmployerBox)box).getUsState());

	                        usAddressType.setState(stateType);
						}
						catch(Exception exc){

                            LogUtil.e(TAG, exc.getMessage(), exc);

						}
					}
					
					usAddressType.setZIPCode(((W2EmployerBox)box).getUsZip());
					
					nameAndAddressType.setAddressInUS(usAddressType);
					

					fdpW2.setEmployerNameAndAddress(nameAndAddressType);
					
				}
				else if(box instanceof W2EmployeeBox){


                    // Builds the employee's name and address the same way as the employer branch,
                    // but uses the person's first and last name instead of business name lines.
                    NameAndAddressType nameAndAddressType = new NameAndAddressType();
					
	                PersonFullNameType personFullNameType = new PersonFullNameType();
					
		            personFullNameType.setPersonFirstName(((W2EmployeeBox)box).getPersonFirstName());
			        personFullNameType.setPersonLastName(((W2EmployeeBox)box).getPersonLastName());
					
			        nameAndAddressType.setPersonFullName(personFullNameType);
					
					USAddressType usAddressType = new USAddressType();
					
					usAddressType.setAddressLine1(((W2EmployeeBox)box).getUsAddressLine1());
					usAddressType.setAddressLine2(((W2EmployeeBox)box).getUsAddressLine2());
					usAddressType.setCity(((W2EmployeeBox)box).getUsCity());
					
					// An unrecognised state string is logged and skipped here too, so the employee
					// address is still set without a state.
					if(((W2EmployeeBox)box).getUsState() != null){
						try{
							 StateType stateType = StateType.fromValue(((W2EmployeeBox)box).getUsState());

	                        usAddressType.setState(stateType);
						}
						catch(Exception exc){

                            LogUtil.e(TAG, exc.getMessage(), exc);

						}
					}
					
					usAddressType.setZIPCode(((W2EmployeeBox)box).getUsZip());
					
					nameAndAddressType.setAddressInUS(usAddressType);
					
					fdpW2.setEmployeeNameAndAddress(nameAndAddressType);
					
				}
				else if(box instanceof W2Box12){


                    // The four sub-box checks are separate ifs rather than else-ifs, but a box has
                    // only one id, so at most one of them matches. The code is always set, while
                    // the amount is set only when it parses. For example, "12.5" becomes 12.5, but
                    // "abc" is silently dropped without logging, unlike convertInDouble.
                    if("12a".equals(box.getId())){


                        fdpW2.setBox12ACode(((W2Box12)box).getCode());

	                    String amount = ((W2Box12)box).getAmount();
						
						if(amount != null && !"".equals(amount.trim())){
							
							try{
								fdpW2.setBox12AAmount(Double.valueOf(amount));
							}catch(Exception exc){
								
							}
						}
					}
					
			        if("12b".equals(box.getId())){

                        fdpW2.setBox12BCode(((W2Box12)box).getCode());

		                String amount = ((W2Box12)box).getAmount();
						
						if(amount != null && !"".equals(amount.trim())){
							
							try{
								fdpW2.setBox12BAmount(Double.valueOf(amount));
							}catch(Exception exc){
								
							}
						}
					}
					
			        if("12c".equals(box.getId())){

                        fdpW2.setBox12CCode(((W2Box12)box).getCode());

		                String amount = ((W2Box12)box).getAmount();
						
						if(amount != null && !"".equals(amount.trim())){
							
							try{
								fdpW2.setBox12CAmount(Double.valueOf(amount));
							}catch(Exception exc){
								
							}
						}
					}
					
			        if("12d".equals(box.getId())){

                        fdpW2.setBox12DCode(((W2Box12)box).getCode());

		                String amount = ((W2Box12)box).getAmount();
						
						if(amount != null && !"".equals(amount.trim())){
							
							try{
								fdpW2.setBox12DAmount(Double.valueOf(amount));
							}catch(Exception exc){
								
							}
						}
					}
					
				}
				else if(box instanceof W2Box13){
					
					// The three checkbox values are copied as they are. The statutory indicator
					// comes from isStatutoryPlan.
					fdpW2.setStatutoryEmployeeIndicator(((W2Box13)box).isStatutoryPlan());
					fdpW2.setRetirementPlanIndicator(((W2Box13)box).isRetirementPlan());
					fdpW2.setThirdPartySickPayIndicator(((W2Box13)box).isThirdPartySickPay());
				}
				else if(box instanceof W2OtherDeductsBenefitsBox){


                    // Creates a new container for every box of this type, so a later box of the
                    // same type replaces the earlier container completely.
                    FdpW2.OtherDeductsBenefits otherDeductsBenefits = new FdpW2.OtherDeductsBenefits();
					
					if(((W2OtherDeductsBenefitsBox)box).getOtherDeductBenefits() != null && 
							((W2OtherDeductsBenefitsBox)box).getOtherDeductBenefits().size() > 0){
						
						for(OtherDeductsBenefit otherDeductsBenefit : ((W2OtherDeductsBenefitsBox)box).getOtherDeductBenefits()){
							
							// One itemized entry is added for every element in the list, even when
							// getEntry() returns null; in that case the added entry has no
							// description and no amount.
							USItemizedEntryType itemizedEntryType = new USItemizedEntryType();
							
							
							USItemizedEntry usItemizedEntry = otherDeductsBenefit.getEntry();
							
							if(usItemizedEntry != null){
								
								itemizedEntryType.setDescription(usItemizedEntry.getDescription());
								
								String amount = usItemizedEntry.getAmount();
								
								// A blank or unparsable amount leaves the entry's amount unset but
								// still keeps its description.
								if(amount != null && !"".equals(amount.trim())){
									
									try{
										itemizedEntryType.setAmount(Double.valueOf(amount));
									}
									catch(Exception exc){
										
									}
								}
							}
							
							otherDeductsBenefits.getOtherDeductsBenefit().add(itemizedEntryType);

						}
												
					}
					
					// Set even when the source list is null or empty, so an empty container is
					// written in that case.
					fdpW2.setOtherDeductsBenefits(otherDeductsBenefits);

				}
				else if(box instanceof W2Box15){


                    // Each split value in box 15 becomes one state group. The loop position index
                    // picks the value at the same position in boxes 16 to 20. For example, the
                    // second split value (index 1) takes element 1 of box 16's value list. If box
                    // 16 has only one value, the lookup returns null and the state wages stay
                    // unset.
                    W2Box15 w2Box15 = (W2Box15)box;
					
					FdpW2.W2StateLocalTaxGroups w2StateLocalTaxGroups = new FdpW2.W2StateLocalTaxGroups();
					
					if(w2Box15.getSplitValues() != null && w2Box15.getSplitValues().size() > 0){
						
						int index = 0;
						
						// Last successfully parsed state, also used for the local tax group
						StateType savedStateType = null;
						
						for(SplitValue splitValue : w2Box15.getSplitValues()){
							
							W2StateLocalTaxGroup w2StateLocalTaxGroup = new W2StateLocalTaxGroup();
							
							// value2 holds the employer's state id number, which is stored as
							// text. value1 holds the state code, which is parsed into a StateType
							// below.
							if(splitValue.getValue2() != null){


                                w2StateLocalTaxGroup.setEmployersStateIdNumber(splitValue.getValue2().toString());
							}
							
							if(splitValue.getValue1() != null){
								
								try{
									// If value1 does not match a StateType value, the exception is
									// logged and this group gets no state code. savedStateType
									// then keeps the value from an earlier split value.
									StateType stateType = StateType.fromValue(splitValue.getValue1().toString());
									
									w2StateLocalTaxGroup.setStateAbbreviationCode(stateType);

                                    savedStateType = stateType;
								}
								catch(Exception exc){

                                    LogUtil.e(TAG, exc.getMessage(), exc);

								}
								
							}
							
							BoxValue boxValue16 = getSingleLineBoxValue("16",index);
							
							if(boxValue16 != null){
								
								Double valueLong = convertInDouble(boxValue16.getValue());
								
								w2StateLocalTaxGroup.setStateWagesAmt(valueLong);
                              }
							
							BoxValue boxValue17 = getSingleLineBoxValue("17",index);
							
							if(boxValue17 != null){
								
								Double valueLong = convertInDouble(boxValue17.getValue());
								
								w2StateLocalTaxGroup.setStateIncomeTaxAmt(valueLong);
                              }
							
							// Exactly one local tax group is attached to each state group, even
							// when boxes 18 to 20 have nothing at this index.
							W2LocalTaxGroup w2LocalTaxGroup = new W2LocalTaxGroup();
							
							// For example, if the first split value parsed as a valid state and
							// the second did not, the second row's local group carries the first
							// row's state.
							if(savedStateType != null){
								
								w2LocalTaxGroup.setStateAbbreviationCode(savedStateType);
							}
							
							BoxValue boxValue18 = getSingleLineBoxValue("18",index);
							
							if(boxValue18 != null){
								
								Double valueLong = convertInDouble(boxValue18.getValue());
								
								w2LocalTaxGroup.setLocalWagesAndTipsAmt(valueLong);
                              }
							
							BoxValue boxValue19 = getSingleLineBoxValue("19",index);
							
							if(boxValue19 != null){
								
								Double valueLong = convertInDouble(boxValue19.getValue());
								
								w2LocalTaxGroup.setLocalIncomeTaxAmt(valueLong);
                              }
							
							BoxValue boxValue20 = getSingleLineBoxValue("20",index);
							
							if(boxValue20 != null){
								
								// The locality name from box 20 is stored as text, without the
								// numeric conversion used for boxes 16 to 19.
								w2LocalTaxGroup.setNameOfLocality(boxValue20.getValue());
	
                            }
							
							w2StateLocalTaxGroup.setW2LocalTaxGroup(w2LocalTaxGroup);
							
							w2StateLocalTaxGroups.getW2StateLocalTaxGroup().add(w2StateLocalTaxGroup);
							
							// The index advances for every split value, including ones whose state
							// failed to parse, so the box 16 to 20 positions always stay aligned
							// with the split value order.
							index = index + 1;
						}
						
						
						
					}
					
					// Set even when there are no split values, which produces an empty groups
					// container.
					fdpW2.setW2StateLocalTaxGroups(w2StateLocalTaxGroups);
				}
				
			}
			
		}
		
		return fdpW2;
		
	}
	
	/**
	 * Produces one FieldAnalyticsData per reviewed sub-field. Each record holds the field's xPath,
	 * the box's reviewed flag, the box's review times, and the field's original and new values.
	 * The field list and the overall duration are only set when the box list is non-empty.
	 */
	public DocReviewAnalyticsData prepareDocReviewAnalyticsData(){
		DocReviewAnalyticsData docReviewAnalyticsData = new DocReviewAnalyticsData();
		
		if(boxes != null && boxes.getBoxList() != null && boxes.getBoxList().size() > 0){
			
		    List<FieldAnalyticsData> fieldAnalyticsDatas = new ArrayList<FieldAnalyticsData>();
			
			for(Box box : boxes.getBoxList()){
				
                // Federal single-line boxes produce one record from their first value. Boxes 16 to
                // 20 are skipped here and reported per row inside the box 15 branch.
                if(box instanceof W2SingleLineBox){

                    List<BoxValue> boxValueList = ((W2SingleLineBox)box).getValues();

                    if(boxValueList != null && boxValueList.size() > 0){

                            if("a".equals(box.getId())){
								
								// The first value may itself be null; prepareFieldAnalyticsData
								// then records null for both the original and the new value.
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData boxA = prepareFieldAnalyticsData(box,boxValue);
								
								fieldAnalyticsDatas.add(boxA);
								
							}
							else if("b".equals(box.getId())){
								
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData boxB = prepareFieldAnalyticsData(box,boxValue);
								
								fieldAnalyticsDatas.add(boxB);
							}
							else if("d".equals(box.getId())){
								
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData boxD = prepareFieldAnalyticsData(box,boxValue);
								
								fieldAnalyticsDatas.add(boxD);
							}
							else if("1".equals(box.getId())){
								
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData one = prepareFieldAnalyticsData(box,boxValue);
								
								fieldAnalyticsDatas.add(one);
							}
							else if("2".equals(box.getId())){
								
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData two = prepareFieldAnalyticsData(box,boxValue);
								
								fieldAnalyticsDatas.add(two);
							}
							else if("3".equals(box.getId())){
								
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData three = prepareFieldAnalyticsData(box,boxValue);
								
								fieldAnalyticsDatas.add(three);
							}
							else if("4".equals(box.getId())){
								
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData four = prepareFieldAnalyticsData(box,boxValue);
								
								fieldAnalyticsDatas.add(four);
							}
							else if("5".equals(box.getId())){
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData five = prepareFieldAnalyticsData(box,boxValue);
								
								fieldAnalyticsDatas.add(five);
							}
							else if("6".equals(box.getId())){
								
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData six = prepareFieldAnalyticsData(box,boxValue);
								
								fieldAnalyticsDatas.add(six);
							}
							else if("7".equals(box.getId())){
								
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData seven = prepareFieldAnalyticsData(box,boxValue);
								
								fieldAnalyticsDatas.add(seven);
							}
							else if("8".equals(box.getId())){
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData eight = prepareFieldAnalyticsData(box,boxValue);
								
								fieldAnalyticsDatas.add(eight);
								
							}
							else if("10".equals(box.getId())){
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData ten = prepareFieldAnalyticsData(box,boxValue);
								
								fieldAnalyticsDatas.add(ten);
							}
							else if("11".equals(box.getId())){
								BoxValue boxValue = boxValueList.get(0);

                                FieldAnalyticsData eleven = prepareFieldAnalyticsData(box,boxValue);

                                fieldAnalyticsDatas.add(eleven);
							}
						}
					}
				else if(box instanceof W2EmployerBox){
                    FieldInfo fieldInfo1 = box.getFieldInfoList().get(0);

                    FieldAnalyticsData fieldAnalyticsData1 = constructFieldAnalyticsData(box,fieldInfo1,
                            ((W2EmployerBox)box).getOriginalBusinessNameLine1(),((W2EmployerBox)box).getBusinessNameLine1());

                    fieldAnalyticsDatas.add(fieldAnalyticsData1);

                    FieldInfo fieldInfo2 = box.getFieldInfoList().get(1);

                    FieldAnalyticsData fieldAnalyticsData2 = constructFieldAnalyticsData(box,fieldInfo2,
                            ((W2EmployerBox)box).getOriginalBusinessNameLine2(),((W2EmployerBox)box).getBusinessNameLine2());

                    fieldAnalyticsDatas.add(fieldAnalyticsData2);

                    FieldInfo fieldInfo3 = box.getFieldInfoList().get(2);

                    FieldAnalyticsData fieldAnalyticsData3 = constructFieldAnalyticsData(box,fieldInfo3,
                            ((W2EmployerBox)box).getOriginalUsAddressLine1(),((W2EmployerBox)box).getUsAddressLine1());

                    fieldAnalyticsDatas.add(fieldAnalyticsData3);

                    FieldInfo fieldInfo4 = box.getFieldInfoList().get(3);

                    FieldAnalyticsData fieldAnalyticsData4 = constructFieldAnalyticsData(box,fieldInfo4,
                            ((W2EmployerBox)box).getOriginalUsAddressLine2(),((W2EmployerBox)box).getUsAddressLine2());

                    fieldAnalyticsDatas.add(fieldAnalyticsData4);

                    FieldInfo fieldInfo5 = box.getFieldInfoList().get(4);

                    FieldAnalyticsData fieldAnalyticsData5 = constructFieldAnalyticsData(box,fieldInfo5,
                            ((W2EmployerBox)box).getOriginalUsCity(),((W2EmployerBox)box).getUsCity());

                    fieldAnalyticsDatas.add(fieldAnalyticsData5);

                    FieldInfo fieldInfo6 = box.getFieldInfoList().get(5);

                    FieldAnalyticsData fieldAnalyticsData6 = constructFieldAnalyticsData(box,fieldInfo6,
                            ((W2EmployerBox)box).getOriginalUsState(),((W2EmployerBox)box).getUsState());

                    fieldAnalyticsDatas.add(fieldAnalyticsData6);

                    FieldInfo fieldInfo7 = box.getFieldInfoList().get(6);

                    FieldAnalyticsData fieldAnalyticsData7 = constructFieldAnalyticsData(box,fieldInfo7,
                            ((W2EmployerBox)box).getOriginalUsZip(),((W2EmployerBox)box).getUsZip());

                    fieldAnalyticsDatas.add(fieldAnalyticsData7);
					
				}
				else if(box instanceof W2EmployeeBox){

                    // Uses the same seven-entry order as the employer box, with the person's first
                    // name and last name in the first two positions.
                    FieldInfo fieldInfo1 = box.getFieldInfoList().get(0);

                    FieldAnalyticsData fieldAnalyticsData1 = constructFieldAnalyticsData(box,fieldInfo1,
                            ((W2EmployeeBox)box).getOriginalPersonFirstName(),((W2EmployeeBox)box).getPersonFirstName());

                    fieldAnalyticsDatas.add(fieldAnalyticsData1);

                    FieldInfo fieldInfo2 = box.getFieldInfoList().get(1);

                    FieldAnalyticsData fieldAnalyticsData2 = constructFieldAnalyticsData(box,fieldInfo2,
                            ((W2EmployeeBox)box).getOriginalPersonLastName(),((W2EmployeeBox)box).getPersonLastName());

                    fieldAnalyticsDatas.add(fieldAnalyticsData2);

                    FieldInfo fieldInfo3 = box.getFieldInfoList().get(2);

                    FieldAnalyticsData fieldAnalyticsData3 = constructFieldAnalyticsData(box,fieldInfo3,
                             ((W2EmployeeBox)box).getOriginalUsAddressLine1(),((W2EmployeeBox)box).getUsAddressLine1());

                    fieldAnalyticsDatas.add(fieldAnalyticsData3);

                    FieldInfo fieldInfo4 = box.getFieldInfoList().get(3);

                    FieldAnalyticsData fieldAnalyticsData4 = constructFieldAnalyticsData(box,fieldInfo4,
                            ((W2EmployeeBox)box).getOriginalUsAddressLine2(),((W2EmployeeBox)box).getUsAddressLine2());

                    fieldAnalyticsDatas.add(fieldAnalyticsData4);

                    FieldInfo fieldInfo5 = box.getFieldInfoList().get(4);

                    FieldAnalyticsData fieldAnalyticsData5 = constructFieldAnalyticsData(box,fieldInfo5,
                            ((W2EmployeeBox)box).getOriginalUsCity(),((W2EmployeeBox)box).getUsCity());

                    fieldAnalyticsDatas.add(fieldAnalyticsData5);

                    FieldInfo fieldInfo6 = box.getFieldInfoList().get(5);

                    FieldAnalyticsData fieldAnalyticsData6 = constructFieldAnalyticsData(box,fieldInfo6,
                            ((W2EmployeeBox)box).getOriginalUsState(),((W2EmployeeBox)box).getUsState());

                    fieldAnalyticsDatas.add(fieldAnalyticsData6);

                    FieldInfo fieldInfo7 = box.getFieldInfoList().get(6);

                    FieldAnalyticsData fieldAnalyticsData7 = constructFieldAnalyticsData(box,fieldInfo7,
                            ((W2EmployeeBox)box).getOriginalUsZip(),((W2EmployeeBox)box).getUsZip());

                    fieldAnalyticsDatas.add(fieldAnalyticsData7);
					
				}
				else if(box instanceof W2Box12){


                    // Each box 12 sub-box yields two records: the code against FieldInfo 0 and the
                    // amount against FieldInfo 1. The amounts are read with null checks, so a
                    // missing amount is recorded as null rather than failing.
                    if("12a".equals(box.getId())){
						//Sub field 1
						FieldInfo fieldInfo1 = box.getFieldInfoList().get(0);

                        FieldAnalyticsData fieldAnalyticsData1 = constructFieldAnalyticsData(box,fieldInfo1,
                                ((W2Box12)box).getOriginalCode(),((W2Box12)box).getCode());

                        fieldAnalyticsDatas.add(fieldAnalyticsData1);
						
						//Sub field 2
						FieldInfo fieldInfo2 = box.getFieldInfoList().get(1);
						
						String originalValue = null;
						
						String newValue = null;
						
						if(((W2Box12)box).getOriginalAmount() != null){
							originalValue = ((W2Box12)box).getOriginalAmount().toString();
						}

                        if(((W2Box12)box).getAmount() != null){
							newValue = ((W2Box12)box).getAmount().toString();
						}

                        FieldAnalyticsData fieldAnalyticsData2 = constructFieldAnalyticsData(box,fieldInfo2,
                                originalValue,newValue);

                        fieldAnalyticsDatas.add(fieldAnalyticsData2);
						
					}
					
					if("12b".equals(box.getId())){
                        //Sub field 1
                        FieldInfo fieldInfo1 = box.getFieldInfoList().get(0);

                        FieldAnalyticsData fieldAnalyticsData1 = constructFieldAnalyticsData(box,fieldInfo1,
                                ((W2Box12)box).getOriginalCode(),((W2Box12)box).getCode());

                        fieldAnalyticsDatas.add(fieldAnalyticsData1);

                        //Sub field 2
                        FieldInfo fieldInfo2 = box.getFieldInfoList().get(1);

                        String originalValue = null;

                        String newValue = null;

                        if(((W2Box12)box).getOriginalAmount() != null){
                            originalValue = ((W2Box12)box).getOriginalAmount().toString();
                        }

                        if(((W2Box12)box).getAmount() != null){
                            newValue = ((W2Box12)box).getAmount().toString();
                        }

                        FieldAnalyticsData fieldAnalyticsData2 = constructFieldAnalyticsData(box,fieldInfo2,
                                originalValue,newValue);

                        fieldAnalyticsDatas.add(fieldAnalyticsData2);
					}
					
					if("12c".equals(box.getId())){
                        //Sub field 1
                        FieldInfo fieldInfo1 = box.getFieldInfoList().get(0);

                        FieldAnalyticsData fieldAnalyticsData1 = constructFieldAnalyticsData(box,fieldInfo1,
                                ((W2Box12)box).getOriginalCode(),((W2Box12)box).getCode());

                        fieldAnalyticsDatas.add(fieldAnalyticsData1);

                        //Sub field 2
                        FieldInfo fieldInfo2 = box.getFieldInfoList().get(1);

                        String originalValue = null;

                        String newValue = null;

                        if(((W2Box12)box).getOriginalAmount() != null){
                            originalValue = ((W2Box12)box).getOriginalAmount().toString();
                        }

                        if(((W2Box12)box).getAmount() != null){
                            newValue = ((W2Box12)box).getAmount().toString();
                        }

                        FieldAnalyticsData fieldAnalyticsData2 = constructFieldAnalyticsData(box,fieldInfo2,
                                originalValue,newValue);

                        fieldAnalyticsDatas.add(fieldAnalyticsData2);
					}
					
					if("12d".equals(box.getId())){
                        //Sub field 1
                        FieldInfo fieldInfo1 = box.getFieldInfoList().get(0);

                        FieldAnalyticsData fieldAnalyticsData1 = constructFieldAnalyticsData(box,fieldInfo1,
                                ((W2Box12)box).getOriginalCode(),((W2Box12)box).getCode());

                        fieldAnalyticsDatas.add(fieldAnalyticsData1);

                        //Sub field 2
                        FieldInfo fieldInfo2 = box.getFieldInfoList().get(1);

                        String originalValue = null;

                        String newValue = null;

                        if(((W2Box12)box).getOriginalAmount() != null){
                            originalValue = ((W2Box12)box).getOriginalAmount().toString();
                        }

                        if(((W2Box12)box).getAmount() != null){
                            newValue = ((W2Box12)box).getAmount().toString();
                        }

                        FieldAnalyticsData fieldAnalyticsData2 = constructFieldAnalyticsData(box,fieldInfo2,
                                originalValue,newValue);

                        fieldAnalyticsDatas.add(fieldAnalyticsData2);
					}
					
				}
				else if(box instanceof W2Box13){


                    //Sub field 1

                    FieldInfo fieldInfo1 = box.getFieldInfoList().get(0);

                    // The checkbox states are recorded as the strings "true" or "false", so a
                    // change reads, for example, as original "false" and new "true".
                    String originalValue = ((W2Box13)box).isOriginalStatutoryPlan()?"true":"false";
                    String newValue = ((W2Box13)box).isStatutoryPlan()?"true":"false";


                    FieldAnalyticsData fieldAnalyticsData1 = constructFieldAnalyticsData(box,fieldInfo1,
                            originalValue,newValue);

                    fieldAnalyticsDatas.add(fieldAnalyticsData1);

                    //Sub field 2

                    FieldInfo fieldInfo2 = box.getFieldInfoList().get(1);

                    // FieldInfo 1 holds the retirement plan checkbox, following the same order
                    // used in the assignment of indicators in prepareFdpW2.
                    String originalValue2 = ((W2Box13)box).isOriginalRetirementPlan()?"true":"false";
                    String newValue2 = ((W2Box13)box).isRetirementPlan()?"true":"false";


                    FieldAnalyticsData fieldAnalyticsData2 = constructFieldAnalyticsData(box,fieldInfo2,
                            originalValue2,newValue2);

                    fieldAnalyticsDatas.add(fieldAnalyticsData2);

                    //Sub field 3

                    FieldInfo fieldInfo3 = box.getFieldInfoList().get(2);

                    String originalValue3 = ((W2Box13)box).isOriginalThirdPartySickPay()?"true":"false";
                    String newValue3 = ((W2Box13)box).isThirdPartySickPay()?"true":"false";

                    FieldAnalyticsData fieldAnalyticsData3 = constructFieldAnalyticsData(box,fieldInfo3,
                            originalValue3,newValue3);

                    fieldAnalyticsDatas.add(fieldAnalyticsData3);

				}
				else if(box instanceof W2OtherDeductsBenefitsBox){


                    // Every itemized entry that is not null yields two records, description then
                    // amount, and both use this first FieldInfo. Null entries yield no record
                    // here, even though prepareFdpW2 still adds a blank item for them.
                    FieldInfo fieldInfo1 = box.getFieldInfoList().get(0);


                    if(((W2OtherDeductsBenefitsBox)box).getOtherDeductBenefits() != null &&
                            ((W2OtherDeductsBenefitsBox)box).getOtherDeductBenefits().size() > 0){

                        for(OtherDeductsBenefit  otherDeductsBenefit : ((W2OtherDeductsBenefitsBox)box).getOtherDeductBenefits()){

                            USItemizedEntry usItemizedEntry = otherDeductsBenefit.getEntry();

                            if(usItemizedEntry != null){

                                String originalValue1 = usItemizedEntry.getOriginalDescription();
                                String newValue1 = usItemizedEntry.getDescription();

                                FieldAnalyticsData fieldAnalyticsData1= constructFieldAnalyticsData(box,fieldInfo1,
                                        originalValue1,newValue1);

                                fieldAnalyticsDatas.add(fieldAnalyticsData1);


                                //Sub field2
                                originalValue1 = null;
                                newValue1 =null;

                                // The new amount is read only inside the original-amount check.
                                // When no original amount exists, both values are recorded as
                                // null.
                                if(usItemizedEntry.getOriginalAmount() != null){
                                    originalValue1 = usItemizedEntry.getOriginalAmount().toString();
                                    if(usItemizedEntry.getAmount() != null){
                                        newValue1 = usItemizedEntry.getAmount().toString();
                                    }
                                }

                                FieldAnalyticsData fieldAnalyticsData2= constructFieldAnalyticsData(box,fieldInfo1,
                                        originalValue1,newValue1);

                                fieldAnalyticsDatas.add(fieldAnalyticsData2);

                            }

                        }
                    }

				}
				else if(box instanceof W2Box15){

                    // Each split value produces records in a fixed order: state, state id, then
                    // boxes 16, 17, 18, 19 and 20 at the same index. For example, two split values
                    // with all boxes filled give fourteen records, in two runs of seven.
                    W2Box15 w2Box15 = (W2Box15)box;

                    // FieldInfo 0 is paired with value1 (the state) and FieldInfo 1 with value2
                    // (the employer state id), matching how prepareFdpW2 reads them.
                    FieldInfo fieldInfo1 = box.getFieldInfoList().get(0);

                    FieldInfo fieldInfo2 = box.getFieldInfoList().get(1);

                    if(w2Box15.getSplitValues() != null && w2Box15.getSplitValues().size() > 0){

                        int index = 0;

                        for(SplitValue splitValue : w2Box15.getSplitValues()){

                            String originalValue1 = null;
                            String newValue1 = null;

                            if(splitValue.getOriginalValue1() != null){
                                originalValue1 = splitValue.getOriginalValue1().toString();
                            }

                            if(splitValue.getValue1() != null){
                                newValue1=splitValue.getValue1().toString();
                            }

                            FieldAnalyticsData fieldAnalyticsData1 = constructFieldAnalyticsData(box,fieldInfo1,
                                    originalValue1,newValue1);

                            fieldAnalyticsDatas.add(fieldAnalyticsData1);

                            // The same variables are cleared and reused for the second sub-field,
                            // so a null value2 cannot carry over value1's text.
                            originalValue1 = null;
                            newValue1 =null;

                            if(splitValue.getOriginalValue2() != null){
                                originalValue1 = splitValue.getOriginalValue2().toString();
                            }

                            if(splitValue.getValue2() != null){
                                newValue1=splitValue.getValue2().toString();
                            }

                            FieldAnalyticsData fieldAnalyticsData2 = constructFieldAnalyticsData(box,fieldInfo2,
                                    originalValue1,newValue1);

                            fieldAnalyticsDatas.add(fieldAnalyticsData2);

                            // Box 16 is looked up again on every row. Its records use that box's
                            // own reviewed flag, review times and first FieldInfo, not those of
                            // box 15.
                            Box sixteenBox = getBox("16");

                            // A missing box or a missing value at this index only skips the box 16
                            // record for this row; the records for boxes 17 to 20 are still
                            // attempted.
                            if(sixteenBox != null){

                                BoxValue boxValue16 = getSingleLineBoxValue("16",index);

                                if(boxValue16 != null){

                                    FieldInfo fieldInfo = sixteenBox.getFieldInfoList().get(0);

                                    FieldAnalyticsData fieldAnalyticsData = constructFieldAnalyticsData(sixteenBox,fieldInfo,
                                            boxValue16.getOriginalValue(),boxValue16.getValue());

                                    fieldAnalyticsDatas.add(fieldAnalyticsData);

                                }

                            }





                            Box seventeenBox = getBox("17");

                            if(seventeenBox != null){

                                BoxValue boxValue17 = getSingleLineBoxValue("17",index);

                                if(boxValue17 != null){

                                    FieldInfo fieldInfo = seventeenBox.getFieldInfoList().get(0);

                                    FieldAnalyticsData fieldAnalyticsData = constructFieldAnalyticsData(seventeenBox,fieldInfo,
                                            boxValue17.getOriginalValue(),boxValue17.getValue());

                                    fieldAnalyticsDatas.add(fieldAnalyticsData);

                                }

                            }




                            Box eighteenBox = getBox("18");

                            if(eighteenBox != null){

                                BoxValue boxValue18 = getSingleLineBoxValue("18",index);

                                if(boxValue18 != null){

                                    FieldInfo fieldInfo = eighteenBox.getFieldInfoList().get(0);

                                    FieldAnalyticsData fieldAnalyticsData = constructFieldAnalyticsData(eighteenBox,fieldInfo,
                                            boxValue18.getOriginalValue(),boxValue18.getValue());

                                    fieldAnalyticsDatas.add(fieldAnalyticsData);

                                }

                            }



                            Box nineteenBox = getBox("19");

                            if(nineteenBox != null){

                                BoxValue boxValue19 = getSingleLineBoxValue("19",index);

                                if(boxValue19 != null){

                                    FieldInfo fieldInfo = nineteenBox.getFieldInfoList().get(0);

                                    FieldAnalyticsData fieldAnalyticsData = constructFieldAnalyticsData(nineteenBox,fieldInfo,
                                            boxValue19.getOriginalValue(),boxValue19.getValue());

                                    fieldAnalyticsDatas.add(fieldAnalyticsData);

                                }

                            }



                            Box twentyBox = getBox("20");

                            if(twentyBox != null){

                                BoxValue boxValue20 = getSingleLineBoxValue("20",index);

                                if(boxValue20 != null){

                                    FieldInfo fieldInfo = twentyBox.getFieldInfoList().get(0);

                                    FieldAnalyticsData fieldAnalyticsData = constructFieldAnalyticsData(twentyBox,fieldInfo,
                                            boxValue20.getOriginalValue(),boxValue20.getValue());

                                    fieldAnalyticsDatas.add(fieldAnalyticsData);

                                }

                            }



                            index = index + 1;

                        }
                    }

				}
				
			}
			
			// Set before the timing below, so the field records are already attached regardless of
			// how the duration turns out.
			docReviewAnalyticsData.setFieldAnalyticsDatas(fieldAnalyticsDatas);
			
			// Reads the start time left by the previous call, or by whatever else wrote
			// "ReviewStartTime", and then overwrites it with the current time. The duration
			// therefore runs from that earlier stored time to now, and the next call will measure
			// from this moment.
			SharedPreferences prefs = context.getSharedPreferences("DocReview", Context.MODE_PRIVATE);

            String overAllReviewStartTimeStamp = prefs.getString("ReviewStartTime",null);
						
			SharedPreferences.Editor editor = prefs.edit();

            String reviewStartTime = CommonUtil.getCurrentTimeStamp();

            editor.putString("ReviewStartTime",reviewStartTime);
			
			// commit writes synchronously, so the new start time is saved before the duration is
			// computed and before this method returns.
			editor.commit();
			
			String reviewEndTime = CommonUtil.getCurrentTimeStamp();
			
			long totalOverallReviewTime = CommonUtil.getDifferenceBetweenTimes(overAllReviewStartTimeStamp, reviewEndTime);
			
			docReviewAnalyticsData.setOverallReviewDuration(totalOverallReviewTime);
			
		}
		
		return docReviewAnalyticsData;
		
		
	}


    /**
     * Turns user-entered box text into a Double. Null or blank text gives null, and text that does
     * not parse is logged and also gives null. Double.valueOf ignores surrounding whitespace, so "
     * 12.50 " gives 12.5, while "$12" gives null.
     */
    private Double convertInDouble(String value){

        Double valueDouble = null;

        if (value != null && !"".equals(value.trim())) {
            try {
                valueDouble = Double.valueOf(value);
            } catch (Exception e) {

                LogUtil.e(TAG, e.getMessage(), e, true);

            }
        }

        return  valueDouble;
    }

    /**
     * Returns the first single-line box whose id matches, or null when id is null or nothing
     * matches. Boxes of other types that share the id are ignored. Callers use the result for its
     * reviewed flag, review times and first FieldInfo.
     */
    private Box getBox(String id){

        Box savedBox = null;

        if(id != null){

            if(boxes != null && boxes.getBoxList() != null && boxes.getBoxList().size() > 0){

                for(Box box : boxes.getBoxList()){
                    if(box instanceof W2SingleLineBox){
                        if(id.equals(box.getId())){

                            savedBox = box;
                            break;

                        }
                    }
                }
            }
        }

        return savedBox;

    }
	
	/**
	 * Returns the value at position index of the first single-line box with this id that has more
	 * than index values. For example, a box with two values serves indexes 0 and 1 but not 2. For
	 * index 2, the scan moves on to any later box with the same id, and returns null if none has
	 * enough values. The returned element can itself be null.
	 */
	private BoxValue getSingleLineBoxValue(String id,int index){

        BoxValue savedBoxValue = null;

        if(id != null){

            if(boxes != null && boxes.getBoxList() != null && boxes.getBoxList().size() > 0){

                for(Box box : boxes.getBoxList()){
                    if(box instanceof W2SingleLineBox){
                        if(id.equals(box.getId())){

                            if(((W2SingleLineBox)box).getValues() != null && ((W2SingleLineBox)box).getValues().size() > 0){

                                List<BoxValue> boxValueList = ((W2SingleLineBox)box).getValues();
                                // Repeats the null and size checks already made on getValues() in
                                // the line above; the size test against index is what decides
                                // whether a value is taken.
                                if(boxValueList != null && boxValueList.size() > 0){
                                    if(boxValueList.size() > index){
                                        savedBoxValue = boxValueList.get(index);
                                        break;
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        return savedBoxValue;

    }
	
	/**
	 * Builds a record from the box's first FieldInfo and a single value. A null field info list
	 * leaves the field name null, and a null value leaves both the original and the new value
	 * null. A field info list that exists must have at least one entry, or get(0) throws.
	 */
	private FieldAnalyticsData prepareFieldAnalyticsData(Box box,BoxValue boxValue){

        FieldInfo fieldinfo = null;

        if(box.getFieldInfoList() != null){
            fieldinfo = box.getFieldInfoList().get(0);
        }

       String originalvalue = null;

       String newvalue = null;

       if(boxValue != null){
           originalvalue = boxValue.getOriginalValue();
           newvalue = boxValue.getValue();
       }

       FieldAnalyticsData fieldAnalyticsData = constructFieldAnalyticsData(box,fieldinfo,originalvalue,newvalue);

		return fieldAnalyticsData;
		
	}

    /**
     * Assembles one record. The field name is the FieldInfo xPath, or null when the FieldInfo is
     * null. The reviewed flag and review times come from the box. The times are stored as the
     * ArrayList's toString text, so a list holding 1200 and 350 becomes "[1200, 350]". Every
     * caller passes a box that is not null, and that box must return a non-null times list, or
     * totalTime.toString() throws.
     */
    private FieldAnalyticsData constructFieldAnalyticsData(Box box,FieldInfo fieldinfo,String originalvalue,String newvalue){

        String fieldName = null;

        if(fieldinfo != null){
            fieldName = fieldinfo.getxPath();
        }

        boolean oldStatus = false;

        ArrayList<Long> totalTime = null;

        if(box != null){

            // The reviewed flag stored in the record is whatever the box reports at the moment
            // analytics are built.
            oldStatus = box.isReviewed();
            totalTime = box.getTimesTakenInReview();
        }

        FieldAnalyticsData fieldAnalyticsData = new FieldAnalyticsData(fieldName,oldStatus,originalvalue,newvalue,totalTime.toString());

        return fieldAnalyticsData;
    }

}
