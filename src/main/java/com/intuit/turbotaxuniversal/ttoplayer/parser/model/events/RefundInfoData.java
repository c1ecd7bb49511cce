/*
 * Turns one JSON refund entry into an amount, a state code, a refund-or-due flag and a federal
 * marker. RefundInfo calls parse once per element of its "data" array and uses isFedRefundData to
 * move the federal entry out of the state list into its own field.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.events;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class RefundInfoData
{
    float mAmt;
    boolean mIsRefund;
    String mState;
    boolean mIsFed;

    /**
     * Returns null only when the element itself is null; otherwise every field gets a value, even
     * if the keys are missing.
     */
    public static RefundInfoData parse(JsonElement je)
    {
        RefundInfoData data = null;
        if (JsonUtils.isNotNull(je))
        {
            data = new RefundInfoData();
            JsonObject jo = je.getAsJsonObject();
            String strAmt = JsonUtils.getAsPrimitiveString(jo.get("amt"));
            // A US-locale format accepts grouping commas, so "1,234.50" parses to 1234.5 and then
            // to the float. Parsing stops at the first character it cannot read, so "12abc" gives
            // 12.
            NumberFormat nf_us = NumberFormat.getInstance(Locale.US);

            try
            {
                if (!TextUtils.isEmpty(strAmt))
                {
                    Number number = nf_us.parse(strAmt);
                    data.mAmt = Float.parseFloat(number.toString());
                }
            }
            catch (NumberFormatException nfe)
            {
                data.mAmt = 0;
            }
            catch (ParseException pe)
            {
                data.mAmt = 0;
            }

            data.mState = JsonUtils.getAsPrimitiveString(jo.get("state"));
            data.mIsRefund = JsonUtils.getAsPrimitiveBoolean(jo.get("isRefund"), true);

            // A zero amount always counts as a refund, whatever isRefund said, so a missing or
            // unreadable amount never shows as an amount due.
            if (data.mAmt == 0.0f)
            {
                data.mIsRefund = true;
            }

            // Only the exact state code "US" marks the entry as federal.
            if ("US".equals(data.mState))
            {
                data.mIsFed = true;
            }
        }
        return data;
    }

    public boolean isFedRefundData()
    {
        return mIsFed;
    }

    public float getRefundAmount()
    {
        return mAmt;
    }

    public boolean isRefund()
    {
        return mIsRefund;
    }

    public String getStateName()
    {
        return mState;
    }
}
