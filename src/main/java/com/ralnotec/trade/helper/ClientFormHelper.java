/*
 * Shows and hides optional client-form fields in response to checkbox and spinner choices. Form
 * code registers each field's views by name into one static multimap, then binds listeners to the
 * controlling widgets. When a listener fires, it looks up the dependent field names in that map at
 * that moment and sets every registered view for them to VISIBLE or GONE. Because the map is
 * static and shared, views stay registered across forms until clearFieldViews is called, and a
 * view registered after its listener was bound is still affected the next time that listener
 * fires.
 */
package com.ralnotec.trade.helper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.google.common.collect.ListMultimap;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ClientFormHelper {
    private static final String logTag = "l";

    /**
     * registerFieldView keeps only these names and ignores views for any other field, so the
     * listeners below can only toggle views listed here. Each name must match, exactly, the string
     * the listeners look up.
     */
    private static final List<String> optionalFieldNames = Arrays.asList(
    	"placeOfIssueClientOthersDetails",
        "nationalityClientOthersDetails",
        "sourceOfIncomeOthersDetails",
        "mailAddress",
        "otherOtherAssetDetail",
        "othersProductsInvestedDetail",
        "nameOfEmployer",
        "position",
        "addressWork",
        "business",
        "yearsOfEmployed"
    );

    /**
     * This subset of the optional fields starts hidden, and each one is revealed only when its
     * spinner selects "others".
     */
    private static final List<String> othersDetailFieldNames = Arrays.asList(
    	"placeOfIssueClientOthersDetails",
        "nationalityClientOthersDetails",
        "sourceOfIncomeOthersDetails"
    );

    /**
     * Keyed by field name, a name can hold several views, and registering the same view twice
     * stores it twice. A Guava get on a missing key returns an empty list, so looking up an
     * unregistered name toggles nothing.
     */
    private static final ListMultimap<String, View> fieldViews = com.google.common.collect.ArrayListMultimap.create();

    /**
     * The listeners already bound keep working after this, but they find nothing to toggle until
     * views are registered again.
     */
    public static void clearFieldViews() {
        fieldViews.clear();
    }

    /**
     * Registering is the only way a view enters the map. The other-detail fields are hidden right
     * here, before any spinner has reported a choice. The employment and mail-address fields keep
     * whatever visibility they already had until a listener changes them.
     */
    public static void registerFieldView(String fieldName, View view) {
        if (!optionalFieldNames.contains(fieldName)) {
            return;
        }
        if (othersDetailFieldNames.contains(fieldName)) {
            view.setVisibility(View.GONE);
        }
        fieldViews.put(fieldName, view);
    }

    /**
     * Each known field name gets a listener that maps the checked state to the visibility of one
     * dependent field. Setting it replaces any earlier checked-change listener on that checkbox,
     * and an unknown name leaves the checkbox untouched.
     */
    public static void bindCheckBoxToggle(String fieldName, CheckBox checkBox) {

        switch(fieldName) {
            case "mailAddressAsAbove":
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // This case is the inverse of the other two: checking "as above" hides the
                        // separate mail address, and unchecking shows it again.
                        if (isChecked) {
                            setViewsVisibility(ClientFormHelper.fieldViews.get("mailAddress"), View.GONE);
                        } else {
                            setViewsVisibility(ClientFormHelper.fieldViews.get("mailAddress"), View.VISIBLE);
                        }
                    }
                });
                break;

            // Checking reveals the detail field for the extra asset and unchecking hides it; the
            // next case follows the same pattern for other products invested.
            case "otherOtherAsset":
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            setViewsVisibility(ClientFormHelper.fieldViews.get("otherOtherAssetDetail"), View.VISIBLE);
                        } else {
                            setViewsVisibility(ClientFormHelper.fieldViews.get("otherOtherAssetDetail"), View.GONE);
                        }
                    }
                });
                break;

            case "othersProductsInvested":
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            setViewsVisibility(ClientFormHelper.fieldViews.get("othersProductsInvestedDetail"), View.VISIBLE);
                        } else {
                            setViewsVisibility(ClientFormHelper.fieldViews.get("othersProductsInvestedDetail"), View.GONE);
                        }
                    }
                });
                break;
            default:

        }
    }

    /**
     * Each case installs an item-selected listener that compares the selected entry of options, by
     * position, with a trigger value. options must therefore list the spinner's entries in the
     * same order as its adapter, or the wrong field is shown. An unknown field name leaves the
     * spinner untouched.
     */
    public static void bindSpinnerSelection(String fieldName, Spinner spinner, List<String> options) {
        switch (fieldName) {
            case "placeOfIssueClient":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {           
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,  int position, long id) {
                        // The match is exact and case-sensitive, so an entry "Others" would hide
                        // the detail field.
                        if ("others".equals(options.get(position))) {                        	
                            setViewsVisibility(ClientFormHelper.fieldViews.get("placeOfIssueClientOthersDetails"), View.VISIBLE);
                        } else {
                            // The nationality detail is left to the nationality spinner.
                            setViewsVisibility(ClientFormHelper.fieldViews.get("placeOfIssueClientOthersDetails"), View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // do nothing
                    }

                });
                break;
            case "nationalityClient":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,  int position, long id) {
                        if ("others".equals(options.get(position))) {
                            setViewsVisibility(ClientFormHelper.fieldViews.get("nationalityClientOthersDetails"), View.VISIBLE);
                        } else {
                            setViewsVisibility(ClientFormHelper.fieldViews.get("nationalityClientOthersDetails"), View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // do nothing
                    }

                });
                break;
            case "employmentStatus":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,  int position, long id) {
                        // Here the trigger is the option value "0" rather than "others". That one
                        // value shows all five employment fields together and any other value
                        // hides all five, e.g. with options ["0","1"], position 1 hides them.
                        if ("0".equals(options.get(position))) {
                            setViewsVisibility(ClientFormHelper.fieldViews.get("nameOfEmployer"), View.VISIBLE);
                            setViewsVisibility(ClientFormHelper.fieldViews.get("position"), View.VISIBLE);
                            setViewsVisibility(ClientFormHelper.fieldViews.get("addressWork"), View.VISIBLE);
                            setViewsVisibility(ClientFormHelper.fieldViews.get("business"), View.VISIBLE);
                            setViewsVisibility(ClientFormHelper.fieldViews.get("yearsOfEmployed"), View.VISIBLE);
                        } else {
                            setViewsVisibility(ClientFormHelper.fieldViews.get("nameOfEmployer"), View.GONE);
                            setViewsVisibility(ClientFormHelper.fieldViews.get("position"), View.GONE);
                            setViewsVisibility(ClientFormHelper.fieldViews.get("addressWork"), View.GONE);
                            setViewsVisibility(ClientFormHelper.fieldViews.get("business"), View.GONE);
                            setViewsVisibility(ClientFormHelper.fieldViews.get("yearsOfEmployed"), View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // do nothing
                    }
                });
                break;
            case "sourceOfIncome":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,  int position, long id) {
                        if ("others".equals(options.get(position))) {
                            setViewsVisibility(ClientFormHelper.fieldViews.get("sourceOfIncomeOthersDetails"), View.VISIBLE);
                        } else {
                            setViewsVisibility(ClientFormHelper.fieldViews.get("sourceOfIncomeOthersDetails"), View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // do nothing
                    }
                });
                break;
            default:
        }
    }

    /**
     * A null collection is skipped, and an empty one, as returned for a name that was never
     * registered, runs the loop zero times.
     */
    private static void setViewsVisibility(Collection<View> views, int visibility) {
        if (views == null) {
            return;
        }
        for (View view: views) {
            view.setVisibility(visibility);
        }
    }
}
