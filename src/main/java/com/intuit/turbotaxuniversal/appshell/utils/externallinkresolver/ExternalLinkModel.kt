/*
 * Mutable holder for an external link: a URL, help reference id, HTML content, curFS value and a
 * type tag saying which kind of link it is.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver

data class ExternalLinkModel(
    var url: String? = null,
    var ponHelpRefID: String? = null,
    var htmlContent: String? = null,
    var curFS: String? = null,
    var externalLinkType: ExternalLinkType? = null
) {
    enum class ExternalLinkType {
        ExternalLinkTypeUrl,
        ExternalLinkTypeCareHelp,
        ExternalLinkTypeFaqUrl,
        ExternalLinkTypePonHelp,
        ExternalLinkTypeImageUrl,
        ExternalLinkTypeHtmlContent,
        ExternalLinkTypeNone
    }
}
