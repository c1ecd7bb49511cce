package com.intuit.utilities.components.reliabletransmission;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

/**
 * The {@code ItemTypeConverter} Class is the converter between the
 * {@code Object} of the {@code Item} class  and a JSON String the {@code ItemStore}
 * <p>
 */
class ItemTypeConverter {
  /**
   * Serialises to JSON as Object, so values read back as Gson generic types, not the original
   * classes.
   */
  private Gson gson;

  public ItemTypeConverter() {
    gson = new Gson();
  }

  /**
   * Converts the {@code Object} of the {@code Item} class into a String
   *
   * @param object the Object data stored as a column in the {@code ItemStore}
   * @return a String representation of the Object field to be stored in the database.
   */
  @TypeConverter
  public String toString( Object object){
    return gson.toJson(object, Object.class);
  }

  /**
   * Converts the JSON String of an Object back into an Object
   *
   * @param string the String representation of the Object field to be stored in the database.
   * @return the a Object of a {@code Item} class
   */
  @TypeConverter
  public Object toObject( String string){
    // A null or empty string yields null from Gson.
    return gson.fromJson(string, Object.class);
  }
}
