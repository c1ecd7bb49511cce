/*
 * Assembles the web-shell launch URL for the embedded unified flow from the SRS preview response,
 * app configuration, alias, user id and app version. The frontend location is captured once at
 * construction. Each read of appUrlWithoutTTOSession rebuilds the URL from it, adding the tax-year
 * path and fixed query parameters.
 */
package com.intuit.fullservice.data.models

import android.net.Uri
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.network.models.Location
import com.intuit.fullservice.data.network.models.SRSPreviewResponse
import com.intuit.fullservice.utils.urlParam

class AppDataModel(

  val alias: String,
  private val userId: String,
  private val srsPreviewResponse: SRSPreviewResponse,
  private val configuration: CompositeConfigInterface,
  private val appVersionCode: String

) {
  /**
   * Resolved once when the object is built, so later changes to the response's locations are not
   * reflected.
   */
  private val frontendLocation: Location = getLocation(srsPreviewResponse)
  private val ttuAndroidReferrer = "TTU_Android"

  val appUrlWithoutTTOSession: String
    get() {
      val tto = getTTOUnified()

      val builder = Uri.parse(tto).buildUpon()
      builder.appendQueryParameter("uid", userId)
      builder.appendQueryParameter("version", srsPreviewResponse.version)
      builder.appendQueryParameter("alias", alias)
      builder.appendQueryParameter("swimlane", srsPreviewResponse.swimlane)
      builder.appendQueryParameter("csrc", configuration.app.customerSource)
      builder.appendQueryParameter("useWebShell", "true")
      builder.appendQueryParameter("_embeddedMobile", "true")
      builder.appendQueryParameter("fsNative", "true")
      builder.appendQueryParameter("locale", configuration.app.locale.urlParam)

      appendAppVersion(builder)
      // The proddata and referrer pair is concatenated as raw text instead of going through
      // appendQueryParameter, which would percent-encode the nested equals signs in
      // proddata=referrer=TTU_Android.
      return "${builder.build()}&proddata=referrer=$ttuAndroidReferrer&referrer=$ttuAndroidReferrer"
    }

  private fun getLocation(response: SRSPreviewResponse): Location {
    return Location(
      response.locations.frontend.protocol,
      response.locations.frontend.hostname,
      response.locations.frontend.port,
      response.locations.frontend.pathName
    )
  }

  private fun getTTOUnified(): String {
    val unifiedFlow = "unified"

    // Produces the frontend URL followed by unified/currentTaxYear/index; the year is appended via
    // toString.
    return Uri.parse(frontendLocation.getUrlWithoutPath()).buildUpon()
      .appendPath(unifiedFlow)
      .appendPath(configuration.tax.currentTaxYear.toString())
      .appendPath("index")
      .toString()
  }

  private fun appendParameterForProdStage(uri: Uri.Builder) {
    uri.appendQueryParameter("configEnv", "prod-stg-ty${configuration.srs.taxYearIdentifier}")
  }

  private fun appendAppVersion(uri: Uri.Builder) {
    uri.appendQueryParameter("appVersion", appVersionCode)
  }
}
