/*
 * Callback contract for receiving a changed SmartDocsRefreshProp value.
 */
package com.intuit.smartdocs.refresh

interface RefreshPropListener {
    fun onConfigPropChanged(smartDocsRefreshProp:SmartDocsRefreshProp);
}
