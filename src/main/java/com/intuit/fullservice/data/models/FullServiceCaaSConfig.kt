/*
 * Holds feature settings whose defaults are false or default-constructed objects, so any field
 * left unset stays off.
 */
package com.intuit.fullservice.data.models

data class FullServiceCaaSConfig(
    val fsVoucher: FsVoucher = FsVoucher(),
    val isDocUploadViaChatEnabled: Boolean = false,
    val ocrEnableVision:Boolean = false,
    val fsDetach:FsDetach = FsDetach()
)
