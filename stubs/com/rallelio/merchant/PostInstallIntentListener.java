// Stand-in for part of the merchant attribution SDK (com.rallelio.merchant): the answer to
// ButtonMerchant.handlePostInstallIntent.
package com.rallelio.merchant;

import android.content.Intent;

public interface PostInstallIntentListener {
    /** intent is the deferred deep link of the install, or null when there is none. */
    void onResult(Intent intent, Throwable error);
}
