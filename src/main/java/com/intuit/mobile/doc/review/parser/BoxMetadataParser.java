/*
 * Turns a JSON array string into a list of BoxMetadata, one per array element in the same order,
 * each carrying a list of FieldMetadata built from its nested DrFields array. Only DrBoxIdentifier
 * and DrBoxStyle on a box and DrXPath on a field are read with no presence check; every other key
 * falls back to null or false when absent. Any JSONException aborts the whole call, so callers get
 * either a full list or no list.
 */
package com.intuit.mobile.doc.review.parser;

import com.intuit.mobile.doc.review.dto.BoxMetadata;
import com.intuit.mobile.doc.review.dto.BoxStyleEnum;
import com.intuit.mobile.doc.review.dto.FieldInputType;
import com.intuit.mobile.doc.review.dto.FieldMetadata;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BoxMetadataParser class will be responsible for generate list of BoxMetadata instance by parsing the specified
 * JSON String.
 * 
 *
 */
public class BoxMetadataParser {
	static final private String TAG = "BoxMetadataParser";
	
	public BoxMetadataParser(){
		super();
	}
	
	/**
	 * This method is responsible for transform the given JSON data into desired information
	 * 
	 * @param boxMetaDataJson  Array of BoxMetadata serialize to JSON.
	 * @return List of BoxMetadata
	 * @throws JSONException It can throw JSONExceptions during JSON parsing activity.
	 */
	public List<BoxMetadata> parseJson(String boxMetaDataJson) throws JSONException{
		// Returned as is when the array is empty, so "[]" yields an empty list rather than null.
		List<BoxMetadata> boxMetadataList = new ArrayList<BoxMetadata>();
		// Throws JSONException when the text is not a JSON array, for example when it is a single
		// object.
		JSONArray boxMetadataJsonArray = new JSONArray(boxMetaDataJson);
		if(boxMetadataJsonArray != null && boxMetadataJsonArray.length() > 0){
			for (int index = 0; index < boxMetadataJsonArray.length(); index++) {
				JSONObject boxMetadataJsonObj = boxMetadataJsonArray.getJSONObject(index);
				// Required key: a box without DrBoxIdentifier makes getString throw, discarding
				// boxes already parsed.
				String boxIdentifier = boxMetadataJsonObj.getString("DrBoxIdentifier");
				String headerId = null;
				if(boxMetadataJsonObj.has("DrHeaderId")){
					headerId = boxMetadataJsonObj.getString("DrHeaderId");
				}
				// DrBoxStyle is required too; its text is mapped through
				// BoxStyleEnum.getEnumForString.
				BoxStyleEnum boxStyle = BoxStyleEnum.getEnumForString(boxMetadataJsonObj.getString("DrBoxStyle"));

				String headerTitle = null;
				if(boxMetadataJsonObj.has("DrHeaderTitle")){
					headerTitle = boxMetadataJsonObj.getString("DrHeaderTitle");
				}
				
				String footerId = null;
				if(boxMetadataJsonObj.has("DrFooterId")){
					footerId = boxMetadataJsonObj.getString("DrFooterId");
				}
				
				String footerTitle = null;
				if(boxMetadataJsonObj.has("DrFooterTitle")){
					footerTitle = boxMetadataJsonObj.getString("DrFooterTitle");
				}
				
				// Defaults to false when absent; getBoolean accepts a boolean or the strings
				// "true"/"false" and throws on anything else.
				boolean repeats = false;
				if(boxMetadataJsonObj.has("DrBoxRepeats")){
					repeats = boxMetadataJsonObj.getBoolean("DrBoxRepeats");
				}
				
				// Never null: a box with no DrFields key or an empty DrFields array gets an empty
				// list.
				List<FieldMetadata> fieldMetadataList = new ArrayList<FieldMetadata>(); 
				if(boxMetadataJsonObj.has("DrFields")){
					JSONArray fieldJsonArray = boxMetadataJsonObj.getJSONArray("DrFields");
					if(fieldJsonArray != null && fieldJsonArray.length() > 0){
						for (int fieldIndex = 0; fieldIndex < fieldJsonArray.length(); fieldIndex++) {
							JSONObject fieldJsonObj = fieldJsonArray.getJSONObject(fieldIndex);
							// Required per field; a missing DrXPath throws and aborts the whole
							// parse.
							String xPath = fieldJsonObj.getString("DrXPath");
							
							// Stays null when DrKeyboardType is absent, so FieldMetadata may hold
							// a null input type.
							FieldInputType fieldInputType = null;
							if(fieldJsonObj.has("DrKeyboardType")){
								fieldInputType = FieldInputType.getEnumForString(fieldJsonObj.getString("DrKeyboardType"));
							}
							
							boolean mandatory = false;
							if(fieldJsonObj.has("DrIsMandatory")){
								mandatory = fieldJsonObj.getBoolean("DrIsMandatory");
							}
							
							String regularExpression = null;
							if(fieldJsonObj.has("DrRegex")){
								regularExpression = fieldJsonObj.getString("DrRegex");
							}
							
							String regularExpressionFailedMsg = null;
							if(fieldJsonObj.has("DrRegexFailMessage")){
								regularExpressionFailedMsg = fieldJsonObj.getString("DrRegexFailMessage");
							}
							
							FieldMetadata fieldMetadata = new FieldMetadata(xPath, fieldInputType, mandatory, regularExpression, regularExpressionFailedMsg);
							fieldMetadataList.add(fieldMetadata);
						}
					}
				}
				
				BoxMetadata boxMetaData = new BoxMetadata(boxIdentifier, boxStyle, headerId, headerTitle, footerId, footerTitle, repeats, fieldMetadataList);
				boxMetadataList.add(boxMetaData);
			}
		}
		
		return boxMetadataList;
	}	
}
