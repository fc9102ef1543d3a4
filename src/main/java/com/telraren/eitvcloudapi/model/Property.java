/*
 * Gson-mapped pair of a custom field id and its raw string value, which is left unparsed whatever
 * the field's type.
 */
package com.telraren.eitvcloudapi.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A media item's value for one custom field, looked up by custom_field_id.
 */
public class Property implements Serializable {

    @SerializedName("custom_field_id") public String custom_field_id;
    @SerializedName("value") public String value;
}
