/*
 * Wraps a payload for storage as one row of the ItemStore table, with a random UUID key, a
 * creation time in epoch milliseconds, the payload's UTF-8 byte size and a serial number. The
 * constructors and setObject measure size through toString, which passes strings through unchanged
 * and turns anything else into Gson JSON. When rows are read, the DAO builds an item with the
 * no-arg constructor and then overwrites each field from its column.
 */
package com.intuit.utilities.components.reliabletransmission;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.TypeConverters;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.UUID;

/**
 * Holds an arbitrary object together with its unique id, timestamp, serialized size and serial number.
 */

@Entity(tableName = "ItemStore")
@TypeConverters(ItemTypeConverter.class)
public class Item {

    @ColumnInfo(name = "uniqueId")
    @PrimaryKey
    @NotNull
    private String uniqueId;

    @ColumnInfo(name = "object")
    @Expose
    private Object object;

    @ColumnInfo(name = "timeStamp")
    @Expose
    private long timestamp;

    /**
     * Byte count of the payload's text form in UTF-8. For example, the string "héllo" gives 6,
     * because é takes two bytes.
     */
    @ColumnInfo(name = "objectSize")
    private int objectSize;

    /**
     * No constructor sets this, so it stays 0 until setSerialNumber is called.
     */
    @ColumnInfo(name = "serialNumber")
    @Expose
    private long serialNumber;

    /**
     * Leaves object null and objectSize 0. The DAO uses this when reading rows and then replaces
     * the id and timestamp.
     */
    public Item() {
        uniqueId = UUID.randomUUID().toString();
        timestamp = System.currentTimeMillis();
    }

    public Item(Object object) throws IOException {
        this.object = object;
        uniqueId = UUID.randomUUID().toString();
        timestamp = System.currentTimeMillis();
        objectSize = toString(this.object).getBytes("UTF-8").length;
    }

    public Item(String object) throws IOException {
        this.object = object;
        uniqueId = UUID.randomUUID().toString();
        timestamp = System.currentTimeMillis();
        objectSize = toString(this.object).getBytes("UTF-8").length;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Recomputes objectSize from the new payload. A caught IOException is only printed, and the
     * previous size stays in place.
     */
    public void setObject(Object object) {
        this.object = object;
        try {
            this.objectSize = toString(this.object).getBytes("UTF-8").length;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Object getObject() {
        return object;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    protected void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getObjectSize() {
        return objectSize;
    }

    protected void setObjectSize(int objectSize) {
        this.objectSize = objectSize;
    }

    /**
     * Only uniqueId is compared, so items with different payloads or timestamps are equal if their
     * ids match. This agrees with hashCode.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Item)) {
            return false;
        }
        return ((Item) object).getUniqueId().equals(this.getUniqueId());
    }

    @Override
    public int hashCode(){
        return getUniqueId().hashCode();
    }

    public String toString(Object object) throws IOException {
        String eventData = null;
        if (object instanceof String)
            eventData = (String) object;
        else {
            Gson gson = new Gson();
            eventData = gson.toJson(object);
        }
        return eventData;
    }

    public long getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(long serialNumber) {
        this.serialNumber = serialNumber;
    }
}
