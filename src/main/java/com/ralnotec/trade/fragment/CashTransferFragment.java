/*
 * Lets the user move cash between two of the client's own accounts in one currency. Creating the
 * fragment starts a balance enquiry, and its response fills the per-currency cash lists of the
 * first two client accounts, which drive the currency spinner and the transferable amount shown.
 * The two account spinners, the currency spinner and the amount field write the chosen accounts,
 * currency and amount into the shared TradeSessionState.cashTransfer, which buildTransferRequest
 * later reads. Submitting checks the amount against the displayed transferable figure before the
 * transfer task runs, and onResponse reports the outcome in a dialog. Spinner positions index
 * straight into TradeSessionState.clientAccounts, which must hold at least two accounts.
 */
package com.ralnotec.trade.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.account.CashAccountDetails;
import com.ralnotec.appsservicemodel.data.client.ClientAccount;
import com.ralnotec.appsservicemodel.message.account.EnquireAllAccountBalanceRequest;
import com.ralnotec.appsservicemodel.message.account.EnquireAllAccountBalanceResponse;
import com.ralnotec.appsservicemodel.message.account.InternalCashTransferRequest;
import com.ralnotec.appsservicemodel.message.account.InternalCashTransferResponse;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.CashTransfer;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.EnquireAllAccountBalanceTask;
import com.ralnotec.trade.task.InternalCashTransferTask;
import com.google.common.collect.Lists;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CashTransferFragment extends BaseFragment {

	private final static String TAG = "g";

	private Resources resources;
	private String packageName;
	/**
	 * Backing list for the currency spinner. It is cleared and refilled in place, and
	 * currencyListener reads it by spinner position, so its order must match what the spinner
	 * shows.
	 */
	private List<String> currencyList;
	/**
	 * Cash lines, one per currency, of the chosen source and destination accounts. They stay null
	 * until the balance response or an account selection fills them.
	 */
	private List<CashAccountDetails> fromAccountDetails;
	private List<CashAccountDetails> toAccountDetails;
	private Spinner fromAccountSpinner;
	private Spinner toAccountSpinner;
	private Spinner currencySpinner;
	private TextView transferableAmtValue;
	private Button transferAllButton;
	private EditText amountEditText;
	private Button backButton;
	private Button submitButton;

	public CashTransferFragment() {
		// An empty arguments bundle is attached at construction, so getArguments() returns a
		// bundle rather than null unless it is replaced.
		setArguments(new Bundle());
	}

	@Override
	public void onCreate(Bundle aSavedInstanceState) {
		super.onCreate(aSavedInstanceState);
		resources = getActivity().getResources();
		packageName = getActivity().getPackageName();
		currencyList = new ArrayList<String>();
		// The balance enquiry starts here, before the view exists. Its response updates the
		// spinners and text views, so it relies on onCreateView having run by the time the task
		// delivers.
		onVisible();
	}

	@Override
	public void onVisible() {
		onAction();
	}

	@Override
	public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
		View vContentView = aInflater.inflate(R.layout.fragment_cash_transfer, aContainer, false);

		CashTransfer vCashTransfer = TradeSessionState.cashTransfer;

		// Labels follow the order of TradeSessionState.clientAccounts, so a spinner position is
		// also an index into that list. Each label is the localized account-type string, looked up
		// from the "account_type." prefix plus the type number, followed by "(id - name)".
		List<String> vSpinnerList = Lists.newArrayList();
		for (ClientAccount vClientAccount : TradeSessionState.clientAccounts) {
			vSpinnerList.add(UpDownColorHelper.getStringResource(resources, "account_type.", Integer.toString(vClientAccount.getAccountType()), packageName) + " " + "("
					+ vClientAccount.getAccountId() + " - " + vClientAccount.getAccountName() + ")");
		}

		fromAccountSpinner = (Spinner) vContentView.findViewById(R.id.fromAccountSpinner);
		fromAccountSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, vSpinnerList));
		// The default pair is the first account as source and the second as destination, matching
		// the accounts whose balances onResponse loads from indices 0 and 1.
		fromAccountSpinner.setSelection(0);
		fromAccountSpinner.setOnItemSelectedListener(fromAccountListener);

		toAccountSpinner = (Spinner) vContentView.findViewById(R.id.toAccountSpinner);
		toAccountSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, vSpinnerList));
		toAccountSpinner.setSelection(1);
		toAccountSpinner.setOnItemSelectedListener(toAccountListener);

		currencySpinner = (Spinner) vContentView.findViewById(R.id.currencySpinner);
		currencySpinner.setOnItemSelectedListener(currencyListener);
		transferableAmtValue = (TextView) vContentView.findViewById(R.id.transferableAmtValue);
		transferAllButton = (Button) vContentView.findViewById(R.id.transferAllButton);
		transferAllButton.setOnClickListener(transferAllClickListener);
		amountEditText = (EditText) vContentView.findViewById(R.id.amountEditText);

		backButton = (Button) vContentView.findViewById(R.id.backButton);
		backButton.setOnClickListener(backClickListener);
		submitButton = (Button) vContentView.findViewById(R.id.submitButton);
		submitButton.setOnClickListener(submitClickListener);

		return vContentView;
	}

	@Override
	public void onResponse(Object aResponse)
	{
		if (aResponse instanceof EnquireAllAccountBalanceResponse)
		{
			EnquireAllAccountBalanceResponse vResult = (EnquireAllAccountBalanceResponse) aResponse;
			Integer vErrorCode = vResult.getResult();
			String vReason = vResult.getReason();
			// A non-negative result code means success. The balance map is kept in session state
			// so the account listeners can look up other accounts' cash lines later.
			if (vErrorCode >= 0) {
				TradeSessionState.accountDetailsMap = vResult.getAccountDetailsMap();
				// The lists are refreshed from the default pair at indices 0 and 1, whatever the
				// spinners currently show.
				fromAccountDetails = TradeSessionState.accountDetailsMap.get(TradeSessionState.clientAccounts.get(0).getAccountId()).getCashAccountList();
				toAccountDetails = TradeSessionState.accountDetailsMap.get(TradeSessionState.clientAccounts.get(1).getAccountId()).getCashAccountList();
				updateCurrencyList();
				updateTransferableAmount();
			} else {
				handleError(vErrorCode, vReason, true, "AccountBalance");
			}
		}

		// Both checks are plain ifs on the response type, and hideProgress runs after either one,
		// so any response passed here clears the progress indicator.
		if (aResponse instanceof InternalCashTransferResponse)
		{
			InternalCashTransferResponse vResult = (InternalCashTransferResponse) aResponse;
			Integer vErrorCode = vResult.getResult();
			String vReason = vResult.getReason();
			// When handleError returns false the code was not dealt with there, and the result
			// dialog reports it, using the reason text for negative codes.
			if (!handleError(vErrorCode, vReason, true, "AccountBalance")) {
				showResultDialog(vErrorCode, vReason);
			}
		}

		hideProgress();
	}

	private void onAction() {
		EnquireAllAccountBalanceTask vTask = new EnquireAllAccountBalanceTask<>(this);
		Log.i(TAG, "Executing EnquireAllAccountDetailsTask...");
		showProgress();
		// The balance request is sent with no parameters set.
		vTask.execute(new EnquireAllAccountBalanceRequest[]{newBalanceRequest()});
	}

	private EnquireAllAccountBalanceRequest newBalanceRequest() {
		return new EnquireAllAccountBalanceRequest();
	}

	private void showMessage(String message) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
		dialogBuilder.setTitle("Transfer");
		dialogBuilder.setMessage(message);
		dialogBuilder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		DialogHelper.showDialog(dialogBuilder);
	}

	private void submitTransfer() {
		InternalCashTransferTask vTask = new InternalCashTransferTask<>(this);
		Log.i(TAG, "Executing TransferCashTask...");
		// The request is built before showProgress, so if the amount text fails to parse, the
		// exception is thrown before any progress indicator appears.
		InternalCashTransferRequest vRequest = buildTransferRequest();
		showProgress();
		vTask.execute(new InternalCashTransferRequest[]{vRequest});
	}

	private InternalCashTransferRequest buildTransferRequest() {
		CashTransfer vCashTransfer = TradeSessionState.cashTransfer;
		InternalCashTransferRequest request = new InternalCashTransferRequest();
		request.setFromAccountId(vCashTransfer.getFromAccount());
		request.setToAccountId(vCashTransfer.getToAccount());
		request.setCurrencyCode(vCashTransfer.getCcy());
		// The amount is read again from the text field, not from cashTransfer, with grouping
		// commas removed. For example, "1,234.50" becomes 1234.50.
		request.setTransferAmount(new BigDecimal(amountEditText.getText().toString().replaceAll(",", "")));
		return request;
	}

	private void showResultDialog(final Integer aErrorCode, String aReason) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
		dialogBuilder.setTitle(R.string.balance_deposit);// Deposit
		if (aErrorCode >= 0) {
			// For a success code the message is a string resource named from the code, so code 0
			// gives "error_result.0". Only non-negative codes reach this line, so the minus-to-n
			// replacement has no effect here.
			String vId = "error_result." + Integer.toString(aErrorCode).replace("-", "n");
			int resID = resources.getIdentifier(vId, "string", packageName);
	        dialogBuilder.setMessage(resID);
		} else {
			dialogBuilder.setMessage(aReason);
		}
		dialogBuilder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            	dialog.dismiss();
            	// Only a successful transfer leaves the screen when OK is pressed. On failure the
            	// form stays open for another attempt.
            	if (aErrorCode >= 0) {
            		getActivity().onBackPressed();
            	}
            }
        });
		DialogHelper.showDialog(dialogBuilder);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
	}

	/**
	 * Offers only currencies held by both accounts, in the source account's order. Example: if the
	 * destination holds HKD and USD and the source holds USD, CNY and HKD, the list becomes USD,
	 * HKD. If toAccountDetails is null the list ends up empty.
	 */
	private void updateCurrencyList() {
		List<String> vCurrencyList = new ArrayList<String>();
		currencyList.clear();

		if (toAccountDetails != null) {
			for (CashAccountDetails vCashAccountDetails : toAccountDetails) {
				vCurrencyList.add(vCashAccountDetails.getCcy());
			}
		}

		for (CashAccountDetails vCashAccountDetails : fromAccountDetails) {
			if (vCurrencyList.contains(vCashAccountDetails.getCcy())) {
				currencyList.add(vCashAccountDetails.getCcy());
			}
		}

		// A fresh adapter is bound to the refilled list and its first entry is selected.
		currencySpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, currencyList));
		currencySpinner.setSelection(0);
	}

	/**
	 * Shows the withdrawable amount of the source account's line whose currency equals the
	 * selected one. If no line matches, the previous text stays, and submitClickListener then uses
	 * that text as the limit.
	 */
	private void updateTransferableAmount() {
		for (CashAccountDetails vCashAccountDetails : fromAccountDetails) {
			if (vCashAccountDetails.getCcy().equals(currencySpinner.getSelectedItem())) {
				transferableAmtValue.setText(DisplayFormatter.formatNumber(vCashAccountDetails.getWithdrawableAmount(), "#,##0.00"));
			}
		}
	}

	private OnItemSelectedListener fromAccountListener = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			/*
			 * If from account position is equal to the to-account position, then change to-account SelectedItem to be
			 * different from the one that changed.
			 */
			if (fromAccountSpinner.getSelectedItemPosition() == toAccountSpinner.getSelectedItemPosition()) {
				if (fromAccountSpinner.getSelectedItemPosition() != 0) {
					// Default position for to-account will be 0
					toAccountSpinner.setSelection(0);
				} else {
					// If from account position is 0, then change to-account to 1
					toAccountSpinner.setSelection(1);
				}
			}
			// Positions are mapped back to account IDs through clientAccounts, so the IDs written
			// include any swap made just above.
			CashTransfer cashTransfer = TradeSessionState.cashTransfer;
			cashTransfer.setFromAccount(TradeSessionState.clientAccounts.get(fromAccountSpinner.getSelectedItemPosition()).getAccountId());
			cashTransfer.setToAccount(TradeSessionState.clientAccounts.get(toAccountSpinner.getSelectedItemPosition()).getAccountId());
			// An empty map means balances have not arrived yet, so only the IDs are recorded.
			// Otherwise only the source account's cash lines are reloaded, and the destination
			// list keeps whatever the last load or toAccountListener set.
			if (TradeSessionState.accountDetailsMap.size() > 0) {
				fromAccountDetails = TradeSessionState.accountDetailsMap.get(TradeSessionState.cashTransfer.getFromAccount()).getCashAccountList();
				updateCurrencyList();
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	/**
	 * Mirrors fromAccountListener with the roles swapped, reloading only the destination account's
	 * cash lines before recomputing the shared currencies.
	 */
	private OnItemSelectedListener toAccountListener = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			/*
			 * If from account position is equal to the to-account position, then change from-account SelectedItem to be
			 * different from the one that changed.
			 */
			if (fromAccountSpinner.getSelectedItemPosition() == toAccountSpinner.getSelectedItemPosition()) {
				if (toAccountSpinner.getSelectedItemPosition() != 0) {
					// Default position for from-account will be 0
					fromAccountSpinner.setSelection(0);
				} else {
					// If to-account position is 0, then change from-account to 1
					fromAccountSpinner.setSelection(1);
				}
			}
			CashTransfer cashTransfer = TradeSessionState.cashTransfer;
			cashTransfer.setFromAccount(TradeSessionState.clientAccounts.get(fromAccountSpinner.getSelectedItemPosition()).getAccountId());
			cashTransfer.setToAccount(TradeSessionState.clientAccounts.get(toAccountSpinner.getSelectedItemPosition()).getAccountId());
			if (TradeSessionState.accountDetailsMap.size() > 0) {
				toAccountDetails = TradeSessionState.accountDetailsMap.get(TradeSessionState.cashTransfer.getToAccount()).getCashAccountList();
				updateCurrencyList();
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	private OnItemSelectedListener currencyListener = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// The position indexes currencyList, which updateCurrencyList filled in the same order
			// as the adapter it bound.
			List<String> currencyCodes = currencyList;
			CashTransfer cashTransfer = TradeSessionState.cashTransfer;
			cashTransfer.setCcy(currencyCodes.get(position));
			updateTransferableAmount();
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	/**
	 * Fills the field with the full withdrawable amount of the selected currency in the source
	 * account and stores it in cashTransfer. If no cash line matches that currency, nothing
	 * changes.
	 */
	private OnClickListener transferAllClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			CashTransfer cashTransfer = TradeSessionState.cashTransfer;
			for (CashAccountDetails vCashAccountDetails : fromAccountDetails) {
				if (vCashAccountDetails.getCcy().equals(currencySpinner.getSelectedItem())) {
					cashTransfer.setAmount(vCashAccountDetails.getWithdrawableAmount());
					amountEditText.setText(DisplayFormatter.formatNumber(cashTransfer.getAmount(), "#,##0.00"));
				}
			}
		}
	};

	private OnClickListener submitClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Empty text counts as zero here. Text that does not parse as a number stops with the
			// amount-zero message.
			BigDecimal enteredAmount = BigDecimal.ZERO;
			if (!amountEditText.getText().toString().equals("")) {
				try {
					enteredAmount = new BigDecimal(amountEditText.getText().toString().replace(",", ""));
				} catch (NumberFormatException e) {
					showMessage(resources.getString(R.string.withdraw_error_amount_zero));
					return;
				}
			}
			BigDecimal withdrawableAmt = BigDecimal.ZERO;
			// The limit is parsed back from the displayed transferable text. If that text is blank
			// or unparseable, the limit stays zero and any positive amount is refused. Example:
			// "1,000.00" gives 1000.00, so 1000.01 is refused and 1000.00 passes.
			try {
				withdrawableAmt = new BigDecimal(transferableAmtValue.getText().toString().replace(",", ""));
			} catch (Exception e) {
			}
			
			if (enteredAmount.compareTo(withdrawableAmt) > 0) {
				showMessage(resources.getString(R.string.error_result_n595));
			} else {
				CashTransfer cashTransfer = TradeSessionState.cashTransfer;
				String newAmt = amountEditText.getText().toString();			
				// An empty field is stored as zero and shown as a formatted zero. The caret move
				// is posted so it runs after the new text has been applied.
				if (TextUtils.isEmpty(newAmt)) {
					cashTransfer.setAmount(BigDecimal.ZERO);
					amountEditText.setText(DisplayFormatter.formatNumber(cashTransfer.getAmount(), "#,##0.00"));
					amountEditText.post(new Runnable() {
						@Override
						public void run() {
							amountEditText.setSelection(amountEditText.getText().length());
						}
					});
				} else {
					cashTransfer.setAmount(new BigDecimal(newAmt.replace(",", "")));
				}
				
				// Zero, whether typed or coming from an empty field, is refused here. Other
				// amounts start the transfer, whose amount buildTransferRequest reads from the
				// field again.
				if (cashTransfer.getAmount().compareTo(BigDecimal.ZERO) == 0) {
					showMessage(resources.getString(R.string.withdraw_error_amount_zero));
				} else { // If the transfer amount is not zero
					submitTransfer();
				}
			}
		}
	};
}
