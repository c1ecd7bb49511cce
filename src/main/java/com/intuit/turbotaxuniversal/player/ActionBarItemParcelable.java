package com.intuit.turbotaxuniversal.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Action bar item parcelable.
 * <p/>
 * Call this class to create parcelable objects for the action bar.
 */
public class ActionBarItemParcelable implements Parcelable {
    // The id of the menu item. The actual id that is in the menu xml
    private int mItemId;
    // The relative string id used to overwrite the default name of the action bar item.
    private int mStringId;
    // The icon id of the action bar item.
    private int mIconId;
    // Assign a notification id for the action bar items
    private String mNotificationId;

    public int getItemId() {
        return mItemId;
    }

    public void setItemId(int itemId) {
        this.mItemId = itemId;
    }

    public int getStringId() {
        return mStringId;
    }

    public void setStringId(int stringId) {
        mStringId = stringId;
    }

    public int getIconId() {
        return mIconId;
    }

    public void setIconId(int iconId) {
        mIconId = iconId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mItemId);
        out.writeInt(mStringId);
        out.writeInt(mIconId);
        out.writeString(mNotificationId);
    }

    public static final Parcelable.Creator<ActionBarItemParcelable> CREATOR = new Parcelable.Creator<ActionBarItemParcelable>() {
        @Override
        public ActionBarItemParcelable createFromParcel(Parcel source) {
            return new ActionBarItemParcelable(source);
        }

        @Override
        public ActionBarItemParcelable[] newArray(int size) {
            return new ActionBarItemParcelable[size];
        }
    };

    /**
     * Reads must stay in the same order as writeToParcel writes: item, string, icon, notification id. Reordering
     * either side swaps the values silently.
     */
    private ActionBarItemParcelable(Parcel in) {
        mItemId = in.readInt();
        mStringId = in.readInt();
        mIconId = in.readInt();
        mNotificationId = in.readString();
    }

    /**
     * This is the public constructor that sets mNotificationId; the parcel constructor restores it
     * from the parcel.
     */
    public ActionBarItemParcelable(int itemId, int stringId, int iconId, String notiId) {
        super();
        this.mItemId = itemId;
        this.mStringId = stringId;
        this.mIconId = iconId;
        this.mNotificationId = notiId;
    }

    public String getNotificationId() {
        return mNotificationId;
    }

    public void setNotificationId(String notificationId) {
        this.mNotificationId = notificationId;
    }
}
