/*
 * Holds one shopping cart line as plain fields with a getter and setter each and no other
 * behaviour, so whatever fills it decides every value. Prices and balances are kept as text, so
 * any parsing or formatting happens where they are read or written; nothing here checks them. Each
 * field stays null until its setter runs.
 */
package com.intuit.turbotaxuniversal.inappbilling.model;

public class ShoppingCartItems {
	
	private String displayName;

	private String benefitType;
	private String remainingBalance;
	private String stateName;
	
	private String itemType;
	
	private String prodId;
	private String formsetId;

	/**
	 * Boxed Boolean rather than boolean, so an unset flag reads back as null; unboxing that getter
	 * result into a boolean or an if condition would throw NullPointerException.
	 */
	private Boolean removable;
	
	private Boolean showDiscountedMsg;
	private Boolean specialHandling;
	/**
	 * Text like remainingBalance; this class never compares it with any other amount.
	 */
	private String strikeThroughPrice;
	public String getBenefitType() {
		return benefitType;
	}
	public void setBenefitType(String benefitType) {
		this.benefitType = benefitType;
	}
	public String getRemainingBalance() {
		return remainingBalance;
	}
	public void setRemainingBalance(String remainingBalance) {
		this.remainingBalance = remainingBalance;
	}
	public String getStateName() {
		return stateName;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	public String getItemType() {
		return itemType;
	}
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	public String getProdId() {
		return prodId;
	}
	public void setProdId(String prodId) {
		this.prodId = prodId;
	}
	public String getFormsetId() {
		return formsetId;
	}
	public void setFormsetId(String formsetId) {
		this.formsetId = formsetId;
	}
	public String getStrikeThroughPrice() {
		return strikeThroughPrice;
	}
	public void setStrikeThroughPrice(String strikeThroughPrice) {
		this.strikeThroughPrice = strikeThroughPrice;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public Boolean getRemovable() {
		return removable;
	}
	public void setRemovable(Boolean removable) {
		this.removable = removable;
	}
	public Boolean getShowDiscountedMsg() {
		return showDiscountedMsg;
	}
	public void setShowDiscountedMsg(Boolean showDiscountedMsg) {
		this.showDiscountedMsg = showDiscountedMsg;
	}
	public Boolean getSpecialHandling() {
		return specialHandling;
	}
	public void setSpecialHandling(Boolean specialHandling) {
		this.specialHandling = specialHandling;
	}
	
	
}
