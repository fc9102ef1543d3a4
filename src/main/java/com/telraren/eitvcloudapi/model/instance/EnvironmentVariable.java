/*
 * Gson-mapped name and value pair; names need not be unique, and the tests expect the first entry
 * with a name to win.
 */
package com.telraren.eitvcloudapi.model.instance;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A named setting of the instance, read with InstanceInfo.getEnvironmentVariableValue.
 */
public class EnvironmentVariable implements Serializable {

    @SerializedName("name") public String name;
    @SerializedName("value") public String value;
}
