/*
 * Builds the review boxes for a W2 document from bundled box metadata. The constructor hands the
 * OCR response and the FdpW2 tag pattern to DocData and starts an empty boxList. prepareW2DocData
 * then reads the metadata JSON and picks a box class for each entry by its style. Each box is
 * filled from the inherited OCR value and info XML documents and appended, so boxList follows
 * metadata order. Entries whose style has no branch are dropped.
 */
package com.intuit.mobile.doc.review.dto;

import android.content.Context;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.parser.BoxMetadataParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.json.JSONException;

public class W2DocData extends DocData {
	 
	private static String TAG = "W2DocData";
	
	/**
	 * Group 2 captures the body of the first FdpW2 element, whose opening tag may carry
	 * attributes; [\\s\\S] matches newlines, and the lazy +? stops at the first closing FdpW2 tag.
	 */
	private static final String FDP_TAG_REGULAR_EXPRESSION = "(<FdpW2.*?>)([\\s\\S]+?)(</FdpW2>)";
	
	public W2DocData(Context context, String ocrResponse) {
		
		super(context, ocrResponse, FDP_TAG_REGULAR_EXPRESSION);
		// prepareW2DocData only appends, so running it twice on one instance duplicates every box.
		boxList = new ArrayList<Box>();
	}
	
	/**
	 * IOException comes from reading the raw resource and JSONException from parsing it. Both
	 * happen before the loop, so no box from this call is added when either is thrown.
	 */
	public void prepareW2DocData() throws IOException, JSONException {
		
		
    	// The raw resource stream is read fully and then closed.
    	InputStream inputStream = context.getResources().openRawResource(R.raw.fdpw2boxmetadata);
    	String boxMetaDataJson;
    	try {
    		// IOUtils.toString without a charset decodes with the platform default encoding.
    		boxMetaDataJson = IOUtils.toString(inputStream);
    	} finally {
    		inputStream.close();
    	}
    	
    	BoxMetadataParser documentJSONParser = new BoxMetadataParser();
    	List<BoxMetadata> boxMetaDataList = documentJSONParser.parseJson(boxMetaDataJson);
    	
    	for (BoxMetadata boxMetadata : boxMetaDataList) {
    	    
    		// Styles are compared by identity, one branch per style. continue skips the remaining
    		// checks once a box is built, and a style that matches no branch adds nothing.
    		if (boxMetadata.getBoxStyle() == BoxStyleEnum.W2_SINGLE_LINE_CELL) {
    			
    			constructSingleLineBox(boxMetadata);
    			continue;
    		}
    		
    		if(boxMetadata.getBoxStyle() == BoxStyleEnum.W2_EMPLOYER_CELL){
    			constructEmployerBox(boxMetadata);
    			continue;
    		}
    		
    		if(boxMetadata.getBoxStyle() == BoxStyleEnum.W2_EMPLOYEE_CELL){
    			constructEmployeeBox(boxMetadata);
    			continue;
    		}
    		
    		if(boxMetadata.getBoxStyle() == BoxStyleEnum.W2_BOX_12_CELL){
    			constructBox12(boxMetadata);
    			continue;
    		}
    		
        	if(boxMetadata.getBoxStyle() == BoxStyleEnum.W2_BOX_13_CELL){
        		constructBox13(boxMetadata);
        		continue;
    		}
        	
        	if(boxMetadata.getBoxStyle() == BoxStyleEnum.W2_BOX_15_CELL){
        		constructBox15(boxMetadata);
        		continue;
    		}
        	
        	if(boxMetadata.getBoxStyle() == BoxStyleEnum.W2_OTHER_DEDUCTS_BENEFITS_CELL){
        		constructOtherDeductsBenefitsBox(boxMetadata);
        		continue;
    		}
    	}
    }
	
	
	/**
     * constructSingleLineBox.
     *
     * @param boxMetadata the box metadata
     */
    private void constructSingleLineBox(BoxMetadata boxMetadata) {
        
		// Every construct method follows these same three steps: create the box from the
		// metadata's id, header and footer, fill it from both OCR documents, then append it to
		// boxList.
		Box singleLineBox = new W2SingleLineBox(boxMetadata.getBoxIdentifier(), boxMetadata.getHeaderId(), boxMetadata.getHeaderTitle(), boxMetadata.getFooterId(), boxMetadata.getFooterTitle());
    	singleLineBox.populate(boxMetadata, ocrBoxValXmlDoc, ocrBoxInfoXmlDoc);
    	boxList.add(singleLineBox);
    }

	private void constructEmployerBox(BoxMetadata boxMetadata) {
		Box employerBox = new W2EmployerBox(boxMetadata.getBoxIdentifier(), boxMetadata.getHeaderId(), boxMetadata.getHeaderTitle(), boxMetadata.getFooterId(), boxMetadata.getFooterTitle());
		employerBox.populate(boxMetadata, ocrBoxValXmlDoc, ocrBoxInfoXmlDoc);
		boxList.add(employerBox);
	}

	private void constructEmployeeBox(BoxMetadata boxMetadata) {
		Box employeeBox = new W2EmployeeBox(boxMetadata.getBoxIdentifier(), boxMetadata.getHeaderId(), boxMetadata.getHeaderTitle(), boxMetadata.getFooterId(), boxMetadata.getFooterTitle());
		employeeBox.populate(boxMetadata, ocrBoxValXmlDoc, ocrBoxInfoXmlDoc);
		boxList.add(employeeBox);
	}
	
	private void constructBox12(BoxMetadata boxMetadata) {

			Box w2Box12 = new W2Box12(boxMetadata.getBoxIdentifier(), boxMetadata.getHeaderId(), boxMetadata.getHeaderTitle(), boxMetadata.getFooterId(),boxMetadata.getFooterTitle());
			w2Box12.populate(boxMetadata, ocrBoxValXmlDoc, ocrBoxInfoXmlDoc);
			boxList.add(w2Box12);
	}
	
	private void constructBox13(BoxMetadata boxMetadata){

		Box w2Box13 = new W2Box13(boxMetadata.getBoxIdentifier(), boxMetadata.getHeaderId(), boxMetadata.getHeaderTitle(), boxMetadata.getFooterId(),boxMetadata.getFooterTitle());
		w2Box13.populate(boxMetadata, ocrBoxValXmlDoc, ocrBoxInfoXmlDoc);
		boxList.add(w2Box13);
	}
	
	private void constructBox15(BoxMetadata boxMetadata){

		Box box = new W2Box15(boxMetadata.getBoxIdentifier(), boxMetadata.getHeaderId(), boxMetadata.getHeaderTitle(), boxMetadata.getFooterId(), boxMetadata.getFooterTitle());
		box.populate(boxMetadata, ocrBoxValXmlDoc, ocrBoxInfoXmlDoc);
		boxList.add(box);
	}
	
	private void constructOtherDeductsBenefitsBox(BoxMetadata boxMetadata) {
		Box box = new W2OtherDeductsBenefitsBox(boxMetadata.getBoxIdentifier(), boxMetadata.getHeaderId(), boxMetadata.getHeaderTitle(), boxMetadata.getFooterId(), boxMetadata.getFooterTitle());
		box.populate(boxMetadata, ocrBoxValXmlDoc, ocrBoxInfoXmlDoc);
		boxList.add(box);
	}
}
