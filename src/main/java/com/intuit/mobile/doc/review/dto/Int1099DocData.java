/*
 * Builds the review boxes for an Int1099 document. The constructor passes the OCR response and a
 * tag pattern to DocData, then starts an empty boxList. prepare1099DocData reads the bundled box
 * metadata JSON and turns each single-line entry into an Int1099SingleLineBox, filled from the
 * inherited OCR XML documents.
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

public class Int1099DocData extends DocData {
	
	private static String TAG = "Int1099DocData";
	
	/**
	 * Group 2 captures the body of the first Fdp1099Int element, whose opening tag may carry
	 * attributes; [\\s\\S] also matches newlines, and the lazy +? stops at the first closing tag.
	 */
	private static final String INT_1099_TAG_REGULAR_EXPRESSION = "(<Fdp1099Int.*?>)([\\s\\S]+?)(</Fdp1099Int>)";
	
	public Int1099DocData(Context context, String ocrResponse) {
		
		super(context, ocrResponse, INT_1099_TAG_REGULAR_EXPRESSION);
		// prepare1099DocData only appends to this list, so calling it twice adds every box again.
		boxList = new ArrayList<Box>();
	}
	
	/**
     * prepare1099DocData.
     *
     * @throws IOException the IO exception
     * @throws JSONException the JSON exception
     */
    public void prepare1099DocData() throws IOException, JSONException {
    	
    	// The stream is read fully and closed once read.
    	InputStream inputStream = context.getResources().openRawResource(R.raw.fdp1099intboxmetadata);
    	String boxMetaDataJson;
    	try {
    		boxMetaDataJson = IOUtils.toString(inputStream);
    	} finally {
    		inputStream.close();
    	}
    	
    	BoxMetadataParser documentJSONParser = new BoxMetadataParser();
    	List<BoxMetadata> boxMetaDataList = documentJSONParser.parseJson(boxMetaDataJson);
    	
    	for (BoxMetadata boxMetadata : boxMetaDataList) {
    	    
    		// Entries of any other style are skipped, so boxList holds only single-line boxes, in
    		// metadata order.
    		if (boxMetadata.getBoxStyle() == BoxStyleEnum.INT_1099_SINGLE_LINE_CELL) {
    			
    			constructSingleLineBox(boxMetadata);
    		}
    	}
    }
    
    /**
     * constructSingleLineBox.
     *
     * @param boxMetadata the box metadata
     */
    private void constructSingleLineBox(BoxMetadata boxMetadata) {
        
		Box singleLineBox = new Int1099SingleLineBox(boxMetadata.getBoxIdentifier(), boxMetadata.getHeaderId(), boxMetadata.getHeaderTitle(), boxMetadata.getFooterId(), boxMetadata.getFooterTitle());
    	singleLineBox.populate(boxMetadata, ocrBoxValXmlDoc, ocrBoxInfoXmlDoc);
    	boxList.add(singleLineBox);
    }

}
