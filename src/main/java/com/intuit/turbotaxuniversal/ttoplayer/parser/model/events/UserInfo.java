package com.intuit.turbotaxuniversal.ttoplayer.parser.model.events;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

public class UserInfo extends PageEvent
{
    public static final String EVT = "setUserInfo";
    private UserInfoData mData;

    @Override
    public void parse(JsonElement je)
    {
        if(JsonUtils.isNotNull(je))
        {
            JsonObject dataJson  = je.getAsJsonObject().getAsJsonObject("data");
            // A missing "data" object leaves mData null, and getProdId then returns -1.
            mData = UserInfoData.parse(dataJson);
        }
    }

    @Override
    public String getEventName()
    {
        return EVT;
    }

    /**
     * Returns the product ID of the account.
     * @return product ID, or -1 if no user data is available
     */
    public int getProdId()
    {
        return mData != null ? mData.getmProdId() : -1;
    }
}
