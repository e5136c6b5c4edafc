/*
 * Shows and hides optional detail views of a form in response to check boxes and spinners. Detail
 * views are registered by field name into one static registry that every call shares, and those
 * listed as hidden by default are set to GONE as they register. The bind methods attach listeners
 * that look up the registry when the event fires, not when they are bound, so a view registered
 * after its listener was bound is still toggled. Views stay in the registry until
 * clearViewRegistry is called, so views from an earlier form keep being toggled along with new
 * ones unless it is cleared first.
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

public class FormFieldVisibility {

    private static final String LOG_TAG = "o";

    /**
     * Field names whose views may be registered; registerDetailView ignores any other name. Some
     * names appear twice, which has no effect because the list is only queried with contains.
     */
    private static final List<String> DETAIL_FIELD_NAMES = Arrays.asList("placeOfIssueClientOthersDetails",
            "nationalityClientOthersDetails", "sourceOfIncomeOthersDetails", "otherOtherAssetDetail",
            "otherInvestmentObjectivesDetail", "othersProductsInvestedDetail", "mailAddress", "otherOtherAssetDetail",
            "othersProductsInvestedDetail", "nameOfEmployer", "position", "addressWork", "business", "yearsOfEmployed");

    /**
     * Detail fields that start as GONE and become visible only when a listener selects their
     * trigger value. The employment fields and mailAddress are not here, so they stay as laid out
     * until their controlling widget fires.
     */
    private static final List<String> HIDDEN_BY_DEFAULT_FIELDS = Arrays.asList("placeOfIssueClientOthersDetails",
            "nationalityClientOthersDetails", "sourceOfIncomeOthersDetails", "otherOtherAssetDetail",
            "otherInvestmentObjectivesDetail", "othersProductsInvestedDetail");

    /**
     * Maps a field name to every view registered under it. One name may hold several views, and
     * registering the same view twice stores it twice.
     */
    private static final ListMultimap<String, View>
            VIEW_REGISTRY = ArrayListMultimap.create();

    /**
     * Drops every registered view, so listeners bound earlier find nothing to toggle until new
     * views are registered.
     */
    public static void clearViewRegistry() {
        VIEW_REGISTRY.clear();
    }

    public static void registerDetailView(String fieldName, View view) {
        // Unknown field names are neither hidden nor stored, so no listener can reach them.
        if (!DETAIL_FIELD_NAMES.contains(fieldName)) {
            return;
        }

        // The view is hidden before it is stored, so it starts GONE even if no controlling event
        // ever fires.
        if (HIDDEN_BY_DEFAULT_FIELDS.contains(fieldName)) {
            view.setVisibility(View.GONE);
        }

        VIEW_REGISTRY.put(fieldName, view);
    }

    /**
     * Attaches a checked-change listener only for the three controller names in the switch; any
     * other name leaves the check box untouched. Setting the listener replaces any listener the
     * check box already had.
     */
    public static void bindCheckBoxListener(final String fieldName, final CheckBox checkBox) {

        switch (fieldName) {
            // This case is the inverse of the others: ticking the box hides the separate mailing
            // address views, and unticking shows them again.
            case "mailAddressAsAbove":
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            setViewsVisibility(VIEW_REGISTRY.get("mailAddress"), View.GONE);
                        } else {
                            setViewsVisibility(VIEW_REGISTRY.get("mailAddress"), View.VISIBLE);
                        }
                    }
                });
                break;
            // Ticking shows the free-text detail for the other asset and unticking hides it; the
            // othersProductsInvested case below works the same way.
            case "otherOtherAsset":
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            setViewsVisibility(VIEW_REGISTRY.get("otherOtherAssetDetail"), View.VISIBLE);
                        } else {
                            setViewsVisibility(VIEW_REGISTRY.get("otherOtherAssetDetail"), View.GONE);
                        }
                    }
                });
                break;
            case "othersProductsInvested":
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            setViewsVisibility(VIEW_REGISTRY.get("othersProductsInvestedDetail"), View.VISIBLE);
                        } else {
                            setViewsVisibility(VIEW_REGISTRY.get("othersProductsInvestedDetail"), View.GONE);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Attaches a selection listener for five known spinner names and ignores any other name.
     * values must line up index for index with the spinner's items, because each listener decides
     * by reading values.get(position).
     */
    public static void bindSpinnerListener(String fieldName, final Spinner spinner, final List<String> values) {
        switch (fieldName) {
            // Place of issue drives only its own detail; the nationality detail follows
            // nationalityClient alone.
            case "placeOfIssueClient":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                        // Only the exact value "others" shows the detail; any other choice hides
                        // it, so moving away from "others" hides the detail again.
                        if ("others".equals(values.get(position))) {
                            setViewsVisibility(VIEW_REGISTRY.get("placeOfIssueClientOthersDetails"), View.VISIBLE);
                        } else {
                            setViewsVisibility(VIEW_REGISTRY.get("placeOfIssueClientOthersDetails"), View.GONE);
                        }
                    }

                    // With nothing selected, the views keep whatever visibility they already had.
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            case "nationalityClient":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                        if ("others".equals(values.get(position))) {
                            setViewsVisibility(VIEW_REGISTRY.get("nationalityClientOthersDetails"), View.VISIBLE);
                        } else {
                            setViewsVisibility(VIEW_REGISTRY.get("nationalityClientOthersDetails"), View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            case "employmentStatus":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                        // The value "0" shows all five employment views together; any other value
                        // hides all five.
                        if ("0".equals(values.get(position))) {
                            setViewsVisibility(VIEW_REGISTRY.get("nameOfEmployer"), View.VISIBLE);
                            setViewsVisibility(VIEW_REGISTRY.get("position"), View.VISIBLE);
                            setViewsVisibility(VIEW_REGISTRY.get("addressWork"), View.VISIBLE);
                            setViewsVisibility(VIEW_REGISTRY.get("business"), View.VISIBLE);
                            setViewsVisibility(VIEW_REGISTRY.get("yearsOfEmployed"), View.VISIBLE);
                        } else {
                            setViewsVisibility(VIEW_REGISTRY.get("nameOfEmployer"), View.GONE);
                            setViewsVisibility(VIEW_REGISTRY.get("position"), View.GONE);
                            setViewsVisibility(VIEW_REGISTRY.get("addressWork"), View.GONE);
                            setViewsVisibility(VIEW_REGISTRY.get("business"), View.GONE);
                            setViewsVisibility(VIEW_REGISTRY.get("yearsOfEmployed"), View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            case "sourceOfIncome":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                        if ("others".equals(values.get(position))) {
                            setViewsVisibility(VIEW_REGISTRY.get("sourceOfIncomeOthersDetails"), View.VISIBLE);
                        } else {
                            setViewsVisibility(VIEW_REGISTRY.get("sourceOfIncomeOthersDetails"), View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            case "investmentObjectives":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                        // For this spinner the trigger value is "otherInvestmentObjectives", not
                        // "others" as for the other spinners.
                        if ("otherInvestmentObjectives".equals(values.get(position))) {
                            setViewsVisibility(VIEW_REGISTRY.get("otherInvestmentObjectivesDetail"), View.VISIBLE);
                        } else {
                            setViewsVisibility(VIEW_REGISTRY.get("otherInvestmentObjectivesDetail"), View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
        }
    }

    /**
     * Applies one visibility to every view in the collection. For a name with no registered views,
     * the registry returns an empty collection, so nothing changes.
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
