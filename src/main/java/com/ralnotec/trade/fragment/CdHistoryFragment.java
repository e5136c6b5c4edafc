/*
 * Drives a cash deposit form whose state lives in TradeSessionState.cashDeposit: the two spinners
 * write the deposit type, currency and bank account into it, and the amount, reference and photos
 * are read only on submit. Submitting takes two asynchronous steps in a fixed order. The invoice
 * photos are decoded and handed to BitmapCompressTask, and only when its ByteArrayOutputStream[]
 * answer reaches onResponse are the bytes stored and CashDepositTask started. The request list is
 * refilled from TradeSessionState.cashDepositRecords on each onVisible, and picking a record
 * enables the cancel button, which sends a CancelCashDepositRequest for that record.
 */
package com.ralnotec.trade.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import com.ralnotec.appsservicemodel.data.BankData;
import com.ralnotec.appsservicemodel.message.CancelCashDepositRequest;
import com.ralnotec.appsservicemodel.message.CancelCashDepositResponse;
import com.ralnotec.appsservicemodel.message.CashDepositRequest;
import com.ralnotec.appsservicemodel.message.CashDepositResponse;
import com.ralnotec.trade.adapter.DepositInvoiceAdapter;
import com.ralnotec.trade.adapter.DepositRequestAdapter;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NumberTextWatcher;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.CashDeposit;
import com.ralnotec.trade.model.CashDepositRecordVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.BitmapCompressTask;
import com.ralnotec.trade.task.CancelCashDepositTask;
import com.ralnotec.trade.task.CashDepositTask;
import com.talsavan.common.constant.AccountType;
import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.pcs.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The "CD" tab of DepositGroupFragment: deposits cash with invoice photos taken from the album or
 * the camera, and lists the cash deposit requests, the selected one of which can be cancelled.
 */
public class CdHistoryFragment extends BaseFragment {

	private static final String TAG = "CdHistoryFragment";
	/**
	 * Request codes of the album and camera intents. They are started from the activity, whose
	 * onActivityResult hands every result to all of its fragments; DepositGroupFragment hands it on
	 * to its pages.
	 */
	private static final int REQUEST_ALBUM = 2001;
	private static final int REQUEST_CAMERA = 2002;

	/**
	 * Kept from onCreate to build string resource names at run time, joining a prefix to a code
	 * value.
	 */
	private Resources resources;
	private String packageName;

	private Spinner depositTypeSpinner;
	private Spinner bankSpinner;
	private EditText amountEditText;
	private EditText refIdEditText;
	private Button submitButton;
	private Button cancelButton;
	private View depositRecordLayout;

	/**
	 * Built in the same order as cashDeposit.getDepositTypes(), so a spinner position indexes both
	 * lists.
	 */
	private List<String> depositTypeLabels;
	/**
	 * The same list object as TradeSessionState.bankDataList, not a copy; bankLabels follows its
	 * order, so a bank spinner position is an index into it.
	 */
	private List<BankData> banks;
	private List<String> bankLabels;
	/**
	 * Invoice photos as URI strings, either album content URIs or file URIs of camera photos;
	 * invoiceAdapter is built over this same list, so adding to it and calling
	 * notifyDataSetChanged shows the new photo.
	 */
	private ArrayList<String> imagePaths = new ArrayList<String>();
	private DepositInvoiceAdapter invoiceAdapter;
	private DepositRequestAdapter requestAdapter;
	/**
	 * The file the camera writes its photo to, kept until the camera answers.
	 */
	private File cameraFile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = getActivity().getResources();
		packageName = getActivity().getPackageName();

		depositTypeLabels = new ArrayList<String>();
		for (DepositWithdrawType type : TradeSessionState.cashDeposit.getDepositTypes()) {
			// The label is looked up by a name built from the type's numeric value; a type whose
			// value is 3 uses the string named deposit_withdraw_type.3.
			depositTypeLabels.add(UpDownColorHelper.getStringResource(resources,
					"deposit_withdraw_type.", Integer.toString(type.getValue()), packageName));
		}

		banks = TradeSessionState.bankDataList;
		bankLabels = new ArrayList<String>();
		for (BankData bank : banks) {
			// Each label is the localized bank name followed by its currency label in brackets, as
			// "name (currency)".
			bankLabels.add(String.format("%s (%s)", bankName(bank),
					UpDownColorHelper.getStringResource(resources, "ccy.", bank.getCcy().getValue(), packageName)));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_cd_history, container, false);
		CashDeposit cashDeposit = TradeSessionState.cashDeposit;

		depositTypeSpinner = (Spinner) v.findViewById(R.id.depositTypeSpinner);
		depositTypeSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, depositTypeLabels));
		depositTypeSpinner.setOnItemSelectedListener(depositTypeSelectedListener);
		// The stored type string is turned back into its enum and searched for; when it is not
		// among the offered types, indexOf gives -1 and the spinner keeps its first entry.
		int typeIndex = cashDeposit.getDepositTypes().indexOf(DepositWithdrawType.fromValue(cashDeposit.getDepositType()));
		if (typeIndex >= 0) {
			depositTypeSpinner.setSelection(typeIndex);
		}

		bankSpinner = (Spinner) v.findViewById(R.id.bankSpinner);
		bankSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, bankLabels));
		bankSpinner.setOnItemSelectedListener(bankSelectedListener);
		// The first bank in the currency of the account that the deposit started from.
		for (int i = 0; i < banks.size(); i++) {
			if (banks.get(i).getCcy().getValue().equals(cashDeposit.getCcy())) {
				// When no bank has that currency, the loop selects nothing and the spinner stays
				// on its first bank.
				bankSpinner.setSelection(i);
				break;
			}
		}

		amountEditText = (EditText) v.findViewById(R.id.amountEditText);
		amountEditText.addTextChangedListener(new NumberTextWatcher(amountEditText));
		refIdEditText = (EditText) v.findViewById(R.id.refIdEditText);

		invoiceAdapter = new DepositInvoiceAdapter(imagePaths, getActivity());
		invoiceAdapter.setActionListener(invoiceListener);
		((GridView) v.findViewById(R.id.invoiceGridView)).setAdapter(invoiceAdapter);

		Button backButton = (Button) v.findViewById(R.id.backButton);
		backButton.setOnClickListener(backClickListener);
		submitButton = (Button) v.findViewById(R.id.submitButton);
		submitButton.setOnClickListener(submitClickListener);

		depositRecordLayout = v.findViewById(R.id.depositRecordLayout);
		cancelButton = (Button) v.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(cancelClickListener);
		// Enabled only by the request adapter's selection callback, so cancel is offered only
		// after a record is picked.
		cancelButton.setEnabled(false);

		requestAdapter = new DepositRequestAdapter(getActivity(), resources, packageName);
		requestAdapter.setSelectionListener(new DepositRequestAdapter.SelectionListener() {
			@Override
			public void onSelected(CashDepositRecordVO selected) {
				cancelButton.setEnabled(true);
			}
		});
		requestAdapter.setDataChangeListener(new DepositRequestAdapter.DataChangeListener() {
			@Override
			public void onDataChanged(List<CashDepositRecordVO> items) {
				// An empty record list hides the whole records section.
				depositRecordLayout.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
			}
		});
		((ListView) v.findViewById(R.id.depositRequestListView)).setAdapter(requestAdapter);

		// A new view is filled at once instead of waiting for the next onVisible call.
		onVisible();
		return v;
	}

	/**
	 * Shows the cash deposit requests that the last AccountBalance answer brought.
	 */
	@Override
	public void onVisible() {
		// onVisible may be called before onCreateView has built the adapter, and then there is
		// nothing to fill yet.
		if (requestAdapter != null) {
			requestAdapter.setItems(TradeSessionState.cashDepositRecords);
		}
	}

	@Override
	public void onResponse(Object response) {
		// The compressed photos come back here, and this branch returns before hideProgress, so
		// the progress shown on submit stays up until the deposit answer arrives.
		if (response instanceof ByteArrayOutputStream[]) {
			ByteArrayOutputStream[] streams = (ByteArrayOutputStream[]) response;
			ArrayList<byte[]> imageData = new ArrayList<byte[]>();
			for (ByteArrayOutputStream stream : streams) {
				// The bytes keep the same order as the compressed images.
				imageData.add(stream.toByteArray());
			}
			TradeSessionState.cashDeposit.setImageData(imageData);
			executeDeposit();
			return;
		}

		if (response instanceof CashDepositResponse) {
			CashDepositResponse result = (CashDepositResponse) response;
			// handleError sees the result first, and the result dialog is shown only when it
			// returns false.
			if (!handleError(result.getResult(), result.getReason(), true, "AccountBalance")) {
				showResult("cash_deposit_result.", result.getResult(), result.getReason());
			}
		}

		if (response instanceof CancelCashDepositResponse) {
			CancelCashDepositResponse result = (CancelCashDepositResponse) response;
			if (!handleError(result.getResult(), result.getReason(), true, "AccountBalance")) {
				showResult("cancel_cash_deposit_result.", result.getResult(), result.getReason());
			}
		}
		// Reached for deposit and cancel answers and for any other object passed in, closing the
		// progress opened by submit or cancel.
		hideProgress();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick or capture adds nothing, and cameraFile is left as it was.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		// The picked image's content URI is stored as text and opened again on submit.
		if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
			imagePaths.add(data.getData().toString());
			invoiceAdapter.notifyDataSetChanged();
		} else if (requestCode == REQUEST_CAMERA && cameraFile != null) {
			imagePaths.add(Uri.fromFile(cameraFile).toString());
			// Cleared so that each capture started adds at most one photo.
			cameraFile = null;
			invoiceAdapter.notifyDataSetChanged();
		}
	}

	private static String bankName(BankData bank) {
		// The localized name serves both as the spinner label and as the deposit's bankAccount,
		// which becomes the request's destination.
		return LanguageHelper.pickLocalizedText(bank.getNameHk(), bank.getNameCn(), bank.getNameEn());
	}

	private AdapterView.OnItemSelectedListener depositTypeSelectedListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			CashDeposit cashDeposit = TradeSessionState.cashDeposit;
			// The position indexes getDepositTypes() because the labels follow its order; the type
			// is stored as its numeric value in text.
			cashDeposit.setDepositType(Integer.toString(cashDeposit.getDepositTypes().get(position).getValue()));
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	/**
	 * The bank chosen gives the deposit its currency and its destination.
	 */
	private AdapterView.OnItemSelectedListener bankSelectedListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			BankData bank = banks.get(position);
			TradeSessionState.cashDeposit.setCcy(bank.getCcy().getValue());
			TradeSessionState.cashDeposit.setBankAccount(bankName(bank));
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	private DepositInvoiceAdapter.InvoiceListener invoiceListener = new DepositInvoiceAdapter.InvoiceListener() {
		@Override
		public void onAlbumClick() {
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			getActivity().startActivityForResult(intent, REQUEST_ALBUM);
		}

		@Override
		public void onCameraClick() {
			File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			// Each capture gets a fresh file name from the current time in milliseconds, inside
			// the app's own external pictures folder.
			cameraFile = new File(dir, "invoice_" + System.currentTimeMillis() + ".jpg");
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera gets a FileProvider content URI under the authority packageName plus
			// ".fileprovider", and the grant flag lets it write that file.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(),
					packageName + ".fileprovider", cameraFile));
			intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			getActivity().startActivityForResult(intent, REQUEST_CAMERA);
		}
	};

	private View.OnClickListener submitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CashDeposit cashDeposit = TradeSessionState.cashDeposit;
			// Commas are stripped first, so "1,200.50" parses as 1200.50, and an empty field
			// counts as zero.
			String amount = amountEditText.getText().toString().replace(",", "");
			try {
				cashDeposit.setAmount(TextUtils.isEmpty(amount) ? BigDecimal.ZERO : new BigDecimal(amount));
			} catch (NumberFormatException e) {
				showMessage(resources.getString(R.string.withdraw_error_amount_zero));
				return;
			}
			// compareTo ignores scale, so "0.00" is rejected as well as "0".
			if (cashDeposit.getAmount().compareTo(BigDecimal.ZERO) == 0) {
				showMessage(resources.getString(R.string.withdraw_error_amount_zero));
				return;
			}
			cashDeposit.setRefId(refIdEditText.getText().toString());

			// The photos are read here and JPEG-encoded off the main thread; the deposit is sent
			// when the encoded data comes back to onResponse.
			cashDeposit.setImagePaths(imagePaths.toArray(new String[imagePaths.size()]));
			List<Bitmap> bitmaps = new ArrayList<Bitmap>();
			for (String path : imagePaths) {
				try (InputStream in = getActivity().getContentResolver().openInputStream(Uri.parse(path))) {
					Bitmap bitmap = BitmapFactory.decodeStream(in);
					// decodeStream returns null for data that is not an image; such a photo is
					// dropped, so images can be shorter than imagePaths.
					if (bitmap != null) {
						bitmaps.add(bitmap);
					}
				} catch (IOException e) {
					Log.e(TAG, Log.getStackTraceString(e));
					showMessage(resources.getString(R.string.cash_deposit_error_photo));
					return;
				}
			}
			Bitmap[] images = bitmaps.toArray(new Bitmap[bitmaps.size()]);
			cashDeposit.setImages(images);
			showProgress();
			new BitmapCompressTask<Bitmap, ByteArrayOutputStream[]>(CdHistoryFragment.this).execute(images);
		}
	};

	private void executeDeposit() {
		CashDepositTask cashDepositTask = new CashDepositTask<>(this);
		Log.i(TAG, "Executing CashDepositTask...");
		// buildDepositRequest reads cashDeposit at this point, after onResponse has stored the
		// image bytes.
		cashDepositTask.execute(buildDepositRequest());
	}

	private CashDepositRequest buildDepositRequest() {
		CashDeposit cashDeposit = TradeSessionState.cashDeposit;
		CashDepositRequest request = new CashDepositRequest();
		// The deposit is always sent as a cash account deposit, whatever account it started from.
		request.setAccountType(AccountType.CASH.getValue());
		request.setDepositType(cashDeposit.getDepositType());
		request.setDestination(cashDeposit.getBankAccount());
		request.setCcy(cashDeposit.getCcy());
		request.setAmount(cashDeposit.getAmount());
		request.setRefId(cashDeposit.getRefId());
		request.setFileDataList(cashDeposit.getImageData());
		return request;
	}

	private View.OnClickListener cancelClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CancelCashDepositRequest request = new CancelCashDepositRequest();
			// The id comes from the record the adapter reports as selected.
			request.setCashDepositRequestId(requestAdapter.getSelectedId());
			CancelCashDepositTask cancelCashDepositTask = new CancelCashDepositTask<>(CdHistoryFragment.this);
			Log.i(TAG, "Executing CancelCashDepositTask...");
			showProgress();
			cancelCashDepositTask.execute(request);
		}
	};

	private void showMessage(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.balance_deposit);
		builder.setMessage(message);
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		DialogHelper.showDialog(builder);
	}

	/**
	 * A result of 0 or more names its message by the prefix, as "cash_deposit_result.0"; after it
	 * the screen goes back to the balance, which asks for the records again.
	 */
	private void showResult(String prefix, final Integer result, String reason) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.balance_deposit);
		if (result >= 0) {
			int resId = resources.getIdentifier(prefix + Integer.toString(result).replace("-", ""), "string", packageName);
			builder.setMessage(resId);
		} else {
			builder.setMessage(reason);
		}
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
				// Only a non-negative result leaves the screen; a failure keeps the form so it can
				// be changed and sent again.
				if (result >= 0) {
					hideKeyboard(submitButton);
					getActivity().onBackPressed();
				}
			}
		});
		DialogHelper.showDialog(builder);
	}
}
