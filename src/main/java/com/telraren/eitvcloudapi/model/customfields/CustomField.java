/*
 * Renders a list of property values as text rows in an Android LinearLayout, using the CustomField
 * definitions that describe each value's type, label and options. buildCustomFields looks up each
 * Property's definition and formats the raw value according to field_type. It then calls
 * getFieldNameByLanguage for the label and getFieldValueByLanguage for option labels, picking the
 * en, pt or es text. Choice-type values are stored as 1-based positions into multi_values_list, so
 * the definitions must carry their options before rendering. The class is also a Gson-mapped,
 * Serializable model whose annotated fields come from the matching JSON keys.
 */
package com.telraren.eitvcloudapi.model.customfields;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telraren.eitvcloudapi.model.MultiLanguageText;
import com.telraren.eitvcloudapi.model.Property;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

public class CustomField implements Serializable {

    /**
     * These values are compared against field_type in buildCustomFields; a field_type matching
     * none of them produces no row.
     */
    public static final String TEXT_BOX   = "text_box";
    public static final String DATE_PICKER   = "date_picker";
    public static final String COMBO_BOX   = "combo_box";
    public static final String RADIO_BUTTON   = "radio_button";
    public static final String CHECK_BOX   = "check_box";
    @SerializedName("id") public String id;
    @SerializedName("parent_id") public String parent_id;
    @SerializedName("model_name") public String model_name;
    @SerializedName("name") public String name;
    @SerializedName("display") public boolean display;
    @SerializedName("required") public boolean required;
    @SerializedName("field_type") public String field_type;        // text_box, date_picker, combo_box, radio_button, check_box
    @SerializedName("field_name") public MultiLanguageText field_name;

    /**
     * Option labels for combo box, radio button and check box fields; property values hold 1-based
     * positions into this list, so a value of "1" selects element 0.
     */
    public List<MultiValueCustomField> multi_values_list;
    public SimpleValueCustomField simple_value;
    public String property_id;
    public String userInputValue;

    /**
     * Fills the layout with one text line per displayable property: the field name in bold,
     * followed by the property value in the given language.
     */
    public static void buildCustomFields(Context context, List<Property> propertyList, CustomFieldsList customFieldsList, LinearLayout linearLayout, String language, int textColor){

        StringBuilder stringBuilder;
        String multiValue;
        String fieldName;

        try {

            // Clears existing rows so that repeated calls do not stack duplicate rows, and so that
            // a null or empty list leaves the layout empty.
            linearLayout.removeAllViews();

            if (propertyList== null || propertyList.isEmpty()){
                return;
            }

            for(Property property : propertyList) {

                stringBuilder = new StringBuilder();

                // A definition missing from the lookup, or one with display set to false, skips
                // only this property, and the loop goes on with the next one.
                CustomField customField = customFieldsList.customFieldsList.get(property.custom_field_id);

                if (customField == null || !customField.display) {
                    continue;
                }

                // For a language other than en, pt or es this is the empty string, so the row
                // label is blank; a null language throws here, and the outer catch ends the whole
                // pass.
                fieldName = getFieldNameByLanguage(customField,language);

                String field_type = customField.field_type;

                // Each case below either fills the builder with "name: value" text or clears this
                // flag; an unmatched field_type leaves the builder empty, which also suppresses
                // the row.
                boolean shouldShow = true;
                // A null field_type makes the string switch throw NullPointerException, which
                // stops processing of all remaining properties.
                switch (field_type) {
                    case TEXT_BOX:
                        if (property.value != null && !property.value.isEmpty()) {
                            stringBuilder.append(fieldName).append(": ");
                            stringBuilder.append(property.value);
                        }
                        else {
                            shouldShow = false;
                        }
                        break;

                    case DATE_PICKER:
                        Date date;
                        Calendar calendar;
                        Locale locale = Locale.getDefault();
                        multiValue = property.value;
                        // A null or empty date leaves the builder empty, so no row is added even
                        // though shouldShow stays true.
                        if (multiValue != null && !multiValue.isEmpty()) {
                            //transfor date value to look like dd/mm/yyyy or mm/dd/yyyy depending on language
                            SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM-dd", locale);
                            try {
                                date = simpleDateformat.parse(multiValue);
                                calendar = Calendar.getInstance();
                                calendar.setTime(date);

                                // Calendar months are 0-based, hence the +1: a stored value for
                                // the third month and seventh day prints as 03/07/<year> for en
                                // and 07/03/<year> for every other language.
                                int month = calendar.get(Calendar.MONTH) + 1;
                                int day = calendar.get(Calendar.DAY_OF_MONTH);
                                int year = calendar.get(Calendar.YEAR);
                                if (language.equals("en")) {
                                    stringBuilder.append(fieldName).append(": ");
                                    stringBuilder.append(String.format(locale, "%02d/%02d/%d", month, day, year));
                                }
                                else {
                                    stringBuilder.append(fieldName).append(": ");
                                    stringBuilder.append(String.format(locale, "%02d/%02d/%d", day, month, year));
                                }

                            } catch (ParseException e) {
                                shouldShow = false;
                            }
                        }
                        break;

                    case COMBO_BOX:
                    case RADIO_BUTTON:
                        // an unreadable or missing option index hides the field
                        try {
                            stringBuilder.append(fieldName).append(": ");

                            // A value of "2" selects multi_values_list.get(1); null, non-numeric,
                            // zero or past-the-end values throw and hide the row.
                            int valueIndex = Integer.parseInt(property.value);

                            stringBuilder.append(getFieldValueByLanguage(customField.multi_values_list.get(valueIndex-1), language));
                            // The trailing separator is stripped again before the row is
                            // displayed.
                            stringBuilder.append(", ");
                        } catch (Exception e) {
                            shouldShow = false;
                        }
                        break;

                    case CHECK_BOX:
                        if (property.value != null && !property.value.isEmpty()) {
                            multiValue = property.value;
                            // The value is a "|"-separated list of 1-based option positions; for
                            // example "1|3" renders the first and third option labels joined by ",
                            // ".
                            StringTokenizer stringTokenizer = new StringTokenizer(multiValue, "|", false);
                            //retrive all chosed values to construct the string
                            stringBuilder.append(fieldName).append(": ");
                            try {
                                while (stringTokenizer.hasMoreTokens()) {
                                    // One unreadable or out-of-range token hides the whole field,
                                    // including options already appended.
                                    int checkBoxIndex = Integer.parseInt(stringTokenizer.nextToken());
                                    stringBuilder.append(getFieldValueByLanguage(customField.multi_values_list.get(checkBoxIndex - 1), language));
                                    stringBuilder.append(", ");
                                }
                            } catch (Exception e) {
                                shouldShow = false;
                            }
                        }
                        break;
                }

                if (stringBuilder.length() > 0 && shouldShow) {
                    String str = stringBuilder.toString();
                    // Removes the separator that the choice cases leave after the last option.
                    if (str.endsWith(", ")) {
                        str = str.substring(0, str.length()-2);
                    }
                    TextView textView = new TextView(context);
                    textView.setTextColor(textColor);
                    textView.setPadding(0,10,0,10);
                    // str begins with the plain fieldName followed by ":", so skipping
                    // fieldName.length() + 1 characters drops that prefix and the bold HTML label
                    // takes its place; the rest of str starts with the space after the colon.
                    textView.setText(Html.fromHtml("<b>" + fieldName + ": </b>" + str.substring(fieldName.length() + 1)));
                    linearLayout.addView(textView);
                }
            }
        }catch(NullPointerException npe){
            npe.printStackTrace();
        }
    }
    /**
     * Returns the en, pt or es label from field_name; any other code yields the empty string, and
     * a null field_name or language throws NullPointerException.
     */
    public static String getFieldNameByLanguage(CustomField customField, String language){
        String fieldNameByLanguage = "";
        switch (language) {
            case "en":
                fieldNameByLanguage = customField.field_name.en;
                break;
            case "pt":
                fieldNameByLanguage = customField.field_name.pt;
                break;
            case "es":
                fieldNameByLanguage = customField.field_name.es;
                break;
        }
        return fieldNameByLanguage;
    }
    /**
     * Uses the same language selection as getFieldNameByLanguage, applied to one option entry of
     * multi_values_list.
     */
    public static String getFieldValueByLanguage(MultiValueCustomField multiValueCustomField, String language){
        String fieldValueByLanguage = "";
        switch (language) {
            case "en":
                fieldValueByLanguage = multiValueCustomField.en;
                break;
            case "pt":
                fieldValueByLanguage = multiValueCustomField.pt;
                break;
            case "es":
                fieldValueByLanguage = multiValueCustomField.es;
                break;
        }
        return fieldValueByLanguage;
    }
}
