package com.intuit.chatactionbutton.foundation.enums

/**
 * File kinds the chat attachment flow accepts, each with its MIME type (what the file picker is
 * asked for and what getFileType matches). The enum name is also the upper-case file extension.
 */
enum class ContentType(val type: String) {
    PDF("application/pdf"),
    TXT("text/plain"),
    JPG("image/jpg"),
    JPEG("image/jpeg"),
    PNG("image/png"),
    BMP("image/bmp"),
    PPT("application/vnd.ms-powerpoint"),
    PPTX("application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    DOC("application/msword"),
    DOCX("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    XLS("application/vnd.ms-excel"),
    XLSX("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    ZIP("application/zip"),
    BZ("application/x-bzip"),
    BZ2("application/x-bzip2"),
    RAR("application/vnd.rar"),
    OTHER("application/octet-stream"),
}
