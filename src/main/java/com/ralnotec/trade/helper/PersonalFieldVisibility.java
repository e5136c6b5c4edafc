/*
 * Controls the visibility and input behaviour of personal-data form fields. Callers clear the
 * static registry and then register each field view; only managed names are kept, and the
 * default-hidden ones are set GONE on the way in. bindSpinner and bindCheckBox attach listeners
 * that, when fired, look up target names in the registry and show or hide the views found. Two
 * derivative-knowledge checkboxes also uncheck each other through the rows registered under their
 * names. setCapsFilter works apart from the registry and only fits an upper-case filter to
 * selected text fields.
 */
package com.ralnotec.trade.helper;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;

import com.google.common.collect.ListMultimap;
import com.google.common.collect.ArrayListMultimap;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/*
    The purpose of this class is to deal with visibility/behavior of personal data fields
 */
public class PersonalFieldVisibility {
    @SuppressWarnings("unused")
    private final static String TAG = "m";

    /**
     * Names that registerView keeps; a view under any other name never enters the registry. The
     * two derivative-knowledge names are included so setCheckBoxesChecked can find their rows.
     * surnameEn, otherNameEn and beneOwnerResidentialAddress also appear in setCapsFilter, which
     * does not consult this list.
     */
    private static final List<String> managedFieldNames = Arrays.asList(
            "surnameEn",
            "otherNameEn",

            "idOrPassportTypeOtherDetails",
            "taxpayerIdNumber",

            "employStatusOthersDetails",
            "nameOfEmployer",
            "occupation",
            "position",
            "yearsOfEmployed",
            "workingAddress",
            "officeTel",

            "wealthOthersDetails",
            "fundTransferOthersDetails",
            "originCountryOthersDetails",

            "knowledgeDerivativeTradeDerivativeProduct",
            "will_trade_derivative_question_list",
            "knowledgeDerivativeNotTrade",

            "nameOfIntermediaryCENo",

            "goodLuckEmployeeRelativesDetails",
            "publicFunctionDetails",

            "beneficialOwnerNameHk",
            "beneficialOwnerNameEn",
            "beneficialOwnerDateOfBirth",
            "beneficialOwnerGender",
            "beneficialOwnerIdNo",
            "beneficialOwnerNationality",
            "beneOwnerResidentialAddress"
    );

    /**
     * Views that start GONE. The six employer fields from nameOfEmployer to officeTel, surnameEn,
     * otherNameEn and the two derivative-knowledge rows are managed but left out, so they keep
     * their layout visibility until a listener acts.
     */
    private static final List<String> hiddenByDefaultFieldNames = Arrays.asList(
            "idOrPassportTypeOtherDetails",
            "taxpayerIdNumber",

            "employStatusOthersDetails",
            "wealthOthersDetails",
            "fundTransferOthersDetails",
            "originCountryOthersDetails",
            "will_trade_derivative_question_list",

            "nameOfIntermediaryCENo",

            "goodLuckEmployeeRelativesDetails",
            "publicFunctionDetails",

            "beneficialOwnerNameHk",
            "beneficialOwnerNameEn",
            "beneficialOwnerDateOfBirth",
            "beneficialOwnerGender",
            "beneficialOwnerIdNo",
            "beneficialOwnerNationality",
            "beneOwnerResidentialAddress"
    );

    /**
     * Field name to every view registered under it; repeats are kept, so one name can drive
     * several views. Guava's get returns an empty list for an unknown name, so a lookup never
     * fails.
     */
    private static final ListMultimap<String, View> viewRegistry = ArrayListMultimap.create();

    /**
     * Please remember to call this function before field registration step
     * Such that new views (and views from previous page) can be mapped to the registry
     */
    public static void clearViews() {
        // Without this, views from an earlier page remain beside the new ones, and every later
        // toggle and uncheck also reaches them.
        viewRegistry.clear();
    }

    /**
     * The view is stored even when hidden here, so a listener can reveal it later. Registering the
     * same view twice puts it in the list twice, which only repeats the same visibility change.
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
        // Four names get a listener; any other name leaves the checkbox alone. Each listener
        // replaces any listener set earlier on the same checkbox and fires on changes only, so a
        // box's starting state is not applied until it is toggled.
        switch (fieldName) {
            // Fund Transfer - Other
            case "fundTransferOthers":
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            setViewsVisibility(
                                    viewRegistry.get("fundTransferOthersDetails"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("fundTransferOthersDetails"),
                                    View.GONE);
                        }
                    }
                });
                break;
            // Origin of Funds - Other
            case "originCountryOthers":
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            setViewsVisibility(
                                    viewRegistry.get("originCountryOthersDetails"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("originCountryOthersDetails"),
                                    View.GONE);
                        }
                    }
                });
                break;
            // Derivative products traded
            case "knowledgeDerivativeTradeDerivativeProduct":
                // Checking this box unchecks every checkbox in the rows registered as
                // knowledgeDerivativeNotTrade and reveals the question list. Unchecking it hides
                // the list but does not touch the other box, so both boxes can end up unchecked.
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Trace with "not traded" ticked: ticking this box sets the other to
                        // false, its listener receives false and does nothing, and then the
                        // question list is shown.
                        if (isChecked) {

                            // Uncheck the other item
                            setCheckBoxesChecked(
                                    viewRegistry.get("knowledgeDerivativeNotTrade"),
                                    false);

                            setViewsVisibility(
                                    viewRegistry.get("will_trade_derivative_question_list"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("will_trade_derivative_question_list"),
                                    View.GONE);
                        }
                    }
                });
                break;
            // No derivative products traded
            case "knowledgeDerivativeNotTrade":
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Ticking this box unchecks the trade box, whose own listener then
                        // receives false and hides the question list, so choosing "not traded"
                        // also closes the questions. Setting an already unchecked box to false
                        // sends no notification, so the two listeners do not call each other back
                        // and forth.
                        if (isChecked) {

                            // Uncheck the other item
                            setCheckBoxesChecked(
                                    viewRegistry.get("knowledgeDerivativeTradeDerivativeProduct"),
                                    false);
                        }
                    }
                });
                break;
        }
    }

    /*
        Text Fields - Filters
     */
    public static void setCapsFilter(String fieldName, EditText editText) {
        // Forces upper-case entry on name and address fields by replacing the EditText's whole
        // filter array with a single AllCaps filter. Any filter set on it before this call, such
        // as a length limit, is dropped. Names not listed leave the EditText untouched.
        switch (fieldName) {
            case "surnameEn":
            case "otherNameEn":
                // Residential address
            case "residentialAddressFlatFloorBuilding":
            case "residentialAddressEstateStreetNoStreet":
            case "residentialAddressDistrict":
            case "residentialAddressCity":
            case "residentialAddressCountry":
                // Working address
            case "workingAddressFlatFloorBuilding":
            case "workingAddressEstateStreet":
            case "workingAddressDistrict":
            case "workingAddressCity":
            case "workingAddressCountry":
                // Beneficial owner addresses
            case "beneOwnerResidentialAddress":
            case "beneOwnerPermanentAddress":
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                break;
            default:
        }

    }

    /*
        Spinners
     */
    public static void bindSpinner(String fieldName, Spinner spinner, final List<String> items) {
        // items must hold, at the same indices, the values behind the spinner's entries, because
        // each listener reads items.get(position); a shorter list throws when a later entry is
        // selected. Spinners report their initial selection once laid out, so each case sets its
        // targets from the first value without user input. Unknown names attach no listener.
        switch (fieldName) {
            // ID/Passport type
            case "idOrPassportType":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Only the exact value "others" shows the free-text detail field; every
                        // other value hides it.
                        if ("others".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("idOrPassportTypeOtherDetails"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("idOrPassportTypeOtherDetails"),
                                    View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { // do nothing
                    }
                });
                break;
            // US Citizen/Green Card Holder
            case "usCitizenGreenCardHolder":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Only "yes" reveals the taxpayer number field, and any other answer keeps
                        // it GONE.
                        if ("yes".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("taxpayerIdNumber"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("taxpayerIdNumber"),
                                    View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { // do nothing
                    }
                });
                break;
            // Employment Status
            case "employedStatus":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The two checks are independent and both run on every selection. For
                        // example, "4" shows the others-details field and hides all six employer
                        // fields, while "0" or "1" hides the details field and shows the six. Any
                        // other value hides all seven.
                        if ("4".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("employStatusOthersDetails"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("employStatusOthersDetails"),
                                    View.GONE);
                        }

                        if ("0".equals(items.get(position))
                                || "1".equals(items.get(position))) {
                            setViewsVisibility(viewRegistry.get("nameOfEmployer"), View.VISIBLE);
                            setViewsVisibility(viewRegistry.get("occupation"), View.VISIBLE);
                            setViewsVisibility(viewRegistry.get("position"), View.VISIBLE);
                            setViewsVisibility(viewRegistry.get("yearsOfEmployed"), View.VISIBLE);
                            setViewsVisibility(viewRegistry.get("workingAddress"), View.VISIBLE);
                            setViewsVisibility(viewRegistry.get("officeTel"), View.VISIBLE);
                        } else {
                            setViewsVisibility(viewRegistry.get("nameOfEmployer"), View.GONE);
                            setViewsVisibility(viewRegistry.get("occupation"), View.GONE);
                            setViewsVisibility(viewRegistry.get("position"), View.GONE);
                            setViewsVisibility(viewRegistry.get("yearsOfEmployed"), View.GONE);
                            setViewsVisibility(viewRegistry.get("workingAddress"), View.GONE);
                            setViewsVisibility(viewRegistry.get("officeTel"), View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { // do nothing
                    }
                });
                break;
            // Source of Wealth
            case "sourceofWealth":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Only "6" reveals the free-text wealth field; every other value hides it.
                        if ("6".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("wealthOthersDetails"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("wealthOthersDetails"),
                                    View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { // do nothing
                    }
                });
                break;
            // Dealing through intermediary CE
            case "identitySelection":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The test is inverted: only "no" hides the intermediary field, so any
                        // other value shows it, including one the list does not expect. The field
                        // starts GONE, so it appears as soon as the first reported value is
                        // anything but "no".
                        if ("no".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("nameOfIntermediaryCENo"),
                                    View.GONE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("nameOfIntermediaryCENo"),
                                    View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { // do nothing
                    }
                });
                break;
            // Relatives among the company's employees?
            case "goodLuckEmployeeRelatives":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // "yes" reveals the relatives detail field, and any other value hides it.
                        if ("yes".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("goodLuckEmployeeRelativesDetails"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("goodLuckEmployeeRelativesDetails"),
                                    View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { // do nothing
                    }
                });
                break;
            // Public function
            case "publicFunction":
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // "yes" reveals the public-function detail field, and any other value
                        // hides it.
                        if ("yes".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("publicFunctionDetails"),
                                    View.VISIBLE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("publicFunctionDetails"),
                                    View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { // do nothing
                    }
                });
                break;
            // Beneficial owner
            case "beneficialOwner":
                // The seven beneficial-owner fields start GONE and move together. Any value other
                // than "yes" shows all seven at once.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // 'yes' hides the beneficial owner detail fields
                        if ("yes".equals(items.get(position))) {
                            setViewsVisibility(
                                    viewRegistry.get("beneficialOwnerNameHk"),
                                    View.GONE);
                            setViewsVisibility(
                                    viewRegistry.get("beneficialOwnerNameEn"),
                                    View.GONE);
                            setViewsVisibility(
                                    viewRegistry.get("beneficialOwnerDateOfBirth"),
                                    View.GONE);
                            setViewsVisibility(
                                    viewRegistry.get("beneficialOwnerGender"),
                                    View.GONE);
                            setViewsVisibility(
                                    viewRegistry.get("beneficialOwnerIdNo"),
                                    View.GONE);
                            setViewsVisibility(
                                    viewRegistry.get("beneficialOwnerNationality"),
                                    View.GONE);
                            setViewsVisibility(
                                    viewRegistry.get("beneOwnerResidentialAddress"),
                                    View.GONE);
                        } else {
                            setViewsVisibility(
                                    viewRegistry.get("beneficialOwnerNameHk"),
                                    View.VISIBLE);
                            setViewsVisibility(
                                    viewRegistry.get("beneficialOwnerNameEn"),
                                    View.VISIBLE);
                            setViewsVisibility(
                                    viewRegistry.get("beneficialOwnerDateOfBirth"),
                                    View.VISIBLE);
                            setViewsVisibility(
                                    viewRegistry.get("beneficialOwnerGender"),
                                    View.VISIBLE);
                            setViewsVisibility(
                                    viewRegistry.get("beneficialOwnerIdNo"),
                                    View.VISIBLE);
                            setViewsVisibility(
                                    viewRegistry.get("beneficialOwnerNationality"),
                                    View.VISIBLE);
                            setViewsVisibility(
                                    viewRegistry.get("beneOwnerResidentialAddress"),
                                    View.VISIBLE);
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


    /*
        util
     */


    private static void setCheckBoxesChecked(Collection<View> views, boolean checked) {
        // Each view registered under the given name must be a TableRow whose first child is a
        // LinearLayout; any other view type throws ClassCastException. Only CheckBoxes that are
        // direct children of that LinearLayout are changed; deeper ones are not searched. A null
        // collection is ignored, and an unregistered name gives an empty list that changes
        // nothing.
        if (views == null) {
            return;
        }

        for (View view : views) {
            TableRow row = (TableRow) view;
            LinearLayout rowLinearlayout = (LinearLayout) row.getChildAt(0);

            // Checks every direct child, so a row holding several checkboxes has all of them set
            // to the same state.
            for (int i = 0; i < rowLinearlayout.getChildCount(); i++) {
                if (rowLinearlayout.getChildAt(i) instanceof CheckBox) {
                    ((CheckBox) rowLinearlayout.getChildAt(i)).setChecked(checked);
                }
            }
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
