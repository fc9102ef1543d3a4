package com.telraren.eitvcloudapi.model.instance;

import com.google.gson.u.c_2;

import java.io.Serializable;

/**
 * Mobile app settings; android_mobile_version is the store's app version, compared by InstanceInfo.
 */
public class MobileConfig implements Serializable {

    @c_2("android_mobile_version") public String android_mobile_version;
}
