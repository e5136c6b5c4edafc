/*
 * Shows and hides dependent investment-form fields in response to checkboxes and spinners. Callers
 * first clear the shared static registry, then pass each field's view to registerView.
 * registerView keeps only the managed names and hides those listed as hidden by default.
 * bindCheckBox and bindSpinner then attach listeners to the controlling widgets, chosen by field
 * name. Each listener looks up its target names in the registry only when it fires and sets those
 * views to VISIBLE or GONE through setViewsVisibility, so a target registered after the bind call
 * is still reached and one never registered is skipped. All of this state is static and shared by
 * every caller until the next clearViews.
 */
package com.ralnotec.trade.helper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.google.common.collect.ListMultimap;
import com.google.common.collect.ArrayListMultimap;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class InvestmentFieldVisibility {
    @SuppressWarnings("unused")
    private final static String TAG = "n";

    /**
     * Names that registerView accepts; a view under any other name is dropped and no listener can
     * reach it. Only membership is tested, so the order of names and any repeats have no effect.
     */
    private static final List<String> managedFieldNames = Arrays.asList(
            "placeOfIssueClientOthersDetails",
            "nationalityClientOthersDetails",
            "sourceOfIncomeOthersDetails",
            "otherOtherAssetDetail",
            "otherInvestmentObjectivesDetail",
            "othersProductsInvestedDetail",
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
     * Managed names whose views start out GONE when registered. Each one is a detail field that a
     * checkbox or spinner below can reveal. Managed names missing here, such as mailAddress and
     * the five employer fields, keep the visibility their layout gave them until a listener
     * changes it.
     */
    private static final List<String> hiddenByDefaultFieldNames = Arrays.asList(
            "placeOfIssueClientOthersDetails",
            "nationalityClientOthersDetails",
            "sourceOfIncomeOthersDetails",
            "otherOtherAssetDetail",
            "otherInvestmentObjectivesDetail",
            "othersProductsInvestedDetail"


    );

    /**
     * Maps a field name to every view registered under it; a list multimap keeps repeats, so one
     * name can drive several views. Guava's get returns an empty list for an unknown name, so
     * toggling an unregistered target changes nothing.
     */
    private static final ListMultimap<String, View> viewRegistry = ArrayListMultimap.create();


    /**
     * Please remember to call this function before field registration step
     * Such that new views (and views from previous page) can be mapped to the registry
     */
    public static void clearViews() {
        // Without this, views from an earlier page stay in the lists beside the new ones, and
        // every later toggle also reaches the old views.
        viewRegistry.clear();
    }


    /**
     * A view that is hidden here is still stored, so a listener can reveal it later; the
     * hidden-by-default check runs before the put, so the view is already GONE when any listener
     * first sees it.
     */
    public static void registerView(String fieldName, View inputView) {
        // Filter those fields that are not managed by this helper class
        if (!managedFieldNames.contains(fieldName)) {
            return;
        }

        // Default: hidden
        if (hiddenByDefaultFieldNames.contains(fieldName)) {
            // GONE rather than INVISIBLE, so the hidden field also gives up its space in the
            // layout.
            inputView.setVisibility(View.GONE);
        }

        // Default: registered
        viewRegistry.put(fieldName, inputView);
    }


    /*
       CheckBoxes
    */
    public static void bindCheckBox(String fieldName, CheckBox checkbox) {
        // Only three names get a listener; any other name leaves the checkbox as it was. A new
        // listener replaces one set earlier on the same checkbox.
        switch (fieldName) {
            // Mailing address same as above
            case "mailAddressAsAbove":
                // The listener fires on changes only, so a box that starts checked does not hide
                // the address until it is toggled.
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The sense is inverted compared with the other checkbox cases: checked
                        // means the address is the same as above, so the separate mailing address
                        // views are hidden.
                        if (isChecked) {
                            setViewsVisibility(
                                    viewRegistry.get("mailAddress"),
                                    View.GONE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("mailAddress"),
                                    View.VISIBLE);
                        }
                    }
                });
                break;
            // Other asset
            case "otherOtherAsset":
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            setViewsVisibility(
                                    viewRegistry.get("otherOtherAssetDetail"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("otherOtherAssetDetail"),
                                    View.GONE);
                        }

                    }
                });
                break;
            // Other products invested
            case "othersProductsInvested":
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            setViewsVisibility(
                                    viewRegistry.get("othersProductsInvestedDetail"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("othersProductsInvestedDetail"),
                                    View.GONE);
                        }
                    }
                });
                break;

        }
    }


    /*
        Spinners
     */
    public static void bindSpinner(String fieldName, Spinner spinner, final List<String> items) {
        // items must hold, at the same indices, the values behind the spinner's entries, because
        // each listener reads items.get(position). If the list is shorter than the spinner,
        // selecting a later entry throws. Values are matched with equals, so case and spacing must
        // match exactly.
        switch (fieldName) {

            // Place of issue == others: show other details
            case "placeOfIssueClient":
                // Android spinners report their initial selection once laid out, so the detail
                // field is set from the first value without user input: "others" there shows it,
                // and any other value keeps it GONE.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The nationality detail is left to the nationalityClient spinner.
                        if ("others".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("placeOfIssueClientOthersDetails"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("placeOfIssueClientOthersDetails"),
                                    View.GONE);
                        }
                    }

                    // An empty selection leaves every field as it was.
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { // do nothing
                    }
                });
                break;
            // Nationality client  == others detail
            case "nationalityClient":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if ("others".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("nationalityClientOthersDetails"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("nationalityClientOthersDetails"),
                                    View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { // do nothing
                    }
                });
                break;

            // Source of income == others: show other details
            case "sourceOfIncome":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if ("others".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("sourceOfIncomeOthersDetails"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("sourceOfIncomeOthersDetails"),
                                    View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { // do nothing
                    }
                });
                break;

            // Employment status "0" == show employee details
            case "employmentStatus":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The five employer fields are not hidden at registration, so they stay
                        // visible until a selection arrives. "0" keeps all five shown, and every
                        // other value hides all five together.
                        if ("0".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("nameOfEmployer"),
                                    View.VISIBLE);
                            setViewsVisibility(
                                    viewRegistry.get("position"),
                                    View.VISIBLE);
                            setViewsVisibility(
                                    viewRegistry.get("addressWork"),
                                    View.VISIBLE);
                            setViewsVisibility(
                                    viewRegistry.get("business"),
                                    View.VISIBLE);
                            setViewsVisibility(
                                    viewRegistry.get("yearsOfEmployed"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("nameOfEmployer"),
                                    View.GONE);

                            setViewsVisibility(
                                    viewRegistry.get("position"),
                                    View.GONE);
                            setViewsVisibility(
                                    viewRegistry.get("addressWork"),
                                    View.GONE);
                            setViewsVisibility(
                                    viewRegistry.get("business"),
                                    View.GONE);
                            setViewsVisibility(
                                    viewRegistry.get("yearsOfEmployed"),
                                    View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { // do nothing
                    }
                });
                break;
            // Investment Objectives == others detail
            case "investmentObjectives":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // This case matches the value "otherInvestmentObjectives", not the
                        // "others" that the other spinner cases test for.
                        if ("otherInvestmentObjectives".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("otherInvestmentObjectivesDetail"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("otherInvestmentObjectivesDetail"),
                                    View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { // do nothing
                    }
                });
                break;

            // Unknown names attach no listener.
            default:
        }


    }

    /**
     * Applies one visibility to every view in the collection. A null collection is ignored, and
     * the empty list returned for an unregistered name changes nothing.
     */
    private static void setViewsVisibility(Collection<View> views, int visibility) {
        if (views == null) {
            return;
        }

        for (View view : views) {
            view.setVisibility(visibility);
        }

    }


}
