/*
 * Describes the keyguard-based authenticator: its AAID entries by API level, its title,
 * description and icon resources, the user verification methods it reports, and the selector and
 * matcher classes used with it, KgAkSelector and KgMatcher. The constructor fills the inherited
 * mAAIDInfoList, keyed by each entry's label; below Lollipop it adds nothing.
 */
package com.dorrotro.android.client.asm.keyguard;

import android.content.Context;
import android.os.Build;

import com.dorrotro.android.client.asm.api.UserVerification;
import com.dorrotro.android.client.asm.sdk.IAKSelector;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IMatcher;

import java.util.EnumSet;

public class KgAuthDescriptor extends IAuthenticatorDescriptor {

    public KgAuthDescriptor(Context context) {
        super();

        // Lollipop and up gets four entries here; M and up then puts six more, four of them under
        // labels already used in this block.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            {
                AAIDInfo aaidInfo = new AAIDInfo();
                aaidInfo.aaid = "4e4e#401e";
                aaidInfo.label = "NNL_KS_UAF";
                mAAIDInfoList.put(aaidInfo.label, aaidInfo);
            }
            {
                AAIDInfo aaidInfo = new AAIDInfo();
                aaidInfo.aaid = "4e4e#401f";
                aaidInfo.label = "NNL_KS_SFT_UAF";
                mAAIDInfoList.put(aaidInfo.label, aaidInfo);
            }
            {
                AAIDInfo aaidInfo = new AAIDInfo();
                aaidInfo.aaid = "4e4e#4022";
                aaidInfo.label = "NNL_KS_RSA_UAF";
                mAAIDInfoList.put(aaidInfo.label, aaidInfo);
            }
            {
                AAIDInfo aaidInfo = new AAIDInfo();
                aaidInfo.aaid = "4e4e#40a2";
                aaidInfo.label = "NNL_KS_SFT_RSA_UAF";
                mAAIDInfoList.put(aaidInfo.label, aaidInfo);
            }

            // The first four blocks below reuse the labels NNL_KS_UAF, NNL_KS_SFT_UAF,
            // NNL_KS_RSA_UAF and NNL_KS_SFT_RSA_UAF with different AAIDs and run after the puts
            // above, so with a label-keyed map each of those labels ends up holding the AAID set
            // here; for example NNL_KS_UAF ends with 4e4e#4020 rather than 4e4e#401e.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                {
                    AAIDInfo aaidInfo = new AAIDInfo();
                    aaidInfo.aaid = "4e4e#4020";
                    aaidInfo.label = "NNL_KS_UAF";
                    mAAIDInfoList.put(aaidInfo.label, aaidInfo);
                }
                {
                    AAIDInfo aaidInfo = new AAIDInfo();
                    aaidInfo.aaid = "4e4e#4021";
                    aaidInfo.label = "NNL_KS_SFT_UAF";
                    mAAIDInfoList.put(aaidInfo.label, aaidInfo);
                }
                {
                    AAIDInfo aaidInfo = new AAIDInfo();
                    aaidInfo.aaid = "4e4e#4023";
                    aaidInfo.label = "NNL_KS_RSA_UAF";
                    mAAIDInfoList.put(aaidInfo.label, aaidInfo);
                }
                {
                    AAIDInfo aaidInfo = new AAIDInfo();
                    aaidInfo.aaid = "4e4e#40a3";
                    aaidInfo.label = "NNL_KS_SFT_RSA_UAF";
                    mAAIDInfoList.put(aaidInfo.label, aaidInfo);
                }
                {
                    // The two SE labels are added only from M up and have no Lollipop counterpart.
                    AAIDInfo aaidInfo = new AAIDInfo();
                    aaidInfo.aaid = "4e4e#403c";
                    aaidInfo.label = "NNL_KS_SE_UAF";
                    mAAIDInfoList.put(aaidInfo.label, aaidInfo);
                }
                {
                    AAIDInfo aaidInfo = new AAIDInfo();
                    aaidInfo.aaid = "4e4e#403d";
                    aaidInfo.label = "NNL_KS_SE_RSA_UAF";
                    mAAIDInfoList.put(aaidInfo.label, aaidInfo);
                }
            }
        }
    }

    @Override
    public int getTitle() {
        return R.string.nnl_kg_title;
    }

    @Override
    public int getDescription() {
        return R.string.nnl_kg_description;
    }

    @Override
    public int getIcon() {
        return R.drawable.nnl_kg_launcher_icon;
    }

    @Override
    public EnumSet<UserVerification> getUserVerification() {
        // All three methods are reported together; nothing here checks which lock type the device
        // actually uses.
        return EnumSet.of(
                            UserVerification.USER_VERIFY_FINGERPRINT,
                            UserVerification.USER_VERIFY_PASSCODE,
                            UserVerification.USER_VERIFY_PATTERN
                        );
    }

    @Override
    public Class<? extends IAKSelector> getAuthenticatorSelectorClass() {
        return KgAkSelector.class;
    }

    @Override
    public Class<? extends IMatcher> getMatcherClass() {
        return KgMatcher.class;
    }

    @Override
    public boolean isAKManagedMatcher() {
        return true;
    }
}
