package com.intuit.networking.remediation

import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkResponse
import org.json.JSONArray

/**
 * Handles responses that ask for remediation: their "intuit_remediations" header holds the ids of
 * the remediations (base64url of a JSON array of strings, or of a comma-separated list). The
 * [RemediationController] runs them with the request's attributes, and the request is sent once
 * more with the headers they produced. A remediation the user cancels ends the call with
 * [RemediationCanceledException]; a response without the header passes through unchanged.
 */
internal class RemediationNetworkInterceptor(
    private val remediationController: RemediationController,
) : NetworkInterceptor {

    override suspend fun intercept(chain: InterceptorChain): NetworkResponse {
        val response = chain.proceed(chain.request)
        val encoded = response.headers[REMEDIATIONS_HEADER] ?: return response
        val remediationIds = parseRemediationIds(Base64Decoder.decode(encoded))
        if (remediationIds.isEmpty()) {
            return response
        }
        response.close()
        return when (val result = remediationController.remediate(remediationIds, chain.request.attributes)) {
            is RemediationController.RemediateResult.Success -> {
                val builder = chain.request.buildUpon()
                result.headersToAdd.forEach { (name, value) -> builder.appendHeader(name, value.toString()) }
                chain.proceed(builder.build())
            }
            RemediationController.RemediateResult.UserCanceled -> throw RemediationCanceledException
        }
    }

    companion object {
        const val REMEDIATIONS_HEADER = "intuit_remediations"

        internal fun parseRemediationIds(decoded: String): List<String> {
            val text = decoded.trim()
            if (text.startsWith("[")) {
                val array = JSONArray(text)
                return (0 until array.length()).map { array.getString(it) }.filter { it.isNotBlank() }
            }
            return text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        }
    }
}
