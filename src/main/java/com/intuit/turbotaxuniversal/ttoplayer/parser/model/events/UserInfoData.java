/*
 * Holds the account fields read from the "data" object of a setUserInfo page event. UserInfo.parse
 * hands that object to parse, and getmProdId is the only value read back, through
 * UserInfo.getProdId.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.events;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

public class UserInfoData
{
    boolean mPaid;
    int mCustomerType;
    boolean mPrinted;
    int mProdId;
    int mPid;
    boolean mEFiled;
    int mOrigProdid;
    String mCustomerFirstName;
    boolean mPriorYrUser;
    String mCustomerLastName;

    /**
     * Returns null for a null element, which makes UserInfo.getProdId report -1 instead of a
     * product id.
     */
    public static UserInfoData parse(JsonElement je)
    {
        UserInfoData data = null;
        if(JsonUtils.isNotNull(je))
        {
            data =  new UserInfoData();
            JsonObject jo = je.getAsJsonObject();
            // Each boolean passes false as its second argument to the helper, while the int fields
            // are read without one.
            data.mPaid =  JsonUtils.getAsPrimitiveBoolean(jo.get("paid"),false);
            data.mCustomerType = JsonUtils.getAsPrimitiveInt(jo.get("customerType"));
            data.mPrinted = JsonUtils.getAsPrimitiveBoolean(jo.get("printed"),false);
            // The JSON key is lowercase "prodid", unlike the camel-case "origProdid" read below.
            data.mProdId =JsonUtils.getAsPrimitiveInt(jo.get("prodid"));
            data.mPid = JsonUtils.getAsPrimitiveInt(jo.get("pid"));
            data.mEFiled = JsonUtils.getAsPrimitiveBoolean(jo.get("efiled"), false);
            data.mOrigProdid = JsonUtils.getAsPrimitiveInt(jo.get("origProdid"));
            data.mCustomerFirstName = JsonUtils.getAsPrimitiveString(jo.get("customerFirstName"));
            data.mPriorYrUser = JsonUtils.getAsPrimitiveBoolean(jo.get("priorYrUser"), false);
            data.mCustomerLastName = JsonUtils.getAsPrimitiveString(jo.get("customerLastName"));
        }
        return data;
    }

    public int getmProdId()
    {
        return mProdId;
    }
}
