package com.intuit.turbotaxuniversal.appshell.unified.model

/**
 * Holds the data of pdf, documentName and path of the file.
 */
class PdfData(
   val pdfDocName: String = "",
   val pdfLink: String = "",

   val pdf: String = ""
)
