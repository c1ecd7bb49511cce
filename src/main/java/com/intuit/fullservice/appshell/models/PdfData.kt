/*
 * Names a PDF by document name, link and content string, all defaulting to empty.
 */
package com.intuit.fullservice.appshell.models

data class PdfData(
  val pdfDocName: String  = "",
  val pdfLink: String  = "",
  val pdf: String = ""
)
