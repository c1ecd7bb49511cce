/*
 * Maps MIME type strings to document categories and to a drawable icon for file lists. Each check
 * compares the whole string exactly and is case-sensitive, so a value such as "application/pdf;
 * charset=binary" or "APPLICATION/PDF" matches none of them.
 */
package com.intuit.smartdocs.helpers

import com.intuit.smartdocs.R

const val PDF = "application/pdf"
const val TXT = "text/plain"
const val DOC = "application/msword"
const val DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
const val PPT = "application/vnd.ms-powerpoint"
const val PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
const val XLS = "application/vnd.ms-excel"
const val XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
const val JPG = "image/jpeg"
const val PNG = "image/png"
const val BMP = "image/bmp"
const val ZIP = "application/zip"
const val BZ = "application/x-bzip"
const val BZ2 = "application/x-bzip2"
const val RAR = "application/vnd.rar"
const val _7Z = "application/x-7z-compressed"

fun ifImageType(contentType: String) =
    contentType == JPG || contentType == PNG || contentType == BMP

/**
 * Covers zip, bzip, bzip2, rar and 7z archives; all get one shared icon.
 */
fun ifZipType(contentType: String) =
    contentType == ZIP
            || contentType == BZ
            || contentType == BZ2
            || contentType == RAR
            || contentType == _7Z

fun ifXlsType(contentType: String) =
    contentType == XLS || contentType == XLSX

fun ifDocType(contentType: String) = contentType == DOC || contentType == DOCX

fun ifPptType(contentType: String) =
    contentType == PPT || contentType == PPTX

fun ifPdfType(contentType: String): Boolean = contentType == PDF

fun ifTxtType(contentType: String): Boolean = contentType == TXT

/**
 * Checks categories in order and returns the first icon that matches, with a generic icon as
 * fallback. For example, "application/msword" reaches the third branch and gets the doc icon,
 * while "image/png" matches no branch here and gets the generic icon even though ifImageType
 * accepts it.
 */
fun getIconsBasedOnContentType(contentType: String): Int {
    return if (ifPdfType(contentType))
        R.drawable.ic_pdf
    else if (ifTxtType(contentType))
        R.drawable.ic_txt
    else if (ifDocType(contentType))
        R.drawable.ic_document_doc
    else if (ifPptType(contentType))
        R.drawable.ic_document_ppt
    else if (ifXlsType(contentType))
        R.drawable.ic_document_xlsx
    else if (ifPptType(contentType))
        R.drawable.ic_document_ppt
    else if (ifZipType(contentType))
        R.drawable.ic_document_zip
    else R.drawable.ic_document_generic
}
