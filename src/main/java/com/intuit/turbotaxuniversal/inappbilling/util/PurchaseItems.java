/*
 * Bundles a platform name with a list of receipt strings and a list of ProductID objects as one
 * purchase payload; the setters store the caller's list reference, so later changes to that list
 * show through the getters.
 */
package com.intuit.turbotaxuniversal.inappbilling.util;

import com.intuit.turbotaxuniversal.inappbilling.model.ProductID;

import java.util.ArrayList;

public class PurchaseItems {
	
	String				platform;
	ArrayList<String> 	receiptData;
	ArrayList<ProductID> 	productIds;

	public String getPlatform() {
		return platform;
	}
	
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	
	public ArrayList<String> getReceiptData() {
		return receiptData;
	}
	
	public void setReceiptData(ArrayList<String> receiptDatas) {
		this.receiptData = receiptDatas ;
	}
	
	public ArrayList<ProductID> getProductIds() {
		return productIds;
	}
	
	public void setProductIds(ArrayList<ProductID> productIds) {
		this.productIds = productIds ;
	}

}
