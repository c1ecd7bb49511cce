/*
 * Plugs into Retrofit so that service methods declared to return ErrorHandlingCall get one built
 * for each call. get runs when Retrofit asks for an adapter: it checks the return type, reads the
 * method's annotations and captures them in a lambda. The private adapter runs that lambda for
 * every Call that Retrofit creates, wrapping it with the factory's shared error body type,
 * context, providers and testing configuration.
 */
package com.intuit.spc.authorization.handshake.internal.http

import android.content.Context
import com.intuit.identity.IdentityConfiguration
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Makes service methods that return [ErrorHandlingCall] work: the call gets the error body type
 * of its service and the per-request behaviour that the method's annotations ask for
 * (authorization, risk profiling, flow identifiers, accepted challenges).
 */
internal class ErrorHandlingCallAdapterFactory(
    private val errorBodyType: Type,
    private val context: Context,
    private val authProvider: AuthProvider,
    private val riskProfiler: RiskProfiler,
    private val captchaProvider: CaptchaProvider,
    private val testingConfiguration: IdentityConfiguration.TestingConfiguration? = null,
) : CallAdapter.Factory() {

    /**
     * Retrofit asks each registered factory in turn, so returning null leaves return types other
     * than ErrorHandlingCall to other factories.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != ErrorHandlingCall::class.java) {
            return null
        }
        // A raw ErrorHandlingCall with no type argument fails here with IllegalStateException,
        // because the body type would be unknown.
        check(returnType is ParameterizedType) {
            "ErrorHandlingCall return type must be parameterized as ErrorHandlingCall<Foo>"
        }
        // For ErrorHandlingCall<out Foo>, the upper bound Foo is taken; the adapter reports it to
        // Retrofit as the type that bodies are converted into.
        val responseBodyType = getParameterUpperBound(0, returnType)

        // Only the first annotation of each kind counts; a time-measurement annotation alone also
        // turns on risk profiling below and supplies its calling context.
        val timeMeasurement = annotations.filterIsInstance<RiskProfilingRequiredWithTimeMeasurement>().firstOrNull()
        val acceptedChallenges = annotations.filterIsInstance<AcceptedAuthChallenges>().firstOrNull()

        // The annotation flags are computed inside the lambda, so they are worked out again for
        // each call that is created rather than once per method.
        return ErrorHandlingCallAdapter(
            responseBodyType = responseBodyType,
            createCall = { call ->
                ErrorHandlingCall(
                    call = call,
                    responseBodyType = responseBodyType,
                    errorBodyType = errorBodyType,
                    retrofit = retrofit,
                    context = context,
                    authProvider = authProvider,
                    riskProfiler = riskProfiler,
                    captchaProvider = captchaProvider,
                    isAuthorizationRequired = annotations.any { it is AuthorizationRequired },
                    isRiskProfilingRequired = timeMeasurement != null || annotations.any { it is RiskProfilingRequired },
                    riskProfilerCallingContext = timeMeasurement?.riskProfilerCallingContext,
                    authChallenges = acceptedChallenges?.challenges?.toList() ?: emptyList(),
                    isGenerateFlowIdentifierRequired = annotations.any { it is GenerateFlowIdentifier },
                    isGenerateFlowIdentifierIfRequired = annotations.any { it is GenerateFlowIdentifierIfRequired },
                    isFlowIdentifierRequired = annotations.any { it is FlowIdentifierRequired },
                    includeIntuitTestHeader = testingConfiguration?.enableIntuitTestRequestHeader == true,
                    isIntuitProfilingIdRequired = annotations.any { it is IntuitProfilingIdRequired },
                )
            }
        )
    }

    private class ErrorHandlingCallAdapter(
        private val responseBodyType: Type,
        private val createCall: (Call<Any>) -> ErrorHandlingCall<Any>,
    ) : CallAdapter<Any, ErrorHandlingCall<Any>> {
        /**
         * Retrofit picks its response body converter from this type.
         */
        override fun responseType(): Type = responseBodyType

        override fun adapt(call: Call<Any>): ErrorHandlingCall<Any> = createCall(call)
    }
}
