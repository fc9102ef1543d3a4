/*
 * Gson-mapped holder of the store version as a string; the tests expect an empty string to make
 * both InstanceInfo version checks false.
 */
package com.telraren.eitvcloudapi.model.instance;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Mobile app settings; android_mobile_version is the store's app version, compared by InstanceInfo.
 */
public class MobileConfig implements Serializable {

    @SerializedName("android_mobile_version") public String android_mobile_version;
}
