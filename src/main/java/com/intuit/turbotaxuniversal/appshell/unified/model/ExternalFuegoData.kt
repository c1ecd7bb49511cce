/*
 * Type, ref and nested ExternalFormData parameters, all with empty defaults.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class ExternalFuegoData(val type: String = "", val ref: String = "", val param: ExternalFormData = ExternalFormData())
