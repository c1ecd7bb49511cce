/*
 * Maps a raw type string to its ContentType entry, with OTHER as the fallback.
 */
@file:JvmName("ContentTypeKt")

package com.intuit.chatactionbutton.foundation.enums

internal fun getFileType(type: String?): ContentType {
    // Each branch is an exact, case-sensitive == check against an entry's type, tried top to
    // bottom; the first match wins, and anything unmatched, such as a differently cased string,
    // yields OTHER.
    return when {
        type == ContentType.PDF.type -> ContentType.PDF
        type == ContentType.TXT.type -> ContentType.TXT
        type == ContentType.JPG.type -> ContentType.JPG
        type == ContentType.JPEG.type -> ContentType.JPEG
        type == ContentType.PNG.type -> ContentType.PNG
        type == ContentType.BMP.type -> ContentType.BMP
        type == ContentType.PPT.type -> ContentType.PPT
        type == ContentType.PPTX.type -> ContentType.PPTX
        type == ContentType.DOC.type -> ContentType.DOC
        type == ContentType.DOCX.type -> ContentType.DOCX
        type == ContentType.XLS.type -> ContentType.XLS
        type == ContentType.XLSX.type -> ContentType.XLSX
        type == ContentType.ZIP.type -> ContentType.ZIP
        type == ContentType.BZ.type -> ContentType.BZ
        type == ContentType.BZ2.type -> ContentType.BZ2
        type == ContentType.RAR.type -> ContentType.RAR
        else -> ContentType.OTHER
    }
}
