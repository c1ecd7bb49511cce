/*
 * Sends XML requests to the Quick Base HTTP API and reads integer results from the XML replies.
 * Each public call builds a qdbapi document holding the app and user tokens and hands it to
 * sendQuickBasePostRequest. That method posts the document over OkHttp, names the API action in a
 * header, parses the reply, and throws QuickBaseError when errcode is non-zero. The caller then
 * reads a single element from the returned document and throws if it is missing. execute() blocks
 * the calling thread until the reply arrives.
 */
package com.intuit.spc.authorization.handshake.internal.quickbase

import com.intuit.iip.common.util.XmlUtil
import com.intuit.iip.common.util.XmlUtil.attribute
import com.intuit.iip.common.util.XmlUtil.element
import kotlin.text.Charsets
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.w3c.dom.Document
import org.w3c.dom.Element

internal class QuickBaseClient(
    private val appToken: String,
    private val userToken: String,
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder().build()
) {

    /**
     * Returns the reply's errcode, so a normal result is 0, because non-zero codes have already
     * thrown. A reply with no errcode passes the shared check but throws the no-argument
     * QuickBaseError here.
     */
    fun healthCheck(): Int {
        return sendQuickBasePostRequest(
            endPoint = "/db/QUICKBASE_DB_ID",
            quickBaseAction = "API_GetDBInfo",
            request = XmlUtil.document {
                // Built by hand without msInUTC, unlike the documents from
                // authenticatedRequestDocument.
                element("qdbapi") {
                    element("apptoken", appToken)
                    element("usertoken", userToken)
                }
            }
        ).let {
            with(XmlUtil) { it.get("errcode").getText() }?.toInt()
                ?: throw QuickBaseError()
        }
    }

    /**
     * Each record field becomes a field element with a fid attribute; file fields also carry
     * filename. Returns the new record's rid, and throws QuickBaseError if the reply has none.
     */
    fun addRecord(tableId: String, record: QuickBaseRecord): Int {
        return authenticatedRequestDocument {
            record.fields.forEach { field ->
                element("field", field.value) {
                    attribute("fid", field.id)
                    if (field is QuickBaseFileField) {
                        attribute("filename", field.filename)
                    }
                }
            }
        }.let {
            sendQuickBasePostRequest("/db/$tableId", "API_AddRecord", it)
        }.let {
            with(XmlUtil) { it.get("rid").getText() }?.toInt()
                ?: throw QuickBaseError()
        }
    }

    /**
     * The body lambda runs with the qdbapi element as receiver, so the elements it adds follow the
     * tokens and msInUTC=1 as siblings.
     */
    private fun authenticatedRequestDocument(body: (Element.() -> Unit)? = null): Document {
        return XmlUtil.document {
            element("qdbapi", body = {
                element("apptoken", appToken)
                element("usertoken", userToken)
                element("msInUTC", "1")
                body?.invoke(this)
            })
        }
    }

    private fun sendQuickBasePostRequest(
        endPoint: String,
        quickBaseAction: String,
        request: Document
    ): Document {
        // The document is serialized to UTF-8 bytes and posted as application/xml.
        val body = with(XmlUtil) { request.toXmlString() }.toByteArray(Charsets.UTF_8)
            .toRequestBody("application/xml".toMediaTypeOrNull())
        val request = Request.Builder()
            .url("https://workspace.quickbase.example$endPoint")
            .post(body)
            .addHeader("QUICKBASE-ACTION", quickBaseAction)
            .build()
        // A reply that cannot be parsed as XML becomes QuickBaseError with code -1 and a parse
        // message.
        val response = okHttpClient.newCall(request).execute()
            .body!!.bytes()
            .let { with(XmlUtil) { it.toXmlDocument() } }
            ?: throw QuickBaseError(-1, "", "Failed to parse response content to XML document")

        // Failures are reported inside the XML body; a missing errcode counts as success
        return response.let {
            // A missing errcode becomes 0 and a non-numeric one throws NumberFormatException. For
            // example, errcode 4 with errtext set throws QuickBaseError(4, text, detail).
            val errorCode = with(XmlUtil) { it.get("errcode").getText() }?.toInt() ?: 0
            val errorText = with(XmlUtil) { it.get("errtext").getText() } ?: ""
            val errorDetail = with(XmlUtil) { it.get("errdetail").getText() } ?: ""
            if (errorCode != 0) {
                throw QuickBaseError(errorCode, errorText, errorDetail)
            }

            it
        }
    }
}
