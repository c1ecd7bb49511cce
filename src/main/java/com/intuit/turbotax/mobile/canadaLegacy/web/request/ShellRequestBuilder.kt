/*
 * Builds a script that fetches the return list through the page's proxy. It then calls
 * Android.startNewReturn with true if any return has difmReturn true and isDeleted false.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web.request

import com.intuit.turbotax.mobile.tto.core.TtoRequest

class ShellRequestBuilder : ShellRequestBuilderInterface {

    override fun obtainDifmInfoAndStartReturn(): TtoRequest {
        val script = "TTO.RestWebProxy.get(\"/api/v1/returnmanager/returns\")" +
                ".done(function(data){Android.startNewReturn(data" +
                ".some((element) => element.difmReturn === true && element.isDeleted === false));})"

        return TtoRequest.RunJavascript(script)
    }
}
