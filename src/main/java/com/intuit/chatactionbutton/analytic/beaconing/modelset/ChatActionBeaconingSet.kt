/*
 * Gives callers each beaconing module typed only as its interface. Each call builds a new,
 * stateless instance, so screens never share one, and calling again is harmless. Callers depend
 * only on the interfaces, so an implementation can change without touching call sites.
 */
package com.intuit.chatactionbutton.analytic.beaconing.modelset

import com.intuit.chatactionbutton.analytic.beaconing.module.attachmentview.ChatAttachmentViewBeacons
import com.intuit.chatactionbutton.analytic.beaconing.module.attachmentview.IChatAttachmentViewBeacons
import com.intuit.chatactionbutton.analytic.beaconing.module.chathistoryview.ChatHistoryViewBeacons
import com.intuit.chatactionbutton.analytic.beaconing.module.chathistoryview.IChatHistoryViewBeacons
import com.intuit.chatactionbutton.analytic.beaconing.module.preview.IPreviewBeacons
import com.intuit.chatactionbutton.analytic.beaconing.module.preview.PreviewBeacons

/**
 * The class is never instantiated for its own sake; every entry point is a companion function
 * called on the class name.
 */
class ChatActionBeaconingSet {

    companion object {

        /*
        * Initialise AttachmentView Beaconing module
        */
        fun getChatAttachmentViewBeaconing(): IChatAttachmentViewBeacons {
            return ChatAttachmentViewBeacons()
        }

        /*
       * Initialise Preview Beaconing module
       */
        fun getPreviewBeaconing(): IPreviewBeacons {
            return PreviewBeacons()
        }

        /*
       * Initialise ChatHistoryView Beaconing module
       */
        fun getChatHistoryViewBeaconing(): IChatHistoryViewBeacons {
            return ChatHistoryViewBeacons()
        }

    }

}
