/*
 * Turns a TaxArticle into display strings: a complete HTML page, a share URL and a short date.
 * buildStyledHtml places a fixed head block before the article's content HTML inside body tags,
 * buildShareLink appends the article's SEO path to a constant base, and formatArticleDate formats
 * the headers' last-modified value. The functions share only the two constants and keep no mutable
 * state, so they can be called in any order.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel

import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle
import java.text.SimpleDateFormat

object ArticleStylingUtils {
    /**
     * Head block placed in every styled page: the viewport meta sets the width to the device and
     * locks the scale at 1.0 with zoom disabled, the inline rules stretch images, iframes and
     * tables to full width so wide content fits the screen, and the linked stylesheets are loaded
     * remotely when the page is rendered.
     */
    const val htmlHeader = """
            <head>
        
            <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no" />
        
            <style>
                img {
                    width:100%;
                    height:auto;
                }
                iframe {
                    width:100%;
                }
                table {
                    width:100%;
                    height:auto;
                }
            </style>
        
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/templates/partials/breadcrumb/css/tt-breadcrumb.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/noncampaign/tax-articles/css/tax-articles-template.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/templates/partials/mft-carousel/css/mft-carousel.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/widgets/addthis/css/addthis.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/bower_components/turbotax-bootstrap/css/bootstrap-light.min.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/bower_components/ttcom-theme/css/theme.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/bower_components/turbodings/dist/TurboDings.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/bower_components/turbodings/dist/turbodings-colored.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/seasonal-automation/pencil-bar/styles/style.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/templates/partials/skip-link/css/skip-link.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/bower_components/ttcom-themes/dist/turbotax-theme.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/bower_components/ui-tools-library/packages/modal/dist/modal.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/bower_components/avenir/Avenir.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/modals/css/mindbender-mega-modal.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/handlebars/common_3.0.1122/common/templates/base/css/base-footer.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/cms/component/asset/cg-mktg-component-windowshade/1.1.5/cg-mktg-component-windowshade.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/cms/component/asset/cg-mktg-component-pencil/1.0.7/cg-mktg-component-pencil.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/cms/component/asset/cg-mktg-component-sandbox/1.0.1/cg-mktg-component-sandbox.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/cms/component/asset/cg-mktg-component-header/1.1.2/cg-mktg-component-header.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/cms/component/asset/cg-mktg-component-nav-dropdowns/1.1.1/cg-mktg-component-nav-dropdowns.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/cms/component/asset/cg-mktg-component-callout/1.1.1/cg-mktg-component-callout.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/cms/component/asset/cg-mktg-component-accordion/1.2.6/cg-mktg-component-accordion.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/cms/component/asset/cg-mktg-component-linkmap/1.0.8/cg-mktg-component-linkmap.css" />
            <link rel="stylesheet" href="https://turbotax.intuit.com/cms/component/asset/cg-mktg-component-footer/1.2.5/cg-mktg-component-footer.css" />
        
            </head>
            """

    const val shareLinkBaseUrl = "https://turbotax.intuit.com/tax-tips/"

    fun buildStyledHtml(article: TaxArticle): String {
        // trimIndent runs on the already interpolated text, so the header's lines and each line of
        // the content HTML all count when the common indent to strip is found; the article HTML is
        // inserted as raw markup so it renders as HTML.
        return """
                <html>
                ${htmlHeader}
                <body>
                ${article.data.contentHtml}
                </body>
                </html>
        """.trimIndent()
    }

    fun buildShareLink(article: TaxArticle): String {
        // Plain concatenation with no separator added: the base already ends in a slash, so a
        // seoArticlePath of a/b yields the base followed directly by a/b.
        return "$shareLinkBaseUrl${article.data.extension.seoArticlePath}"
    }

    fun formatArticleDate(article: TaxArticle): String {
        // A new formatter on each call means SimpleDateFormat instances, which hold mutable state,
        // are never shared. The pattern gives a zero-padded two-digit month and day and the last
        // two digits of the year, joined by slashes, using the device's default locale and time
        // zone.
        val sdf = SimpleDateFormat("MM/dd/yy")
        return sdf.format(article.headers.lastModifiedDate)
    }
}
