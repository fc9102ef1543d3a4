package com.telraren.eitvcloudapi.model.instance;

import com.google.gson.u.c_2;

import java.io.Serializable;

/**
 * One entry of the instance's menu.
 */
public class EitvMenuItem implements Serializable {

    @c_2("available") public boolean available;
}
