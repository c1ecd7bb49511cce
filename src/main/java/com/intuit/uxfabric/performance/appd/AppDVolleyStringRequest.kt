package com.intuit.uxfabric.performance.appd

import com.android.volley.Response
import com.intuit.utilities.components.reliabletransmission.NetworkRequest
import com.intuit.utilities.components.reliabletransmission.VolleyStringRequest

/**
 * This class extends VolleyStringRequest to provide customization for AppDynamics requests,
 * namely the body content type of AppDynamics transmissions.
 *
 * @param request An instance of NetworkRequest that contains request-specific information such as headers, URL, and the request body.
 * @param responseListener A listener that will be notified of the response to the request.
 * @param errorListener A listener that will be notified when an error occurs during the request.
 */
class AppDVolleyStringRequest(request: NetworkRequest, responseListener: Response.Listener<String>?, errorListener: Response.ErrorListener?)
    : VolleyStringRequest(request, responseListener, errorListener) {

    /**
     * Overrides the parent's content type so AppD accepts the events payload; the ";v=2" suffix is
     * part of the value sent.
     */
    override fun getBodyContentType(): String {
        return "application/vnd.appd.events+json;v=2"
    }

}
