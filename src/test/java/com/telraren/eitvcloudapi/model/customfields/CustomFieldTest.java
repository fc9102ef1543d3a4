/*
 * Robolectric tests for CustomField.buildCustomFields and its language lookups. Each test
 * registers fields and matching properties through add, then render builds rows into one shared
 * LinearLayout and reads back each row's text. The tests fix the row format "label: value", how
 * each field type turns its raw value into text, which entries are hidden, and that a rebuild
 * replaces the old rows. Because the layout is shared, calling render twice in one test checks
 * what a second build leaves behind.
 */
package com.telraren.eitvcloudapi.model.customfields;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telraren.eitvcloudapi.model.MultiLanguageText;
import com.telraren.eitvcloudapi.model.Property;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Robolectric supplies an Android Context, so real LinearLayout and TextView objects can be built
 * in a JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomFieldTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final CustomFieldsList fields = new CustomFieldsList();
    private final List<Property> properties = new ArrayList<>();
    /**
     * JUnit creates a new test instance for each test method, so these collections and this layout
     * start empty in every test but are shared between render calls within one test.
     */
    private final LinearLayout layout = new LinearLayout(context);

    /**
     * Spanish is derived from English with a "-es" suffix, so a Spanish lookup can be told apart
     * from an English one, e.g. "Green" gives "Green-es".
     */
    private static MultiValueCustomField option(String en, String pt) {
        MultiValueCustomField option = new MultiValueCustomField();
        option.en = en;
        option.pt = pt;
        option.es = en + "-es";
        return option;
    }

    /**
     * Labels are "F"+id in English and "P"+id in Portuguese, so assertions show which language was
     * used; Spanish is left unset. Every field gets the same options Red, Green, Blue in that
     * order, so option values are 1-based positions: "2" means Green.
     */
    private void add(String id, String type, boolean display, String value) {
        CustomField field = new CustomField();
        field.id = id;
        field.field_type = type;
        field.display = display;
        field.field_name = new MultiLanguageText();
        field.field_name.en = "F" + id;
        field.field_name.pt = "P" + id;
        field.multi_values_list = Arrays.asList(option("Red", "Vermelho"), option("Green", "Verde"), option("Blue", "Azul"));
        fields.customFieldsList.put(id, field);
        // The properties list keeps insertion order, and the expected rows follow that order.
        properties.add(property(id, value));
    }

    private static Property property(String id, String value) {
        Property property = new Property();
        property.custom_field_id = id;
        property.value = value;
        return property;
    }

    /**
     * Every child of the layout is read as a TextView, so any other kind of child would make this
     * cast fail.
     */
    private List<String> render(String language) {
        CustomField.buildCustomFields(context, properties, fields, layout, language, 0xff000000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            rows.add(((TextView) layout.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    @Test
    public void rendersEachShownPropertyByItsType() {
        add("1", CustomField.TEXT_BOX, true, "Hello");
        add("2", CustomField.DATE_PICKER, true, "2024-03-07");
        add("3", CustomField.COMBO_BOX, true, "2");
        add("4", CustomField.RADIO_BUTTON, true, "3");
        add("5", CustomField.CHECK_BOX, true, "1|3");
        // The date "2024-03-07" comes out month first in English (03/07/2024), and check box "1|3"
        // joins options 1 and 3 with ", ".
        assertEquals(Arrays.asList("F1: Hello", "F2: 03/07/2024", "F3: Green", "F4: Blue", "F5: Red, Blue"), render("en"));
        // Rendering a second time into the same layout still gives five rows, not ten, so each
        // build replaces the earlier children.
        assertEquals(Arrays.asList("P1: Hello", "P2: 07/03/2024", "P3: Verde", "P4: Azul", "P5: Vermelho, Azul"), render("pt"));
    }

    @Test
    public void nextItemWithoutPropertiesClearsTheRows() {
        add("1", CustomField.TEXT_BOX, true, "Hello");
        add("2", CustomField.TEXT_BOX, true, "World");
        assertEquals(2, render("en").size());
        properties.clear();
        // With no properties left, the two earlier rows must be gone, so the builder has to clear
        // the layout even when it has nothing to add.
        assertEquals(0, render("en").size());
    }

    @Test
    public void hidesUnknownUndisplayedEmptyAndUnreadableValues() {
        // Each case is hidden for its own reason: an id with no field, display false, an empty
        // value, a date not in year-month-day form, index 4 beyond three options, "zero" not being
        // a number, and "1|x", where one unreadable part hides the whole field. Only field 7
        // remains, which also shows that skipping an entry does not stop later ones.
        properties.add(property("unknown", "x"));
        add("1", CustomField.TEXT_BOX, false, "Hidden");
        add("2", CustomField.TEXT_BOX, true, "");
        add("3", CustomField.DATE_PICKER, true, "07/03/2024");
        add("4", CustomField.COMBO_BOX, true, "4");
        add("5", CustomField.RADIO_BUTTON, true, "zero");
        add("6", CustomField.CHECK_BOX, true, "1|x");
        add("7", CustomField.TEXT_BOX, true, "Shown");
        assertEquals(Arrays.asList("F7: Shown"), render("en"));
    }

    @Test
    public void labelsFollowTheLanguageCode() {
        add("1", CustomField.TEXT_BOX, true, "x");
        CustomField field = fields.customFieldsList.get("1");
        // add leaves the Spanish label unset, so it is set here.
        field.field_name.es = "E1";
        assertEquals("F1", CustomField.getFieldNameByLanguage(field, "en"));
        assertEquals("P1", CustomField.getFieldNameByLanguage(field, "pt"));
        assertEquals("E1", CustomField.getFieldNameByLanguage(field, "es"));
        // An unsupported language code gives an empty string, not null and not the English text.
        assertEquals("", CustomField.getFieldNameByLanguage(field, "fr"));
        MultiValueCustomField green = field.multi_values_list.get(1);
        assertEquals("Green", CustomField.getFieldValueByLanguage(green, "en"));
        assertEquals("Verde", CustomField.getFieldValueByLanguage(green, "pt"));
        assertEquals("Green-es", CustomField.getFieldValueByLanguage(green, "es"));
        assertEquals("", CustomField.getFieldValueByLanguage(green, "de"));
    }
}
