/*
 * Holds an agent poller reply, including case identifiers, timing, routing, agent readiness and a
 * nested AgentPollerResponseData, and can be passed between Android components as a Parcelable.
 * writeToParcel and readFromParcel handle the fields in one fixed order, and CREATOR rebuilds an
 * instance from a parcel through the Parcel constructor. String getters return an empty string
 * instead of null, so callers need no null checks, but getData may return null.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AgentPollerResponse implements Parcelable
{
    private String authId;
    private String agentId;
    private String sosCaseNumber;
    private String caseNumber;
    private String universalId;
    private AgentPollerResponseData data;
    private String timestamp;
    /**
     * Kept as a double, so fractional seconds survive a round trip through the parcel.
     */
    private double remainingTimeInSec;
    private String workgroup;
    private String videoRoute;
    /**
     * Sent through the parcel as text rather than as a primitive; see readFromParcel and
     * writeToParcel.
     */
    private boolean agentReady;

    public AgentPollerResponse()
    {

    }

    public AgentPollerResponse( Parcel in )
    {
        readFromParcel( in );
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side would shift every later value.
     */
    private void readFromParcel( Parcel in )
    {
        authId = in.readString();
        agentId = in.readString();
        sosCaseNumber = in.readString();
        caseNumber = in.readString();
        universalId = in.readString();
        // The class loader of the nested type lets Parcel rebuild an AgentPollerResponseData; a
        // null data written earlier comes back as null.
        data = in.readParcelable( AgentPollerResponseData.class.getClassLoader() );
        timestamp = in.readString();
        remainingTimeInSec = in.readDouble();
        workgroup = in.readString();
        videoRoute = in.readString();

        // Boolean.parseBoolean is true only for "true" in any letter case, so a missing or
        // malformed value reads back as false.
        String agentIsReady = in.readString();
        agentReady = Boolean.parseBoolean(agentIsReady);
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a parcel; it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<AgentPollerResponse> CREATOR = new Creator<AgentPollerResponse>()
    {
        @Override
        public AgentPollerResponse createFromParcel( Parcel in )
        {
            return new AgentPollerResponse( in );
        }

        @Override
        public AgentPollerResponse[] newArray( int size )
        {
            return new AgentPollerResponse[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( authId );
        dest.writeString( agentId );
        dest.writeString( sosCaseNumber );
        dest.writeString( caseNumber );
        dest.writeString( universalId );
        // Flags 0 means no special write options; a null data is written as a null marker and read
        // back as null.
        dest.writeParcelable( data, 0 );
        dest.writeString( timestamp );
        dest.writeDouble( remainingTimeInSec );
        dest.writeString( workgroup );
        dest.writeString( videoRoute );
        // Written as "true" or "false" text to match the string read in readFromParcel.
        dest.writeString( Boolean.toString(agentReady) );
    }

    /**
     * Like the other string getters, maps a null field to an empty string through retValue.
     */
    public String getAuthId()
    {
        return retValue( authId );
    }

    public void setAuthId( String authId )
    {
        this.authId = authId;
    }

    public String getAgentId()
    {
        return retValue( agentId );
    }

    public void setAgentId( String agentId )
    {
        this.agentId = agentId;
    }

    public String getSosCaseNumber()
    {
        return retValue( sosCaseNumber );
    }

    public void setSosCaseNumber( String sosCaseNumber )
    {
        this.sosCaseNumber = sosCaseNumber;
    }

    public String getCaseNumber()
    {
        return retValue( caseNumber );
    }

    public void setCaseNumber( String caseNumber )
    {
        this.caseNumber = caseNumber;
    }

    public String getUniversalId()
    {
        return retValue( universalId );
    }

    public void setUniversalId( String universalId )
    {
        this.universalId = universalId;
    }

    /**
     * Not passed through retValue, so this can return null when no data was set or parceled.
     */
    public AgentPollerResponseData getData()
    {
        return data;
    }

    public void setData( AgentPollerResponseData data )
    {
        this.data = data;
    }

    public String getTimestamp()
    {
        return retValue( timestamp );
    }

    public void setTimestamp( String timestamp )
    {
        this.timestamp = timestamp;
    }

    public double getRemainingTimeInSec()
    {
        return remainingTimeInSec;
    }

    public void setRemainingTimeInSec( double remainingTimeInSec )
    {
        this.remainingTimeInSec = remainingTimeInSec;
    }

    public String getWorkGroup()
    {
        return retValue( workgroup );
    }

    public void setWorkGroup( String workgroup )
    {
        this.workgroup = workgroup;
    }

    public String getVideoRoute()
    {
        return retValue( videoRoute );
    }

    public void setVideoRoute( String videoRoute )
    {
        this.videoRoute = videoRoute;
    }

    public boolean isAgentReady()
    {
        return agentReady;
    }

    public void setAgentReady( boolean agentReady )
    {
        this.agentReady = agentReady;
    }

    /**
     * Turns a null field into an empty string; for example, getWorkGroup on a fresh instance
     * returns "" rather than null.
     */
    private String retValue( String value )
    {
        return ( value == null ) ? "" : value;
    }

}
