package com.intuit.mobile.doc.review.dto;

import com.intuit.mobile.doc.review.util.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One reviewable box of a scanned document (a W-2 or 1099-INT cell). It knows its display style,
 * header and footer, the fields it shows (from the box metadata), where it sits on the document
 * image with the OCR confidence (the box info) and the review state: verified, reviewed, missing
 * mandatory values and the time spent in each review. Subclasses read their values in populate.
 */
public abstract class Box implements Serializable {

	private final String id;
	private final BoxStyleEnum boxStyle;
	private final String headerId;
	private final String headerTitle;
	private final String footerId;
	private final String footerTitle;

	private List<FieldInfo> fieldInfoList = new ArrayList<FieldInfo>();
	private BoxInfo boxInfo;
	private boolean verified;
	private boolean reviewed;
	private boolean hasMissingFields;
	private boolean tablet;
	private final ArrayList<Long> timesTakenInReview = new ArrayList<Long>();

	public Box(String id, BoxStyleEnum boxStyle, String headerId, String headerTitle, String footerId, String footerTitle) {
		this.id = id;
		this.boxStyle = boxStyle;
		this.headerId = headerId;
		this.headerTitle = headerTitle;
		this.footerId = footerId;
		this.footerTitle = footerTitle;
	}

	public String getId() {
		return id;
	}

	public BoxStyleEnum getBoxStyle() {
		return boxStyle;
	}

	public String getHeaderId() {
		return headerId;
	}

	public String getHeaderTitle() {
		return headerTitle;
	}

	public String getFooterId() {
		return footerId;
	}

	public String getFooterTitle() {
		return footerTitle;
	}

	public List<FieldInfo> getFieldInfoList() {
		return fieldInfoList;
	}

	public void setFieldInfoList(List<FieldInfo> fieldInfoList) {
		this.fieldInfoList = fieldInfoList;
	}

	/** The place of the box on the document image and the OCR confidence; null when unknown. */
	public BoxInfo getBoxInfo() {
		return boxInfo;
	}

	public void setBoxInfo(BoxInfo boxInfo) {
		this.boxInfo = boxInfo;
	}

	public boolean isVerified() {
		return verified;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}

	public boolean isReviewed() {
		return reviewed;
	}

	public void setReviewed(boolean reviewed) {
		this.reviewed = reviewed;
	}

	public boolean getHasMissingFields() {
		return hasMissingFields;
	}

	public void setHasMissingFields(boolean hasMissingFields) {
		this.hasMissingFields = hasMissingFields;
	}

	public boolean isTablet() {
		return tablet;
	}

	public void setTablet(boolean tablet) {
		this.tablet = tablet;
	}

	/** A box is mandatory when any of its fields is. */
	public boolean isMandatory() {
		if (fieldInfoList != null) {
			for (FieldInfo fieldInfo : fieldInfoList) {
				if (fieldInfo != null && fieldInfo.isMandatory()) {
					return true;
				}
			}
		}
		return false;
	}

	/** Seconds spent in each review of this box, one entry per saved edit, oldest first. */
	public ArrayList<Long> getTimesTakenInReview() {
		return timesTakenInReview;
	}

	/** Records the seconds spent in one more review of this box. */
	public void setTimeTakenInReview(long timeTakenInReview) {
		timesTakenInReview.add(timeTakenInReview);
	}

	/**
	 * Reads the box from the OCR documents. The base takes the field list from the metadata;
	 * subclasses then read their values from boxValXmlDoc and their box info from boxInfoXmlDoc.
	 */
	public void populate(BoxMetadata boxMetadata, Document boxValXmlDoc, Document boxInfoXmlDoc) {
		List<FieldInfo> fields = new ArrayList<FieldInfo>();
		if (boxMetadata != null && boxMetadata.getFieldMetadataList() != null) {
			for (FieldMetadata fieldMetadata : boxMetadata.getFieldMetadataList()) {
				fields.add(new FieldInfo(fieldMetadata.getxPath(), fieldMetadata.getFieldInputType(),
						fieldMetadata.isMandatory(), fieldMetadata.getRegExpression(),
						fieldMetadata.getRegularExpressionFailMsg()));
			}
		}
		fieldInfoList = fields;
	}

	/**
	 * True when the value matches the field's regular expression, or when the field has none; a
	 * null value is never valid.
	 */
	protected boolean isValidData(String value, String regExpression) {
		if (value == null) {
			return false;
		}
		if (CommonUtil.isEmpty(regExpression)) {
			return true;
		}
		try {
			return Pattern.compile(regExpression).matcher(value.trim()).matches();
		} catch (RuntimeException e) {
			return false;
		}
	}

	/**
	 * Builds a box info from the children of a field's node in the info document: elements whose
	 * local name is left, top, right, bottom (whole pixels of the document image) and confidence
	 * (0 to 1, or a percentage above 1). Missing or unreadable parts stay 0.
	 */
	protected BoxInfo constructBoxInfoObj(NodeList childNodeList) {
		BoxInfo info = new BoxInfo();
		if (childNodeList == null) {
			return info;
		}
		for (int index = 0; index < childNodeList.getLength(); index++) {
			Node node = childNodeList.item(index);
			if (node == null || node.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			String name = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
			int colon = name.indexOf(':');
			if (colon >= 0) {
				name = name.substring(colon + 1);
			}
			String text = node.getTextContent() == null ? "" : node.getTextContent().trim();
			try {
				switch (name.toLowerCase(Locale.US)) {
					case "left":
						info.setLeft(Math.round(Float.parseFloat(text)));
						break;
					case "top":
						info.setTop(Math.round(Float.parseFloat(text)));
						break;
					case "right":
						info.setRight(Math.round(Float.parseFloat(text)));
						break;
					case "bottom":
						info.setBottom(Math.round(Float.parseFloat(text)));
						break;
					case "confidence":
						float confidence = Float.parseFloat(text);
						info.setConfidence(confidence > 1f ? confidence / 100f : confidence);
						break;
					default:
						break;
				}
			} catch (NumberFormatException e) {
				// an unreadable part keeps its default
			}
		}
		return info;
	}

	/**
	 * Sets the box info from the infos of the box's fields: the rectangle enclosing all of them
	 * (fields without a place are left out) and the lowest confidence, since the box needs review
	 * as soon as one of its fields does. An empty list leaves the box info unset.
	 */
	protected void constructBoxInfo(List<BoxInfo> boxInfoList) {
		if (boxInfoList == null || boxInfoList.isEmpty()) {
			return;
		}
		BoxInfo merged = null;
		float confidence = Float.MAX_VALUE;
		for (BoxInfo info : boxInfoList) {
			if (info == null) {
				continue;
			}
			confidence = Math.min(confidence, info.getConfidence());
			if (info.getRight() <= info.getLeft() && info.getBottom() <= info.getTop()) {
				continue;
			}
			if (merged == null) {
				merged = new BoxInfo(info.getLeft(), info.getTop(), info.getRight(), info.getBottom(), 0f);
			} else {
				merged.setLeft(Math.min(merged.getLeft(), info.getLeft()));
				merged.setTop(Math.min(merged.getTop(), info.getTop()));
				merged.setRight(Math.max(merged.getRight(), info.getRight()));
				merged.setBottom(Math.max(merged.getBottom(), info.getBottom()));
			}
		}
		if (confidence == Float.MAX_VALUE) {
			return;
		}
		if (merged == null) {
			merged = new BoxInfo();
		}
		merged.setConfidence(confidence);
		boxInfo = merged;
	}
}
