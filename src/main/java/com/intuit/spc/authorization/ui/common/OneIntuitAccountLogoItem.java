/*
 * Enumerates five logo identifiers as bare constants carrying no fields.
 */
package com.intuit.spc.authorization.ui.common;

public enum OneIntuitAccountLogoItem
{
    LOGO_ITEM_MINT,

    LOGO_ITEM_QUICKBOOKS,

    LOGO_ITEM_TURBOTAX,

    LOGO_ITEM_PROCONNECT,

    LOGO_ITEM_TSHEETS;
}
