/*
 * Shows and edits notification choices as one email check box and one app check box per event
 * category. When the page becomes visible it sends an empty enquiry through PreferenceTask. A
 * successful response replaces the email and app preference objects and the per-category config,
 * and bindView sets each box's enabled state, checked state and row visibility from them. Every
 * later change to a box, whether made by tapping the box or by tapping its row, is written by
 * onCheckedChanged into those shared preference objects. The update button sends the same objects
 * in an UpdateNotificationPreferenceRequest, and a result dialog follows.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.ralnotec.appsservicemodel.data.NotificationChannelPreference;
import com.ralnotec.appsservicemodel.data.notification.NotificationChannelConfigManager;
import com.ralnotec.appsservicemodel.message.EnquirePreferenceRequest;
import com.ralnotec.appsservicemodel.message.EnquirePreferenceResponse;
import com.ralnotec.appsservicemodel.message.notification.UpdateNotificationPreferenceRequest;
import com.ralnotec.appsservicemodel.message.notification.UpdateNotificationPreferenceResponse;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.task.PreferenceTask;
import com.ralnotec.trade.task.UpdateNotificationPreferenceTask;
import com.talsavan.pcs.R;

/**
 * Listens for row and button clicks and for box state changes. The two paths meet because a row
 * click changes a box, which in turn fires onCheckedChanged.
 */
public class NotificationPreferenceFragment extends BaseFragment
		implements View.OnClickListener, OnCheckedChangeListener {

	private final static String TAG = "w";

	/**
	 * Taken from the activity in onCreate, together with packageName, for the lookup of a string
	 * by name in showResultDialog.
	 */
	private Resources resources;
	private String packageName;

	/**
	 * Working copies of the email and app choices. A successful enquiry replaces them outright,
	 * onCheckedChanged edits them in place, and buildUpdateRequest sends them as they stand.
	 */
	private NotificationChannelPreference emailPreference;
	private NotificationChannelPreference appPreference;
	/**
	 * Per-category flags. isClientEditable decides whether both boxes of a category are enabled,
	 * and isClientDisplay decides whether its row is shown. Only bindView reads them.
	 */
	private NotificationChannelConfigManager channelConfigManager;

	/**
	 * Each box sits inside a tappable layout, and a tap on the layout toggles the box through
	 * onClick.
	 */
	private LinearLayout priceAlertEmailLayout;
	private CheckBox priceAlertEmailCheckBox;
	private LinearLayout priceAlertAppLayout;
	private CheckBox priceAlertAppCheckBox;
	private LinearLayout newOrderEmailLayout;
	private CheckBox newOrderEmailCheckBox;
	private LinearLayout newOrderAppLayout;
	private CheckBox newOrderAppCheckBox;
	private LinearLayout partiallyFillOrderEmailLayout;
	private CheckBox partiallyFillOrderEmailCheckBox;
	private LinearLayout partiallyFillOrderAppLayout;
	private CheckBox partiallyFillOrderAppCheckBox;
	private LinearLayout fullyFillEmailLayout;
	private CheckBox fullyFillEmailCheckBox;
	private LinearLayout fullyFillAppLayout;
	private CheckBox fullyFillAppCheckBox;
	private LinearLayout replaceOrderEmailLayout;
	private CheckBox replaceOrderEmailCheckBox;
	private LinearLayout replaceOrderAppLayout;
	private CheckBox replaceOrderAppCheckBox;
	private LinearLayout cancelOrderEmailLayout;
	private CheckBox cancelOrderEmailCheckBox;
	private LinearLayout cancelOrderAppLayout;
	private CheckBox cancelOrderAppCheckBox;
	private LinearLayout rejectedOrderEmailLayout;
	private CheckBox rejectedOrderEmailCheckBox;
	private LinearLayout rejectedOrderAppLayout;
	private CheckBox rejectedOrderAppCheckBox;
	private LinearLayout corporationActionEmailLayout;
	private CheckBox corporationActionEmailCheckBox;
	private LinearLayout corporationActionAppLayout;
	private CheckBox corporationActionAppCheckBox;
	private LinearLayout cashSharesEmailLayout;
	private CheckBox cashSharesEmailCheckBox;
	private LinearLayout cashSharesAppLayout;
	private CheckBox cashSharesAppCheckBox;
	private LinearLayout offerEmailLayout;
	private CheckBox offerEmailCheckBox;
	private LinearLayout offerAppLayout;
	private CheckBox offerAppCheckBox;

	private Button backButton;
	private Button updateButton;

	/**
	 * Whole table rows, shown or hidden per category in bindView.
	 */
	private TableRow priceAlertRow;
	private TableRow newOrderRow;
	private TableRow fillOrderRow;
	private TableRow partiallyFillOrderRow;
	private TableRow replaceOrderRow;
	private TableRow cancelOrderRow;
	private TableRow rejectOrderRow;
	private TableRow corporateActionRow;
	private TableRow cashSharesRow;
	private TableRow offerRow;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getActivity() can be used here because a fragment is attached before onCreate runs.
		resources = getActivity().getResources();
		packageName = getActivity().getPackageName();

		// Empty objects exist from the start, so bindView and buildUpdateRequest have something to
		// read before any enquiry answers. A successful enquiry replaces all three.
		emailPreference = new NotificationChannelPreference();
		appPreference = new NotificationChannelPreference();
		channelConfigManager = new NotificationChannelConfigManager();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_notification_preference,
				container, false);

		// The ids for the fill and reject rows are fullyFillRow and rejectedOrderRow, not the
		// channel…Row pattern used by the other rows.
		priceAlertRow = (TableRow) view.findViewById(R.id.channelPriceAlertRow);
		newOrderRow = (TableRow) view.findViewById(R.id.channelNewOrderRow);
		fillOrderRow = (TableRow) view.findViewById(R.id.fullyFillRow);
		partiallyFillOrderRow = (TableRow) view.findViewById(R.id.channelPartiallyFillOrderRow);
		replaceOrderRow = (TableRow) view.findViewById(R.id.channelReplaceOrderRow);
		cancelOrderRow = (TableRow) view.findViewById(R.id.channelCancelOrderRow);
		rejectOrderRow = (TableRow) view.findViewById(R.id.rejectedOrderRow);
		corporateActionRow = (TableRow) view.findViewById(R.id.channelCorporateActionRow);
		cashSharesRow = (TableRow) view.findViewById(R.id.channelCashSharesRow);
		offerRow = (TableRow) view.findViewById(R.id.channelOfferRow);

		// Every layout gets this fragment as its click listener, and every box gets it as its
		// checked-change listener. onClick and onCheckedChanged then dispatch on the view id, so a
		// new category needs entries here and in both switches.
		priceAlertEmailLayout = (LinearLayout) view.findViewById(R.id.llPriceAlertEmail);
		priceAlertEmailLayout.setOnClickListener(this);
		
		priceAlertEmailCheckBox = (CheckBox) view.findViewById(R.id.cbPriceAlertEmail);
		priceAlertEmailCheckBox.setOnCheckedChangeListener(this);
		
		priceAlertAppLayout = (LinearLayout) view.findViewById(R.id.llPriceAlertApp);
		priceAlertAppLayout.setOnClickListener(this);
		
		priceAlertAppCheckBox = (CheckBox) view.findViewById(R.id.cbPriceAlertApp);
		priceAlertAppCheckBox.setOnCheckedChangeListener(this);
		
		newOrderEmailLayout = (LinearLayout) view.findViewById(R.id.llNewOrderEmail);
		newOrderEmailLayout.setOnClickListener(this);
		
		newOrderEmailCheckBox = (CheckBox) view.findViewById(R.id.cbNewOrderEmail);
		newOrderEmailCheckBox.setOnCheckedChangeListener(this);
		
		newOrderAppLayout = (LinearLayout) view.findViewById(R.id.llNewOrderApp);
		newOrderAppLayout.setOnClickListener(this);
		
		newOrderAppCheckBox = (CheckBox) view.findViewById(R.id.cbNewOrderApp);
		newOrderAppCheckBox.setOnCheckedChangeListener(this);

		partiallyFillOrderEmailLayout = (LinearLayout) view.findViewById(R.id.llPartiallyFillOrderEmail);
		partiallyFillOrderEmailLayout.setOnClickListener(this);

		partiallyFillOrderEmailCheckBox = (CheckBox) view.findViewById(R.id.cbPartiallyFillOrderEmail);
		partiallyFillOrderEmailCheckBox.setOnCheckedChangeListener(this);

		partiallyFillOrderAppLayout = (LinearLayout) view.findViewById(R.id.llPartiallyFillOrderApp);
		partiallyFillOrderAppLayout.setOnClickListener(this);

		partiallyFillOrderAppCheckBox = (CheckBox) view.findViewById(R.id.cbPartiallyFillOrderApp);
		partiallyFillOrderAppCheckBox.setOnCheckedChangeListener(this);

		fullyFillEmailLayout = (LinearLayout) view.findViewById(R.id.llFullyFillEmail);
		fullyFillEmailLayout.setOnClickListener(this);
		
		fullyFillEmailCheckBox = (CheckBox) view.findViewById(R.id.cbFullyFillEmail);
		fullyFillEmailCheckBox.setOnCheckedChangeListener(this);
		
		fullyFillAppLayout = (LinearLayout) view.findViewById(R.id.llFullyFillApp);
		fullyFillAppLayout.setOnClickListener(this);
		
		fullyFillAppCheckBox = (CheckBox) view.findViewById(R.id.cbFullyFillApp);
		fullyFillAppCheckBox.setOnCheckedChangeListener(this);

		replaceOrderEmailLayout = (LinearLayout) view.findViewById(R.id.llReplaceOrderEmail);
		replaceOrderEmailLayout.setOnClickListener(this);
		
		replaceOrderEmailCheckBox = (CheckBox) view.findViewById(R.id.cbReplaceOrderEmail);
		replaceOrderEmailCheckBox.setOnCheckedChangeListener(this);
		
		replaceOrderAppLayout = (LinearLayout) view.findViewById(R.id.llReplaceOrderApp);
		replaceOrderAppLayout.setOnClickListener(this);
		
		replaceOrderAppCheckBox = (CheckBox) view.findViewById(R.id.cbReplaceOrderApp);
		replaceOrderAppCheckBox.setOnCheckedChangeListener(this);

		cancelOrderEmailLayout = (LinearLayout) view.findViewById(R.id.llCancelOrderEmail);
		cancelOrderEmailLayout.setOnClickListener(this);
		
		cancelOrderEmailCheckBox = (CheckBox) view.findViewById(R.id.cbCancelOrderEmail);
		cancelOrderEmailCheckBox.setOnCheckedChangeListener(this);
		
		cancelOrderAppLayout = (LinearLayout) view.findViewById(R.id.llCancelOrderApp);
		cancelOrderAppLayout.setOnClickListener(this);
		
		cancelOrderAppCheckBox = (CheckBox) view.findViewById(R.id.cbCancelOrderApp);
		cancelOrderAppCheckBox.setOnCheckedChangeListener(this);

		rejectedOrderEmailLayout = (LinearLayout) view.findViewById(R.id.llRejectedOrderEmail);
		rejectedOrderEmailLayout.setOnClickListener(this);
		
		rejectedOrderEmailCheckBox = (CheckBox) view.findViewById(R.id.cbRejectedOrderEmail);
		rejectedOrderEmailCheckBox.setOnCheckedChangeListener(this);
		
		rejectedOrderAppLayout = (LinearLayout) view.findViewById(R.id.llRejectedOrderApp);
		rejectedOrderAppLayout.setOnClickListener(this);
		
		rejectedOrderAppCheckBox = (CheckBox) view.findViewById(R.id.cbRejectedOrderApp);
		rejectedOrderAppCheckBox.setOnCheckedChangeListener(this);

		corporationActionEmailLayout = (LinearLayout) view.findViewById(R.id.llCorporationActionEmail);
		corporationActionEmailLayout.setOnClickListener(this);
		
		corporationActionEmailCheckBox = (CheckBox) view.findViewById(R.id.cbCorporationActionEmail);
		corporationActionEmailCheckBox.setOnCheckedChangeListener(this);
		
		corporationActionAppLayout = (LinearLayout) view.findViewById(R.id.llCorporationActionApp);
		corporationActionAppLayout.setOnClickListener(this);
		
		corporationActionAppCheckBox = (CheckBox) view.findViewById(R.id.cbCorporationActionApp);
		corporationActionAppCheckBox.setOnCheckedChangeListener(this);

		cashSharesEmailLayout = (LinearLayout) view.findViewById(R.id.llCashSharesEmail);
		cashSharesEmailLayout.setOnClickListener(this);
		
		cashSharesEmailCheckBox = (CheckBox) view.findViewById(R.id.cbCashSharesEmail);
		cashSharesEmailCheckBox.setOnCheckedChangeListener(this);
		
		cashSharesAppLayout = (LinearLayout) view.findViewById(R.id.llCashSharesApp);
		cashSharesAppLayout.setOnClickListener(this);
		
		cashSharesAppCheckBox = (CheckBox) view.findViewById(R.id.cbCashSharesApp);
		cashSharesAppCheckBox.setOnCheckedChangeListener(this);

		offerEmailLayout = (LinearLayout) view.findViewById(R.id.llOfferEmail);
		offerEmailLayout.setOnClickListener(this);
		
		offerEmailCheckBox = (CheckBox) view.findViewById(R.id.cbOfferEmail);
		offerEmailCheckBox.setOnCheckedChangeListener(this);
		
		offerAppLayout = (LinearLayout) view.findViewById(R.id.llOfferApp);
		offerAppLayout.setOnClickListener(this);
		
		offerAppCheckBox = (CheckBox) view.findViewById(R.id.cbOfferApp);
		offerAppCheckBox.setOnCheckedChangeListener(this);

		// Back goes to backClickListener rather than to this fragment, so btnBack has no case in
		// onClick. Update goes through onClick to submitUpdate.
		backButton = (Button) view.findViewById(R.id.btnBack);
		backButton.setOnClickListener(backClickListener);

		updateButton = (Button) view.findViewById(R.id.btnUpdate);
		updateButton.setOnClickListener(this);

		// If the page is already visible when its view is built, the load starts here. Otherwise
		// setUserVisibleHint starts it later.
		if (getUserVisibleHint())
			onVisible();

		return view;
	}

	/**
	 * The pager builds this page hidden beside the shown one; it loads when the pager shows it.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// getView() is null until onCreateView returns, and bindView needs the box fields. A hint
		// that arrives earlier is therefore ignored here and covered by the check in onCreateView.
		if (isVisibleToUser && getView() != null)
			onVisible();
	}

	@Override
	public void onVisible() {
		// The progress indicator stays until onResponse calls hideProgress. Each time the page
		// becomes visible a new enquiry runs, and its response overwrites any edits that were not
		// yet sent.
		showProgress();
		onAction();
	}

	@Override
	public void onResponse(Object response) {
		// Each response type is handled by its class, and a result of 0 or more counts as success.
		if (response instanceof EnquirePreferenceResponse) {
			EnquirePreferenceResponse enquirePreferenceResponse = (EnquirePreferenceResponse) response;
			Integer result = enquirePreferenceResponse.getResult();
			String reason = enquirePreferenceResponse.getReason();
			if (result >= 0) {
				// The fields are replaced before bindView runs, because bindView reads
				// channelConfigManager and both preference objects.
				applyEnquireResponse(enquirePreferenceResponse);
				bindView();
			} else {
				// On a negative result nothing is rebound, so the boxes keep whatever state they
				// had before.
				handleError(result, reason, true, "Setting");
			}
		}
		if (response instanceof UpdateNotificationPreferenceResponse) {
			UpdateNotificationPreferenceResponse updateNotificationPreferencesResponse = (UpdateNotificationPreferenceResponse) response;
			Integer result = updateNotificationPreferencesResponse.getResult();
			String reason = updateNotificationPreferencesResponse.getReason();
			// A successful update only shows the dialog. The stored preferences are already
			// current, because onCheckedChanged kept them in step with the boxes.
			if (result >= 0) {
				showResultDialog(result, reason);
			} else {
				handleError(result, reason, true, "Setting");
			}
		}
		// Runs for every object passed in, including types that neither branch matches. This
		// clears the progress shown by onVisible or by submitUpdate.
		hideProgress();
	}

	private void onAction() {
		// A fresh task is built on every load, and it is given the request from
		// buildEnquireRequest.
		PreferenceTask enquirePreferenceTask = new PreferenceTask(this);
		Log.i(TAG, "Executing EnquirePreferenceTask...");
		enquirePreferenceTask.execute(buildEnquireRequest());
	}

	private EnquirePreferenceRequest buildEnquireRequest() {
		// The enquiry carries no fields of its own.
		return new EnquirePreferenceRequest();
	}

	private void applyEnquireResponse(
			EnquirePreferenceResponse enquirePreferenceResponse) {
		// A preference missing from the response becomes a new empty one, so bindView and later
		// updates have an object for both email and app. The config manager is taken exactly as
		// returned.
		NotificationChannelPreference tmpEmail = enquirePreferenceResponse
				.getEmailPreference();
		if (tmpEmail == null)
			emailPreference = new NotificationChannelPreference();
		else
			emailPreference = tmpEmail;
		NotificationChannelPreference tmpApp = enquirePreferenceResponse
				.getAppPreference();
		if (tmpApp == null)
			appPreference = new NotificationChannelPreference();
		else
			appPreference = tmpApp;
		channelConfigManager = enquirePreferenceResponse
				.getChannelConfigManager();
	}

	private void bindView() {
		// Editability is set per category, so the email box and the app box of a category are
		// enabled or disabled together. Disabled boxes still receive their checked values below,
		// and toggleCheckBox skips them.
		priceAlertEmailCheckBox.setEnabled(channelConfigManager.getPriceAlert().isClientEditable());
		priceAlertAppCheckBox.setEnabled(channelConfigManager.getPriceAlert().isClientEditable());
		
		newOrderEmailCheckBox.setEnabled(channelConfigManager.getNewOrder().isClientEditable());
		newOrderAppCheckBox.setEnabled(channelConfigManager.getNewOrder().isClientEditable());

		partiallyFillOrderEmailCheckBox.setEnabled(channelConfigManager.getPartiallyFillOrder().isClientEditable());
		partiallyFillOrderAppCheckBox.setEnabled(channelConfigManager.getPartiallyFillOrder().isClientEditable());

		fullyFillEmailCheckBox.setEnabled(channelConfigManager.getFillOrder().isClientEditable());
		fullyFillAppCheckBox.setEnabled(channelConfigManager.getFillOrder().isClientEditable());
		replaceOrderEmailCheckBox.setEnabled(channelConfigManager.getReplaceOrder().isClientEditable());
		replaceOrderAppCheckBox.setEnabled(channelConfigManager.getReplaceOrder().isClientEditable());
		cancelOrderEmailCheckBox.setEnabled(channelConfigManager.getCancelOrder().isClientEditable());
		cancelOrderAppCheckBox.setEnabled(channelConfigManager.getCancelOrder().isClientEditable());
		rejectedOrderEmailCheckBox.setEnabled(channelConfigManager.getRejectOrder().isClientEditable());
		rejectedOrderAppCheckBox.setEnabled(channelConfigManager.getRejectOrder().isClientEditable());
		corporationActionEmailCheckBox.setEnabled(channelConfigManager.getCorporateAction().isClientEditable());
		corporationActionAppCheckBox.setEnabled(channelConfigManager.getCorporateAction().isClientEditable());
		cashSharesEmailCheckBox.setEnabled(channelConfigManager.getCashShares().isClientEditable());
		cashSharesAppCheckBox.setEnabled(channelConfigManager.getCashShares().isClientEditable());
		offerEmailCheckBox.setEnabled(channelConfigManager.getOffer().isClientEditable());
		offerAppCheckBox.setEnabled(channelConfigManager.getOffer().isClientEditable());

		// setChecked fires onCheckedChanged only when the state actually changes. That handler
		// copies the box value back into the same preference field it came from, so binding leaves
		// the preferences unchanged.
		priceAlertEmailCheckBox.setChecked(emailPreference.isPriceAlertNotification());
		priceAlertAppCheckBox.setChecked(appPreference.isPriceAlertNotification());
		newOrderEmailCheckBox.setChecked(emailPreference.isNewOrderNotification());	
		newOrderAppCheckBox.setChecked(appPreference.isNewOrderNotification());

		partiallyFillOrderEmailCheckBox.setChecked(emailPreference.isPartiallyFillOrderNotification());
		partiallyFillOrderAppCheckBox.setChecked(appPreference.isPartiallyFillOrderNotification());

		fullyFillEmailCheckBox.setChecked(emailPreference.isFillOrderNotification());
		fullyFillAppCheckBox.setChecked(appPreference.isFillOrderNotification());
		replaceOrderEmailCheckBox.setChecked(emailPreference.isReplaceOrderNotification());
		replaceOrderAppCheckBox.setChecked(appPreference.isReplaceOrderNotification());
		cancelOrderEmailCheckBox.setChecked(emailPreference.isCancelOrderNotification());
		cancelOrderAppCheckBox.setChecked(appPreference.isCancelOrderNotification());
		rejectedOrderEmailCheckBox.setChecked(emailPreference.isRejectOrderNotification());
		rejectedOrderAppCheckBox.setChecked(appPreference.isRejectOrderNotification());
		corporationActionEmailCheckBox.setChecked(emailPreference.isCorporateActionNotification());
		corporationActionAppCheckBox.setChecked(appPreference.isCorporateActionNotification());
		cashSharesEmailCheckBox.setChecked(emailPreference.isCashSharesNotification());
		cashSharesAppCheckBox.setChecked(appPreference.isCashSharesNotification());		
		offerEmailCheckBox.setChecked(emailPreference.isOfferNotification());
		offerAppCheckBox.setChecked(appPreference.isOfferNotification());
		// A hidden row keeps its values in the preference objects, so a hidden category is still
		// sent, unchanged, in the update request.
		if( channelConfigManager.getCorporateAction().isClientDisplay() ) {
			corporateActionRow.setVisibility(View.VISIBLE);
		} else {
			corporateActionRow.setVisibility(View.GONE);
		}
		if( channelConfigManager.getPriceAlert().isClientDisplay() ) {
			priceAlertRow.setVisibility(View.VISIBLE);
		} else {
			priceAlertRow.setVisibility(View.GONE);
		}
		if( channelConfigManager.getNewOrder().isClientDisplay() ) {
			newOrderRow.setVisibility(View.VISIBLE);
		} else {
			newOrderRow.setVisibility(View.GONE);
		}
		if( channelConfigManager.getFillOrder().isClientDisplay() ) {
			fillOrderRow.setVisibility(View.VISIBLE);
		} else {
			fillOrderRow.setVisibility(View.GONE);
		}
		if( channelConfigManager.getCancelOrder().isClientDisplay() ) {
			cancelOrderRow.setVisibility(View.VISIBLE);
		} else {
			cancelOrderRow.setVisibility(View.GONE);
		}
		if( channelConfigManager.getReplaceOrder().isClientDisplay() ) {
			replaceOrderRow.setVisibility(View.VISIBLE);
		} else {
			replaceOrderRow.setVisibility(View.GONE);
		}
		if( channelConfigManager.getPartiallyFillOrder().isClientDisplay() ) {
			partiallyFillOrderRow.setVisibility(View.VISIBLE);
		} else {
			partiallyFillOrderRow.setVisibility(View.GONE);
		}
		if( channelConfigManager.getRejectOrder().isClientDisplay() ) {
			rejectOrderRow.setVisibility(View.VISIBLE);
		} else {
			rejectOrderRow.setVisibility(View.GONE);
		}
		if( channelConfigManager.getCashShares().isClientDisplay() ) {
			cashSharesRow.setVisibility(View.VISIBLE);
		} else {
			cashSharesRow.setVisibility(View.GONE);
		}
		if( channelConfigManager.getOffer().isClientDisplay() ) {
			offerRow.setVisibility(View.VISIBLE);
		} else {
			offerRow.setVisibility(View.GONE);
		}

		// Records the render time under "Preference" once every box and row has been set.
		ServiceLogActivity.markRenderTime("Preference",
				System.currentTimeMillis());
	}

	@Override
	public void onClick(View view) {
		// Each row layout id maps to its box, and btnUpdate maps to submitUpdate. Ids with no case
		// do nothing.
		switch (view.getId()) {
		case R.id.llPriceAlertEmail:
			toggleCheckBox(priceAlertEmailCheckBox);
			break;
		case R.id.llPriceAlertApp:
			toggleCheckBox(priceAlertAppCheckBox);
			break;
		case R.id.llNewOrderEmail:
			toggleCheckBox(newOrderEmailCheckBox);
			break;
		case R.id.llNewOrderApp:
			toggleCheckBox(newOrderAppCheckBox);
			break;
		case R.id.llPartiallyFillOrderEmail:
			toggleCheckBox(partiallyFillOrderEmailCheckBox);
			break;
		case R.id.llPartiallyFillOrderApp:
			toggleCheckBox(partiallyFillOrderAppCheckBox);
			break;
		case R.id.llFullyFillEmail:
			toggleCheckBox(fullyFillEmailCheckBox);
			break;
		case R.id.llFullyFillApp:
			toggleCheckBox(fullyFillAppCheckBox);
			break;
		case R.id.llReplaceOrderEmail:
			toggleCheckBox(replaceOrderEmailCheckBox);
			break;
		case R.id.llReplaceOrderApp:
			toggleCheckBox(replaceOrderAppCheckBox);
			break;
		case R.id.llCancelOrderEmail:
			toggleCheckBox(cancelOrderEmailCheckBox);
			break;
		case R.id.llCancelOrderApp:
			toggleCheckBox(cancelOrderAppCheckBox);
			break;
		case R.id.llRejectedOrderEmail:
			toggleCheckBox(rejectedOrderEmailCheckBox);
			break;
		case R.id.llRejectedOrderApp:
			toggleCheckBox(rejectedOrderAppCheckBox);
			break;
		case R.id.llCorporationActionEmail:
			toggleCheckBox(corporationActionEmailCheckBox);
			break;
		case R.id.llCorporationActionApp:
			toggleCheckBox(corporationActionAppCheckBox);
			break;
		case R.id.llCashSharesEmail:
			toggleCheckBox(cashSharesEmailCheckBox);
			break;
		case R.id.llCashSharesApp:
			toggleCheckBox(cashSharesAppCheckBox);
			break;
		case R.id.llOfferEmail:
			toggleCheckBox(offerEmailCheckBox);
			break;
		case R.id.llOfferApp:
			toggleCheckBox(offerAppCheckBox);
			break;
		case R.id.btnUpdate:
			submitUpdate();
			break;
		}
	}

	// Only editable check boxes may be toggled by tapping their row
	private void toggleCheckBox(CheckBox checkBox) {
		// A tap on the row of a disabled box changes nothing, just as a disabled box ignores a
		// direct tap. When the box is enabled, setChecked fires onCheckedChanged, which records
		// the new value.
		if (checkBox.isEnabled()) {
			if (checkBox.isChecked()) {
				checkBox.setChecked(false);
			} else {
				checkBox.setChecked(true);
			}
		}
	}

	private void submitUpdate() {
		UpdateNotificationPreferenceTask updateNotificationPreferencesTask = new UpdateNotificationPreferenceTask(
				this);
		Log.i(TAG, "Executing UpdateNotificationPrefsTask...");
		// Progress is shown before the task starts, and onResponse hides it when the update answer
		// arrives.
		showProgress();
		updateNotificationPreferencesTask
				.execute(buildUpdateRequest());
	}

	private UpdateNotificationPreferenceRequest buildUpdateRequest() {
		// The request is given the field objects as they stand. This includes values for hidden or
		// disabled categories, which keep what the last enquiry returned.
		UpdateNotificationPreferenceRequest request = new UpdateNotificationPreferenceRequest();
		request.setEmailPreference(emailPreference);
		request.setAppPreference(appPreference);
		return request;
	}

	private void showResultDialog(final int result_code, String reason) {
		// onResponse calls this only with a result of 0 or more, so there the message comes from
		// the resource lookup. The reason branch is taken only for a negative code.
		AlertDialog.Builder dlgAlert = new AlertDialog.Builder(getActivity());
		dlgAlert.setTitle(R.string.content_preference);
		if (result_code >= 0) {
			// Message string resource is keyed by the result code, with '-' written as 'n'
			String messageId = "update_notification_preference_result."
					+ Integer.toString(result_code).replace("-", "n");
			dlgAlert.setMessage(resources.getIdentifier(messageId, "string",
					packageName));
		} else {
			dlgAlert.setMessage(reason);
		}
		// result_code is final so the click listener can read it. On success, OK dismisses the
		// dialog and then leaves the screen through the activity's back handling.
		dlgAlert.setNeutralButton(R.string.common_ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (result_code >= 0) {
							getActivity().onBackPressed();
						}
					}
				});
		// The dialog is shown through DialogHelper, which is handed the builder itself.
		DialogHelper.showDialog(dlgAlert);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Maps each box to one field of emailPreference or appPreference. The id picks the field,
		// and the box's own isChecked gives the value, which equals the isChecked argument. The
		// method runs for direct taps, row taps through toggleCheckBox, and setChecked calls in
		// bindView.
		switch (buttonView.getId()) {
		case R.id.cbPriceAlertEmail:
			emailPreference.setPriceAlertNotification(priceAlertEmailCheckBox.isChecked());
			break;
		case R.id.cbPriceAlertApp:
			appPreference.setPriceAlertNotification(priceAlertAppCheckBox.isChecked());
			break;
		case R.id.cbNewOrderEmail:
			emailPreference.setNewOrderNotification(newOrderEmailCheckBox.isChecked());
			break;
		case R.id.cbNewOrderApp:
			appPreference.setNewOrderNotification(newOrderAppCheckBox.isChecked());
			break;
		case R.id.cbPartiallyFillOrderEmail:
			emailPreference.setPartiallyFillOrderNotification(partiallyFillOrderEmailCheckBox.isChecked());
			break;
		case R.id.cbPartiallyFillOrderApp:
			appPreference.setPartiallyFillOrderNotification(partiallyFillOrderAppCheckBox.isChecked());
			break;
		case R.id.cbFullyFillEmail:
			emailPreference.setFillOrderNotification(fullyFillEmailCheckBox.isChecked());
			break;
		case R.id.cbFullyFillApp:
			appPreference.setFillOrderNotification(fullyFillAppCheckBox.isChecked());
			break;
		case R.id.cbReplaceOrderEmail:
			emailPreference
					.setReplaceOrderNotification(replaceOrderEmailCheckBox.isChecked());
			break;
		case R.id.cbReplaceOrderApp:
			appPreference
					.setReplaceOrderNotification(replaceOrderAppCheckBox.isChecked());
			break;
		case R.id.cbCancelOrderEmail:
			emailPreference.setCancelOrderNotification(cancelOrderEmailCheckBox.isChecked());
			break;
		case R.id.cbCancelOrderApp:
			appPreference.setCancelOrderNotification(cancelOrderAppCheckBox.isChecked());
			break;
		case R.id.cbRejectedOrderEmail:
			emailPreference.setRejectOrderNotification(rejectedOrderEmailCheckBox.isChecked());
			break;
		case R.id.cbRejectedOrderApp:
			appPreference.setRejectOrderNotification(rejectedOrderAppCheckBox.isChecked());
			break;
		case R.id.cbCorporationActionEmail:
			emailPreference.setCorporateActionNotification(corporationActionEmailCheckBox.isChecked());
			break;
		case R.id.cbCorporationActionApp:
			appPreference.setCorporateActionNotification(corporationActionAppCheckBox.isChecked());
			break;
		case R.id.cbCashSharesEmail:
			emailPreference.setCashSharesNotification(cashSharesEmailCheckBox.isChecked());
			break;
		case R.id.cbCashSharesApp:
			appPreference.setCashSharesNotification(cashSharesAppCheckBox.isChecked());
			break;
		case R.id.cbOfferEmail:
			emailPreference.setOfferNotification(offerEmailCheckBox.isChecked());
			break;
		case R.id.cbOfferApp:
			appPreference.setOfferNotification(offerAppCheckBox.isChecked());
			break;
		}
	}
}
