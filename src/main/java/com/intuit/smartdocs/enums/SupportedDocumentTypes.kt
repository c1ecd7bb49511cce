package com.intuit.smartdocs.enums

/**
 * Enum describing the document types a user can give a document; [type] is the value the document
 * service stores in commonAttributes.documentType ("other" is its default).
 */
enum class SupportedDocumentTypes(val type: String) {
    W2("w2"),
    Form1099MISC("1099misc"),
    Form1099NEC("1099nec"),
    Form1099INT("1099int"),
    Form1099DIV("1099div"),
    Form1099B("1099b"),
    Form1099R("1099r"),
    Form1099G("1099g"),
    Form1098("1098"),
    Form1098E("1098e"),
    Form1098T("1098t"),
    Form1040("1040"),
    DriversLicense("driverslicense"),
    Receipt("receipt"),
    Other("other")
}
