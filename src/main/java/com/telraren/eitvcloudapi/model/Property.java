package com.telraren.eitvcloudapi.model;

import com.google.gson.u.c_2;

import java.io.Serializable;

/**
 * A media item's value for one custom field, looked up by custom_field_id.
 */
public class Property implements Serializable {

    @c_2("custom_field_id") public String custom_field_id;
    @c_2("value") public String value;
}
