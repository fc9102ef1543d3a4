/*
 * Gson-mapped menu entry carrying only its availability flag, which is false when the JSON omits
 * it.
 */
package com.telraren.eitvcloudapi.model.instance;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the instance's menu.
 */
public class EitvMenuItem implements Serializable {

    @SerializedName("available") public boolean available;
}
