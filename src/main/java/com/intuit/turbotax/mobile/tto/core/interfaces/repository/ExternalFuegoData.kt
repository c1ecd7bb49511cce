package com.intuit.turbotax.mobile.tto.core.interfaces.repository

/*******************
 * fuego external *
 *******************/

class ExternalFuegoData(
        val type: String = "",
        val ref: String = "",
        val param: ExternalFormData = ExternalFormData()
)
