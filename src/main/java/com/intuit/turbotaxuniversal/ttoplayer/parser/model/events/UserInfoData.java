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
     * Boolean fields default to false when absent; int and string fields take whatever JsonUtils
     * returns for missing values.
     */
    public static UserInfoData parse(JsonElement je)
    {
        UserInfoData data = null;
        if(JsonUtils.isNotNull(je))
        {
            data =  new UserInfoData();
            JsonObject jo = je.getAsJsonObject();
            data.mPaid =  JsonUtils.getAsPremitiveBoolean(jo.get("paid"),false);
            data.mCustomerType = JsonUtils.getAsPremitiveInt(jo.get("customerType"));
            data.mPrinted = JsonUtils.getAsPremitiveBoolean(jo.get("printed"),false);
            data.mProdId =JsonUtils.getAsPremitiveInt(jo.get("prodid"));
            data.mPid = JsonUtils.getAsPremitiveInt(jo.get("pid"));
            data.mEFiled = JsonUtils.getAsPremitiveBoolean(jo.get("efiled"), false);
            data.mOrigProdid = JsonUtils.getAsPremitiveInt(jo.get("origProdid"));
            data.mCustomerFirstName = JsonUtils.getAsPremitiveString(jo.get("customerFirstName"));
            data.mPriorYrUser = JsonUtils.getAsPremitiveBoolean(jo.get("priorYrUser"), false);
            data.mCustomerLastName = JsonUtils.getAsPremitiveString(jo.get("customerLastName"));
        }
        return data;
    }

    public int getmProdId()
    {
        return mProdId;
    }
}
