/*
 * Holds the fields of a create-callback request as mutable strings plus a nested participant, all
 * defaulting to empty so an instance can be built with no arguments and filled in field by field.
 * The companion's factory does exactly that, producing a fixed sample request whose queue name
 * depends on the build environment reported by DependencyInjection.
 */
package com.intuit.smartlook.data.parameters.createcallback

import com.intuit.smartlook.data.di.DependencyInjection

// Create callback Parameters
data class CreateCallBackParameters(
    var additionalInformation:String="",
    var audioProcessing: String="" ,
    var caseID: String="",
    var caseNum: String="",
    var channelType: String="",
    var deviceType: String="",
    var modality: String="",
    var participant: ParticipantParameter=ParticipantParameter(), //User information
    var priority: String="",
    var promiseDateTime: String="",
    var queueName: String="",
    var subject: String="",
    var temporality: String="" ,
    var appointmentID: String="",
    var appointmentDateTime: String=""
) {
    companion object{

        private const val E2E_QUEUE_NAME =  "cg-us_ta_simple_diwm-sys"
        private const   val PROD_QUEUE_NAME =  "cg-us_ta_diwm_test"
        fun createTestParameter(): CreateCallBackParameters {
            val parameters = CreateCallBackParameters()
            parameters.channelType = "VIDEO_MEETING"
            parameters.modality = "OUTBOUND"
            parameters.temporality = "SCHEDULED"
            parameters.subject= "Blah Blah"
            parameters.additionalInformation = "again blah blah"
            // Debug builds get E2E_QUEUE_NAME and any other build gets PROD_QUEUE_NAME, checked
            // each time the factory runs.
            parameters.queueName = if(DependencyInjection.isDebugBuildEnv()) E2E_QUEUE_NAME else PROD_QUEUE_NAME
            parameters.priority = "high"
            parameters.deviceType = "iOS"
            parameters.caseID = "500J000000EhP8YIAV"
            parameters.caseNum = "55555555"
            parameters.audioProcessing = "VOIP"
            parameters.appointmentID = "e2506462-e634-4c4c-9787-bd5e78e76a54"
            parameters.appointmentDateTime = "2022-01-02T06:30:00.000+01:00"
            parameters.promiseDateTime = "2022-10-14T01:00:00Z"
            // The participant comes from ParticipantParameter's own sample factory, replacing the
            // empty default.
            parameters.participant = ParticipantParameter.createTestParticipant()
            return parameters
        }
    }
}
