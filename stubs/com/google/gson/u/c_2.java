// Stand-in: Gson holds no annotation of this name. It names a field's JSON key, and hands that
// name on to the real Gson through NAMING, a FieldNamingStrategy.
package com.google.gson.u;

import com.google.gson.FieldNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c_2 {

    /** Gives an annotated field its c_2 value and any other field its own name. */
    FieldNamingStrategy NAMING = field -> {
        c_2 name = field.getAnnotation(c_2.class);
        return name != null ? name.value() : field.getName();
    };

    String value();
}
