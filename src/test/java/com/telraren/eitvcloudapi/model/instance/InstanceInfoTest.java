/*
 * Plain JUnit tests, with no Android runtime, that build InstanceInfo from JSON with Gson and
 * check its lookup and version helpers. A Java serialization round trip then checks that a parsed
 * instance keeps its values and behaviour. Last, a CustomField with only some languages filled in
 * is parsed the way the API sends it.
 */
package com.telraren.eitvcloudapi.model.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.telraren.eitvcloudapi.model.customfields.CustomField;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class InstanceInfoTest {

    /**
     * Gson matches the SerializedName keys, so the JSON below must use those keys, such as
     * "video", not the Java field names.
     */
    private final Gson gson = new Gson();

    private InstanceInfo read(String json) {
        return gson.fromJson(json, InstanceInfo.class);
    }

    @Test
    public void findsTheFirstMatchingEnvironmentVariable() {
        InstanceInfo info = read("{\"environment_variables\":[{\"name\":\"a\",\"value\":\"1\"},"
                + "{\"name\":\"b\",\"value\":\"2\"},{\"name\":\"b\",\"value\":\"3\"}]}");
        // Two entries are named "b", and the expected "2" shows that the first match wins.
        assertEquals("2", info.getEnvironmentVariableValue("b"));
        assertNull(info.getEnvironmentVariableValue("c"));
        // An instance built without JSON has no variables read, and the lookup must return null
        // rather than throw.
        assertNull(new InstanceInfo().getEnvironmentVariableValue("a"));
    }

    @Test
    public void menuIsAvailableWhenAnyItemIs() {
        // A single available item is enough, even after an unavailable one.
        assertTrue(read("{\"menu_items\":[{\"available\":false},{\"available\":true}]}").haveAvailableMenuItems());
        assertFalse(read("{\"menu_items\":[{\"available\":false}]}").haveAvailableMenuItems());
    }

    @Test
    public void comparesTheAppVersionWithTheStoreVersion() {
        // The store version "40" is compared as a number: app 39 is out of date, app 41 is ahead
        // of the store, and app 40 is neither.
        InstanceInfo info = read("{\"mobile_config\":{\"android_mobile_version\":\"40\"}}");
        assertTrue(info.isAppOutOfDate(39));
        assertFalse(info.isAppOnAppStoreRevision(39));
        assertTrue(info.isAppOnAppStoreRevision(41));
        assertFalse(info.isAppOutOfDate(41));
        assertFalse(info.isAppOutOfDate(40) || info.isAppOnAppStoreRevision(40));
        InstanceInfo unset = read("{\"mobile_config\":{\"android_mobile_version\":\"\"}}");
        // An empty store version makes both checks false instead of throwing.
        assertFalse(unset.isAppOutOfDate(1) || unset.isAppOnAppStoreRevision(1));
    }

    @Test
    public void readsApiJsonAndSurvivesSerialization() throws Exception {
        InstanceInfo info = read("{\"system_title\":\"TV\",\"video\":{},\"subscription_cancellation_quiz\":{},"
                + "\"mobile_config\":{\"android_mobile_version\":\"7\"}}");
        assertEquals("TV", info.system_title);
        // Empty JSON objects must still produce non-null video and quiz objects.
        assertTrue(info.videoInfo != null && info.cancellation_quiz != null);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Every object reachable from info must be Serializable, including the video and quiz
            // types and MobileConfig, or writeObject throws NotSerializableException.
            out.writeObject(info);
        }
        InstanceInfo copy = (InstanceInfo) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("TV", copy.system_title);
        // The store version "7" survives the copy, so app 6 is still out of date.
        assertTrue(copy.isAppOutOfDate(6));

        // The name has only an English text and the option only a Portuguese one, which checks
        // that partial language data is read as given.
        CustomField field = gson.fromJson("{\"id\":\"9\",\"display\":true,\"field_type\":\"combo_box\","
                + "\"field_name\":{\"en\":\"Color\"},\"multi_values_list\":[{\"pt\":\"Azul\"}]}", CustomField.class);
        assertEquals("Color", CustomField.getFieldNameByLanguage(field, "en"));
        assertEquals("Azul", CustomField.getFieldValueByLanguage(field.multi_values_list.get(0), "pt"));
    }
}
