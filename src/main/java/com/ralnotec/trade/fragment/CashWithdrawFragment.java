/*
 * Lets the user withdraw cash of one currency from the cash account, or cancel a withdrawal
 * already pending in that currency. Choosing a currency stores it in the shared
 * TradeSessionState.cashWithdraw and switches the form between two modes. Pending mode shows the
 * pending request's status and amount with a cancel button. Entry mode shows the withdrawable
 * amount with a submit button. Submit checks the typed amount against a digit pattern and the
 * per-currency limit before the withdraw task runs, while cancel sends the request ID remembered
 * from the pending withdrawal. onResponse shows either task's outcome in a dialog and leaves the
 * screen on success once OK is pressed.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.CashWithdraw;
import com.ralnotec.appsservicemodel.message.CancelWithdrawRequest;
import com.ralnotec.appsservicemodel.message.CancelWithdrawResponse;
import com.ralnotec.appsservicemodel.message.CashWithdrawRequest;
import com.ralnotec.appsservicemodel.message.CashWithdrawResponse;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.NumberTextWatcher;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.CashWithdrawVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.CancelWithdrawTask;
import com.ralnotec.trade.task.CashWithdrawTask;
import com.talsavan.common.constant.AccountType;
import com.talsavan.common.constant.CashSharesRequestStatus;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

public class CashWithdrawFragment extends BaseFragment {

	private final static String TAG = "h";
	/**
	 * Accepts 1 to 12 digits with no decimal point, for example "5000".
	 */
	private final static Pattern integerPattern = Pattern.compile("\\d{1,12}");
	/**
	 * Accepts 1 to 12 digits, a point and up to two decimals. "12." and "12.5" match, while
	 * "1.234" and ".5" fit neither pattern.
	 */
	private final static Pattern decimalPattern = Pattern.compile("\\d{1,12}\\.\\d{0,2}");

	private Resources resources;
	private String packageName;
	private TableRow statusRow;
	private TextView statusValue;
	private TableRow withdrawableAmtRow;
	private TextView withdrawableAmtValue;
	private TableRow withdrawAllRow;
	private Button withdrawAllButton;
	private EditText amountEditText;
	private Button backButton;
	private Button submitButton;
	private Button cancelButton;
	private Spinner currencySpinner;

	@Override
	public void onCreate(Bundle aSavedInstanceState) {
		super.onCreate(aSavedInstanceState);
		resources = getActivity().getResources();
		packageName = getActivity().getPackageName();
	}

	@Override
	public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
		View vContentView = aInflater.inflate(R.layout.fragment_cash_withdraw, aContainer, false);

		CashWithdrawVO cashWithdraw = TradeSessionState.cashWithdraw;

		currencySpinner = (Spinner) vContentView.findViewById(R.id.currencySpinner);
		// The first label and first code are left out, so spinner position p stands for
		// accountCodes index p + 1 and for withdrawableAmts index p. Example: with USD stored and
		// found at accountCodes index 2, the spinner selects position 1.
		currencySpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, TradeSessionState.accountSpinnerLabels.subList(1, TradeSessionState.accountSpinnerLabels.size())));
		currencySpinner.setSelection(TradeSessionState.accountCodes.indexOf(cashWithdraw.getCcy()) - 1);
		currencySpinner.setOnItemSelectedListener(currencyListener);

		statusRow = (TableRow) vContentView.findViewById(R.id.statusRow);
		statusValue = (TextView) vContentView.findViewById(R.id.statusValue);
		withdrawableAmtRow = (TableRow) vContentView.findViewById(R.id.withdrawableAmtRow);
		withdrawableAmtValue = (TextView) vContentView.findViewById(R.id.withdrawableAmtValue);
		withdrawAllRow = (TableRow) vContentView.findViewById(R.id.withdrawAllRow);
		withdrawAllButton = (Button) vContentView.findViewById(R.id.withdrawAllButton);
		withdrawAllButton.setOnClickListener(withdrawAllClickListener);
		amountEditText = (EditText) vContentView.findViewById(R.id.amountEditText);
		amountEditText.addTextChangedListener(new NumberTextWatcher(amountEditText));

		backButton = (Button) vContentView.findViewById(R.id.backButton);
		backButton.setOnClickListener(backClickListener);
		submitButton = (Button) vContentView.findViewById(R.id.submitButton);
		submitButton.setOnClickListener(submitClickListener);
		cancelButton = (Button) vContentView.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(cancelClickListener);

		return vContentView;
	}

	@Override
	public void onResponse(Object aResponse) {
		if (aResponse instanceof CashWithdrawResponse) {
			CashWithdrawResponse vResult = (CashWithdrawResponse) aResponse;
			Integer vErrorCode = vResult.getResult();
			String vReason = vResult.getReason();
			// When handleError returns false the result dialog reports the code, using the reason
			// text for negative codes.
			if (!handleError(vErrorCode, vReason, true, "AccountBalance")) {
				showWithdrawResult(vErrorCode, vReason);
			}
		}

		if (aResponse instanceof CancelWithdrawResponse) {
			CancelWithdrawResponse vResult = (CancelWithdrawResponse) aResponse;
			Integer vErrorCode = vResult.getResult();
			String vReason = vResult.getReason();
			if (!handleError(vErrorCode, vReason, true, "AccountBalance")) {
				showCancelResult(vErrorCode, vReason);
			}
		}

		// hideProgress runs after either response. Submit shows progress before its task, but the
		// cancel path does not.
		hideProgress();
	}

	@Override
	public void onVisible() {
	}

	private void showMessage(String message) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
		dialogBuilder.setTitle(R.string.balance_withdraw);
		dialogBuilder.setMessage(message);
		dialogBuilder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		DialogHelper.showDialog(dialogBuilder);
	}


	/**
	 * No progress indicator is shown here, because submitClickListener shows it before calling.
	 */
	private void executeWithdraw() {
		CashWithdrawTask vTask = new CashWithdrawTask<>(this);
		Log.i(TAG, "Executing WithdrawCashTask...");
		vTask.execute(new CashWithdrawRequest[]{buildWithdrawRequest()});
	}

	private CashWithdrawRequest buildWithdrawRequest() {
		CashWithdrawVO cashWithdraw = TradeSessionState.cashWithdraw;
		CashWithdrawRequest request = new CashWithdrawRequest();
		// The account type is fixed to cash. Currency and amount come from session state, set by
		// currencyListener and submitClickListener.
		request.setAccountType(AccountType.CASH.getValue());
		request.setCurrency(cashWithdraw.getCcy());
		request.setAmount(cashWithdraw.getAmount());
		return request;
	}

	private void showWithdrawResult(final Integer aErrorCode, String aReason) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
		dialogBuilder.setTitle(R.string.common_withdrawal);
		if (aErrorCode >= 0) {
			// The message resource is named from the code, so code 0 gives
			// "cash_withdraw_result.0". Negative codes use the reason text instead, so the minus
			// replacement does not apply here.
			String vId = "cash_withdraw_result." + Integer.toString(aErrorCode).replace("-", "n");
			int resID = resources.getIdentifier(vId, "string", packageName);
	        dialogBuilder.setMessage(resID);
		} else {
			dialogBuilder.setMessage(aReason);
		}
		dialogBuilder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            	dialog.dismiss();
            	if (aErrorCode >= 0) {
                    // The keyboard is hidden before navigating back.
                    hideKeyboard(submitButton);
            		getActivity().onBackPressed();
            	}
            }
        });
		DialogHelper.showDialog(dialogBuilder);
	}

	private OnItemSelectedListener currencyListener = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Codes without the first entry line up with the spinner labels, so the position picks
			// the matching currency.
			List<String> currencyCodes = TradeSessionState.accountCodes.subList(1, TradeSessionState.accountCodes.size());
			CashWithdrawVO cashWithdraw = TradeSessionState.cashWithdraw;
			cashWithdraw.setCcy(currencyCodes.get(position));
			// The first pending withdrawal in the same currency, compared by its currency value,
			// switches the form to pending mode and records its request ID for buildCancelRequest.
			// The method returns at that match.
			for (CashWithdraw pendingWithdraw : TradeSessionState.cashWithdrawals) {
				if (cashWithdraw.getCcy().equals(pendingWithdraw.getCcy().getValue())) {
					cashWithdraw.setRequestId(pendingWithdraw.getCashWithdrawRequestId());
					CashSharesRequestStatus vCashSharesRequestStatus = pendingWithdraw.getStatus();
					if (vCashSharesRequestStatus == null) {
						// A null status shows "-". Otherwise the label is the string resource
						// found from the "withdraw_status." prefix and the status name.
						statusValue.setText("-");
					} else {
						statusValue.setText(UpDownColorHelper.getStringResource(resources, "withdraw_status.", vCashSharesRequestStatus.toString(), packageName));
					}					
					statusRow.setVisibility(View.VISIBLE);
					withdrawableAmtRow.setVisibility(View.GONE);
					withdrawAllRow.setVisibility(View.GONE);
					// The field is locked and shows the pending amount, and submit is swapped for
					// cancel, so only cancelling is offered for this currency.
					amountEditText.setEnabled(false);
					amountEditText.setText(DisplayFormatter.formatNumber(pendingWithdraw.getAmount(), "#,##0.00"));
					submitButton.setVisibility(View.GONE);
					cancelButton.setVisibility(View.VISIBLE);
					return;
				}
			}
			// With no pending withdrawal the form enters entry mode. It shows this currency's
			// limit from withdrawableAmts at the same position, an empty enabled field, and submit
			// in place of cancel.
			statusRow.setVisibility(View.GONE);
			withdrawableAmtRow.setVisibility(View.VISIBLE);
			withdrawableAmtValue.setText(DisplayFormatter.formatNumber(cashWithdraw.getWithdrawableAmts().get(position), "#,##0.00"));
			withdrawAllRow.setVisibility(View.VISIBLE);
			amountEditText.setEnabled(true);
			amountEditText.setText("");
			submitButton.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.GONE);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	private OnClickListener withdrawAllClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			CashWithdrawVO cashWithdraw = TradeSessionState.cashWithdraw;
			// Takes the full limit of the selected currency as the amount and writes it,
			// formatted, into the field. The caret move is posted so it runs after the text change
			// has been applied.
			cashWithdraw.setAmount(cashWithdraw.getWithdrawableAmts().get(currencySpinner.getSelectedItemPosition()));
			amountEditText.setText(DisplayFormatter.formatNumber(cashWithdraw.getAmount(), "#,##0.00"));
			amountEditText.post(new Runnable() {
				@Override
				public void run() {
					amountEditText.setSelection(amountEditText.getText().length());
				}
			});
		}
	};

	private OnClickListener submitClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			CashWithdrawVO cashWithdraw = TradeSessionState.cashWithdraw;
			String newAmt = amountEditText.getText().toString();			
			// An empty field is stored as zero and shown as a formatted zero, with the caret moved
			// to the end once the text is applied.
			if (TextUtils.isEmpty(newAmt)) {
				cashWithdraw.setAmount(BigDecimal.ZERO);
				amountEditText.setText(DisplayFormatter.formatNumber(cashWithdraw.getAmount(), "#,##0.00"));
				amountEditText.post(new Runnable() {
					@Override
					public void run() {
						amountEditText.setSelection(amountEditText.getText().length());
					}
					
				});
			} else {
				// Commas are stripped before matching, so "1,234.5" becomes "1234.5" and matches
				// decimalPattern. Text such as "1.234" fits neither pattern and takes the else
				// branch.
				String vAmt = newAmt.replace(",", "");
				if (integerPattern.matcher(vAmt).matches() || decimalPattern.matcher(vAmt).matches()) {
					cashWithdraw.setAmount(new BigDecimal(vAmt));
				} else {
					// Input that fits neither pattern is refused by the zero check below.
					cashWithdraw.setAmount(BigDecimal.ZERO);
				}
			}
			// An empty field and a typed "0" are also stopped here with the same message.
			if (cashWithdraw.getAmount().compareTo(BigDecimal.ZERO) == 0) {
				showMessage(resources.getString(R.string.withdraw_error_amount_zero));
			} else { // If the withdraw amount is not zero
				// The limit comes from withdrawableAmts at the spinner position, and an amount
				// equal to the limit passes. For example, a limit of 1000 allows 1000.00 but
				// refuses 1000.01.
				BigDecimal amountLimit = cashWithdraw.getWithdrawableAmts().get(currencySpinner.getSelectedItemPosition());
				if (cashWithdraw.getAmount().compareTo(amountLimit) > 0) {
					showMessage(resources.getString(R.string.withdraw_error_amount_limit));
				} else {
					showProgress();
					executeWithdraw();
				}
			}
		}
	};

	private OnClickListener cancelClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Cancels the request whose ID currencyListener stored when it found a pending
			// withdrawal. No progress indicator is shown for this task.
			CancelWithdrawTask vTask = new CancelWithdrawTask<>(CashWithdrawFragment.this);
			Log.i(TAG, "Executing CancelCashWithdrawTask...");
			vTask.execute(new CancelWithdrawRequest[]{buildCancelRequest()});
		}
	};

	/**
	 * Sends only the request ID, which currencyListener sets when the selected currency has a
	 * pending withdrawal.
	 */
	private CancelWithdrawRequest buildCancelRequest() {
		CashWithdrawVO cashWithdraw = TradeSessionState.cashWithdraw;
		CancelWithdrawRequest request = new CancelWithdrawRequest();
		request.setCashWithdrawRequestId(cashWithdraw.getRequestId());
		return request;
	}

	private void showCancelResult(final Integer aErrorCode, String aReason) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
		dialogBuilder.setTitle(R.string.common_withdrawal);
		if (aErrorCode >= 0) {
			// The message resource is named from the code, so code 0 gives
			// "cancel_cash_withdraw_result.0". Negative codes show the reason text instead.
			String vId = "cancel_cash_withdraw_result." + Integer.toString(aErrorCode).replace("-", "n");
			int resID = resources.getIdentifier(vId, "string", packageName);
	        dialogBuilder.setMessage(resID);
		} else {
			dialogBuilder.setMessage(aReason);
		}
		dialogBuilder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            	dialog.dismiss();
            	if (aErrorCode >= 0) {
            		getActivity().onBackPressed();
            	}
            }
        });
		DialogHelper.showDialog(dialogBuilder);
	}
}
