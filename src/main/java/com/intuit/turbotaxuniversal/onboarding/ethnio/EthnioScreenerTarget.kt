/*
 * Lists the screens an Ethnio dialog can target, each with an id that EthnioWebService and
 * EthnioViewModel append to their URLs.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio

import java.io.Serializable

sealed class EthnioScreenerTarget(val id: Int) : Serializable {
    object WelcomeScreen : EthnioScreenerTarget(15765)
    object Test : EthnioScreenerTarget(22910)
    class SkuSelector : EthnioScreenerTarget(73141)
    object SpanishSurvey : EthnioScreenerTarget(80869)
}
