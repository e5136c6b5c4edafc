/*
 * Builds an account-opening form at runtime from a JSON list of form components passed in the
 * fragment arguments, then validates the user's input and copies it into a company-specific form
 * object by reflection. onCreate parses the components, and onCreateView inflates the table and
 * calls onAction, which adds a label row and an input row for each component and tags each input
 * with its key. While building, the code fills shared lists and maps of mandatory keys, labels and
 * spinner values, and registers views with a helper chosen by the company code in
 * TradeSessionState. validateForm later walks the same view tree and reads those maps, so it only
 * works after the view has been created.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.SelectionOption;
import com.ralnotec.appsservicemodel.data.formcomponent.FormComponent;
import com.ralnotec.appsservicemodel.data.formcomponent.FormComponentType;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormASL;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormBase;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormGLS;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormMSL;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormRSL;
import com.ralnotec.trade.helper.ClientFormHelper;
import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.FormFieldVisibility;
import com.ralnotec.trade.helper.InvestmentFieldVisibility;
import com.ralnotec.trade.helper.PersonalFieldVisibility;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.Maps;
import com.google.common.primitives.Ints;
import com.talsavan.common.constant.LoginLanguage;
import com.talsavan.pcs.R;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class OpenAccountDetailsFragment extends BaseFragment {

	private static final String TAG = "aa";

	/**
	 * Parsed from the "formComponentList" argument in onCreate; stays null when the argument is
	 * missing or empty, and onAction then builds nothing.
	 */
	private List<FormComponent> formComponents;
	/**
	 * Tags whose views must not be empty at validation time. TEXT_INPUT_LIST components contribute
	 * one key per option rather than their own key.
	 */
	private List<String> mandatoryKeys;
	/**
	 * Display label per mandatory key, substituted into the "$field" placeholder of the
	 * mandatory-field error message.
	 */
	private Map<String, String> fieldLabels;
	/**
	 * Spinner key to the list of option keys in display order, so a selected position maps
	 * straight to the value that gets stored.
	 */
	private Map<String, List<String>> optionValues;
	/**
	 * Values already accepted during validation, keyed by tag, used to check a later "confirm..."
	 * field against the field it repeats.
	 */
	private Map<String, String> enteredValues;
	/**
	 * Check boxes whose checked and enabled state follows the riskTolerance spinner; only the
	 * three keys listed in createCheckBoxList are added.
	 */
	private List<CheckBox> riskCheckBoxes;

	/**
	 * These layout parameter objects are built once and the same instances are handed to many
	 * views.
	 */
	private TableRow.LayoutParams weightedRowParams;
	private TableRow.LayoutParams buttonParams;
	private TableRow.LayoutParams spinnerParams;
	private LinearLayout.LayoutParams linearParams;

	private TableLayout formTable;

	private Context context;
	private Resources resources;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = getActivity();
		resources = getActivity().getResources();
		mandatoryKeys = com.google.common.collect.Lists.newArrayList();
		fieldLabels = Maps.newHashMap();
		optionValues = Maps.newHashMap();
		enteredValues = Maps.newHashMap();
		riskCheckBoxes = com.google.common.collect.Lists.newArrayList();

		// Width 0 with weight 1 makes each view fill the remaining row width.
		weightedRowParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		buttonParams = new TableRow.LayoutParams(0, UpDownColorHelper.dpToPx(resources, 50), 1);
		buttonParams.setMargins(0, UpDownColorHelper.dpToPx(resources, 10), 0, 0);
		spinnerParams = new TableRow.LayoutParams(0, UpDownColorHelper.dpToPx(resources, 50), 1);
		spinnerParams.setMargins(0, UpDownColorHelper.dpToPx(resources, 10), 0, 0);
		linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		Bundle bundle = getArguments();
		if (bundle != null) {
			String formJson = bundle.getString("formComponentList");
			if (!TextUtils.isEmpty(formJson)) {
				// Gson fills an array, which Arrays.asList wraps as a fixed-size list.
				formComponents = Arrays.asList((FormComponent[]) new com.google.gson.Gson().fromJson(formJson, FormComponent[].class));
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_open_account_details, container, false);
		formTable = (TableLayout) view.findViewById(R.id.tableLayout);

		onAction();

		return view;
	}

	@Override
	public void onVisible() {
		return;
	}

	@Override
	public void onResponse(Object data) {
		return;
	}

	/**
	 * Adds two TableRows per component to formTable. Check boxes skip the label row because
	 * createCheckBox draws its own label, and section titles skip the input row. Both rows of a
	 * component are registered under its key so a company helper can show or hide them together.
	 * validateGroup skips rows set to GONE.
	 */
	private void onAction() {
		if (formComponents == null) {
			return;
		}

		int padding = UpDownColorHelper.dpToPx(resources, 10);

		for (FormComponent component : formComponents) {
			// Must run before validation, since it fills mandatoryKeys and fieldLabels.
			registerMandatory(component);

			TextView mandatory = new TextView(getActivity());
			mandatory.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			mandatory.setText("*");
			mandatory.setTextColor(ContextCompat.getColor(context, R.color.regular_red));
			mandatory.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

			TextView label = new TextView(getActivity());
			label.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			label.setText(component.getDisplayLabel());
			if (FormComponentType.SECTION_TITLE == component.getType()) {
				label.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_xl));
				label.setTypeface(Typeface.DEFAULT_BOLD);
			} else {
				label.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
			}

			LinearLayout labelLayout = new LinearLayout(getActivity());
			labelLayout.setLayoutParams(weightedRowParams);
			labelLayout.setOrientation(LinearLayout.HORIZONTAL);
			labelLayout.setGravity(Gravity.CENTER_VERTICAL);
			labelLayout.setPadding(0, padding, 0, 0);

			// The red asterisk is only added for mandatory components.
			if (component.isMandatory()) {
				labelLayout.addView(mandatory);
			}
			labelLayout.addView(label);

			TableRow labelRow = new TableRow(getActivity());
			labelRow.addView(labelLayout);
			TableRow componentRow = new TableRow(getActivity());
			componentRow.addView(createInputView(component));

			if (FormComponentType.CHECKBOX != component.getType()) {
				formTable.addView(labelRow);
			}

			// Section titles are never registered with the visibility helpers, so they cannot be
			// hidden that way.
			if (FormComponentType.SECTION_TITLE != component.getType()) {
				formTable.addView(componentRow);
				registerView(component.getKey(), labelRow);
				registerView(component.getKey(), componentRow);
			}
		}
	}

	/**
	 * Records which tags must be filled. For TEXT_INPUT_LIST the option keys are used because each
	 * option becomes its own EditText tagged with that option key. Other mandatory components use
	 * the component key.
	 */
	private void registerMandatory(FormComponent component) {
		if (!component.isMandatory()) {
			return;
		}

		switch (component.getType()) {
			case TEXT_INPUT_LIST:
				for (SelectionOption option : component.getSelectionOptionList()) {
					mandatoryKeys.add(option.getKey());
					fieldLabels.put(option.getKey(), option.getLabel());
				}
				break;
			default:
				mandatoryKeys.add(component.getKey());
				fieldLabels.put(component.getKey(), component.getDisplayLabel());
		}
	}

	/**
	 * Picks the view for a component type. Any type not listed, including SECTION_TITLE, falls
	 * back to a plain label.
	 */
	private View createInputView(FormComponent component) {
		FormComponentType type = component.getType();
		switch (type) {
			case TEXT_INPUT_LIST:
				return createTextInputList(component);
			case TEXT_INPUT:
				return createTextInput(component, false);
			case NUMBER_TEXT_INPUT:
				return createTextInput(component, true);
			case SELECTION:
				return createSpinner(component);
			case CHECKBOX:
				return createCheckBox(component);
			case CHECKBOX_LIST:
				return createCheckBoxList(component);
			case TERMS_LABEL_LIST:
				return createTermsView(component);
			case DATE_INPUT:
				return createDateInput(component);
			default:
				return createLabel(component);
		}
	}

	/**
	 * The key set as the tag is what validateGroup later reads to find the form field.
	 */
	private EditText createTextInput(FormComponent component, boolean isNumberInput) {
		String hint = component.getPlacehold();
		String value = component.getValue();
		String key = component.getKey();

		EditText editText = new EditText(getActivity());
		editText.setLayoutParams(weightedRowParams);
		editText.setBackgroundResource(R.drawable.edit_text_blue);
		// Number input only restricts the keyboard. Digits still arrive as text and are parsed in
		// setFieldValue.
		if (isNumberInput) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		editText.setGravity(Gravity.END);
		editText.setSingleLine();
		editText.setText(value);
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
		editText.setHint(hint);
		editText.setTag(key);

		registerEditText(key, editText);

		return editText;
	}

	/**
	 * A prefilled value counts as checked only when it equals "on", ignoring case, so "ON" checks
	 * the box while null, empty or "off" leave it unchecked. The CheckBox itself carries no text;
	 * the label is a separate TextView.
	 */
	private LinearLayout createCheckBox(FormComponent component) {
		int size = UpDownColorHelper.dpToPx(resources, 25);
		int padding = UpDownColorHelper.dpToPx(resources, 10);
		String label = component.getDisplayLabel();
		String value = component.getValue();
		String key = component.getKey();
		boolean isChecked = !TextUtils.isEmpty(value) && value.equalsIgnoreCase("on");

		CheckBox checkBox = new CheckBox(getActivity());
		checkBox.setLayoutParams(new LinearLayout.LayoutParams(size, size));
		checkBox.setBackgroundResource(R.drawable.check_box_theme);
		// An empty StateListDrawable hides the default check mark, so only the check_box_theme
		// background shows the state.
		checkBox.setButtonDrawable(new StateListDrawable());
		checkBox.setChecked(isChecked);
		checkBox.setTag(key);

		TextView name = new TextView(getActivity());
		name.setLayoutParams(linearParams);
		name.setPadding(padding, 0, 0, 0);
		name.setText(label);
		name.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

		LinearLayout layout = new LinearLayout(getActivity());
		layout.setLayoutParams(weightedRowParams);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		layout.setPadding(0, padding, 0, 0);
		layout.addView(checkBox);
		layout.addView(name);

		registerCheckBox(key, checkBox);

		return layout;
	}

	/**
	 * Builds one check box per option, stacked vertically, using the same "on" rule as
	 * createCheckBox. An option marked as extra detail also gets a free-text EditText tagged with
	 * the option key plus "Detail", so option "other" yields tag "otherDetail". That EditText is
	 * not registered with any helper.
	 */
	private LinearLayout createCheckBoxList(FormComponent component) {
		int size = UpDownColorHelper.dpToPx(resources, 25);
		int padding = UpDownColorHelper.dpToPx(resources, 10);

		LinearLayout checkBoxLayout = new LinearLayout(getActivity());
		checkBoxLayout.setLayoutParams(weightedRowParams);
		checkBoxLayout.setOrientation(LinearLayout.VERTICAL);

		for (SelectionOption option : component.getSelectionOptionList()) {
			String label = option.getLabel();
			String value = option.getValue();
			String key = option.getKey();
			boolean isChecked = !TextUtils.isEmpty(value) && value.equalsIgnoreCase("on");

			CheckBox checkBox = new CheckBox(getActivity());
			checkBox.setLayoutParams(new LinearLayout.LayoutParams(size, size));
			checkBox.setBackgroundResource(R.drawable.check_box_theme);
			checkBox.setButtonDrawable(new StateListDrawable());
			checkBox.setChecked(isChecked);
			checkBox.setTag(key);

			TextView name = new TextView(getActivity());
			name.setLayoutParams(linearParams);
			name.setPadding(padding, 0, 0, 0);
			name.setText(label);
			name.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

			LinearLayout layout = new LinearLayout(getActivity());
			layout.setLayoutParams(linearParams);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			layout.setGravity(Gravity.CENTER_VERTICAL);
			layout.setPadding(0, padding, 0, 0);
			layout.addView(checkBox);
			layout.addView(name);

			checkBoxLayout.addView(layout);

			if (Boolean.valueOf(option.isExtraDetail())) {
				EditText editText = new EditText(getActivity());
				editText.setLayoutParams(linearParams);
				editText.setBackgroundResource(R.drawable.edit_text_blue);
				editText.setSingleLine();
				editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
				editText.setTag(key+"Detail");

				checkBoxLayout.addView(editText);
			}

			// These three keys are the ones the riskTolerance spinner later checks, unchecks or
			// disables.
			if (key.equals("derivativeWarrantsOrCallableBullOrBearContracts")
					|| key.equals("exchangeTradedFundsOrTrust")
					|| key.equals("growthEnterpriseMarket")) {
				riskCheckBoxes.add(checkBox);
			}

			registerCheckBox(key, checkBox);
		}

		return checkBoxLayout;
	}

	/**
	 * Options with an empty label or key are dropped, keeping the shown labels and the stored
	 * values as parallel lists of equal length. The prefilled value is matched against option
	 * keys, not labels.
	 */
	private Spinner createSpinner(FormComponent component) {
		String value = component.getValue();
		String key = component.getKey();

		List<String> options = com.google.common.collect.Lists.newArrayList();
		List<String> values = com.google.common.collect.Lists.newArrayList();
		for (SelectionOption option : component.getSelectionOptionList()) {
			String optionName = option.getLabel();
			String optionValue = option.getKey();
			if (!com.google.common.base.Strings.isNullOrEmpty(optionName) && !com.google.common.base.Strings.isNullOrEmpty(optionValue)) {
				options.add(optionName);
				values.add(optionValue);
			}
		}
		optionValues.put(key, values);

		int position = values.indexOf(value);
		// indexOf returns -1 when the value is absent, so an unknown or null value selects the
		// first option.
		if (position <= 0) {
			position = 0;
		}

		Spinner spinner = new Spinner(getActivity(), Spinner.MODE_DROPDOWN);
		spinner.setLayoutParams(spinnerParams);
		spinner.setBackgroundResource(R.drawable.spinner_blue);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_theme, options);
		spinner.setAdapter(adapter);
		spinner.setSelection(position);
		spinner.setTag(key);

		// Only the riskTolerance spinner drives the risk check boxes; other spinners rely on the
		// company helper bound below.
		if (key.equals("riskTolerance")) {
			spinner.setOnItemSelectedListener(riskSelectionListener);
		}

		registerSpinner(key, spinner, values);

		return spinner;
	}

	/**
	 * Each option becomes its own EditText tagged with the option key, so each option is stored
	 * and validated as a separate field. The option label is only used as a hint.
	 */
	private LinearLayout createTextInputList(FormComponent component) {
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setLayoutParams(weightedRowParams);
		layout.setOrientation(LinearLayout.VERTICAL);

		for (SelectionOption option : component.getSelectionOptionList()) {
			String hint = option.getLabel();
			String key = option.getKey();

			EditText editText = new EditText(getActivity());
			editText.setLayoutParams(linearParams);
			editText.setBackgroundResource(R.drawable.edit_text_blue);
			editText.setGravity(Gravity.END);
			editText.setSingleLine();
			editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
			editText.setHint(hint);
			editText.setTag(key);

			registerEditText(key, editText);

			layout.addView(editText);
		}

		return layout;
	}

	/**
	 * Joins the option labels with blank lines into HTML shown in a transparent WebView. Labels
	 * are inserted as markup, not escaped.
	 */
	private WebView createTermsView(FormComponent component) {
		String color = "";
		switch (TradeSessionState.theme) {
			case DARK:
				// toHexString of an opaque ARGB color gives eight hex digits, and substring(2)
				// drops the alpha pair, so 0xFF333333 becomes "333333" for the CSS color.
				color = Integer.toHexString(ContextCompat.getColor(context, R.color.light_grey)).substring(2);
				break;
			default:
				color = Integer.toHexString(ContextCompat.getColor(context, R.color.regular_black)).substring(2);
				break;
		}

		String termsListHtml = "";
		for (SelectionOption optionKey : component.getSelectionOptionList()) {
			if (!TextUtils.isEmpty(termsListHtml)) {
				termsListHtml += "<br><br>";
			}
			termsListHtml += optionKey.getLabel();
		}

		String termsHtml = "<!DOCTYPE html><html><body>" +
				"  <p " +
				"   align=\"justify\" " +
				"   style=\"color:#" + color + "\">" +
						termsListHtml +
				"  </p>" +
				"</body></html>";

		WebView termsView = new WebView(getActivity());
		termsView.setLayoutParams(weightedRowParams);
		termsView.setBackgroundColor(Color.TRANSPARENT);
		termsView.loadDataWithBaseURL(null, termsHtml, "text/html", "UTF-8", null);

		return termsView;
	}

	/**
	 * Shows today's date as "yyyy-MM-dd" button text, and validation reads that text. The date
	 * captured here is also the picker's upper limit, so later days cannot be chosen.
	 */
	private Button createDateInput(FormComponent component) {
		final org.joda.time.DateTime date = DateUtils.currentDate();

		final Button dateField = new Button(getActivity());
		dateField.setLayoutParams(buttonParams);
		dateField.setBackgroundResource(R.drawable.button_blue);
		dateField.setText(DisplayFormatter.formatDateTime(date, "yyyy-MM-dd"));
		dateField.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_blue));
		dateField.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
		dateField.setTag(component.getKey());
		dateField.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
						new DatePickerDialog.OnDateSetListener() {
							@Override
							public void onDateSet(DatePicker view, int year, int month, int day) {
								// DatePicker months are zero-based and Joda months one-based, so
								// picking the third month arrives as 2 and becomes withDate(year,
								// 3, day). The opening call below subtracts 1 for the same reason.
								org.joda.time.DateTime date = org.joda.time.DateTime.now().withDate(year, month + 1, day);
								dateField.setText(DisplayFormatter.formatDateTime((Object) Long.valueOf(date.getMillis()), "yyyy-MM-dd"));
							}
						}, date.getYear(), date.getMonthOfYear()-1, date.getDayOfMonth());
				datePickerDialog.getDatePicker().setMaxDate(date.getMillis());
				datePickerDialog.show();
			}
		});

		return dateField;
	}

	private TextView createLabel(FormComponent component) {
		String label = component.getDisplayLabel();

		String key = component.getKey();
		// A component without a key shows no text at all.
		String text = key == null ? null : label;

		TextView name = new TextView(getActivity());
		name.setLayoutParams(weightedRowParams);
		name.setText(text);
		name.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
		name.setTag(key);

		return name;
	}

	/**
	 * First re-enables and unchecks every risk check box, then applies the chosen level.
	 * Aggressive checks all three. Moderate disables the derivatives box and checks the other two.
	 * Conservative disables all three. Any other option leaves them enabled and unchecked.
	 */
	private AdapterView.OnItemSelectedListener riskSelectionListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
			for (CheckBox riskCheckBox : riskCheckBoxes) {
				riskCheckBox.setEnabled(true);
				riskCheckBox.setChecked(false);
			}

			List<String> riskOptions = optionValues.get("riskTolerance");
			// Guards against the spinner reporting a position with no stored option key.
			if (riskOptions == null
					|| riskOptions.isEmpty()
					|| riskOptions.size() <= position) {
				return;
			}

			String riskTolerance = riskOptions.get(position);

			for (CheckBox riskCheckBox : riskCheckBoxes) {
				if (riskCheckBox.getTag() == null) {
					continue;
				}

				String key = riskCheckBox.getTag().toString();

				if (riskTolerance.equals("aggressiveRiskTolerance")) {
					riskCheckBox.setChecked(true);
				}

				if (riskTolerance.equals("moderateRiskTolerance")) {
					if (key.equals("derivativeWarrantsOrCallableBullOrBearContracts")) {
						riskCheckBox.setEnabled(false);
					}

					if (key.equals("exchangeTradedFundsOrTrust")
							|| key.equals("growthEnterpriseMarket")) {
						riskCheckBox.setChecked(true);
					}
				}

				if (riskTolerance.equals("conservativeRiskTolerance")) {
					riskCheckBox.setEnabled(false);
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {
		}
	};

	/**
	 * Returns false without checking anything when the view has not been created yet.
	 */
	public boolean validateForm(AccountOpeningFormBase form) {
		return validateGroup(form, formTable);
	}

	/**
	 * Walks the view tree depth-first in layout order and stops at the first failing field, after
	 * showing an error dialog. Each tagged leaf is mapped to a declared field of the class for the
	 * current company code. The form passed in is expected to be of that class for the reflective
	 * set to succeed. Tags with no matching field, or an unknown company code, are logged and
	 * skipped.
	 */
	private boolean validateGroup(AccountOpeningFormBase formBase, ViewGroup groupToValidate) {
		if (groupToValidate == null) {
			return false;
		}

		for (int i = 0; i < groupToValidate.getChildCount(); i++) {
			View child = groupToValidate.getChildAt(i);

			// spinners are read as single fields, other groups are walked recursively
			if (child instanceof ViewGroup && !(child instanceof Spinner)) {
				// Rows hidden as GONE are neither validated nor copied into the form.
				if (child instanceof TableRow && View.GONE == child.getVisibility()) {
					continue;
				}
				if (!validateGroup(formBase, (ViewGroup) child)) {
					return false;
				}
				continue;
			}

			if (child == null || child.getTag() == null) {
				continue;
			}

			String tag = child.getTag().toString();
			String fieldName = toFieldName(tag);

			Field field;
			try {
				switch (TradeSessionState.companyCode) {
					case "ASL":
						// getDeclaredField only finds fields declared directly in that class, not
						// inherited ones.
						field = AccountOpeningFormASL.class.getDeclaredField(fieldName);
						break;
					case "GLS":
						field = AccountOpeningFormGLS.class.getDeclaredField(fieldName);
						break;
					case "RSL":
						field = AccountOpeningFormRSL.class.getDeclaredField(fieldName);
						break;
					case "MSL":
						field = AccountOpeningFormMSL.class.getDeclaredField(fieldName);
						break;
					default:
						throw new NoSuchFieldException("Company Code not found.");
				}
			} catch (NoSuchFieldException e) {
				Log.e(TAG, Log.getStackTraceString(e));
				continue;
			}

			// For a date button "yyyy-MM-dd" text becomes "yyyyMMdd" after the dash removal below.
			// A check box yields "true" or "false".
			String value = onBackClick(child);
			if (tag.contains("date") && !TextUtils.isEmpty(value)) {
				// remove dash
				value = value.replace("-", "");
			}

			if (TextUtils.isEmpty(value) && mandatoryKeys.contains(tag)) {
				showError(resources.getString(R.string.open_account_invalid_mandatory_field)
						.replace("$field", fieldLabels.get(tag)));
				return false;
			}
			if (tag.contains("email")
					&& field.getType().isAssignableFrom(String.class)
					&& !TextUtils.isEmpty(value)
					&& !value.contains("@")) {
				showError(resources.getString(R.string.login_sign_in_error_email_format));
				return false;
			}
			// A confirm field compares against the value stored under its stripped name, e.g.
			// confirmEmail against email. The original field must come earlier in the layout, or
			// the lookup finds nothing and the check fails. The confirm value itself is never
			// written to the form.
			if (tag.contains("confirm")) {
				// confirm email, validate, then stop populating to field
				if (!TextUtils.equals(value, enteredValues.get(fieldName))) {
					showError(resources.getString(R.string.open_account_invalid_message_confirm_email_not_match));
					return false;
				}
				continue;
			}

			// Stored even when empty, so a later confirm field can compare against it.
			enteredValues.put(tag, value);
			setFieldValue(formBase, field, value);
		}

		return true;
	}

	/**
	 * Writes a value only when the field type matches one of the handled cases; other types are
	 * left unchanged. For booleans, Boolean.valueOf gives true only for "true" in any case, so
	 * null becomes false. BigDecimal and int fields are only set when the text parses as an int:
	 * "1500" is stored, while "12.5", "" or "3000000000" leave the field as it was.
	 */
	private void setFieldValue(AccountOpeningFormBase formBase, Field field, String value) {
		// isAssignableFrom matches String fields and any field whose type is a supertype of
		// String.
		if (field.getType().isAssignableFrom(String.class)) {
			try {
				field.setAccessible(true);
				field.set(formBase, value);
			} catch (NullPointerException | IllegalAccessException e) {
				Log.e(TAG, Log.getStackTraceString(e));
			}
		}
		if (field.getType().isAssignableFrom(LoginLanguage.class)) {
			try {
				field.setAccessible(true);
				field.set(formBase, LoginLanguage.fromValue(value));
			} catch (NullPointerException | IllegalAccessException e) {
				Log.e(TAG, Log.getStackTraceString(e));
			}
		}
		if (field.getType().isAssignableFrom(boolean.class)) {
			try {
				field.setAccessible(true);
				field.set(formBase, Boolean.valueOf(value));
			} catch (NullPointerException | IllegalAccessException e) {
				Log.e(TAG, Log.getStackTraceString(e));
			}
		}
		if (field.getType().isAssignableFrom(BigDecimal.class)) {
			try {
				if (value != null && Ints.tryParse(value) != null) {
					field.setAccessible(true);
					field.set(formBase, new BigDecimal(value));
				}
			} catch (NullPointerException | IllegalAccessException e) {
				Log.e(TAG, Log.getStackTraceString(e));
			}
		}
		if (field.getType().isAssignableFrom(int.class)) {
			try {
				if (value != null && Ints.tryParse(value) != null) {
					field.setAccessible(true);
					field.set(formBase, Ints.tryParse(value));
				}
			} catch (NullPointerException | IllegalAccessException e) {
				Log.e(TAG, Log.getStackTraceString(e));
			}
		}
	}

	/**
	 * Reads the current value of a tagged input view. CheckBox is a subclass of Button, but these
	 * check boxes have no text of their own, so they fall through to the CheckBox branch. An empty
	 * EditText or button, or a plain label, gives null.
	 */
	private String onBackClick(View view) {
		if (view instanceof Button) {
			String value = ((Button) view).getText().toString();
			if (!TextUtils.isEmpty(value)) {
				return value;
			}
		}
		if (view instanceof EditText) {
			String value = ((EditText) view).getText().toString();
			if (!TextUtils.isEmpty(value)) {
				return value;
			}
		}
		if (view instanceof Spinner) {
			String key = view.getTag().toString();
			int position = ((Spinner) view).getSelectedItemPosition();
			// Maps the selected position back to the option key through the parallel list built in
			// createSpinner.
			return optionValues.get(key).get(position);
		}
		if (view instanceof CheckBox) {
			return Boolean.toString(((CheckBox) view).isChecked());
		}
		return null;
	}

	private void showError(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.content_open_accounts);
		builder.setMessage(message);
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				dialogInterface.dismiss();
			}
		});
		DialogHelper.showDialog(builder);
	}

	/**
	 * Hands the row to the helper for the current company code; any other code registers nothing.
	 * The same key may be registered twice, once for the label row and once for the input row.
	 */
	private void registerView(String key, View formFragment) {
		switch (TradeSessionState.companyCode) {
			case "ASL":
				ClientFormHelper.registerFieldView(key, formFragment);
				break;
			case "GLS":
				PersonalFieldVisibility.registerView(key, formFragment);
				break;
			case "MSL":
				InvestmentFieldVisibility.registerView(key, formFragment);
				break;
			case "RSL":
				FormFieldVisibility.registerDetailView(key, formFragment);
				break;
		}
	}

	private void registerCheckBox(String key, CheckBox formFragment) {
		switch (TradeSessionState.companyCode) {
			case "ASL":
				ClientFormHelper.bindCheckBoxToggle(key, formFragment);
				break;
			case "GLS":
				PersonalFieldVisibility.bindCheckBox(key, formFragment);
				break;
			case "MSL":
				InvestmentFieldVisibility.bindCheckBox(key, formFragment);
				break;
			case "RSL":
				FormFieldVisibility.bindCheckBoxListener(key, formFragment);
				break;
		}
	}

	/**
	 * Only the "GLS" company code attaches a caps filter; other codes leave the EditText as built.
	 */
	private void registerEditText(String key, EditText formFragment) {
		switch (TradeSessionState.companyCode) {
			case "GLS":
				PersonalFieldVisibility.setCapsFilter(key, formFragment);
				break;
			default:
				break;
		}
	}

	private void registerSpinner(String key, Spinner formFragment, List<String> values) {
		switch (TradeSessionState.companyCode) {
			case "ASL":
				ClientFormHelper.bindSpinnerSelection(key, formFragment, values);
				break;
			case "GLS":
				PersonalFieldVisibility.bindSpinner(key, formFragment, values);
				break;
			case "MSL":
				InvestmentFieldVisibility.bindSpinner(key, formFragment, values);
				break;
			case "RSL":
				FormFieldVisibility.bindSpinnerListener(key, formFragment, values);
				break;
		}
	}

	/**
	 * Tags without "confirm" come back unchanged, and null or empty tags are returned as they are.
	 */
	private String toFieldName(String key) {
		if (TextUtils.isEmpty(key)) {
			return key;
		}

		String fieldName = key;

		// strip "confirm" and lower-case the first letter, e.g. confirmEmail -> email
		if (fieldName.contains("confirm")) {
			char[] fieldChar = fieldName.replace("confirm", "").toCharArray();
			fieldChar[0] = Character.toLowerCase(fieldChar[0]);
			fieldName = new String(fieldChar);

		}

		return fieldName;
	}
}
