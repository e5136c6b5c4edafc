/*
 * Builds a settings screen that reads and writes user options for language, theme, up/down
 * colours, default sell quantity, streaming data and a batch sell limit. onCreate loads saved
 * values from the config preferences and fills static label and value lists, and onCreateView
 * binds those lists to spinners and wires the listeners. onVisible then moves every control to the
 * current value. Spinner and image listeners write changes back to preferences or session state.
 * The batch sell limit goes to the server through UpdateParamTask, and onResponse updates the
 * button once the reply arrives.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.Language;
import com.ralnotec.appsservicemodel.message.UpdateParamRequest;
import com.ralnotec.appsservicemodel.message.UpdateParamResponse;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.constant.UpDownColor;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.UpdateParamTask;
import com.google.common.collect.Lists;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * Each label list and its value list are kept in the same order, so spinner position i shows label
 * i and stands for value i; adding an option means adding it at the same index in both lists.
 */
public class SettingsFragment extends BaseFragment {
	
	private static final String TAG = "ao";
	
	private Resources resources;
	
	private String packageName;
	
	private SharedPreferences preferences;
	
	private TextView versionNameView;
	
	private Spinner languageSpinner;
	/**
	 * These lists are static, so every instance shares them. onCreate(Bundle) clears and refills them so
	 * that creating the fragment again does not add duplicate entries.
	 */
	private static final List<String> languageLabels = Lists.newArrayList();
	private static final List<Language> languages = Lists.newArrayList();
	private Spinner themeSpinner;
	private static final List<String> themeLabels = Lists.newArrayList();
	private static final List<Theme> themes = Lists.newArrayList();
	
	private TableRow upDownColorRow;
	
	private ImageView greenRedArrowImage;
	private ImageView redGreenArrowImage;
	
	/**
	 * Holds the choice currently shown, updated by clicks on the arrow images, so a later
	 * onVisible highlights the last clicked image rather than the value loaded in onCreate.
	 */
	private UpDownColor upDownColor;
	
	private TableRow batchSellLimitRow;
	private Button batchSellLimitButton;
	
	private TableRow manageDevicesRow;
	private Button manageDevicesButton;
	
	private TableRow preferenceRow;
	private Button preferenceButton;
	
	private TableRow defaultSellQtyRow;
	private Spinner defaultSellQtySpinner;
	private static final List<String> sellQtyLabels = Lists.newArrayList();
	private static final List<String> sellQtyValues = Lists.newArrayList();
	/**
	 * Read once in onCreate and used only by onVisible to pick the spinner position; the spinner
	 * listeners write to preferences but do not change this field.
	 */
	private String defaultSellQty;
	
	private TableRow streamingRow;
	private Spinner streamingSpinner;
	private static final List<String> streamingLabels = Lists.newArrayList();
	private static final List<Boolean> streamingValues = Lists.newArrayList();
	private Boolean streamingEnabled;
	
	private TableRow serviceLogRow;
	private Button serviceLogButton;
	
	@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        
        resources = getActivity().getResources();
        
        packageName = getActivity().getPackageName();
        
        preferences = PreferenceHelper.getConfigPreferences(getActivity());
        
        upDownColor = UpDownColorHelper.getUpDownColor(preferences);
        
        // Defaults apply when no value has been saved yet: streaming is on and the default sell
        // quantity is "1Lot", which matches the first entry of sellQtyValues.
        streamingEnabled = PreferenceHelper.getBoolean(preferences, Preference.ENABLE_STREAMING_DATA.getValue(), true);
        defaultSellQty = PreferenceHelper.getString(preferences, Preference.DEFAULT_SELL_QTY.getValue(), "1Lot");
        
        // The language labels must stay in the same order as the languages list below, e.g. the
        // second label is the CN label and maps to Language.CN.
        languageLabels.clear();
        languageLabels.add(resources.getString(R.string.login_language_HK));
        languageLabels.add(resources.getString(R.string.login_language_CN));
        languageLabels.add(resources.getString(R.string.login_language_EN));
        
        languages.clear();
        languages.add(Language.HK);
        languages.add(Language.CN);
        languages.add(Language.EN);
        
        themeLabels.clear();
        themeLabels.add(resources.getString(R.string.theme_light));
        themeLabels.add(resources.getString(R.string.theme_dark));
        
        themes.clear();
        themes.add(Theme.LIGHT);
        themes.add(Theme.DARK);
        
        // Position 0 means on and position 1 means off, matching streamingValues (true, false).
        streamingLabels.clear();
        streamingLabels.add(resources.getString(R.string.common_on));
        streamingLabels.add(resources.getString(R.string.common_off));
        
        streamingValues.clear();
        streamingValues.add(true);
        streamingValues.add(false);
        
        sellQtyLabels.clear();
        sellQtyLabels.add(resources.getString(R.string.setting_default_sell_quantity_one_lot));
        sellQtyLabels.add(resources.getString(R.string.portfolio_sell_all));
        
        sellQtyValues.clear();
        // These strings are the values stored under DEFAULT_SELL_QTY, while the labels above are
        // what the user sees.
        sellQtyValues.add("1Lot");
        sellQtyValues.add("sellAll");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle icicle) {
    	View view = inflater.inflate(R.layout.common_setting, container, false);
    	
    	versionNameView = (TextView) view.findViewById(R.id.versionNameValue);
    	
    	languageSpinner = (Spinner) view.findViewById(R.id.languageSpinner);
    	themeSpinner = (Spinner) view.findViewById(R.id.themeSpinner);
    	
    	upDownColorRow = (TableRow) view.findViewById(R.id.upDownColorRow);
    	
    	greenRedArrowImage = (ImageView) view.findViewById(R.id.greenRedArrowImage);
    	redGreenArrowImage = (ImageView) view.findViewById(R.id.redGreenArrowImage);
    	
    	batchSellLimitRow = (TableRow) view.findViewById(R.id.batchSellLimitRow);
    	batchSellLimitButton = (Button) view.findViewById(R.id.batchSellLimitButton);
    	
    	manageDevicesRow = (TableRow) view.findViewById(R.id.manageDevicesRow);
    	manageDevicesButton = (Button) view.findViewById(R.id.manageDevicesButton);
    	
    	preferenceRow = (TableRow) view.findViewById(R.id.preferenceRow);
    	preferenceButton = (Button) view.findViewById(R.id.preferenceButton);
    	
    	defaultSellQtyRow = (TableRow) view.findViewById(R.id.defaultSellQtyRow);
    	defaultSellQtySpinner = (Spinner) view.findViewById(R.id.defaultSellQtySpinner);
    	
    	streamingRow = (TableRow) view.findViewById(R.id.streamingDataRow);
    	streamingSpinner = (Spinner) view.findViewById(R.id.streamingDataSpinner);
    	
    	serviceLogRow = (TableRow) view.findViewById(R.id.serviceLogRow);
    	serviceLogButton = (Button) view.findViewById(R.id.serviceLogButton);
    	
    	// Unconditional rows are made visible here; the streaming and service log rows change only
    	// when their session flag is set and otherwise keep the visibility from the layout.
    	upDownColorRow.setVisibility(View.VISIBLE);
    	
    	batchSellLimitRow.setVisibility(View.VISIBLE);
    	
    	manageDevicesRow.setVisibility(View.VISIBLE);
    	
    	preferenceRow.setVisibility(View.VISIBLE);
    	
    	if (TradeSessionState.hasStreamingFeature) {
    		streamingRow.setVisibility(View.VISIBLE);
    	}
    	
    	defaultSellQtyRow.setVisibility(View.VISIBLE);
    	
    	if (TradeSessionState.systemAccount) {
			serviceLogRow.setVisibility(View.VISIBLE);
    	}
    	
    	languageSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, languageLabels));
    	themeSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, themeLabels));
    	defaultSellQtySpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, sellQtyLabels));
    	streamingSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, streamingLabels));
    	
    	// Shows the current session limit with the #,##0 pattern, which groups thousands;
    	// onResponse formats it the same way after a successful update.
    	batchSellLimitButton.setText(DisplayFormatter.formatNumber(TradeSessionState.batchSellLimit, "#,##0"));
    	
    	// The tag holds the colour each image stands for, and upDownColorListener reads it back,
    	// so the green-red image means HK and the red-green image means CN.
    	greenRedArrowImage.setTag(UpDownColor.HK);
    	redGreenArrowImage.setTag(UpDownColor.CN);
    	
    	greenRedArrowImage.setOnClickListener(upDownColorListener);
    	redGreenArrowImage.setOnClickListener(upDownColorListener);
    	
    	batchSellLimitButton.setOnClickListener(batchSellLimitListener);
    	
    	manageDevicesButton.setOnClickListener(manageDevicesListener);
    	
    	preferenceButton.setOnClickListener(preferenceListener);
    	
    	serviceLogButton.setOnClickListener(serviceLogListener);
    	
    	languageSpinner.setOnItemSelectedListener(languageListener);
    	themeSpinner.setOnItemSelectedListener(themeListener);
    	defaultSellQtySpinner.setOnItemSelectedListener(defaultSellQtyListener);
    	streamingSpinner.setOnItemSelectedListener(streamingListener);
    	
    	// onVisible runs here even when the pager builds this page hidden: spinners left on their first
    	// item would have their listeners save that item once laid out.
    	onVisible();
    	
        return view;
    }
    
    @Override
    public void onVisible() {
    	
    	// The version name comes from the installed package info; if the package cannot be found,
    	// the error is only logged and the text view keeps whatever it showed before.
    	try {
			PackageManager packageManager = getActivity().getPackageManager();
        	versionNameView.setText(packageManager.getPackageInfo(packageName, 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, Log.getStackTraceString(e));
		}
    	
        // Selection comes from the session state, so a selection made here matches it and the
        // language and theme listeners see no change and do not restart the activity.
        languageSpinner.setSelection(languages.indexOf(TradeSessionState.language));
        
        themeSpinner.setSelection(themes.indexOf(TradeSessionState.theme));
        
        // Only the current choice gets the highlight background; a colour other than HK or CN
        // highlights neither image.
        switch( upDownColor ) {
		case HK:
			greenRedArrowImage.setBackgroundResource(R.drawable.button_theme);
			break;
		case CN:
			redGreenArrowImage.setBackgroundResource(R.drawable.button_theme);
			break;
		}
        
        defaultSellQtySpinner.setSelection(sellQtyValues.indexOf(defaultSellQty));
        
        streamingSpinner.setSelection(streamingValues.indexOf(streamingEnabled));
    }
	
	private AdapterView.OnItemSelectedListener languageListener = new AdapterView.OnItemSelectedListener() {
	    
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Enum values are compared by identity; only a real change saves the language, starts
			// MainActivity and finishes the current activity. Without this check, the selection
			// set by onVisible would restart the screen again each time it was laid out.
			if (TradeSessionState.language != languages.get(position)) 
			{
				TradeSessionState.language = languages.get(position);
				LanguageHelper.saveLanguage(TradeSessionState.language);
				
				Intent intent = new Intent(getActivity(), MainActivity.class);
				getActivity().startActivity(intent);
				getActivity().finish();
			}
	    }
	
		@Override
	    public void onNothingSelected(AdapterView<?> parent) {
	        // Do nothing.
	    }
	
	};
	
	private AdapterView.OnItemSelectedListener themeListener = new AdapterView.OnItemSelectedListener() {
	    
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Same guard as the language listener: the theme is saved and MainActivity is started
			// again only when the picked theme differs from the session theme.
			if (TradeSessionState.theme != themes.get(position)) 
			{
				TradeSessionState.theme = themes.get(position);
				ThemeHelper.setCurrentTheme(TradeSessionState.theme);
				
				Intent intent = new Intent(getActivity(), MainActivity.class);
				getActivity().startActivity(intent);
				getActivity().finish();
			}
	    }
	
		@Override
	    public void onNothingSelected(AdapterView<?> parent) {
	        // Do nothing.
	    }
	
	};
	
	private View.OnClickListener upDownColorListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Only the two arrow images have a tag, and the cast below relies on the tag being an
			// UpDownColor.
			if (view.getTag() == null) return;
			
			// Both backgrounds are cleared before the clicked view is highlighted, so at most one
			// image looks selected at a time.
			greenRedArrowImage.setBackgroundResource(0);
			redGreenArrowImage.setBackgroundResource(0);
			view.setBackgroundResource(R.drawable.button_theme);
			
			upDownColor = (UpDownColor) view.getTag();
			
			// The choice is written only when it differs from the stored value, so clicking the
			// image that is already selected changes the highlight and nothing else.
			if (upDownColor != UpDownColorHelper.getUpDownColor(preferences)) {
				UpDownColorHelper.saveUpDownColor(preferences, upDownColor);
			}
		}
	};
	
	private View.OnClickListener batchSellLimitListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			View addOrderView = getActivity().getLayoutInflater().inflate(R.layout.dialog_update_batch_sell_limit, null);
			
			final EditText limitInput = (EditText) addOrderView.findViewById(R.id.txtLimit);
			// The dialog starts with the current session limit as plain BigDecimal text, e.g. 2500
			// rather than the grouped 2,500 shown on the button.
			limitInput.setText(TradeSessionState.batchSellLimit.toString());
			// Moving the caret is posted to the view's queue so it runs later, once the view is
			// attached, and leaves the cursor after the last character.
			limitInput.post(new Runnable() {
				@Override
				public void run() {
					limitInput.setSelection(limitInput.length());
				}
			});
			
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
			dialogBuilder.setTitle(R.string.setting_sell_all_limit);
			dialogBuilder.setView(addOrderView);
			dialogBuilder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			dialogBuilder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					
					// The session limit is set before the server replies, and onResponse only
					// refreshes the button text. Input that BigDecimal cannot parse becomes zero:
					// an empty field or "2,500" with a comma both lead to a limit of 0 being sent.
					try {
						String limit = limitInput.getText().toString();
						TradeSessionState.batchSellLimit = new BigDecimal(limit);
					} catch (NumberFormatException e) {
						TradeSessionState.batchSellLimit = BigDecimal.ZERO;
					}
					
					submitBatchSellLimit();
				}
			});
			
			DialogHelper.showDialog(dialogBuilder);
		}
	};
	
	private View.OnClickListener manageDevicesListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// The feature is chosen by name and then shown through the helper using the current
			// activity; the manage devices and preference buttons differ only in the name they
			// pass.
			NavigationHelper.navigateTo("ManageDevice");
			NavigationHelper.showCurrentFeature(getActivity());
		}
	};
	
	private View.OnClickListener preferenceListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			NavigationHelper.navigateTo("Preference");
			NavigationHelper.showCurrentFeature(getActivity());
		}
	};
	
	private View.OnClickListener serviceLogListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Intent intent = new Intent(getActivity(), ServiceLogActivity.class);
			startActivity(intent);
		}
	};
	
	private AdapterView.OnItemSelectedListener defaultSellQtyListener = new AdapterView.OnItemSelectedListener() {
	    
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Each selection, including the one made when onVisible sets the position, writes the
			// matching value, e.g. position 1 stores "sellAll".
			String value = sellQtyValues.get(position);
			PreferenceHelper.putString(preferences, Preference.DEFAULT_SELL_QTY.getValue(), value);
	    }
	
		@Override
	    public void onNothingSelected(AdapterView<?> parent) {
	        // Do nothing.
	    }
	
	};
	
	private AdapterView.OnItemSelectedListener streamingListener = new AdapterView.OnItemSelectedListener() {
	    
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Stores the boolean at the chosen position, so position 1 saves false under
			// ENABLE_STREAMING_DATA.
			Boolean value = streamingValues.get(position);
			PreferenceHelper.putBoolean(preferences, Preference.ENABLE_STREAMING_DATA.getValue(), value.booleanValue());
	    }
	
		@Override
	    public void onNothingSelected(AdapterView<?> parent) {
	        // Do nothing.
	    }
	
	};
	
	/**
	 * The progress indicator is shown before the task starts, and onResponse hides it when the
	 * reply is handled.
	 */
	private void submitBatchSellLimit() {
		// The task is given this fragment, and the UpdateParamResponse it returns is handled in
		// onResponse.
		UpdateParamTask task = new UpdateParamTask(this);
		Log.i(TAG, "Executing UpdateParamTask...");
		showProgress();
		task.execute(new UpdateParamRequest[]{buildBatchSellLimitRequest()});
	}
	
	/**
	 * Builds a request for the MOBILE channel with the key clientBatchSellMaxValue. The value is
	 * BigDecimal.toString(), so an input of "1e3" is sent as "1E+3" rather than "1000".
	 */
	private UpdateParamRequest buildBatchSellLimitRequest() {
		UpdateParamRequest request = new UpdateParamRequest();
		request.setChannel("MOBILE");
		request.setKey("clientBatchSellMaxValue");
		request.setValue(TradeSessionState.batchSellLimit.toString());
		
		return request;
	}
	
	@Override
	public void onResponse(Object response) {
		// Any other kind of response is ignored, but the progress indicator is still hidden below.
		if (response instanceof UpdateParamResponse) {
			UpdateParamResponse updateParamResponse = (UpdateParamResponse) response;
			Integer result = updateParamResponse.getResult();
			String reason = updateParamResponse.getReason();
			
			// When handleError returns true, the result has already been dealt with.
			// Otherwise a non-negative result counts as success and a negative one shows the
			// reason.
			if (!handleError(result, reason, true, "Setting")) {
				// On success the button shows the limit already stored in the session; on failure
				// that session value keeps the new number and only the error dialog appears.
				if (result >= 0) {
					batchSellLimitButton.setText(DisplayFormatter.formatNumber(TradeSessionState.batchSellLimit, "#,##0"));
				} else {
					showErrorDialog(reason);
				}
			}
		}
		
		hideProgress();
	}
	
	/**
	 * Error dialog for the batch sell limit, with the server's reason as its message and one OK
	 * button that only closes it.
	 */
	private void showErrorDialog(String message) {		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.setting_sell_all_limit);
		builder.setMessage(message);
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		DialogHelper.showDialog(builder);
	}

}
