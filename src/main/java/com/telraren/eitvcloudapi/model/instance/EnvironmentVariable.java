package com.telraren.eitvcloudapi.model.instance;

import com.google.gson.u.c_2;

import java.io.Serializable;

/**
 * A named setting of the instance, read with InstanceInfo.getEnvironmentVariableValue.
 */
public class EnvironmentVariable implements Serializable {

    @c_2("name") public String name;
    @c_2("value") public String value;
}
