package com.intuit.turbotaxuniversal.ttoplayer.parser.model.events;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

import java.util.ArrayList;

/**
 * This class holds the list of All Refund info available for this return.
 *
 */
public class RefundInfo extends PageEvent
{
    public static final String EVT = "refundInfo";
    private ArrayList<RefundInfoData> mData; /* all state refund data */
    private RefundInfoData mFedRefundData;   /* this element is not part of mData instead it is separated*/

    /**
     * The "US" entry is moved out of the state list into mFedRefundData, so getAllStateRefundInfo
     * never holds the federal entry.
     */
    @Override
    public void parse(JsonElement je)
    {
        if(JsonUtils.isNotNull(je))
        {
            JsonArray dataJsonArray = je.getAsJsonObject().getAsJsonArray("data");
            if(JsonUtils.isNotNull(dataJsonArray))
            {
                // A new list replaces any earlier one, so parsing twice does not append;
                // mFedRefundData is kept from an earlier parse if the new data has no "US" entry.
                mData     = new ArrayList<>();
                for(int i = 0; i<dataJsonArray.size(); i++)
                {
                    RefundInfoData data = RefundInfoData.parse(dataJsonArray.get(i));

                    if(data != null)
                    {
                        mData.add(data);
                        if(data.isFedRefundData())
                        {
                            mFedRefundData = data;
                            /* Remove federal refund entry as it is kept separate. */
                            if(mData != null)
                            {
                                // The federal entry was just appended, so removing the last index
                                // takes out exactly that entry. If several "US" entries appear,
                                // the last one wins.
                                mData.remove(mData.size() - 1);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Same state/federal split as parse, but the input is a raw JSON string whose top level is an
     * array; a non-array top level leaves the fields unchanged.
     */
    public void parseFuegoResponse(String response)
    {
        if(response!= null)
        {
            JsonParser parser  = new JsonParser() ;
            JsonElement je  = parser.parse(response);
            if(je.isJsonArray())
            {
                JsonArray dataJsonArray  = (JsonArray) parser.parse(response);
                if(JsonUtils.isNotNull(dataJsonArray))
                {
                    mData     = new ArrayList<>();
                    for(int i = 0; i<dataJsonArray.size(); i++)
                    {
                        RefundInfoData data = RefundInfoData.parse(dataJsonArray.get(i));

                        if(data != null)
                        {
                            mData.add(data);
                            if(data.isFedRefundData())
                            {
                                mFedRefundData = data;
                            /* Remove federal refund entry as it is kept separate. */
                                if(mData != null)
                                {
                                    mData.remove(mData.size() - 1);
                                }
                            }
                        }
                    }

                }
            }
        }
    }
    @Override
    public String getEventName()
    {
        return EVT;
    }

    /**
     * Returns the federal refund amount, or 0 if not available.
     *
     * @return federal refund amount
     */
    public float getFedRefundAmount()
    {
        // Defaults to 0 when no federal entry was parsed, so callers cannot tell a zero refund
        // from a missing one.
        float refundAmount = 0 ;
        if(mFedRefundData !=null)
        {
            refundAmount =  mFedRefundData.getRefundAmount();
        }
        return refundAmount;
    }

    /**
     * Return a list of refund/due for all state, available
     *
     * @return : Array of RefundInfoData Object. <code>ArrayList<RefundInfoData> </code>
     */
    public ArrayList<RefundInfoData> getAllStateRefundInfo()
    {
        return mData != null ? mData : null ;
    }

    /**
     * Returns a RefundInfoData object which contain federal refund data.
     *
     * @return RefundInfoData
     */
    public RefundInfoData getFederalRefundInfo()
    {
        return mFedRefundData != null ? mFedRefundData : null;
    }
}
