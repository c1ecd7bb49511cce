/*
 * Reports whether a Retrofit HttpException carries status code 430.
 */
package com.intuit.cgcommerce.pricepreview.utils.platform

fun retrofit2.HttpException.isFailedGetAuthHeader(): Boolean {
    return code() == 430
}
