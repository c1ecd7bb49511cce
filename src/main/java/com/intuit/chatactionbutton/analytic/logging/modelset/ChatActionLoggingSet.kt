/*
 * Acts as a factory for the chat action logging modules. Each companion function builds a new
 * implementation and returns it typed as its interface, so callers depend only on the interface.
 * No instance is cached or shared, so two calls give two separate objects. The class is internal,
 * so only this module can obtain these loggers.
 */
package com.intuit.chatactionbutton.analytic.logging.modelset

import com.intuit.chatactionbutton.analytic.logging.module.attachmentview.ChatAttachmentViewLogging
import com.intuit.chatactionbutton.analytic.logging.module.attachmentview.IChatAttachmentViewLogging
import com.intuit.chatactionbutton.analytic.logging.module.chatactionbuttton.ChatActionButtonLogging
import com.intuit.chatactionbutton.analytic.logging.module.chatactionbuttton.IChatActionButtonLogging
import com.intuit.chatactionbutton.analytic.logging.module.chathistoryview.ChatHistoryViewLogging
import com.intuit.chatactionbutton.analytic.logging.module.chathistoryview.IChatHistoryViewLogging
import com.intuit.chatactionbutton.analytic.logging.module.config.remoteConfig.IRemoteConfigLogging
import com.intuit.chatactionbutton.analytic.logging.module.config.remoteConfig.RemoteConfigLogging
import com.intuit.chatactionbutton.analytic.logging.module.domain.deleteDocument.DeleteDocumentUseCaseLogging
import com.intuit.chatactionbutton.analytic.logging.module.domain.deleteDocument.IDeleteDocumentUseCaseLogging
import com.intuit.chatactionbutton.analytic.logging.module.domain.getDocument.GetDocumentUseCaseLogging
import com.intuit.chatactionbutton.analytic.logging.module.domain.getDocument.IGetDocumentUseCaseLogging
import com.intuit.chatactionbutton.analytic.logging.module.domain.uploadDocument.IUploadDocumentUseCaseLogging
import com.intuit.chatactionbutton.analytic.logging.module.domain.uploadDocument.UploadDocumentUseCaseLogging
import com.intuit.chatactionbutton.analytic.logging.module.preview.IPreviewLogging
import com.intuit.chatactionbutton.analytic.logging.module.preview.PreviewLogging
import com.intuit.chatactionbutton.analytic.logging.module.utils.ChatActionUtilsLogging
import com.intuit.chatactionbutton.analytic.logging.module.utils.IChatActionUtilsLogging
import com.intuit.chatactionbutton.analytic.logging.module.welcome.CABWelcomeScreenLogging
import com.intuit.chatactionbutton.analytic.logging.module.welcome.ICABWelcomeScreenLogging

/**
 * Holds no state of its own; callers reach the factories through the companion object without
 * creating an instance.
 */
internal class ChatActionLoggingSet {

    /**
     * Companion functions act like static methods and are called as ChatActionLoggingSet.getX()
     * with no instance.
     */
    companion object {

        /**
         * Returns a new ChatAttachmentViewLogging, which has no fields, so creating one per call
         * costs only an allocation.
         */
        fun getAttachmentViewLogging(): IChatAttachmentViewLogging {
            return ChatAttachmentViewLogging()
        }

        /**
         * previewType goes straight into the PreviewLogging constructor, so each logger is tied to
         * one preview type. Two calls with the same type still yield two objects.
         */
        fun getPreviewLogging(previewType: String): IPreviewLogging {
            return PreviewLogging(previewType)
        }

        fun getDeleteDocumentLogging(): IDeleteDocumentUseCaseLogging {
            return DeleteDocumentUseCaseLogging()
        }

        fun getGetDocumentLogging(): IGetDocumentUseCaseLogging {
            return GetDocumentUseCaseLogging()
        }

        fun getUploadDocumentLogging(): IUploadDocumentUseCaseLogging {
            return UploadDocumentUseCaseLogging()
        }

        fun getChatHistoryViewLogging(): IChatHistoryViewLogging {
            return ChatHistoryViewLogging()
        }

        fun getRemoteConfigLogging(): IRemoteConfigLogging {
            return RemoteConfigLogging()
        }

        fun getChatActionUtilsLogging(): IChatActionUtilsLogging {
            return ChatActionUtilsLogging()
        }

        /**
         * Returns a new ChatActionButtonLogging, which has no fields and forwards every event
         * through ChatActionLogging.logEvent.
         */
        fun getChatActionButtonLogging(): IChatActionButtonLogging {
            return ChatActionButtonLogging()
        }

        fun getWelcomeScreenLogging(): ICABWelcomeScreenLogging {
            return CABWelcomeScreenLogging()
        }

    }

}
