/*
 * Turns a W-2 barcode payload, already split into a String array of positional fields, into XML
 * built from the generated data-extraction schema objects and serialized by XmlUtils.toXml.
 * isValidW2Barcode checks a raw payload by comparing its delimited field count with the length of
 * a Spec array. encodeToXML prefixes an XML declaration and either delegates to
 * generateXMLFromW2_V2 or wraps element 0 as one text field, while generateXMLFromW2 builds a
 * separate, more deeply nested layout. The builders clean values through the amount, address,
 * other-benefits and checkbox helpers, and no mutable state is shared between calls.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

import com.google.mlkit.vision.barcode.Barcode;
import com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.TextField;
import com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.v2.CheckboxField;
import com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.v3.Fields;
import com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.v3.Group;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The generators read the parsed array purely by position, so the index each value comes from is
 * the contract with whatever splits the payload; shifting the split by one element shifts every
 * value written to the XML.
 */
public class Utility {
    /**
     * Map key under which splitOtherBenefitsString stores the description part;
     * generateXMLFromW2_V2 looks up each Desc text field's value with it, so the two must stay in
     * step.
     */
    public static final String DESC_KEY = "desc";
    /**
     * Map key under which splitOtherBenefitsString stores the trailing numeric part;
     * generateXMLFromW2_V2 reads each Amount text field's value with it.
     */
    public static final String AMOUNT_KEY = "amount";
    /**
     * Written verbatim as the fieldsRecognized value by both tree generators; it is a fixed
     * number, not computed from the array length or from how many fields hold data, unlike the
     * non-V2 branch of encodeToXML, which reports the array length.
     */
    static final int NUM_OF_W2_FIELDS_RECOGNIZED = 63;

    /**
     * Joins two address lines with a separator chosen from the first line: ", " normally, a single
     * space when the trimmed first line already ends in a comma, and nothing when the first line
     * is null or empty, so the second line then stands alone. For example "12 Main St" and "Apt 4"
     * give "12 Main St, Apt 4", "12 Main St," and "Apt 4" give the same result, and two null lines
     * give an empty string, never null.
     */
    public static String combineStreetAddressLines(String addressLine1, String addressLine2) {
        StringBuffer addressBuffer = new StringBuffer();
        String delimiter = "";
        if (addressLine1 != null && !addressLine1.isEmpty()) {
            addressBuffer.append(addressLine1);
            // The comma test uses the trimmed line, so a comma followed by trailing spaces still
            // counts, but the untrimmed line is what was appended, so those trailing spaces stay
            // in front of the added space.
            delimiter = addressLine1.trim().endsWith(",") ? " " : ", ";
        }
        // The delimiter is only written together with a second line, so a lone first line never
        // gets a dangling separator.
        if (addressLine2 != null && !addressLine2.isEmpty()) {
            addressBuffer.append(delimiter).append(addressLine2);
        }
        return addressBuffer.toString();
    }

    /**
     * Checks an ML Kit barcode by its raw string value; if that value is null, the String overload
     * returns false for it.
     */
    public static boolean isValidW2Barcode(Barcode barcode, Spec[] spec) {
        return isValidW2Barcode(barcode.getRawValue(), spec);
    }

    /**
     * A payload passes only when it is non-null, non-empty, contains the delimiter at least once,
     * and splits into exactly spec.length parts. contains matches the delimiter as literal text,
     * while String.split treats it as a regular expression and drops trailing empty strings, so a
     * payload whose last fields are empty yields fewer parts than its delimiter count plus one and
     * fails the count check.
     */
    public static boolean isValidW2Barcode(String barcodeData, Spec[] spec) {
        return barcodeData != null
                && barcodeData.length() >= 1
                && barcodeData.contains(Constant.W2_BARCODE_DELIMITER)
                && barcodeData.split(Constant.W2_BARCODE_DELIMITER).length == spec.length;
    }

    /**
     * Produces the final XML string: the declaration is always written first, then either the V2
     * W-2 tree or, when isV2 is false, a minimal document whose only text field, barcode_content,
     * carries parsedBarcodeFields[0] and whose fieldsRecognized is the array length. The non-V2
     * branch needs at least one element, since an empty array throws
     * ArrayIndexOutOfBoundsException on element 0; the V2 branch needs every index that
     * generateXMLFromW2_V2 reads, up to 69.
     */
    public static String encodeToXML(String[] parsedBarcodeFields, boolean isV2) {
        StringBuilder sb = new StringBuilder().append("<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"yes\"?>");
        List<
                com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.TextField> textFields = new ArrayList<>();
        if (isV2) {
            // The V2 tree is appended after the declaration already in the builder;
            // generateXMLFromW2_V2 itself adds none.
            sb.append(generateXMLFromW2_V2(parsedBarcodeFields));
        } else {
            Fields fields = new Fields();
            // The non-V2 wrapper uses fixed metadata, with confidence 1.0, extraction type
            // UNDEFINED and the same extraction time string as the tree generators. Only the
            // recognized count depends on the input; for example, a 70-element array reports "70".
            fields.setConfidence("1.0");
            fields.setExtractionType("UNDEFINED");
            fields.setFieldsRecognized(Integer.toString(parsedBarcodeFields.length));
            fields.setExtractionTime("0001");
            TextField textfield = new TextField();
            textfield.setConfidence("1.0");
            textfield.setName("barcode_content");
            // Only element 0 is copied; the remaining elements affect nothing but the
            // fieldsRecognized count set above.
            textfield.setValue(parsedBarcodeFields[0]);
            textFields.add(textfield);
            fields.setTextField(textFields);
            String xml = XmlUtils.toXml(fields);
            sb.append(xml);
        }
        return sb.toString();
    }

    /**
     * @param amountStr The amount we look for in W2 barcode parsing utility
     * @return Appended decimal point to the amount string if necessary.
     * <p>
     * A numeric amount without a "." gets a "." inserted before its last two digits; all digits are kept.
     */
    public static String formatAmountString(String amountStr) {

        // The parse is only a numeric gate and its result is discarded. Any exception, including
        // the NullPointerException Float.parseFloat throws for null and the NumberFormatException
        // for empty or non-numeric text, returns the input unchanged, so null stays null and ""
        // stays "". Float.parseFloat also accepts surrounding whitespace, a sign and an exponent,
        // so " 1234 " and "-500" pass the gate.
        try {
            Float.parseFloat(amountStr);
        } catch(Exception e) {
            return amountStr;
        }

        // Trimming happens only after the gate; this trimmed copy is what gets reshaped and
        // returned on the paths below.
        String formattedAmountStr = amountStr.trim();

        // An amount that already contains a decimal point is returned exactly as given,
        // surrounding whitespace included, rather than the trimmed copy.
        if (formattedAmountStr.contains(".")) {
            return amountStr;
        }

        // Only strings longer than two characters are split. "123456" becomes "1234.56" and "-123"
        // becomes "-1.23", while "12" or "5" come back trimmed but otherwise unchanged. The length
        // counts every character, so a leading sign is counted like a digit.
        final int len = formattedAmountStr.length();
        if (len > 2) {
            formattedAmountStr = formattedAmountStr.substring(0, len - 2) + "." + formattedAmountStr.substring(len - 2, len);
        }
        return formattedAmountStr;
    }

    /**
     * Maps a barcode flag to the checkbox strings "true" or "false". Only "1", "x" or "X" give
     * "true"; null, empty and every other value, including "true" or "Y", give "false". It sets
     * the value on the passed field instead of returning one, so the caller creates, names and
     * adds the field itself.
     */
    private static void formatCheckboxfield(String value, CheckboxField checkboxfield){
        if(value == null || value.isEmpty() || (!(value.equalsIgnoreCase("1") || value.equalsIgnoreCase("x")))) {
            checkboxfield.setValue("false");
        }
        else{
            checkboxfield.setValue("true");
        }
    }

    /**
     * Utility method to format the other benefits/deductions string
     * @param otherBenefitStr the other benefits/deductions string, possibly ending in an amount
     * @return the string with a decimal point inserted before the last two digits of a trailing amount
     * that has none, otherwise the input unchanged
     */
    public static String formatOtherBenefitsAmountString(String otherBenefitStr) {
        // Trimming first keeps trailing whitespace from hiding a trailing number, and the input
        // must be non-null because trim is called on it directly; an empty string passes through,
        // since the checks below return it as given.
        String temp = otherBenefitStr.trim();
        // i walks leftward from the last character; after the loop it indexes the first non-digit
        // in front of the trailing digit run, or is -1 when the whole string is digits.
        int i = temp.length() - 1;
        boolean isNonDecimalNumericValue = false;

        // Scanning stops at the first non-digit. A "." there means the trailing number already has
        // a fractional part: "DD 12.50" stops on the "." after passing "50", and the flag is set
        // so that no point is inserted.
        for(; i >=0 ; --i) {
            if(Character.isDigit((temp.charAt(i)))) {
                continue;
            } else if ((i <= temp.length() - 1) && (temp.charAt(i) == '.')) {
                isNonDecimalNumericValue = true;
                break;
            } else {
                break;
            }
        }

        // Two cases return the original, untrimmed input: a decimal point ended the scan, or i
        // never moved because the last character is not a digit, which includes the empty string,
        // where i starts at -1 and already equals length - 1. For example, "ABC 12.50" and "CODE
        // W" are returned as given.
        if(isNonDecimalNumericValue || (i == temp.length() - 1)) {
            return otherBenefitStr;
        }

        // amount is the trailing digit run; when i is -1 it is the whole string, so "12345"
        // becomes "123.45".
        String amount = temp.substring(i + 1, temp.length());

        // Runs of one or two digits get no point, so "ABC 12" comes back as the trimmed "ABC 12".
        // Longer runs get a point before their last two digits: "ABC 150000" becomes "ABC
        // 1500.00". No space is needed before the digits, so "DD5000" becomes "DD50.00".
        if(amount.length() > 2) {
            temp = temp.substring(0, i+1) + amount.substring(0, amount.length() - 2)
                    + "." + amount.substring(amount.length() - 2, amount.length());
        }

        // Unlike the early return above, this path returns the trimmed string even when no point
        // was inserted.
        return temp;
    }

    /**
     * Builds the nested W-2 tree and serializes it, without the declaration that encodeToXML adds
     * for the V2 form. Every value comes from a fixed array position, the highest being 69, so the
     * array needs at least 70 elements or ArrayIndexOutOfBoundsException is thrown; positions 0–2,
     * 4, 5, 38, 41, 44 and 47 are not read. Amount positions go through formatAmountString, street
     * pairs through combineStreetAddressLines and positions 52–55 through
     * formatOtherBenefitsAmountString; all others are copied as given, each with confidence 1.0.
     */
    public static String generateXMLFromW2(String[] parsedBarcodeFields) {

        // The root sets only extraction time and the recognized count; it gets no confidence
        // value, unlike the innermost Fields below.
        Fields fields = new Fields();
        // The extraction time is the fixed string "0001" in every document this class builds; no
        // time is measured.
        fields.setExtractionTime("0001");
        fields.setFieldsRecognized(String.valueOf(NUM_OF_W2_FIELDS_RECOGNIZED));

        List<Group> groups = new ArrayList<>();
        fields.setGroup(groups);

        // The wrapper chain is root Fields, then group US_W2, then one Fields, then group
        // US_W2[0], then one Fields (fieldListElement1); every W-2 value below hangs off that
        // innermost Fields, either as a direct text field or inside one of its named section
        // groups.
        Group group1 = new Group();
        group1.setName("US_W2");
        groups.add(group1);

        List<Fields> fieldsList0 = new ArrayList<>();
        Fields fieldListElement0 = new Fields();
        fieldsList0.add(fieldListElement0);

        group1.setFields(fieldsList0);

        List<Group> groupList0 = new ArrayList<>();
        Group group2 = new Group();
        group2.setName("US_W2[0]");
        groupList0.add(group2);

        fieldListElement0.setGroup(groupList0);

        List<Fields> fieldsList1 = new ArrayList<>();
        Fields fieldListElement1 = new Fields();
        // The innermost Fields repeats the fixed recognized count and adds confidence 1.0.
        fieldListElement1.setFieldsRecognized(String.valueOf(NUM_OF_W2_FIELDS_RECOGNIZED));
        fieldListElement1.setConfidence("1.0");
        fieldsList1.add(fieldListElement1);

        group2.setFields(fieldsList1);

        // These two lists collect the direct text fields and the section groups of US_W2[0]. Text
        // fields are appended here between the group constructions, ending in the order TaxYear,
        // ControlNumber, the eight amounts from positions 26–33, W2HashCode, the amounts from 35
        // and 36, then the three flags. The groups end in the order Employer, Employee, Box12,
        // OtherDeductsBenefits, StateInfo, LocalInfo.
        List<TextField> fieldListElement1_textFields = new ArrayList<>();
        List<Group> fieldListElement1_groups = new ArrayList<>();
        fieldListElement1.setTextField(fieldListElement1_textFields);
        fieldListElement1.setGroup(fieldListElement1_groups);

        // Position 3 feeds TaxYear and position 6 feeds ControlNumber; positions 4 and 5 between
        // them are skipped.
        TextField textField0 = new TextField();
        textField0.setConfidence("1.0");
        textField0.setName("TaxYear");
        textField0.setValue(parsedBarcodeFields[3]);
        fieldListElement1_textFields.add(textField0);

        TextField textField1 = new TextField();
        textField1.setConfidence("1.0");
        textField1.setName("ControlNumber");
        textField1.setValue(parsedBarcodeFields[6]);
        fieldListElement1_textFields.add(textField1);

        // Employer section: one Fields entry holding the ID number from position 7 directly, plus
        // an Employer.Name subgroup (position 8) and an Employer.Address subgroup (positions
        // 9–14), in that order.
        Group employerItemGroup = new Group();
        employerItemGroup.setName("Employer");
        fieldListElement1_groups.add(employerItemGroup);

        List<Fields> employerFieldsList = new ArrayList<>();
        employerItemGroup.setFields(employerFieldsList);

        Fields employerFieldsElement0 = new Fields();
        employerFieldsList.add(employerFieldsElement0);

        List<TextField> employerFields_Employer_textFields = new ArrayList<>();
        employerFieldsElement0.setTextField(employerFields_Employer_textFields);

        TextField employer_fieldsElement0_textField0 = new TextField();
        employer_fieldsElement0_textField0.setConfidence("1.0");
        employer_fieldsElement0_textField0.setName("Employer.EmployerIdNumber");
        employer_fieldsElement0_textField0.setValue(parsedBarcodeFields[7]);
        employerFields_Employer_textFields.add(employer_fieldsElement0_textField0);

        // The name subgroup is the first entry of employer_groups, and the address subgroup is
        // appended after it further down.
        Group employerItemEmployerNameGroup = new Group();
        employerItemEmployerNameGroup.setName("Employer.Name");

        List<Group> employer_groups = new ArrayList<>();
        employer_groups.add(employerItemEmployerNameGroup);
        employerFieldsElement0.setGroup(employer_groups);

        List<Fields> employerNameFieldsList = new ArrayList<>();
        Fields employerNameFields0 = new Fields();
        employerNameFieldsList.add(employerNameFields0);
        employerItemEmployerNameGroup.setFields(employerNameFieldsList);
        List<TextField> employerNameTextFieldsList_0 = new ArrayList<>();
        TextField employerName_fullNameTextField0 = new TextField();
        employerName_fullNameTextField0.setConfidence("1.0");
        employerName_fullNameTextField0.setName("Employer.Name.Full");
        employerName_fullNameTextField0.setValue(parsedBarcodeFields[8]);
        employerNameTextFieldsList_0.add(employerName_fullNameTextField0);
        employerNameFields0.setTextField(employerNameTextFieldsList_0);

        Group employerItemEmployerAddressGroup = new Group();
        employerItemEmployerAddressGroup.setName("Employer.Address");
        employer_groups.add(employerItemEmployerAddressGroup);

        List<Fields> employerAddressFieldsList = new ArrayList<>();
        Fields employerAddressFields0 = new Fields();
        employerAddressFieldsList.add(employerAddressFields0);
        employerItemEmployerAddressGroup.setFields(employerAddressFieldsList);
        List<TextField> employerAddressTextFieldsList_0 = new ArrayList<>();
        TextField employerAddress_streetAddressTextField0 = new TextField();
        employerAddress_streetAddressTextField0.setConfidence("1.0");
        employerAddress_streetAddressTextField0.setName("Employer.Address.Street");
        // Positions 9 and 10 merge into one Street value: "100 Oak Ave" and "Suite 5" become "100
        // Oak Ave, Suite 5", with no separate field for the second line.
        employerAddress_streetAddressTextField0.setValue(combineStreetAddressLines(parsedBarcodeFields[9],
                parsedBarcodeFields[10]));
        employerAddressTextFieldsList_0.add(employerAddress_streetAddressTextField0);
        TextField employerAddress_cityTextField0 = new TextField();
        employerAddress_cityTextField0.setConfidence("1.0");
        employerAddress_cityTextField0.setName("Employer.Address.City");
        employerAddress_cityTextField0.setValue(parsedBarcodeFields[11]);
        employerAddressTextFieldsList_0.add(employerAddress_cityTextField0);
        TextField employerAddress_stateTextField = new TextField();
        employerAddress_stateTextField.setConfidence("1.0");
        employerAddress_stateTextField.setName("Employer.Address.State");
        employerAddress_stateTextField.setValue(parsedBarcodeFields[12]);
        employerAddressTextFieldsList_0.add(employerAddress_stateTextField);
        TextField employerAddress_zipTextField = new TextField();
        employerAddress_zipTextField.setConfidence("1.0");
        employerAddress_zipTextField.setName("Employer.Address.Zip");
        employerAddress_zipTextField.setValue(parsedBarcodeFields[13]);
        employerAddressTextFieldsList_0.add(employerAddress_zipTextField);
        TextField employerAddress_countryTextField = new TextField();
        employerAddress_countryTextField.setConfidence("1.0");
        employerAddress_countryTextField.setName("Employer.Address.Country");
        employerAddress_countryTextField.setValue(parsedBarcodeFields[14]);
        employerAddressTextFieldsList_0.add(employerAddress_countryTextField);
        employerAddressFields0.setTextField(employerAddressTextFieldsList_0);

        // Employee section, laid out like Employer: the value from position 15 is a direct text
        // field, then a Name subgroup (16–19) and an Address subgroup (20–25).
        Group employeeItemGroup = new Group();
        employeeItemGroup.setName("Employee");
        fieldListElement1_groups.add(employeeItemGroup);
        List<Fields> employeeFieldsList = new ArrayList<>();
        employeeItemGroup.setFields(employeeFieldsList);

        Fields employeeFieldsElement0 = new Fields();
        employeeFieldsList.add(employeeFieldsElement0);
        List<TextField> employeeFields_Employee_textFields = new ArrayList<>();
        employeeFieldsElement0.setTextField(employeeFields_Employee_textFields);

        TextField employee_fieldsElement0_textField0 = new TextField();
        employee_fieldsElement0_textField0.setConfidence("1.0");
        employee_fieldsElement0_textField0.setName("Employee.SocialSecurityNumber");
        employee_fieldsElement0_textField0.setValue(parsedBarcodeFields[15]);
        employeeFields_Employee_textFields.add(employee_fieldsElement0_textField0);

        // Both subgroups go into employee_groups before either is filled, which fixes Name ahead
        // of Address whatever order they are filled in.
        Group employeeItemEmployeeNameGroup = new Group();
        employeeItemEmployeeNameGroup.setName("Employee.Name");

        Group employeeItemEmployeeAddressGroup = new Group();
        employeeItemEmployeeAddressGroup.setName("Employee.Address");

        List<Group> employee_groups = new ArrayList<>();
        employee_groups.add(employeeItemEmployeeNameGroup);
        employee_groups.add(employeeItemEmployeeAddressGroup);
        employeeFieldsElement0.setGroup(employee_groups);

        List<Fields> employeeNameFields = new ArrayList<>();
        employeeItemEmployeeNameGroup.setFields(employeeNameFields);
        Fields employeeNameFields0 = new Fields();
        employeeNameFields.add(employeeNameFields0);
        List<TextField> employeeNameTextFieldList_0 = new ArrayList<>();
        employeeNameFields0.setTextField(employeeNameTextFieldList_0);
        TextField employeeNameTextField0 = new TextField();
        employeeNameTextField0.setConfidence("1.0");
        employeeNameTextField0.setName("Employee.Name.First");
        employeeNameTextField0.setValue(parsedBarcodeFields[16]);
        employeeNameTextFieldList_0.add(employeeNameTextField0);
        TextField employeeNameTextField1 = new TextField();
        employeeNameTextField1.setConfidence("1.0");
        employeeNameTextField1.setName("Employee.Name.Middle");
        employeeNameTextField1.setValue(parsedBarcodeFields[17]);
        employeeNameTextFieldList_0.add(employeeNameTextField1);
        TextField employeeNameTextField2 = new TextField();
        employeeNameTextField2.setConfidence("1.0");
        employeeNameTextField2.setName("Employee.Name.Last");
        employeeNameTextField2.setValue(parsedBarcodeFields[18]);
        employeeNameTextFieldList_0.add(employeeNameTextField2);
        TextField employeeNameTextField3 = new TextField();
        employeeNameTextField3.setConfidence("1.0");
        employeeNameTextField3.setName("Employee.Name.Suffix");
        employeeNameTextField3.setValue(parsedBarcodeFields[19]);
        employeeNameTextFieldList_0.add(employeeNameTextField3);

        List<Fields> employeeAddressFields = new ArrayList<>();
        Fields employeeAddressFields0 = new Fields();
        employeeAddressFields.add(employeeAddressFields0);
        employeeItemEmployeeAddressGroup.setFields(employeeAddressFields);
        List<TextField> employeeAddressTextFields = new ArrayList<>();
        TextField employeeAddressTextField0 = new TextField();
        employeeAddressTextField0.setConfidence("1.0");
        employeeAddressTextField0.setName("Employee.Address.Street");
        // Positions 20 and 21 merge into one Street value by the same rule as the employer street
        // lines.
        employeeAddressTextField0.setValue(combineStreetAddressLines(parsedBarcodeFields[20],
                parsedBarcodeFields[21]));
        employeeAddressTextFields.add(employeeAddressTextField0);
        TextField employeeAddressTextField1 = new TextField();
        employeeAddressTextField1.setConfidence("1.0");
        employeeAddressTextField1.setName("Employee.Address.City");
        employeeAddressTextField1.setValue(parsedBarcodeFields[22]);

        employeeAddressTextFields.add(employeeAddressTextField1);
        TextField employeeAddressTextField2 = new TextField();
        employeeAddressTextField2.setConfidence("1.0");
        employeeAddressTextField2.setName("Employee.Address.State");
        employeeAddressTextField2.setValue(parsedBarcodeFields[23]);
        employeeAddressTextFields.add(employeeAddressTextField2);

        TextField employeeAddressTextField3 = new TextField();
        employeeAddressTextField3.setConfidence("1.0");
        employeeAddressTextField3.setName("Employee.Address.Zip");
        employeeAddressTextField3.setValue(parsedBarcodeFields[24]);
        employeeAddressTextFields.add(employeeAddressTextField3);
        TextField employeeAddressTextField4 = new TextField();
        employeeAddressTextField4.setConfidence("1.0");
        employeeAddressTextField4.setName("Employee.Address.Country");
        employeeAddressTextField4.setValue(parsedBarcodeFields[25]);
        employeeAddressTextFields.add(employeeAddressTextField4);
        employeeAddressFields0.setTextField(employeeAddressTextFields);

        // Positions 26–33 are amounts and pass through formatAmountString, so a barcode value
        // "5000000" is written as "50000.00", while an empty or non-numeric value passes through
        // unchanged.
        TextField fieldsElement1TextField = new TextField();
        fieldsElement1TextField.setConfidence("1.0");
        fieldsElement1TextField.setName("WagesAmount");
        fieldsElement1TextField.setValue(formatAmountString(parsedBarcodeFields[26]));
        fieldListElement1_textFields.add(fieldsElement1TextField);

        TextField fieldsElement1TextField2 = new TextField();
        fieldsElement1TextField2.setConfidence("1.0");
        fieldsElement1TextField2.setName("WithholdingAmount");
        fieldsElement1TextField2.setValue(formatAmountString(parsedBarcodeFields[27]));
        fieldListElement1_textFields.add(fieldsElement1TextField2);

        TextField fieldsElement1TextField3 = new TextField();
        fieldsElement1TextField3.setConfidence("1.0");
        fieldsElement1TextField3.setName("SocialSecurityWagesAmount");
        fieldsElement1TextField3.setValue(formatAmountString(parsedBarcodeFields[28]));
        fieldListElement1_textFields.add(fieldsElement1TextField3);

        TextField fieldsElement1TextField4 = new TextField();
        fieldsElement1TextField4.setConfidence("1.0");
        fieldsElement1TextField4.setName("SocialSecurityTaxAmount");
        fieldsElement1TextField4.setValue(formatAmountString(parsedBarcodeFields[29]));
        fieldListElement1_textFields.add(fieldsElement1TextField4);

        TextField fieldsElement1TextField5 = new TextField();
        fieldsElement1TextField5.setConfidence("1.0");
        fieldsElement1TextField5.setName("MedicareWagesAndTipsAmount");
        fieldsElement1TextField5.setValue(formatAmountString(parsedBarcodeFields[30]));
        fieldListElement1_textFields.add(fieldsElement1TextField5);

        TextField fieldsElement1TextField6 = new TextField();
        fieldsElement1TextField6.setConfidence("1.0");
        fieldsElement1TextField6.setName("MedicareTaxWithheldAmount");
        fieldsElement1TextField6.setValue(formatAmountString(parsedBarcodeFields[31]));
        fieldListElement1_textFields.add(fieldsElement1TextField6);

        TextField fieldsElement1TextField7 = new TextField();
        fieldsElement1TextField7.setConfidence("1.0");
        fieldsElement1TextField7.setName("SocialSecurityTipsAmount");
        fieldsElement1TextField7.setValue(formatAmountString(parsedBarcodeFields[32]));
        fieldListElement1_textFields.add(fieldsElement1TextField7);

        TextField fieldsElement1TextField8 = new TextField();
        fieldsElement1TextField8.setConfidence("1.0");
        fieldsElement1TextField8.setName("AllocatedTipsAmount");
        fieldsElement1TextField8.setValue(formatAmountString(parsedBarcodeFields[33]));
        fieldListElement1_textFields.add(fieldsElement1TextField8);

        TextField fieldsElement1TextField9 = new TextField();
        fieldsElement1TextField9.setConfidence("1.0");
        fieldsElement1TextField9.setName("W2HashCode");
        // 35 - 1 evaluates to 34. This value sits between the position-33 and position-35 amounts
        // but, unlike them, is copied without amount formatting.
        fieldsElement1TextField9.setValue(parsedBarcodeFields[35 - 1]);
        fieldListElement1_textFields.add(fieldsElement1TextField9);

        TextField fieldsElement1TextField10 = new TextField();
        fieldsElement1TextField10.setConfidence("1.0");
        fieldsElement1TextField10.setName("DependentCareBenefitsAmount");
        fieldsElement1TextField10.setValue(formatAmountString(parsedBarcodeFields[35]));
        fieldListElement1_textFields.add(fieldsElement1TextField10);

        TextField fieldsElement1TextField11 = new TextField();
        fieldsElement1TextField11.setConfidence("1.0");
        fieldsElement1TextField11.setName("NonQualifiedPlansAmount");
        fieldsElement1TextField11.setValue(formatAmountString(parsedBarcodeFields[36]));
        fieldListElement1_textFields.add(fieldsElement1TextField11);

        // Box12 holds exactly four subgroups, Box12.Box12[0] to Box12.Box12[3], each with Code,
        // Raw and Amount text fields in that order. Codes and amounts come from position pairs
        // with a gap, 37/39, 40/42, 43/45 and 46/48, so positions 38, 41, 44 and 47 are skipped.
        Group box12ItemGroup = new Group();
        box12ItemGroup.setName("Box12");
        fieldListElement1_groups.add(box12ItemGroup);
        List<Fields> box12FieldsList = new ArrayList<>();
        Fields Box12FieldsElement0 = new Fields();
        box12FieldsList.add(Box12FieldsElement0);
        box12ItemGroup.setFields(box12FieldsList);

        final List<Group> box12Groups = new ArrayList<>();
        Box12FieldsElement0.setGroup(box12Groups);

        // The four subgroups are appended before any of them is filled, so their order is fixed at
        // 0 to 3.
        Group subGroup0 = new Group();
        subGroup0.setName("Box12.Box12[0]");
        Group subGroup1 = new Group();
        subGroup1.setName("Box12.Box12[1]");
        Group subGroup2 = new Group();
        subGroup2.setName("Box12.Box12[2]");
        Group subGroup3 = new Group();
        subGroup3.setName("Box12.Box12[3]");

        box12Groups.add(subGroup0);
        box12Groups.add(subGroup1);
        box12Groups.add(subGroup2);
        box12Groups.add(subGroup3);

        List<Fields> subGroup0_fieldsList = new ArrayList<>();
        Fields subGroup0_fieldsElement0 = new Fields();
        subGroup0_fieldsList.add(subGroup0_fieldsElement0);
        subGroup0.setFields(subGroup0_fieldsList);

        List<TextField> subGroup0_fieldsListTextfields = new ArrayList<>();
        subGroup0_fieldsElement0.setTextField(subGroup0_fieldsListTextfields);

        TextField subGroup0_fieldsListTextfields0 = new TextField();
        subGroup0_fieldsListTextfields0.setConfidence("1.0");
        subGroup0_fieldsListTextfields0.setName("Box12.Box12[0].Code");
        subGroup0_fieldsListTextfields0.setValue(parsedBarcodeFields[37]);
        subGroup0_fieldsListTextfields.add(subGroup0_fieldsListTextfields0);

        TextField subGroup0_fieldsListTextfields1 = new TextField();
        subGroup0_fieldsListTextfields1.setConfidence("1.0");
        subGroup0_fieldsListTextfields1.setName("Box12.Box12[0].Raw");
        // Raw is written as an empty string in all four entries, so each entry always has all
        // three fields even when the barcode has no code.
        subGroup0_fieldsListTextfields1.setValue("");
        subGroup0_fieldsListTextfields.add(subGroup0_fieldsListTextfields1);

        TextField subGroup0_fieldsListTextfields2 = new TextField();
        subGroup0_fieldsListTextfields2.setConfidence("1.0");
        subGroup0_fieldsListTextfields2.setName("Box12.Box12[0].Amount");
        // With code "D" at position 37 and "250000" at 39, this entry gets Code "D" and Amount
        // "2500.00".
        subGroup0_fieldsListTextfields2.setValue(formatAmountString(parsedBarcodeFields[39]));
        subGroup0_fieldsListTextfields.add(subGroup0_fieldsListTextfields2);

        List<Fields> subGroup1_fieldsList = new ArrayList<>();
        Fields subGroup1_fieldsElement0 = new Fields();
        subGroup1_fieldsList.add(subGroup1_fieldsElement0);
        subGroup1.setFields(subGroup1_fieldsList);

        List<TextField> subGroup1_fieldsListTextfields = new ArrayList<>();
        subGroup1_fieldsElement0.setTextField(subGroup1_fieldsListTextfields);

        TextField subGroup1_fieldsListTextfields0 = new TextField();
        subGroup1_fieldsListTextfields0.setConfidence("1.0");
        subGroup1_fieldsListTextfields0.setName("Box12.Box12[1].Code");
        subGroup1_fieldsListTextfields0.setValue(parsedBarcodeFields[40]);
        subGroup1_fieldsListTextfields.add(subGroup1_fieldsListTextfields0);

        TextField subGroup1_fieldsListTextfields1 = new TextField();
        subGroup1_fieldsListTextfields1.setConfidence("1.0");
        subGroup1_fieldsListTextfields1.setName("Box12.Box12[1].Raw");
        subGroup1_fieldsListTextfields1.setValue("");
        subGroup1_fieldsListTextfields.add(subGroup1_fieldsListTextfields1);

        TextField subGroup1_fieldsListTextfields2 = new TextField();
        subGroup1_fieldsListTextfields2.setConfidence("1.0");
        subGroup1_fieldsListTextfields2.setName("Box12.Box12[1].Amount");
        subGroup1_fieldsListTextfields2.setValue(formatAmountString(parsedBarcodeFields[42]));
        subGroup1_fieldsListTextfields.add(subGroup1_fieldsListTextfields2);

        List<Fields> subGroup2_fieldsList = new ArrayList<>();
        Fields subGroup2_fieldsElement0 = new Fields();
        subGroup2_fieldsList.add(subGroup2_fieldsElement0);
        subGroup2.setFields(subGroup2_fieldsList);

        List<TextField> subGroup2_fieldsListTextfields = new ArrayList<>();
        subGroup2_fieldsElement0.setTextField(subGroup2_fieldsListTextfields);

        TextField subGroup2_fieldsListTextfields0 = new TextField();
        subGroup2_fieldsListTextfields0.setConfidence("1.0");
        subGroup2_fieldsListTextfields0.setName("Box12.Box12[2].Code");
        subGroup2_fieldsListTextfields0.setValue(parsedBarcodeFields[43]);
        subGroup2_fieldsListTextfields.add(subGroup2_fieldsListTextfields0);

        TextField subGroup2_fieldsListTextfields1 = new TextField();
        subGroup2_fieldsListTextfields1.setConfidence("1.0");
        subGroup2_fieldsListTextfields1.setName("Box12.Box12[2].Raw");
        subGroup2_fieldsListTextfields1.setValue("");
        subGroup2_fieldsListTextfields.add(subGroup2_fieldsListTextfields1);

        TextField subGroup2_fieldsListTextfields2 = new TextField();
        subGroup2_fieldsListTextfields2.setConfidence("1.0");
        subGroup2_fieldsListTextfields2.setName("Box12.Box12[2].Amount");
        subGroup2_fieldsListTextfields2.setValue(formatAmountString(parsedBarcodeFields[45]));
        subGroup2_fieldsListTextfields.add(subGroup2_fieldsListTextfields2);

        List<Fields> subGroup3_fieldsList = new ArrayList<>();
        Fields subGroup3_fieldsElement0 = new Fields();
        subGroup3_fieldsList.add(subGroup3_fieldsElement0);
        subGroup3.setFields(subGroup3_fieldsList);

        List<TextField> subGroup3_fieldsListTextfields = new ArrayList<>();
        subGroup3_fieldsElement0.setTextField(subGroup3_fieldsListTextfields);

        TextField subGroup3_fieldsListTextfields0 = new TextField();
        subGroup3_fieldsListTextfields0.setConfidence("1.0");
        subGroup3_fieldsListTextfields0.setName("Box12.Box12[3].Code");
        subGroup3_fieldsListTextfields0.setValue(parsedBarcodeFields[46]);
        subGroup3_fieldsListTextfields.add(subGroup3_fieldsListTextfields0);

        TextField subGroup3_fieldsListTextfields1 = new TextField();
        subGroup3_fieldsListTextfields1.setConfidence("1.0");
        subGroup3_fieldsListTextfields1.setName("Box12.Box12[3].Raw");
        subGroup3_fieldsListTextfields1.setValue("");
        subGroup3_fieldsListTextfields.add(subGroup3_fieldsListTextfields1);

        TextField subGroup3_fieldsListTextfields2 = new TextField();
        subGroup3_fieldsListTextfields2.setConfidence("1.0");
        subGroup3_fieldsListTextfields2.setName("Box12.Box12[3].Amount");
        subGroup3_fieldsListTextfields2.setValue(formatAmountString(parsedBarcodeFields[48]));
        subGroup3_fieldsListTextfields.add(subGroup3_fieldsListTextfields2);

        // Positions 49–51 are copied verbatim into the direct text list; generateXMLFromW2_V2
        // instead turns the same positions into "true" or "false" checkbox values.
        TextField fieldsElement1TextField12 = new TextField();
        fieldsElement1TextField12.setConfidence("1.0");
        fieldsElement1TextField12.setName("StatutoryEmployee");
        fieldsElement1TextField12.setValue(parsedBarcodeFields[49]);
        fieldListElement1_textFields.add(fieldsElement1TextField12);

        TextField fieldsElement1TextField13 = new TextField();
        fieldsElement1TextField13.setConfidence("1.0");
        fieldsElement1TextField13.setName("RetirementPlan");
        fieldsElement1TextField13.setValue(parsedBarcodeFields[50]);
        fieldListElement1_textFields.add(fieldsElement1TextField13);

        TextField fieldsElement1TextField14 = new TextField();
        fieldsElement1TextField14.setConfidence("1.0");
        fieldsElement1TextField14.setName("ThirdPartySickPay");
        fieldsElement1TextField14.setValue(parsedBarcodeFields[51]);
        fieldListElement1_textFields.add(fieldsElement1TextField14);

        // Four OtherDeductsBenefits entries read positions 52–55, each producing only a Raw text
        // field. The value is reformatted so that a trailing bare digit run gains a decimal point,
        // as "UNION 12000" becomes "UNION 120.00". These positions must be non-null, since
        // formatOtherBenefitsAmountString trims its input directly.
        Group otherDeductsItemGroup = new Group();
        otherDeductsItemGroup.setName("OtherDeductsBenefits");
        fieldListElement1_groups.add(otherDeductsItemGroup);
        List<Fields> otherDeductsFieldsList = new ArrayList<>();
        Fields otherDeductsFieldsElement0 = new Fields();
        otherDeductsFieldsList.add(otherDeductsFieldsElement0);
        otherDeductsItemGroup.setFields(otherDeductsFieldsList);

        final List<Group> otherDeductGroups = new ArrayList<>();
        otherDeductsFieldsElement0.setGroup(otherDeductGroups);

        Group otherDeduct_group0 = new Group();
        otherDeduct_group0.setName("OtherDeductsBenefits.OtherDeductsBenefits[0]");
        Group otherDeduct_group1 = new Group();
        otherDeduct_group1.setName("OtherDeductsBenefits.OtherDeductsBenefits[1]");
        Group otherDeduct_group2 = new Group();
        otherDeduct_group2.setName("OtherDeductsBenefits.OtherDeductsBenefits[2]");
        Group otherDeduct_group3 = new Group();
        otherDeduct_group3.setName("OtherDeductsBenefits.OtherDeductsBenefits[3]");

        otherDeductGroups.add(otherDeduct_group0);
        otherDeductGroups.add(otherDeduct_group1);
        otherDeductGroups.add(otherDeduct_group2);
        otherDeductGroups.add(otherDeduct_group3);

        List<Fields> otherDeduct_group0_FieldsList = new ArrayList<>();
        Fields otherDeduct_group0_FieldsElement0 = new Fields();
        otherDeduct_group0_FieldsList.add(otherDeduct_group0_FieldsElement0);
        otherDeduct_group0.setFields(otherDeduct_group0_FieldsList);

        List<TextField> otherDeduct_group0_FieldsListTextfields = new ArrayList<>();
        otherDeduct_group0_FieldsElement0.setTextField(otherDeduct_group0_FieldsListTextfields);

        TextField otherDeduct_group0_FieldsListTextfields0 = new TextField();
        otherDeduct_group0_FieldsListTextfields0.setConfidence("1.0");
        otherDeduct_group0_FieldsListTextfields0.setName("OtherDeductsBenefits.OtherDeductsBenefits[0].Raw");
        otherDeduct_group0_FieldsListTextfields0.setValue(formatOtherBenefitsAmountString(parsedBarcodeFields[52]));
        otherDeduct_group0_FieldsListTextfields.add(otherDeduct_group0_FieldsListTextfields0);

        List<Fields> otherDeduct_group1_FieldsList = new ArrayList<>();
        Fields otherDeduct_group1_FieldsElement0 = new Fields();
        otherDeduct_group1_FieldsList.add(otherDeduct_group1_FieldsElement0);
        otherDeduct_group1.setFields(otherDeduct_group1_FieldsList);

        List<TextField> otherDeduct_group1_FieldsListTextfields = new ArrayList<>();
        otherDeduct_group1_FieldsElement0.setTextField(otherDeduct_group1_FieldsListTextfields);

        TextField otherDeduct_group1_FieldsListTextfields0 = new TextField();
        otherDeduct_group1_FieldsListTextfields0.setConfidence("1.0");
        otherDeduct_group1_FieldsListTextfields0.setName("OtherDeductsBenefits.OtherDeductsBenefits[1].Raw");
        otherDeduct_group1_FieldsListTextfields0.setValue(formatOtherBenefitsAmountString(parsedBarcodeFields[53]));
        otherDeduct_group1_FieldsListTextfields.add(otherDeduct_group1_FieldsListTextfields0);

        List<Fields> otherDeduct_group2_FieldsList = new ArrayList<>();
        Fields otherDeduct_group2_FieldsElement0 = new Fields();
        otherDeduct_group2_FieldsList.add(otherDeduct_group2_FieldsElement0);
        otherDeduct_group2.setFields(otherDeduct_group2_FieldsList);

        List<TextField> otherDeduct_group2_FieldsListTextfields = new ArrayList<>();
        otherDeduct_group2_FieldsElement0.setTextField(otherDeduct_group2_FieldsListTextfields);

        TextField otherDeduct_group2_FieldsListTextfields0 = new TextField();
        otherDeduct_group2_FieldsListTextfields0.setConfidence("1.0");
        otherDeduct_group2_FieldsListTextfields0.setName("OtherDeductsBenefits.OtherDeductsBenefits[2].Raw");
        otherDeduct_group2_FieldsListTextfields0.setValue(formatOtherBenefitsAmountString(parsedBarcodeFields[54]));
        otherDeduct_group2_FieldsListTextfields.add(otherDeduct_group2_FieldsListTextfields0);

        List<Fields> otherDeduct_group3_FieldsList = new ArrayList<>();
        Fields otherDeduct_group3_FieldsElement0 = new Fields();
        otherDeduct_group3_FieldsList.add(otherDeduct_group3_FieldsElement0);
        otherDeduct_group3.setFields(otherDeduct_group3_FieldsList);

        List<TextField> otherDeduct_group3_FieldsListTextfields = new ArrayList<>();
        otherDeduct_group3_FieldsElement0.setTextField(otherDeduct_group3_FieldsListTextfields);

        TextField otherDeduct_group3_FieldsListTextfields0 = new TextField();
        otherDeduct_group3_FieldsListTextfields0.setConfidence("1.0");
        otherDeduct_group3_FieldsListTextfields0.setName("OtherDeductsBenefits.OtherDeductsBenefits[3].Raw");
        otherDeduct_group3_FieldsListTextfields0.setValue(formatOtherBenefitsAmountString(parsedBarcodeFields[55]));
        otherDeduct_group3_FieldsListTextfields.add(otherDeduct_group3_FieldsListTextfields0);

        // Two StateInfo entries of four fields each: positions 56–59 for the first and 60–63 for
        // the second, in the order abbreviation code, employer state ID, income amount and tax
        // withheld amount; only the last two pass through formatAmountString.
        Group stateItemGroup = new Group();
        stateItemGroup.setName("StateInfo");
        fieldListElement1_groups.add(stateItemGroup);

        List<Fields> stateFieldsList = new ArrayList<>();
        Fields stateFieldsElement0 = new Fields();
        stateFieldsList.add(stateFieldsElement0);
        stateItemGroup.setFields(stateFieldsList);

        final List<Group> stateGroups = new ArrayList<>();
        stateFieldsElement0.setGroup(stateGroups);

        Group stateItemGroup0 = new Group();
        stateItemGroup0.setName("StateInfo.StateInfo[0]");
        Group stateItemGroup1 = new Group();
        stateItemGroup1.setName("StateInfo.StateInfo[1]");

        stateGroups.add(stateItemGroup0);
        stateGroups.add(stateItemGroup1);

        List<Fields> state_group0_FieldsList = new ArrayList<>();
        Fields state_group0_FieldsElement0 = new Fields();
        state_group0_FieldsList.add(state_group0_FieldsElement0);
        stateItemGroup0.setFields(state_group0_FieldsList);

        List<TextField> state_group0_FieldsListTextfields = new ArrayList<>();
        state_group0_FieldsElement0.setTextField(state_group0_FieldsListTextfields);

        TextField state_group0_FieldsListTextfields0 = new TextField();
        state_group0_FieldsListTextfields0.setConfidence("1.0");
        state_group0_FieldsListTextfields0.setName("StateInfo.StateInfo[0].StateAbbreviationCode");
        state_group0_FieldsListTextfields0.setValue(parsedBarcodeFields[56]);
        state_group0_FieldsListTextfields.add(state_group0_FieldsListTextfields0);

        TextField state_group0_FieldsListTextfields1 = new TextField();
        state_group0_FieldsListTextfields1.setConfidence("1.0");
        state_group0_FieldsListTextfields1.setName("StateInfo.StateInfo[0].EmployersStateIdNumber");
        state_group0_FieldsListTextfields1.setValue(parsedBarcodeFields[57]);
        state_group0_FieldsListTextfields.add(state_group0_FieldsListTextfields1);

        TextField state_group0_FieldsListTextfields2 = new TextField();
        state_group0_FieldsListTextfields2.setConfidence("1.0");
        state_group0_FieldsListTextfields2.setName("StateInfo.StateInfo[0].StateIncomeAmount");
        state_group0_FieldsListTextfields2.setValue(formatAmountString(parsedBarcodeFields[58]));
        state_group0_FieldsListTextfields.add(state_group0_FieldsListTextfields2);

        TextField state_group0_FieldsListTextfields3 = new TextField();
        state_group0_FieldsListTextfields3.setConfidence("1.0");
        state_group0_FieldsListTextfields3.setName("StateInfo.StateInfo[0].StateTaxWithheldAmount");
        state_group0_FieldsListTextfields3.setValue(formatAmountString(parsedBarcodeFields[59]));
        state_group0_FieldsListTextfields.add(state_group0_FieldsListTextfields3);

        List<Fields> state_group1_FieldsList = new ArrayList<>();
        Fields state_group1_FieldsElement0 = new Fields();
        state_group1_FieldsList.add(state_group1_FieldsElement0);
        stateItemGroup1.setFields(state_group1_FieldsList);

        List<TextField> state_group1_FieldsListTextfields = new ArrayList<>();
        state_group1_FieldsElement0.setTextField(state_group1_FieldsListTextfields);

        TextField state_group1_FieldsListTextfields0 = new TextField();
        state_group1_FieldsListTextfields0.setConfidence("1.0");
        state_group1_FieldsListTextfields0.setName("StateInfo.StateInfo[1].StateAbbreviationCode");
        state_group1_FieldsListTextfields0.setValue(parsedBarcodeFields[60]);
        state_group1_FieldsListTextfields.add(state_group1_FieldsListTextfields0);

        TextField state_group1_FieldsListTextfields1 = new TextField();
        state_group1_FieldsListTextfields1.setConfidence("1.0");
        state_group1_FieldsListTextfields1.setName("StateInfo.StateInfo[1].EmployersStateIdNumber");
        state_group1_FieldsListTextfields1.setValue(parsedBarcodeFields[61]);
        state_group1_FieldsListTextfields.add(state_group1_FieldsListTextfields1);

        TextField state_group1_FieldsListTextfields2 = new TextField();
        state_group1_FieldsListTextfields2.setConfidence("1.0");
        state_group1_FieldsListTextfields2.setName("StateInfo.StateInfo[1].StateIncomeAmount");
        // 63 - 1 evaluates to 62, the income amount of the second state entry.
        state_group1_FieldsListTextfields2.setValue(formatAmountString(parsedBarcodeFields[63 - 1]));
        state_group1_FieldsListTextfields.add(state_group1_FieldsListTextfields2);


        TextField state_group1_FieldsListTextfields3 = new TextField();
        state_group1_FieldsListTextfields3.setConfidence("1.0");
        state_group1_FieldsListTextfields3.setName("StateInfo.StateInfo[1].StateTaxWithheldAmount");
        // Position 63 is the last state value; the local section continues from position 64.
        state_group1_FieldsListTextfields3.setValue(formatAmountString(parsedBarcodeFields[63]));
        state_group1_FieldsListTextfields.add(state_group1_FieldsListTextfields3);

        // Two LocalInfo entries of three fields each, from positions 64–66 and 67–69: the locality
        // name as given, then the wages and tax amounts, both formatted. Position 69 is the
        // highest index read anywhere in this method, which sets the 70-element minimum.
        Group localItemGroup = new Group();
        localItemGroup.setName("LocalInfo");
        fieldListElement1_groups.add(localItemGroup);

        List<Fields> LocalFieldsList_Localinfo = new ArrayList<>();
        Fields localFieldsList_Localinfo_FieldsElement0 = new Fields();
        LocalFieldsList_Localinfo.add(localFieldsList_Localinfo_FieldsElement0);
        localItemGroup.setFields(LocalFieldsList_Localinfo);

        List<Group> localGroupsList = new ArrayList<>();
        localFieldsList_Localinfo_FieldsElement0.setGroup(localGroupsList);

        Group local_group0 = new Group();
        local_group0.setName("LocalInfo.LocalInfo[0]");
        Group local_group1 = new Group();
        local_group1.setName("LocalInfo.LocalInfo[1]");

        localGroupsList.add(local_group0);
        localGroupsList.add(local_group1);

        List<Fields> local_group0_FieldsList = new ArrayList<>();
        Fields local_group0_FieldsListElement0 = new Fields();
        local_group0_FieldsList.add(local_group0_FieldsListElement0);
        local_group0.setFields(local_group0_FieldsList);

        List<TextField> local_group0_FieldsListTextfields = new ArrayList<>();
        local_group0_FieldsListElement0.setTextField(local_group0_FieldsListTextfields);

        TextField local_group0_FieldsListTextfields0 = new TextField();
        local_group0_FieldsListTextfields0.setConfidence("1.0");
        local_group0_FieldsListTextfields0.setName("LocalInfo.LocalInfo[0].NameOfLocality");
        local_group0_FieldsListTextfields0.setValue(parsedBarcodeFields[64]);
        local_group0_FieldsListTextfields.add(local_group0_FieldsListTextfields0);

        TextField local_group0_FieldsListTextfields1 = new TextField();
        local_group0_FieldsListTextfields1.setConfidence("1.0");
        local_group0_FieldsListTextfields1.setName("LocalInfo.LocalInfo[0].LocalWagesAndTipsAmount");
        local_group0_FieldsListTextfields1.setValue(formatAmountString(parsedBarcodeFields[65]));
        local_group0_FieldsListTextfields.add(local_group0_FieldsListTextfields1);

        TextField local_group0_FieldsListTextfields2 = new TextField();
        local_group0_FieldsListTextfields2.setConfidence("1.0");
        local_group0_FieldsListTextfields2.setName("LocalInfo.LocalInfo[0].LocalTaxWithheldAmount");
        local_group0_FieldsListTextfields2.setValue(formatAmountString(parsedBarcodeFields[66]));
        local_group0_FieldsListTextfields.add(local_group0_FieldsListTextfields2);

        List<Fields> local_group1_FieldsList = new ArrayList<>();
        Fields local_group1_FieldsListElement0 = new Fields();
        local_group1_FieldsList.add(local_group1_FieldsListElement0);
        local_group1.setFields(local_group1_FieldsList);

        List<TextField> local_group1_FieldsListTextfields = new ArrayList<>();
        local_group1_FieldsListElement0.setTextField(local_group1_FieldsListTextfields);

        TextField local_group1_FieldsListTextfields0 = new TextField();
        local_group1_FieldsListTextfields0.setConfidence("1.0");
        local_group1_FieldsListTextfields0.setName("LocalInfo.LocalInfo[1].NameOfLocality");
        local_group1_FieldsListTextfields0.setValue(parsedBarcodeFields[67]);
        local_group1_FieldsListTextfields.add(local_group1_FieldsListTextfields0);

        TextField local_group1_FieldsListTextfields1 = new TextField();
        local_group1_FieldsListTextfields1.setConfidence("1.0");
        local_group1_FieldsListTextfields1.setName("LocalInfo.LocalInfo[1].LocalWagesAndTipsAmount");
        local_group1_FieldsListTextfields1.setValue(formatAmountString(parsedBarcodeFields[68]));
        local_group1_FieldsListTextfields.add(local_group1_FieldsListTextfields1);

        TextField local_group1_FieldsListTextfields2 = new TextField();
        local_group1_FieldsListTextfields2.setConfidence("1.0");
        local_group1_FieldsListTextfields2.setName("LocalInfo.LocalInfo[1].LocalTaxWithheldAmount");
        local_group1_FieldsListTextfields2.setValue(formatAmountString(parsedBarcodeFields[69]));
        local_group1_FieldsListTextfields.add(local_group1_FieldsListTextfields2);

        // Only the serializer output is returned; no declaration string is added here.
        return XmlUtils.toXml(fields);
    }

    /**
     * Generate an xml from an array of strings according to the v2 schema.
     *
     * @param parsedBarcodeFields the array holding the parsed fields.
     * @return the W2 XML string in the version 2 schema built from the parsedBarcodeFields.
     */
    public static String generateXMLFromW2_V2(String[] parsedBarcodeFields) {
        // The root is the v2 Fields type, which also carries a checkbox list, while the nested
        // group entries use the imported v3 Group and Fields types. Metadata is fixed: extraction
        // time "0001", type "W2", the constant recognized count and confidence 1.0.
        com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.v2.Fields fields =
                new com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.v2.Fields();
        fields.setExtractionTime("0001");
        fields.setExtractionType("W2");
        fields.setFieldsRecognized(String.valueOf(NUM_OF_W2_FIELDS_RECOGNIZED));
        fields.setConfidence("1.0");
        // Three top-level lists are created up front: flat text fields for the header, party and
        // box values, checkbox fields for the three flags, and groups for Box12,
        // OtherDeductsBenefits, StateInfo and LocalInfo, appended in that order.
        List<TextField> topLevelTextFields = new ArrayList<>();
        fields.setTextField(topLevelTextFields);
        List<CheckboxField> topLevelCheckboxFields = new ArrayList<>();
        fields.setCheckboxField(topLevelCheckboxFields);
        List<Group> topLevelGroups = new ArrayList<>();
        fields.setGroup(topLevelGroups);

        // Add TextFields to the topLevelTextFields array
        TextField textField = new TextField();
        // The top-level names are flat, with no section prefixes. The positions read match
        // generateXMLFromW2, except that positions 14 and 25, which that method writes as the two
        // Country fields, are not read here; the highest index is again 69, so the array needs at
        // least 70 elements.
        textField.setName("TaxYear");
        textField.setConfidence("1.0");
        textField.setValue(parsedBarcodeFields[3]);
        topLevelTextFields.add(textField);

        TextField textField1 = new TextField();
        textField1.setName("ControlNumber");
        textField1.setConfidence("1.0");
        textField1.setValue(parsedBarcodeFields[6]);
        topLevelTextFields.add(textField1);

        TextField textField2 = new TextField();
        textField2.setName("EmployerIDNumber");
        textField2.setConfidence("1.0");
        textField2.setValue(parsedBarcodeFields[7]);
        topLevelTextFields.add(textField2);

        TextField textField3 = new TextField();
        textField3.setName("EmployerName");
        textField3.setConfidence("1.0");
        textField3.setValue(parsedBarcodeFields[8]);
        topLevelTextFields.add(textField3);

        TextField textField4 = new TextField();
        textField4.setName("EmployerAddress");
        textField4.setConfidence("1.0");
        // Positions 9 and 10 are merged into EmployerAddress, and the EmployerAddress_Raw field
        // that follows is always empty.
        textField4.setValue(combineStreetAddressLines(parsedBarcodeFields[9], parsedBarcodeFields[10]));
        topLevelTextFields.add(textField4);

        TextField textField5 = new TextField();
        textField5.setName("EmployerAddress_Raw");
        textField5.setConfidence("1.0");
        textField5.setValue("");
        topLevelTextFields.add(textField5);

        TextField textField6 = new TextField();
        textField6.setName("EmployerCity");
        textField6.setConfidence("1.0");
        textField6.setValue(parsedBarcodeFields[11]);
        topLevelTextFields.add(textField6);

        TextField textField7 = new TextField();
        textField7.setName("EmployerState");
        textField7.setConfidence("1.0");
        textField7.setValue(parsedBarcodeFields[12]);
        topLevelTextFields.add(textField7);

        TextField textField8 = new TextField();
        textField8.setName("EmployerZip");
        textField8.setConfidence("1.0");
        textField8.setValue(parsedBarcodeFields[13]);
        topLevelTextFields.add(textField8);

        TextField textField9 = new TextField();
        textField9.setName("EmployeeSSN");
        textField9.setConfidence("1.0");
        textField9.setValue(parsedBarcodeFields[15]);
        topLevelTextFields.add(textField9);

        TextField textField10 = new TextField();
        textField10.setName("EmployeeName");
        textField10.setConfidence("1.0");
        // EmployeeName is always written empty; the name appears only in parts, from positions
        // 16–19.
        textField10.setValue("");
        topLevelTextFields.add(textField10);

        TextField textField11 = new TextField();
        textField11.setName("EmployeeFirstName");
        textField11.setConfidence("1.0");
        textField11.setValue(parsedBarcodeFields[16]);
        topLevelTextFields.add(textField11);

        TextField textField12 = new TextField();
        textField12.setName("EmployeeMiddleName");
        textField12.setConfidence("1.0");
        textField12.setValue(parsedBarcodeFields[17]);
        topLevelTextFields.add(textField12);

        TextField textField13 = new TextField();
        textField13.setName("EmployeeLastName");
        textField13.setConfidence("1.0");
        textField13.setValue(parsedBarcodeFields[18]);
        topLevelTextFields.add(textField13);

        TextField textField14 = new TextField();
        textField14.setName("EmployeeSuffix");
        textField14.setConfidence("1.0");
        textField14.setValue(parsedBarcodeFields[19]);
        topLevelTextFields.add(textField14);

        TextField textField15 = new TextField();
        textField15.setName("EmployeeAddress");
        textField15.setConfidence("1.0");
        textField15.setValue(combineStreetAddressLines(parsedBarcodeFields[20], parsedBarcodeFields[21]));
        topLevelTextFields.add(textField15);

        TextField textField16 = new TextField();
        textField16.setName("EmployeeAddress_Raw");
        textField16.setConfidence("1.0");
        textField16.setValue("");
        topLevelTextFields.add(textField16);

        TextField textField17 = new TextField();
        textField17.setName("EmployeeCity");
        textField17.setConfidence("1.0");
        textField17.setValue(parsedBarcodeFields[22]);
        topLevelTextFields.add(textField17);

        TextField textField18 = new TextField();
        textField18.setName("EmployeeState");
        textField18.setConfidence("1.0");
        textField18.setValue(parsedBarcodeFields[23]);
        topLevelTextFields.add(textField18);

        TextField textField19 = new TextField();
        textField19.setConfidence("1.0");
        textField19.setName("EmployeeZip");
        textField19.setValue(parsedBarcodeFields[24]);
        topLevelTextFields.add(textField19);

        TextField textField20 = new TextField();
        textField20.setName("Box1");
        textField20.setConfidence("1.0");
        // Box1 to Box8 take positions 26–33 in order, each through formatAmountString; for
        // example, "1234567" becomes "12345.67".
        textField20.setValue(formatAmountString(parsedBarcodeFields[26]));
        topLevelTextFields.add(textField20);

        TextField textField21 = new TextField();
        textField21.setName("Box2");
        textField21.setConfidence("1.0");
        textField21.setValue(formatAmountString(parsedBarcodeFields[27]));
        topLevelTextFields.add(textField21);

        TextField textField22 = new TextField();
        textField22.setName("Box3");
        textField22.setConfidence("1.0");
        textField22.setValue(formatAmountString(parsedBarcodeFields[28]));
        topLevelTextFields.add(textField22);

        TextField textField23 = new TextField();
        textField23.setName("Box4");
        textField23.setConfidence("1.0");
        textField23.setValue(formatAmountString(parsedBarcodeFields[29]));
        topLevelTextFields.add(textField23);

        TextField textField24 = new TextField();
        textField24.setName("Box5");
        textField24.setConfidence("1.0");
        textField24.setValue(formatAmountString(parsedBarcodeFields[30]));
        topLevelTextFields.add(textField24);

        TextField textField25 = new TextField();
        textField25.setName("Box6");
        textField25.setConfidence("1.0");
        textField25.setValue(formatAmountString(parsedBarcodeFields[31]));
        topLevelTextFields.add(textField25);

        TextField textField26 = new TextField();
        textField26.setName("Box7");
        textField26.setConfidence("1.0");
        textField26.setValue(formatAmountString(parsedBarcodeFields[32]));
        topLevelTextFields.add(textField26);

        TextField textField27 = new TextField();
        textField27.setName("Box8");
        textField27.setConfidence("1.0");
        textField27.setValue(formatAmountString(parsedBarcodeFields[33]));
        topLevelTextFields.add(textField27);

        TextField textField28 = new TextField();
        textField28.setName("W2HashCode");
        textField28.setConfidence("1.0");
        // W2HashCode comes from position 34, between Box8 and Box10, and is copied unformatted.
        textField28.setValue(parsedBarcodeFields[34]);
        topLevelTextFields.add(textField28);

        TextField textField29 = new TextField();
        textField29.setName("Box10");
        textField29.setConfidence("1.0");
        textField29.setValue(formatAmountString(parsedBarcodeFields[35]));
        topLevelTextFields.add(textField29);

        TextField textField30 = new TextField();
        textField30.setName("Box11");
        textField30.setConfidence("1.0");
        textField30.setValue(formatAmountString(parsedBarcodeFields[36]));
        topLevelTextFields.add(textField30);

        TextField textField31 = new TextField();
        // OMBNo is written with an empty value; no array position feeds it.
        textField31.setName("OMBNo");
        textField31.setConfidence("1.0");
        textField31.setValue("");
        topLevelTextFields.add(textField31);

        // Add the top level groups to the group array of the main fields structure
        Group box12group = new Group();
        // Box12 and its four entries carry confidence 1.0, and the entry names are short, such as
        // Box12[0], where generateXMLFromW2 prefixes them with the parent name. Codes come from
        // positions 37, 40, 43 and 46, and amounts from 39, 42, 45 and 48.
        box12group.setName("Box12");
        box12group.setConfidence("1.0");
        topLevelGroups.add(box12group);
        List<Fields> box12grouplevelfieldslist = new ArrayList<>();
        Fields box12grouplevelfieldsListElement0 = new Fields();
        box12grouplevelfieldslist.add(box12grouplevelfieldsListElement0);
        box12group.setFields(box12grouplevelfieldslist);
        final List<Group> box12groupinggroups = new ArrayList<>();
        box12grouplevelfieldsListElement0.setGroup(box12groupinggroups);

        // Create the four box12groupinggroups groups
        Group group1 = new Group();
        group1.setName("Box12[0]");
        group1.setConfidence("1.0");
        Group group2 = new Group();
        group2.setName("Box12[1]");
        group2.setConfidence("1.0");
        Group group3 = new Group();
        group3.setName("Box12[2]");
        group3.setConfidence("1.0");
        Group group4 = new Group();
        group4.setName("Box12[3]");
        group4.setConfidence("1.0");
        box12groupinggroups.add(group1);
        box12groupinggroups.add(group2);
        box12groupinggroups.add(group3);
        box12groupinggroups.add(group4);

        // Create the array of fields and set the first element
        List<Fields> group1fieldslist = new ArrayList<>();
        Fields group1fieldslistElement0 = new Fields();
        group1fieldslist.add(group1fieldslistElement0);
        group1.setFields(group1fieldslist);

        // Create the array of textfields and add the 3 collections belonging to it.
        List<TextField> group1TextFieldsList = new ArrayList<>();
        group1fieldslistElement0.setTextField(group1TextFieldsList);
        TextField textField32 = new TextField();
        // Within each entry the field order is Code, Raw, Amount, and Raw is always empty.
        textField32.setName("Code");
        textField32.setConfidence("1.0");
        textField32.setValue(parsedBarcodeFields[37]);
        group1TextFieldsList.add(textField32);

        TextField textField33 = new TextField();
        textField33.setName("Raw");
        textField33.setConfidence("1.0");
        textField33.setValue("");
        group1TextFieldsList.add(textField33);

        TextField textField34 = new TextField();
        textField34.setName("Amount");
        textField34.setConfidence("1.0");
        textField34.setValue(formatAmountString(parsedBarcodeFields[39]));
        group1TextFieldsList.add(textField34);

        // Create the array of fields and set the first element
        List<Fields> group2fieldslist = new ArrayList<>();
        Fields group2fieldslistElement0 = new Fields();
        group2fieldslist.add(group2fieldslistElement0);
        group2.setFields(group2fieldslist);

        // Create the array of textfields and add the 3 collections belonging to it.
        List<TextField> group2TextFieldsList = new ArrayList<>();
        group2fieldslistElement0.setTextField(group2TextFieldsList);
        TextField textField35 = new TextField();
        textField35.setName("Code");
        textField35.setConfidence("1.0");
        textField35.setValue(parsedBarcodeFields[40]);
        group2TextFieldsList.add(textField35);

        TextField textField36 = new TextField();
        textField36.setName("Raw");
        textField36.setConfidence("1.0");
        textField36.setValue("");
        group2TextFieldsList.add(textField36);

        TextField textField37 = new TextField();
        textField37.setName("Amount");
        textField37.setConfidence("1.0");
        textField37.setValue(formatAmountString(parsedBarcodeFields[42]));
        group2TextFieldsList.add(textField37);

        // Create the array of fields and set the first element
        List<Fields> group3fieldslist = new ArrayList<>();
        Fields group3fieldslistElement0 = new Fields();
        group3fieldslist.add(group3fieldslistElement0);
        group3.setFields(group3fieldslist);

        // Create the array of textfields and add the 3 collections belonging to it.
        List<TextField> group3TextFieldsList = new ArrayList<>();
        group3fieldslistElement0.setTextField(group3TextFieldsList);
        TextField textField38 = new TextField();
        textField38.setName("Code");
        textField38.setConfidence("1.0");
        textField38.setValue(parsedBarcodeFields[43]);
        group3TextFieldsList.add(textField38);

        TextField textField39 = new TextField();
        textField39.setName("Raw");
        textField39.setConfidence("1.0");
        textField39.setValue("");
        group3TextFieldsList.add(textField39);

        TextField textField40 = new TextField();
        textField40.setName("Amount");
        textField40.setConfidence("1.0");
        textField40.setValue(formatAmountString(parsedBarcodeFields[45]));
        group3TextFieldsList.add(textField40);

        // Create the array of fields and set the first element
        List<Fields> group4fieldslist = new ArrayList<>();
        Fields group4fieldslistElement0 = new Fields();
        group4fieldslist.add(group4fieldslistElement0);
        group4.setFields(group4fieldslist);

        // Create the array of textfields and add the 3 collections belonging to it.
        List<TextField> group4TextFieldsList = new ArrayList<>();
        group4fieldslistElement0.setTextField(group4TextFieldsList);
        TextField textField41 = new TextField();
        textField41.setName("Code");
        textField41.setConfidence("1.0");
        textField41.setValue(parsedBarcodeFields[46]);
        group4TextFieldsList.add(textField41);

        TextField textField42 = new TextField();
        textField42.setName("Raw");
        textField42.setConfidence("1.0");
        textField42.setValue("");
        group4TextFieldsList.add(textField42);

        TextField textField43 = new TextField();
        textField43.setName("Amount");
        textField43.setConfidence("1.0");
        textField43.setValue(formatAmountString(parsedBarcodeFields[48]));
        group4TextFieldsList.add(textField43);

        // Add Checkbox fields from here on after generating Group High level container elements
        CheckboxField checkboxField1 = new CheckboxField();
        checkboxField1.setName("Box13StatutoryEmployee");
        checkboxField1.setConfidence("1.0");
        formatCheckboxfield(parsedBarcodeFields[49], checkboxField1);
        topLevelCheckboxFields.add(checkboxField1);

        CheckboxField checkboxField2 = new CheckboxField();
        checkboxField2.setName("Box13RetirementPlan");
        checkboxField2.setConfidence("1.0");
        formatCheckboxfield(parsedBarcodeFields[50], checkboxField2);
        topLevelCheckboxFields.add(checkboxField2);

        CheckboxField checkboxField3 = new CheckboxField();
        checkboxField3.setName("Box13ThirdPartySickPay");
        checkboxField3.setConfidence("1.0");
        formatCheckboxfield(parsedBarcodeFields[51], checkboxField3);
        topLevelCheckboxFields.add(checkboxField3);

        // Each of the four entries, fed by positions 52–55, gets Raw, Desc and Amount fields. The
        // Raw string is computed once, then both written as Raw and split into Desc and Amount, so
        // the three agree: "401K 150000" gives Raw "401K 1500.00", Desc "401K" and Amount
        // "1500.00".
        Group otherDeductsItemGroup = new Group();
        otherDeductsItemGroup.setName("OtherDeductsBenefits");
        otherDeductsItemGroup.setConfidence("1.0");
        topLevelGroups.add(otherDeductsItemGroup);
        List<Fields> otherDeductsFieldsList = new ArrayList<>();
        Fields otherDeductsFieldsListElement0 = new Fields();
        otherDeductsFieldsList.add(otherDeductsFieldsListElement0);
        otherDeductsItemGroup.setFields(otherDeductsFieldsList);

        final List<Group> otherDeductGroups = new ArrayList<>();
        otherDeductsFieldsListElement0.setGroup(otherDeductGroups);

        // Entry names here run from OtherDeductsBenefits[0] to OtherDeductsBenefits[3], added in
        // that order before any of them is filled.
        Group otherDeductGroup1 = new Group();
        otherDeductGroup1.setName("OtherDeductsBenefits[0]");
        otherDeductGroup1.setConfidence("1.0");
        Group otherDeductGroup2 = new Group();
        otherDeductGroup2.setName("OtherDeductsBenefits[1]");
        otherDeductGroup2.setConfidence("1.0");
        Group otherDeductGroup3 = new Group();
        otherDeductGroup3.setName("OtherDeductsBenefits[2]");
        otherDeductGroup3.setConfidence("1.0");
        Group otherDeductGroup4 = new Group();
        otherDeductGroup4.setName("OtherDeductsBenefits[3]");
        otherDeductGroup4.setConfidence("1.0");

        otherDeductGroups.add(otherDeductGroup1);
        otherDeductGroups.add(otherDeductGroup2);
        otherDeductGroups.add(otherDeductGroup3);
        otherDeductGroups.add(otherDeductGroup4);

        // Create the array of fields and set the first element
        List<Fields> otherDeductsGroup1FieldsList = new ArrayList<>();
        Fields otherDeductsGroup1FieldsListElement0 = new Fields();
        otherDeductsGroup1FieldsList.add(otherDeductsGroup1FieldsListElement0);
        otherDeductGroup1.setFields(otherDeductsGroup1FieldsList);

        // Create the array of TextFields and set the first element
        List<TextField> otherDeductsGroup1TextFieldsList = new ArrayList<>();
        otherDeductsGroup1FieldsListElement0.setTextField(otherDeductsGroup1TextFieldsList);
        TextField textField44 = new TextField();
        textField44.setName("Raw");
        textField44.setConfidence("1.0");
        // formatOtherBenefitsAmountString trims its input, so this position must be non-null; a
        // null value throws here, before reaching splitOtherBenefitsString, which would itself
        // accept null.
        String otherBenefitsString1 = formatOtherBenefitsAmountString(parsedBarcodeFields[52]);
        textField44.setValue(otherBenefitsString1);
        otherDeductsGroup1TextFieldsList.add(textField44);

        TextField descTextField1 = new TextField();
        // The split runs on the formatted string, so Amount includes any inserted decimal point.
        // Text with no trailing number yields the whole text as Desc and an empty Amount; for
        // example, "HEALTH" gives Desc "HEALTH" and Amount "".
        Map<String, String> m1 = splitOtherBenefitsString(otherBenefitsString1);
        descTextField1.setName("Desc");
        descTextField1.setConfidence("1.0");
        // splitOtherBenefitsString always fills both keys, so the Desc and Amount lookups in all
        // four entries get a string, never null.
        descTextField1.setValue(m1.get(DESC_KEY));
        otherDeductsGroup1TextFieldsList.add(descTextField1);

        TextField amountTextField1 = new TextField();
        amountTextField1.setName("Amount");
        amountTextField1.setConfidence("1.0");
        amountTextField1.setValue(m1.get(AMOUNT_KEY));
        otherDeductsGroup1TextFieldsList.add(amountTextField1);

        // Create the array of fields and set the first element
        List<Fields> otherDeductsGroup2FieldsList = new ArrayList<>();
        Fields otherDeductsGroup2FieldsListElement0 = new Fields();
        otherDeductsGroup2FieldsList.add(otherDeductsGroup2FieldsListElement0);
        otherDeductGroup2.setFields(otherDeductsGroup2FieldsList);

        // Create the array of TextFields and set the first element
        List<TextField> otherDeductsGroup2TextFieldsList = new ArrayList<>();
        otherDeductsGroup2FieldsListElement0.setTextField(otherDeductsGroup2TextFieldsList);
        TextField textField45 = new TextField();
        textField45.setName("Raw");
        textField45.setConfidence("1.0");
        String otherBenefitsString2 = formatOtherBenefitsAmountString(parsedBarcodeFields[53]);
        textField45.setValue(otherBenefitsString2);
        // add textField45 to the TextFields list for group2
        otherDeductsGroup2TextFieldsList.add(textField45);

        TextField descTextField2 = new TextField();
        Map<String, String> m2 = splitOtherBenefitsString(otherBenefitsString2);
        descTextField2.setName("Desc");
        descTextField2.setConfidence("1.0");
        descTextField2.setValue(m2.get(DESC_KEY));
        otherDeductsGroup2TextFieldsList.add(descTextField2);

        TextField amountTextField2 = new TextField();
        amountTextField2.setName("Amount");
        amountTextField2.setConfidence("1.0");
        amountTextField2.setValue(m2.get(AMOUNT_KEY));
        otherDeductsGroup2TextFieldsList.add(amountTextField2);

        // Create the array of fields and set the first element
        List<Fields> otherDeductsGroup3FieldsList = new ArrayList<>();
        Fields otherDeductsGroup3FieldsListElement0 = new Fields();
        otherDeductsGroup3FieldsList.add(otherDeductsGroup3FieldsListElement0);
        otherDeductGroup3.setFields(otherDeductsGroup3FieldsList);

        // Create the array of TextFields and set the first element
        List<TextField> otherDeductsGroup3TextFieldsList = new ArrayList<>();
        otherDeductsGroup3FieldsListElement0.setTextField(otherDeductsGroup3TextFieldsList);
        TextField textField46 = new TextField();
        textField46.setName("Raw");
        textField46.setConfidence("1.0");
        String otherBenefitsString3 = formatOtherBenefitsAmountString(parsedBarcodeFields[54]);
        textField46.setValue(otherBenefitsString3);
        otherDeductsGroup3TextFieldsList.add(textField46);

        TextField descTextField3 = new TextField();
        Map<String, String> m3 = splitOtherBenefitsString(otherBenefitsString3);
        descTextField3.setName("Desc");
        descTextField3.setConfidence("1.0");
        descTextField3.setValue(m3.get(DESC_KEY));
        otherDeductsGroup3TextFieldsList.add(descTextField3);

        TextField amountTextField3 = new TextField();
        amountTextField3.setName("Amount");
        amountTextField3.setConfidence("1.0");
        amountTextField3.setValue(m3.get(AMOUNT_KEY));
        otherDeductsGroup3TextFieldsList.add(amountTextField3);

        // Create the array of fields and set the first element
        List<Fields> otherDeductsGroup4FieldsList = new ArrayList<>();
        Fields otherDeductsGroup4FieldsListElement0 = new Fields();
        otherDeductsGroup4FieldsList.add(otherDeductsGroup4FieldsListElement0);
        otherDeductGroup4.setFields(otherDeductsGroup4FieldsList);

        // Create the array of TextFields and set the first element
        List<TextField> otherDeductsGroup4TextFieldsList = new ArrayList<>();
        otherDeductsGroup4FieldsListElement0.setTextField(otherDeductsGroup4TextFieldsList);
        TextField textField47 = new TextField();
        textField47.setName("Raw");
        textField47.setConfidence("1.0");
        String otherBenefitsString4 = formatOtherBenefitsAmountString(parsedBarcodeFields[55]);
        textField47.setValue(otherBenefitsString4);
        otherDeductsGroup4TextFieldsList.add(textField47);

        TextField descTextField4 = new TextField();
        Map<String, String> m4 = splitOtherBenefitsString(otherBenefitsString4);
        descTextField4.setName("Desc");
        descTextField4.setConfidence("1.0");
        descTextField4.setValue(m4.get(DESC_KEY));
        otherDeductsGroup4TextFieldsList.add(descTextField4);

        TextField amountTextField4 = new TextField();
        amountTextField4.setName("Amount");
        amountTextField4.setConfidence("1.0");
        amountTextField4.setValue(m4.get(AMOUNT_KEY));
        otherDeductsGroup4TextFieldsList.add(amountTextField4);

        // Two state entries read positions 56–59 and 60–63, each with AbbreviationCode,
        // EmployersStateIdNumber, WagesAmount, IncomeTaxAmount and an empty Raw, in that order;
        // only the two amounts are formatted.
        Group stateInfoGroup = new Group();
        stateInfoGroup.setName("StateInfo");
        topLevelGroups.add(stateInfoGroup);
        List<Fields> stateInfoGroupFieldsList = new ArrayList<>();
        Fields stateInfoGroupFields0 = new Fields();
        stateInfoGroupFieldsList.add(stateInfoGroupFields0);
        stateInfoGroup.setFields(stateInfoGroupFieldsList);
        final List<Group> stateInfoSubgroups = new ArrayList<>();
        stateInfoGroupFields0.setGroup(stateInfoSubgroups);
        Group stateInfoGroup1 = new Group();
        stateInfoGroup1.setName("StateInfo[0]");
        stateInfoGroup1.setConfidence("1.0");
        Group stateInfoGroup2 = new Group();
        stateInfoGroup2.setName("StateInfo[1]");
        stateInfoGroup2.setConfidence("1.0");
        stateInfoSubgroups.add(stateInfoGroup1);
        stateInfoSubgroups.add(stateInfoGroup2);

        List<Fields> stateGroupList1 = new ArrayList<>();
        Fields stateGroup1Element = new Fields();
        stateGroupList1.add(stateGroup1Element);
        stateInfoGroup1.setFields(stateGroupList1);

        List<TextField> stateGroup1TextFields = new ArrayList<>();
        stateGroup1Element.setTextField(stateGroup1TextFields);

        TextField textField48 = new TextField();
        textField48.setName("AbbreviationCode");
        textField48.setConfidence("1.0");
        textField48.setValue(parsedBarcodeFields[56]);
        stateGroup1TextFields.add(textField48);

        TextField textField49 = new TextField();
        textField49.setName("EmployersStateIdNumber");
        textField49.setConfidence("1.0");
        textField49.setValue(parsedBarcodeFields[57]);
        stateGroup1TextFields.add(textField49);

        // WagesAmount and IncomeTaxAmount take positions 58 and 59, the same values
        // generateXMLFromW2 writes as StateIncomeAmount and StateTaxWithheldAmount.
        TextField textField50 = new TextField();
        textField50.setName("WagesAmount");
        textField50.setConfidence("1.0");
        textField50.setValue(formatAmountString(parsedBarcodeFields[58]));
        stateGroup1TextFields.add(textField50);

        TextField textField51 = new TextField();
        textField51.setName("IncomeTaxAmount");
        textField51.setConfidence("1.0");
        textField51.setValue(formatAmountString(parsedBarcodeFields[59]));
        stateGroup1TextFields.add(textField51);

        TextField textField52 = new TextField();
        textField52.setName("Raw");
        textField52.setConfidence("1.0");
        // Raw is an empty value in both state entries, as in the Box12 entries.
        textField52.setValue("");
        stateGroup1TextFields.add(textField52);

        List<Fields> stateGroupList2 = new ArrayList<>();
        Fields stateGroup2Element = new Fields();
        stateGroupList2.add(stateGroup2Element);
        stateInfoGroup2.setFields(stateGroupList2);

        List<TextField> stateGroup2TextFields = new ArrayList<>();
        stateGroup2Element.setTextField(stateGroup2TextFields);

        TextField textField53 = new TextField();
        textField53.setName("AbbreviationCode");
        textField53.setConfidence("1.0");
        textField53.setValue(parsedBarcodeFields[60]);
        stateGroup2TextFields.add(textField53);

        TextField textField54 = new TextField();
        textField54.setName("EmployersStateIdNumber");
        textField54.setConfidence("1.0");
        textField54.setValue(parsedBarcodeFields[61]);
        stateGroup2TextFields.add(textField54);

        TextField textField55 = new TextField();
        textField55.setName("WagesAmount");
        textField55.setConfidence("1.0");
        // Position 62 is read directly here, the same index generateXMLFromW2 writes as 63 - 1.
        textField55.setValue(formatAmountString(parsedBarcodeFields[62]));
        stateGroup2TextFields.add(textField55);

        TextField textField56 = new TextField();
        textField56.setName("IncomeTaxAmount");
        textField56.setConfidence("1.0");
        textField56.setValue(formatAmountString(parsedBarcodeFields[63]));
        stateGroup2TextFields.add(textField56);

        TextField textField57 = new TextField();
        textField57.setName("Raw");
        textField57.setConfidence("1.0");
        textField57.setValue("");
        stateGroup2TextFields.add(textField57);

        // Two local entries read positions 64–66 and 67–69: the locality name as given, then the
        // wages and tax amounts, both formatted, then an empty Raw. The tax value is named
        // LocalIncomeTaxAmount here, where generateXMLFromW2 names the same positions
        // LocalTaxWithheldAmount.
        Group localInfoGroup = new Group();
        localInfoGroup.setName("LocalInfo");
        localInfoGroup.setConfidence("1.0");
        topLevelGroups.add(localInfoGroup);
        List<Fields> localInfoGroupFieldsList = new ArrayList<>();
        Fields localInfoFields0 = new Fields();
        localInfoGroupFieldsList.add(localInfoFields0);
        localInfoGroup.setFields(localInfoGroupFieldsList);
        final List<Group> localInfoSubgroups = new ArrayList<>();
        localInfoFields0.setGroup(localInfoSubgroups);
        Group localInfoGroup1 = new Group();
        localInfoGroup1.setName("LocalInfo[0]");
        localInfoGroup1.setConfidence("1.0");
        Group localInfoGroup2 = new Group();
        localInfoGroup2.setName("LocalInfo[1]");
        localInfoGroup2.setConfidence("1.0");
        localInfoSubgroups.add(localInfoGroup1);
        localInfoSubgroups.add(localInfoGroup2);

        List<Fields> localGroup1FieldsList = new ArrayList<>();
        Fields localGroup1Fields0 = new Fields();
        localGroup1FieldsList.add(localGroup1Fields0);
        localInfoGroup1.setFields(localGroup1FieldsList);

        List<TextField> localGroup1TextFieldsList = new ArrayList<>();
        localGroup1Fields0.setTextField(localGroup1TextFieldsList);

        TextField textField58 = new TextField();
        textField58.setName("NameOfLocality");
        textField58.setConfidence("1.0");
        textField58.setValue(parsedBarcodeFields[64]);
        localGroup1TextFieldsList.add(textField58);

        TextField textField59 = new TextField();
        textField59.setName("LocalWagesAndTipsAmount");
        textField59.setConfidence("1.0");
        textField59.setValue(formatAmountString(parsedBarcodeFields[65]));
        localGroup1TextFieldsList.add(textField59);

        TextField textField60 = new TextField();
        textField60.setName("LocalIncomeTaxAmount");
        textField60.setConfidence("1.0");
        textField60.setValue(formatAmountString(parsedBarcodeFields[66]));
        localGroup1TextFieldsList.add(textField60);

        TextField textField61 = new TextField();
        textField61.setName("Raw");
        textField61.setConfidence("1.0");
        textField61.setValue("");
        localGroup1TextFieldsList.add(textField61);

        List<Fields> localGroup2FieldsList = new ArrayList<>();
        Fields localGroup2Fields0 = new Fields();
        localGroup2FieldsList.add(localGroup2Fields0);
        localInfoGroup2.setFields(localGroup2FieldsList);

        List<TextField> localGroup2TextFieldsList = new ArrayList<>();
        localGroup2Fields0.setTextField(localGroup2TextFieldsList);

        TextField textField62 = new TextField();
        textField62.setName("NameOfLocality");
        textField62.setConfidence("1.0");
        textField62.setValue(parsedBarcodeFields[67]);
        localGroup2TextFieldsList.add(textField62);

        TextField textField63 = new TextField();
        textField63.setName("LocalWagesAndTipsAmount");
        textField63.setConfidence("1.0");
        textField63.setValue(formatAmountString(parsedBarcodeFields[68]));
        localGroup2TextFieldsList.add(textField63);

        TextField textField64 = new TextField();
        textField64.setName("LocalIncomeTaxAmount");
        textField64.setConfidence("1.0");
        textField64.setValue(formatAmountString(parsedBarcodeFields[69]));
        localGroup2TextFieldsList.add(textField64);

        TextField textField65 = new TextField();
        textField65.setName("Raw");
        textField65.setConfidence("1.0");
        textField65.setValue("");
        localGroup2TextFieldsList.add(textField65);

        // Returns the serializer output with no declaration; encodeToXML prepends one when it
        // calls this method.
        return XmlUtils.toXml(fields);
    }

    /**
     * Takes otherBenefitsString and splits it into description and amount part. They are the two values in
     * the returned map. Map would always have "desc" and "amount" as keys.
     * @param otherBenefitsString the other benefits/deductions string to split
     * @return a map of splits.
     */
    public static Map<String, String> splitOtherBenefitsString(String otherBenefitsString) {
        // Both keys are seeded with empty strings so every return path yields a two-entry map. The
        // literals "desc" and "amount" here must stay equal to DESC_KEY and AMOUNT_KEY, which the
        // later puts and all callers use.
        Map<String, String> m = new HashMap<>();

        m.put("desc", ""); // set the defaults
        m.put("amount", "");

        // null returns the empty defaults instead of throwing.
        if (otherBenefitsString == null)
            return m;

        // Detect amount:
        // split on spaces; the last part is the amount if it parses as a number.
        otherBenefitsString = otherBenefitsString.trim();

        // The split is on single spaces, so a run of spaces produces empty items in the middle
        // without affecting the last item: "DUES  250.00" still ends in "250.00". Because the text
        // was trimmed first, the last item is empty only when the whole text is empty.
        final String[] items = otherBenefitsString.split(" ");
        if (items.length == 0) {
            return m;
        }
        final String lastItem = items[items.length - 1];
        boolean hasNumber = false;
        // Double.parseDouble decides what counts as a number, so "250.00", "-5" and "1e3" qualify
        // while "$250" or "250,00" do not and leave the whole text as desc. The empty string also
        // fails to parse, so "" keeps both values empty.
        try {
            Double.parseDouble(lastItem);
            hasNumber = true;
        } catch (NumberFormatException ignored) {
        }

        if (hasNumber) {
            m.put(AMOUNT_KEY, items[items.length - 1]);
            // desc is everything before the last item, trimmed again to drop the separating
            // spaces, so a text that is only a number gets desc "". For example, "UNION DUES
            // 120.00" gives amount "120.00" and desc "UNION DUES".
            m.put(DESC_KEY, otherBenefitsString.substring(0, otherBenefitsString.length() - lastItem.length()).trim());
        } else {
            // Without a trailing number the whole trimmed text becomes desc, and amount keeps its
            // empty default.
            m.put(DESC_KEY, otherBenefitsString);
        }

        return m;
    }

    /**
     * @param text The string to trim
     * @return a string with all its lines trimmed of leading & trailing whitespace
     * @throws RuntimeException if reading the lines fails
     */
    public static String trim(String text) {
        // BufferedReader ends a line at LF, CR or CRLF and drops the terminator. Each line is then
        // trimmed and the pieces are concatenated with no separator, so "  a " on one line and "
        // b  " on the next become "ab". The text must be non-null, because StringReader reads its
        // length on construction.
        BufferedReader reader = new BufferedReader(new StringReader(text));
        StringBuffer trimmedText = new StringBuffer();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                trimmedText.append(line.trim());
            }
            reader.close();
        } catch (IOException e) {
            // IOException is a checked exception, so it is rethrown wrapped in an unchecked
            // RuntimeException and the method signature declares no throws clause.
            throw new RuntimeException(e);
        }
        return trimmedText.toString();
    }
}
