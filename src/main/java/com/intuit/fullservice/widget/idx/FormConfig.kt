/*
 * Lists the supported form types and maps a form name to one.
 */
package com.intuit.fullservice.widget.idx

enum class FormConfig {
    FORM_W2,
    FORM_1099MISC,
    FORM_DL;


    companion object {
        /**
         * Only exactly "w2" gives FORM_W2; any other name, "W2" included, gives FORM_1099MISC.
         */
        fun getFormConfig(formName: String) =                    if (formName == "w2")
            FORM_W2
        else
            FORM_1099MISC

    }
}
