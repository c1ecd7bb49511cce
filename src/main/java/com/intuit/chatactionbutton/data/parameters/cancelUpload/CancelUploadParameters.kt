package com.intuit.chatactionbutton.data.parameters.cancelUpload

/**
 * Parameters for cancelling an upload. Holds no data.
 *
 * @constructor Create empty Cancel upload parameters
 */
class CancelUploadParameters {

}
