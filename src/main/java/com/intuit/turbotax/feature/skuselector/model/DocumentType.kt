/*
 * Lists the tax documents the sku selector refers to, each paired with a fixed string form.
 */
package com.intuit.turbotax.feature.skuselector.model

/**
 * Names that start with a digit get a leading underscore. Hyphenation also varies between entries,
 * so compare by type.
 */
enum class DocumentType(val type: String) {
    W2("W2"),
    SCHEDULE_8812("Schedule-8812"),
    SCHEDULE_EITC("Schedule-EITC"),
    _1099_G("1099-G"),
    _1099_R("1099-R"),
    FORM_2441("Form-2441"),
    FORM_5695("Form-5695"),
    _1099_INT("1099-INT"),
    _1099_B("1099-B"),
    _1099_DIV("1099-DIV"),
    SCHEDULE_E("ScheduleE"),
    SCHEDULE_C("ScheduleC"),
    _1099_NEC("1099-NEC"),
    _1099_MISC("1099-MISC"),
    _1099_K_SCHEDULE_C("1099-K-ScheduleC"),
    _1098("1098")
}
