package com.intuit.mobile.doc.review.util;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XPathUtil class will be used for parsing the specified xPath and 
 * it returns the value for the specified Xpath.
 * 
 */
public class XPathUtil {
	static final private String TAG = "XPathUtil";
	/**
	 * Two separate instances let the same expression resolve against two different namespace sets.
	 */
	private static XPath infoInstance;
	private static XPath valueInstance;

	/**
	 * Initializes the value XPath instance once; later calls keep the existing instance.
	 */
	public static void initValueXPath() {
		if (null == valueInstance) {
			valueInstance = XPathFactory.newInstance().newXPath();
			valueInstance.setNamespaceContext(new NamespaceContext() {
				// Only prefix-to-URI lookup is supported. Any prefix other than ns2, including
				// none, maps to the default URI.
				public Iterator getPrefixes(final String namespaceURI) { return null; }
		        public String getPrefix(final String namespaceURI) { return null; }
		  		public String getNamespaceURI(final String prefix) {
		  	        if ("ns2".equals(prefix)) {
		  	          return "http://schema.intuit.com/platform/document/common/v1";
		  	        }
		  	      return "http://schema.intuit.com/platform/document/semantic/v1";
		  	    }
		  	});
		}
	}

	/**
	 * Initializes the info XPath instance once; later calls keep the existing instance.
	 */
	public static void initInfoXPath() {
		if (null == infoInstance) {
			infoInstance = XPathFactory.newInstance().newXPath();
			infoInstance.setNamespaceContext(new NamespaceContext() {
				public Iterator getPrefixes(final String namespaceURI) { return null; }
		        public String getPrefix(final String namespaceURI) { return null; }
		  		public String getNamespaceURI(final String prefix) {
		  	        if ("ns2".equals(prefix)) {
		  	          return "http://schema.intuit.com/platform/document/common/v1/rc";
		  	        }
		  	      return "http://schema.intuit.com/platform/document/semantic/v1/rc";
		  	    }
		  	});
		}
	}
	
	/**
	 *  This method will be used for parsing the specified xPath, and returns the value for the specified Xpath.
	 *  
	 * @param expression
	 * @param ocrXmlDoc
	 * @param isInfo
	 * @return value for the given xpath
	 */
	public static String getFieldValue(final String expression, final Document ocrXmlDoc, final boolean isInfo) {
		// The expression is compiled again on every call. Any failure, including an uninitialised
		// instance, is logged and gives null.
		try {
			if (isInfo) {
				return infoInstance.compile(expression).evaluate(ocrXmlDoc);	
			}
			return valueInstance.compile(expression).evaluate(ocrXmlDoc);
		} catch (Exception e) {
			// This first line passes true, so it is always logged even with logging off; the stack
			// trace that follows is logged only when LOG is on.
			LogUtil.e(TAG, "Exception in xPath parsing for expression -> " + expression, true);
			LogUtil.e(TAG, e.getMessage(), e);
		} 
		return null;
	}
	
	/**
	 *  This method will be used for parsing the specified xPath, and returns the value for the specified Xpath if exists.
	 * 
	 * @param expression
	 * @param ocrXmlDoc
	 * @param isInfo
	 * @return boolean value
	 */
	public static Boolean getFieldValueInBoolean(final String expression, final Document ocrXmlDoc,final boolean isInfo){
		try {
			String value = "";
			if(isInfo){
				value = (String) infoInstance.compile(expression).evaluate(ocrXmlDoc, XPathConstants.STRING);
			}else{
				value = (String) valueInstance.compile(expression).evaluate(ocrXmlDoc, XPathConstants.STRING);	
			}
			// Only the text "true", in any case, gives true. A missing node, any other text, or an
			// error gives false, never null.
			if("true".equalsIgnoreCase(value)){
				return true;
			}
		} catch (Exception e) {
			LogUtil.e(TAG, "Exception in xPath parsing for expression -> " + expression, true);
			LogUtil.e(TAG, e.getMessage(), e);
		} 
		return false;
	}
	
	/**
	 *  This method will be used for parsing the specified xPath, and returns the node for the specified Xpath.
	 *  
	 * @param expression
	 * @param ocrXmlDoc
	 * @param isInfo
	 * @return node
	 */
	public static Node getFieldNode(final String expression, final Document ocrXmlDoc, final boolean isInfo) {
		try {
			if (isInfo) {
				// Returns the first matching node in document order, or null when nothing matches
				// or on error.
				return (Node) infoInstance.compile(expression).evaluate(ocrXmlDoc, XPathConstants.NODE);	
			}
			return (Node) valueInstance.compile(expression).evaluate(ocrXmlDoc, XPathConstants.NODE);
		} catch (Exception e) {
			LogUtil.e(TAG, "Exception in xPath parsing for expression -> " + expression, true);
			LogUtil.e(TAG, e.getMessage(), e);
		} 
		return null;
	}
	
	/**
	 *  This method will be used for parsing the specified xPath, and returns the nodes.
	 * 
	 * @param expression
	 * @param ocrXmlDoc
	 * @param isInfo
	 * @return the NodeList
	 */
	public static NodeList getFieldNodeList(final String expression, final Document ocrXmlDoc, final boolean isInfo) {
		try {
			if (isInfo) {
				// Null means an error, while no match gives an empty list, so callers need to
				// check for both.
				return (NodeList) infoInstance.compile(expression).evaluate(ocrXmlDoc, XPathConstants.NODESET);	
			}
			return (NodeList) valueInstance.compile(expression).evaluate(ocrXmlDoc, XPathConstants.NODESET);
		} catch (Exception e) {
			LogUtil.e(TAG, "Exception in xPath parsing for expression -> " + expression, true);
			LogUtil.e(TAG, e.getMessage(), e);
		} 
		return null;
	}

}
