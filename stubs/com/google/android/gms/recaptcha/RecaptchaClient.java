// Stand-in for com.google.android.gms.recaptcha.RecaptchaClient of play-services-recaptcha.
// Without Google's reCAPTCHA service the check cannot be run: init gives a handle for the site
// key, and execute answers each action on an open handle with a fresh token that names the site
// key and action (the app's stand-in server decides what to accept). Calls on a closed or unknown
// handle fail. Only the members the tree calls.
package com.google.android.gms.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class RecaptchaClient {

    private final Set<RecaptchaHandle> openHandles = Collections.synchronizedSet(new HashSet<RecaptchaHandle>());

    RecaptchaClient() {
    }

    public Task<RecaptchaHandle> init(String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("A site key is required"));
        }
        RecaptchaHandle handle = new RecaptchaHandle(siteKey);
        openHandles.add(handle);
        return Tasks.forResult(handle);
    }

    public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
        if (handle == null || !openHandles.contains(handle)) {
            return Tasks.forException(new IllegalStateException("The reCAPTCHA handle is not open"));
        }
        String token = handle.getSiteKey() + "." + action.getActionType().getName() + "." + UUID.randomUUID();
        return Tasks.forResult(new RecaptchaResultData(token));
    }

    public Task<Boolean> close(RecaptchaHandle handle) {
        return Tasks.forResult(openHandles.remove(handle));
    }
}
