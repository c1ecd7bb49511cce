package com.intuit.turbotaxuniversal.inappbilling.model

/**
 * The "statusResponse" section of the shopping cart JSON that Gson reads into [Cart]. No code reads
 * its contents; it stands so the section parses into its own object.
 */
class StatusResponse
