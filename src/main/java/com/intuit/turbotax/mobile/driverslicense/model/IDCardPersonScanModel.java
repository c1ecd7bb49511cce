package com.intuit.turbotax.mobile.driverslicense.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * Scanned (and user edited) ID data of one person: name, birth date, address and the card fields.
 * The scanner fills it from the map of DriversLicenseDataParser; getters return the trimmed value,
 * or "" when unset.
 */
public class IDCardPersonScanModel implements Parcelable {

    public static final String DATE_MMDDYYYY = "MDY";
    public static final String DATE_YYYYMMDD = "YMD";
    public static final String DATE_INVALID = "Invalid";

    private static final String DOCUMENT_TYPE_DRIVERS_LICENSE = "DL";
    private static final String DOCUMENT_TYPE_STATE_ID = "ID";

    private String documentType;
    private String firstName;
    private String middleName;
    private String lastName;
    private String suffix;
    private String birthDate;
    private String gender;
    private String addressStreet;
    private String addressCity;
    private String addressState;
    private String addressZip;
    private String addressZipPlusFour;
    private String driversLicense;
    private String issueDate;
    private String expirationDate;

    public IDCardPersonScanModel() {
    }

    protected IDCardPersonScanModel(Parcel parcel) {
        documentType = parcel.readString();
        firstName = parcel.readString();
        middleName = parcel.readString();
        lastName = parcel.readString();
        suffix = parcel.readString();
        birthDate = parcel.readString();
        gender = parcel.readString();
        addressStreet = parcel.readString();
        addressCity = parcel.readString();
        addressState = parcel.readString();
        addressZip = parcel.readString();
        addressZipPlusFour = parcel.readString();
        driversLicense = parcel.readString();
        issueDate = parcel.readString();
        expirationDate = parcel.readString();
    }

    /**
     * Builds the model from the parser's result map (keys of DriversLicenseDataParser).
     */
    public IDCardPersonScanModel(Map<String, String> result) {
        documentType = clean(result.get("DOCUMENT_TYPE"));
        firstName = clean(result.get("FIRST_NAME"));
        middleName = clean(result.get("MIDDLE_NAME"));
        lastName = clean(result.get("LAST_NAME"));
        suffix = clean(result.get("SUFFIX"));
        birthDate = clean(result.get("DOB"));
        gender = clean(result.get("GENDER"));
        addressStreet = buildAddress(clean(result.get("ADDRESS_ONE")), clean(result.get("ADDRESS_TWO")));
        addressCity = clean(result.get("CITY"));
        addressState = clean(result.get("STATE"));
        buildZip(clean(result.get("ZIP")));
        driversLicense = clean(result.get("LICENSE_NUMBER"));
        issueDate = clean(result.get("ISSUE_DATE"));
        expirationDate = clean(result.get("EXPIRY_DATE"));
    }

    /**
     * The card part of a person's scan, as sent to the GTKM flow.
     */
    public static IDCardData buildIDCard(IDCardPersonScanModel model) {
        String type = model.getDocumentType();
        return new IDCardData(
                DOCUMENT_TYPE_DRIVERS_LICENSE.equals(type),
                DOCUMENT_TYPE_STATE_ID.equals(type),
                model.getDriversLicense(),
                model.getFormattedIssuanceDate(),
                model.getFormattedExpiryDate(),
                !type.isEmpty());
    }

    public String getDocumentType() { return value(documentType); }
    public void setDocumentType(String documentType) { this.documentType = documentType; }
    public String getFirstName() { return value(firstName); }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getMiddleName() { return value(middleName); }
    public void setMiddleName(String middleName) { this.middleName = middleName; }
    public String getLastName() { return value(lastName); }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getSuffix() { return value(suffix); }
    public void setSuffix(String suffix) { this.suffix = suffix; }
    public String getBirthDate() { return value(birthDate); }
    public void setBirthDate(String birthDate) { this.birthDate = birthDate; }
    public String getGender() { return value(gender); }
    public void setGender(String gender) { this.gender = gender; }
    public String getAddressStreet() { return value(addressStreet); }
    public void setAddressStreet(String addressStreet) { this.addressStreet = addressStreet; }
    public String getAddressCity() { return value(addressCity); }
    public void setAddressCity(String addressCity) { this.addressCity = addressCity; }
    public String getAddressState() { return value(addressState); }
    public void setAddressState(String addressState) { this.addressState = addressState; }
    public String getAddressZip() { return value(addressZip); }
    public void setAddressZip(String addressZip) { this.addressZip = addressZip; }
    public String getAddressZipPlusFour() { return value(addressZipPlusFour); }
    public void setAddressZipPlusFour(String addressZipPlusFour) { this.addressZipPlusFour = addressZipPlusFour; }
    public String getDriversLicense() { return value(driversLicense); }
    public void setDriversLicense(String driversLicense) { this.driversLicense = driversLicense; }
    public String getIssueDate() { return value(issueDate); }
    public void setIssueDate(String issueDate) { this.issueDate = issueDate; }
    public String getExpirationDate() { return value(expirationDate); }
    public void setExpirationDate(String expirationDate) { this.expirationDate = expirationDate; }

    public String getAbbreviatedMiddleName() {
        String middle = getMiddleName();
        return middle.length() > 1 ? middle.substring(0, 1) : middle;
    }

    public boolean hasFirstName() { return !getFirstName().isEmpty(); }
    public boolean hasLastName() { return !getLastName().isEmpty(); }
    public boolean hasBirthDate() { return !getBirthDate().isEmpty(); }
    public boolean hasAddressStreet() { return !getAddressStreet().isEmpty(); }
    public boolean hasAddressCity() { return !getAddressCity().isEmpty(); }
    public boolean hasAddressState() { return !getAddressState().isEmpty(); }
    public boolean hasAddressZip() { return !getAddressZip().isEmpty(); }

    /**
     * Name, birth date and the whole address are needed to fill the person's profile.
     */
    public boolean hasRequiredData() {
        return hasFirstName() && hasLastName() && hasBirthDate() && hasAddressStreet()
                && hasAddressCity() && hasAddressState() && hasAddressZip();
    }

    public boolean isNameEmpty() { return !hasFirstName() && !hasLastName(); }

    public boolean isAddressEmpty() {
        return !hasAddressStreet() && !hasAddressCity() && !hasAddressState() && !hasAddressZip();
    }

    public String getFormattedName() {
        StringBuilder name = new StringBuilder(getFirstName());
        if (name.length() > 0 && !getMiddleName().isEmpty()) {
            name.append(' ').append(getAbbreviatedMiddleName());
        }
        if (hasLastName()) {
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(getLastName());
        }
        if (name.length() > 0 && !getSuffix().isEmpty()) {
            name.append(' ').append(getSuffix());
        }
        return name.toString();
    }

    public String getFormattedAddress() {
        StringBuilder address = new StringBuilder();
        if (hasAddressStreet()) {
            address.append(getAddressStreet()).append('\n');
        }
        if (hasAddressCity()) {
            address.append(getAddressCity()).append(", ");
        }
        if (hasAddressState()) {
            address.append(getAddressState()).append(' ');
        }
        if (hasAddressZip()) {
            address.append(getAddressZip());
            if (!getAddressZipPlusFour().isEmpty()) {
                address.append('-').append(getAddressZipPlusFour());
            }
        }
        String result = address.toString().trim();
        return result.endsWith(",") ? result.substring(0, result.length() - 1) : result;
    }

    public String getFormattedBirthDate() {
        return getFormattedDate(getBirthDate(), getDateFormat(getBirthDate(), true));
    }

    public String getFormattedIssuanceDate() {
        return getFormattedDate(getIssueDate(), getDateFormat(getIssueDate(), false));
    }

    public String getFormattedExpiryDate() {
        return getFormattedDate(getExpirationDate(), getDateFormat(getExpirationDate(), false));
    }

    /**
     * The card fields can be shown only when all three dates are readable.
     */
    public boolean isLicenseInfoValid() {
        return !getFormattedBirthDate().isEmpty() && !getFormattedIssuanceDate().isEmpty()
                && !getFormattedExpiryDate().isEmpty();
    }

    public void clearCardData() {
        driversLicense = null;
        issueDate = null;
        expirationDate = null;
        documentType = null;
    }

    /**
     * Barcode dates are 8 digits, month first (MMDDYYYY) or year first (YYYYMMDD). A birth date
     * may not lie in the future.
     */
    public String getDateFormat(String date, boolean isDOB) {
        if (date == null || date.length() != 8) {
            return DATE_INVALID;
        }
        try {
            int maxYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
            int first = Integer.parseInt(date.substring(0, 2));
            if (first < 1 || first > 12) {
                int year = Integer.parseInt(date.substring(0, 4));
                int month = Integer.parseInt(date.substring(4, 6));
                int day = Integer.parseInt(date.substring(6, 8));
                if ((isDOB && year > maxYear) || year < 1899 || month < 1 || month > 12 || day < 1 || day > 31) {
                    return DATE_INVALID;
                }
                return DATE_YYYYMMDD;
            }
            int day = Integer.parseInt(date.substring(2, 4));
            int year = Integer.parseInt(date.substring(4, 8));
            if (day < 1 || day > 31 || (isDOB && year > maxYear) || year < 1899) {
                return DATE_INVALID;
            }
            return DATE_MMDDYYYY;
        } catch (NumberFormatException e) {
            return DATE_INVALID;
        }
    }

    /**
     * MM/DD/YYYY for a date of a known format, "" otherwise.
     */
    public String getFormattedDate(String date, String dateFormat) {
        if (date == null || date.length() != 8) {
            return "";
        }
        if (DATE_MMDDYYYY.equals(dateFormat)) {
            return date.substring(0, 2) + "/" + date.substring(2, 4) + "/" + date.substring(4, 8);
        }
        if (DATE_YYYYMMDD.equals(dateFormat)) {
            return date.substring(4, 6) + "/" + date.substring(6, 8) + "/" + date.substring(0, 4);
        }
        return "";
    }

    // "NONE" and "unavl" from the scanner mean the value is missing
    private static String clean(String value) {
        return ("NONE".equals(value) || "unavl".equalsIgnoreCase(value)) ? null : value;
    }

    private static String buildAddress(String address1, String address2) {
        StringBuilder address = new StringBuilder();
        if (address1 != null && !address1.trim().isEmpty()) {
            address.append(address1.trim());
        }
        if (address2 != null && !address2.trim().isEmpty()) {
            if (address.length() > 0) {
                address.append(' ');
            }
            address.append(address2.trim());
        }
        return address.toString();
    }

    // Only 5 or 9 digits are kept; a "0000" extension means there is none.
    private void buildZip(String zip) {
        if (zip == null) {
            return;
        }
        String digits = zip.replace(" ", "").replace("-", "");
        if (digits.length() == 5) {
            addressZip = digits;
        } else if (digits.length() == 9) {
            addressZip = digits.substring(0, 5);
            String lastFour = digits.substring(5, 9);
            if (!"0000".equals(lastFour)) {
                addressZipPlusFour = lastFour;
            }
        }
    }

    private static String value(String value) {
        return value == null ? "" : value.trim();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(documentType);
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeString(suffix);
        dest.writeString(birthDate);
        dest.writeString(gender);
        dest.writeString(addressStreet);
        dest.writeString(addressCity);
        dest.writeString(addressState);
        dest.writeString(addressZip);
        dest.writeString(addressZipPlusFour);
        dest.writeString(driversLicense);
        dest.writeString(issueDate);
        dest.writeString(expirationDate);
    }

    public static final Creator<IDCardPersonScanModel> CREATOR = new Creator<IDCardPersonScanModel>() {
        @Override
        public IDCardPersonScanModel createFromParcel(Parcel source) {
            return new IDCardPersonScanModel(source);
        }

        @Override
        public IDCardPersonScanModel[] newArray(int size) {
            return new IDCardPersonScanModel[size];
        }
    };
}
