/*
 * Holds the nested data block of an agent poller reply, including a number, PIN, group ID, name,
 * access token, message and status, and can be passed as a Parcelable inside AgentPollerResponse.
 * writeToParcel and readFromParcel handle the seven strings in one fixed order, and CREATOR
 * rebuilds an instance through the Parcel constructor. Each getter turns a null field into an
 * empty string.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AgentPollerResponseData implements Parcelable
{
    private String number;
    private String pin;
    private String groupid;
    private String name;
    private String accessToken;
    private String message;
    private String status;

    public AgentPollerResponseData()
    {

    }
    public AgentPollerResponseData( Parcel in )
    {
        readFromParcel( in );
    }

    /**
     * Must read in the same order writeToParcel writes; a mismatch would put each later string
     * into the wrong field.
     */
    private void readFromParcel( Parcel in )
    {
        number = in.readString();
        pin = in.readString();
        groupid = in.readString();
        name = in.readString();
        accessToken = in.readString();
        message = in.readString();
        status = in.readString();
    }

    /**
     * Used by AgentPollerResponse's readParcelable to rebuild this nested object; it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<AgentPollerResponseData> CREATOR = new Creator<AgentPollerResponseData>()
    {
        @Override
        public AgentPollerResponseData createFromParcel( Parcel in )
        {
            return new AgentPollerResponseData( in );
        }

        @Override
        public AgentPollerResponseData[] newArray( int size )
        {
            return new AgentPollerResponseData[size];
        }
    };

    /**
     * Returns 0 because only strings are stored and none is a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes all seven strings in order; null fields are written as null and read back as null.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( number );
        dest.writeString( pin );
        dest.writeString( groupid );
        dest.writeString( name );
        dest.writeString( accessToken );
        dest.writeString( message );
        dest.writeString( status );
    }

    /**
     * Returns an empty string instead of null through retValue, as do all the other getters here.
     */
    public String getNumber()
    {
        return retValue( number );
    }

    public void setNumber( String number )
    {
        this.number = number;
    }

    public String getPin()
    {
        return retValue( pin );
    }

    public void setPin( String pin )
    {
        this.pin = pin;
    }

    public String getGroupId()
    {
        return retValue( groupid );
    }

    public void setGroupId( String groupid )
    {
        this.groupid = groupid;
    }

    public String getName()
    {
        return retValue( name );
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public String getAccessToken()
    {
        return retValue( accessToken );
    }

    public void setAccessToken( String accessToken )
    {
        this.accessToken = accessToken;
    }

    public String getMessage()
    {
        return retValue( message );
    }

    public void setMessage( String message )
    {
        this.message = message;
    }

    public String getStatus()
    {
        return retValue( status );
    }

    public void setStatus( String status )
    {
        this.status = status;
    }

    /**
     * For example, a fresh instance with no status set returns "" from getStatus.
     */
    private String retValue( String value )
    {
        return ( value == null ) ? "" : value;
    }
}
