package com.telraren.eitvcloudapi.model;

import com.google.gson.u.c_2;

import java.io.Serializable;

/**
 * One text in the three languages the API serves: English, Portuguese and Spanish.
 */
public class MultiLanguageText implements Serializable {

    @c_2("en") public String en;
    @c_2("pt") public String pt;
    @c_2("es") public String es;
}
