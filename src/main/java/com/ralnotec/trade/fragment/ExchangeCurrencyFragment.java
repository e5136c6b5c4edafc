/*
 * Lets the user convert an amount between two currencies from the session's currency list and
 * submit the exchange. Two spinners choose the pair. The rate shown in a text view comes from the
 * session's rate table, keyed by the two currency strings joined together. When one amount field
 * gains focus, fromEdited or toEdited is set, and that field's text watcher fills the other field
 * using the displayed rate. Spinner changes and submit copy the pair, rate, account type and
 * edited amount into the shared TradeSessionState.exchangeCurrency, which buildExchangeRequest
 * reads when the task starts. The task's reply reaches onResponse, which hides the progress and
 * shows a result dialog.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.ExchangeCurrencyRequest;
import com.ralnotec.appsservicemodel.message.ExchangeCurrencyResponse;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.model.AccountVO;
import com.ralnotec.trade.model.ExchangeCurrency;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.ExchangeCurrencyTask;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ExchangeCurrencyFragment extends BaseFragment {

    private static final String TAG = "";

    private Spinner fromSpinner;
    private EditText fromAmountEdit;
    private Spinner toSpinner;
    private EditText toAmountEdit;
    private TextView exchangeRateView;
    private Button backButton;
    private Button submitButton;
    /**
     * At most one of fromEdited and toEdited is true, set by the focus listeners, and both start
     * false in onCreateView. They decide which watcher converts, which amount is checked on submit
     * and which amount is sent. They also stop the two watchers from rewriting each other in a
     * loop.
     */
    private boolean fromEdited;
    private boolean toEdited;
    /**
     * Captured in onCreate so that showResult can look up result strings by name.
     */
    private String packageName;
    private Resources resources;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getActivity().getResources();
        packageName = getActivity().getPackageName();
    }

    /**
     * Binds each widget to its listener. The listeners below use the widget fields assigned here,
     * so they rely on this view having been created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exchange_currency, container, false);

        ///Get exchange
        ExchangeCurrency exchangeCurrency = TradeSessionState.exchangeCurrency;

        //from currency
        fromSpinner = (Spinner) view.findViewById(R.id.currencyFromSpinner);
        // Both spinners use TradeSessionState.currencies as their items, so a spinner position
        // indexes that list directly, as the selection listeners assume.
        fromSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, TradeSessionState.currencies));
        // The starting pair is the first and second currencies, matching the rate looked up
        // further down.
        fromSpinner.setSelection(0);
        fromSpinner.setOnItemSelectedListener(fromSpinnerListener);

        //from amount textview
        fromAmountEdit = (EditText) view.findViewById(R.id.fromAmountEditText);
        fromAmountEdit.setOnFocusChangeListener(fromFocusListener);

        //convert the from amount into the to amount
        fromAmountEdit.addTextChangedListener(new TextWatcher() {

            // Converts only while the from field is the one being edited, so the setText on the to
            // field does not start a conversion back. The amount times the displayed rate is
            // truncated to two decimals: 10.555 at a rate of 7.8 gives 82.329, shown as 82.32.
            public void afterTextChanged(Editable s) {
                if (fromEdited) {
                    if (s.toString() != null && !s.toString().equals("")) {

                        // A partial number such as a lone "." or no rate shown converts nothing yet.
                        try {
                            BigDecimal fromBd = new BigDecimal(s.toString());

                            BigDecimal btconv = fromBd.multiply(new BigDecimal(exchangeRateView.getText().toString())).setScale(2, BigDecimal.ROUND_DOWN);
                            String strResult = String.valueOf(btconv);
                            toAmountEdit.setText(strResult);
                        } catch (NumberFormatException e) {
                        }

                    } else {
                        // An emptied from field shows 0.00 on the other side instead of the last
                        // result.
                        toAmountEdit.setText("0.00");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        //hide the keyboard on the "next" action
        fromAmountEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == 5) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Returning true marks the action as handled, so only the keyboard hiding
                    // happens for it.
                    return true;
                }
                return false;
            }
        });

        //to currency
        toSpinner = (Spinner) view.findViewById(R.id.currencyToSpinner);
        toSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, TradeSessionState.currencies));
        toSpinner.setSelection(1);
        toSpinner.setOnItemSelectedListener(toSpinnerListener);

        //to amount
        toAmountEdit = (EditText) view.findViewById(R.id.toAmountEditText);
        toAmountEdit.setOnFocusChangeListener(toFocusListener);

        //convert the to amount into the from amount
        toAmountEdit.addTextChangedListener(new TextWatcher() {
            // The reverse conversion divides by the rate and rounds up at two decimals: 100 at a
            // rate of 7.8 gives 12.8205..., shown as 12.83. Like the from watcher, it acts only
            // when its own flag is set.
            public void afterTextChanged(Editable s) {
                if (toEdited) {
                    if (s.toString() != null && !s.toString().equals("")) {

                        // A partial number such as a lone "." or no rate shown converts nothing yet.
                        try {
                            BigDecimal toBd = new BigDecimal(s.toString());

                            BigDecimal btconv = toBd.divide(new BigDecimal(exchangeRateView.getText().toString()), 2, BigDecimal.ROUND_UP);
                            fromAmountEdit.setText("" + btconv);
                        } catch (NumberFormatException e) {
                        }

                    } else {
                        fromAmountEdit.setText("0.00");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        toAmountEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == 5) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }

                return false;
            }
        });

        //exchange rate text view
        exchangeRateView = (TextView) view.findViewById(R.id.exchangeRateTextView);
        String toRate = "";

        // The starting rate is looked up only when both the rate table and the currency list have
        // at least two entries; otherwise nothing is written to the rate view.
        if(TradeSessionState.exchangeRates.size() > 1 && TradeSessionState.currencies.size() > 1) {
            toRate = formatRate(TradeSessionState.currencies.get(0),TradeSessionState.currencies.get(1));
            exchangeRateView.setText(toRate);
        }

        //back button
        backButton = (Button) view.findViewById(R.id.backButton);
        backButton.setOnClickListener(backClickListener);

        //submit button
        submitButton = (Button) view.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(submitClickListener);

        //Set def boolean
        toEdited = false;
        fromEdited = false;

        return view;
    }

    // Spinner From Selection
    private AdapterView.OnItemSelectedListener fromSpinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

            // Keeps the two positions different, with the first currency on one side. Picking any
            // other from-currency forces the to-spinner to the first one, and if both end up on
            // the first, the to-spinner moves to the second. With currencies at positions 0, 1 and
            // 2, choosing 2 as from gives the pair 2 to 0.
            if (fromSpinner.getSelectedItemPosition() != 0) {
                toSpinner.setSelection(0);
            } else if (fromSpinner.getSelectedItemPosition() == 0) {
                if (toSpinner.getSelectedItemPosition() == 0) {
                    toSpinner.setSelection(1);
                }
            }


            // The rate is refreshed for the new pair; formatRate gives an empty string if no rate
            // can be read for it.
            exchangeRateView.setText(formatRate(fromSpinner.getSelectedItem(), toSpinner.getSelectedItem()));

            // Both fields are emptied and set to 0.00, then the field the user was editing is
            // emptied again. Typing therefore restarts on that side while the other side still
            // reads 0.00.
            TextKeyListener.clear(fromAmountEdit.getText());
            TextKeyListener.clear(toAmountEdit.getText());

            toAmountEdit.setText("0.00");
            fromAmountEdit.setText("0.00");

            if (fromEdited) {
                TextKeyListener.clear(fromAmountEdit.getText());
            } else if (toEdited) {
                TextKeyListener.clear(toAmountEdit.getText());
            }

            // The chosen pair is copied by position into the shared session object. This works
            // because the spinner items are this same list, and buildExchangeRequest reads the
            // pair later.
            List<String> listCurrency = TradeSessionState.currencies;
            ExchangeCurrency exchange = TradeSessionState.exchangeCurrency;
            exchange.setCurrencyFrom(listCurrency.get(fromSpinner.getSelectedItemPosition()));
            exchange.setCurrencyTo(listCurrency.get(toSpinner.getSelectedItemPosition()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    };

    // Spinner To Selection
    private AdapterView.OnItemSelectedListener toSpinnerListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView arg0, View arg1, int arg2, long arg3) {

            // Mirrors the from-spinner rule: a to-currency other than the first forces the
            // from-spinner to the first, and a clash on the first moves the from-spinner to the
            // second.
            if (toSpinner.getSelectedItemPosition() != 0) {
                fromSpinner.setSelection(0);
            } else if (toSpinner.getSelectedItemPosition() == 0) {
                if (fromSpinner.getSelectedItemPosition() == 0) {
                    fromSpinner.setSelection(1);
                }
            }


            exchangeRateView.setText(formatRate(fromSpinner.getSelectedItem(), toSpinner.getSelectedItem()));

            TextKeyListener.clear(fromAmountEdit.getText());
            TextKeyListener.clear(toAmountEdit.getText());

            toAmountEdit.setText("0.00");
            fromAmountEdit.setText("0.00");

            if (fromEdited) {
                TextKeyListener.clear(fromAmountEdit.getText());
            } else if (toEdited) {
                TextKeyListener.clear(toAmountEdit.getText());
            }

            List<String> listCurrency = TradeSessionState.currencies;
            ExchangeCurrency exchange = TradeSessionState.exchangeCurrency;
            exchange.setCurrencyFrom(listCurrency.get(fromSpinner.getSelectedItemPosition()));
            exchange.setCurrencyTo(listCurrency.get(toSpinner.getSelectedItemPosition()));

        }

        @Override
        public void onNothingSelected(AdapterView arg0) {
        }
    };

    private View.OnFocusChangeListener fromFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus makes this field the source side and wipes both amounts. The other
            // field is then set to 0.00 while its own flag is false, so its watcher does not
            // convert back.
            if (hasFocus) {
                fromEdited = true;
                toEdited = false;

                TextKeyListener.clear(fromAmountEdit.getText());
                TextKeyListener.clear(toAmountEdit.getText());

                toAmountEdit.setText("0.00");

            }
        }
    };

    private View.OnFocusChangeListener toFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Same as fromFocusListener, with the two sides swapped.
            if (hasFocus) {
                toEdited = true;
                fromEdited = false;

                TextKeyListener.clear(fromAmountEdit.getText());
                TextKeyListener.clear(toAmountEdit.getText());

                fromAmountEdit.setText("0.00");
            }

        }
    };

    private View.OnClickListener submitClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Checks the edited amount, fills the session's ExchangeCurrency with the rate,
            // account type and amount, and then starts the task. A parse failure, or a zero amount
            // on the edited side, shows the same warning and returns before any request is sent.
            ExchangeCurrency eCurrency = TradeSessionState.exchangeCurrency;

            BigDecimal fromAmount = null;
            BigDecimal toAmount = null;

            //Check from amount
            try {
                // Both fields are parsed even though only the edited one is used, so unparsable
                // text in either field stops the submit.
                if (!(fromAmountEdit.getText().toString() == null) && !fromAmountEdit.getText().toString().equals("")) {
                    fromAmount = new BigDecimal(fromAmountEdit.getText().toString());
                }

                if (!(toAmountEdit.getText().toString() == null) && !toAmountEdit.getText().toString().equals("")) {
                    toAmount = new BigDecimal(toAmountEdit.getText().toString());
                }
            } catch (NumberFormatException e) {
                // a lone "." is no amount
                showWarning(R.string.exchange_currency_warning_both_from_to_amount_empty);
                return;
            }

            //set exchange rate
            if (!(exchangeRateView.getText().toString() == null) && !exchangeRateView.getText().toString().equals("")) {
                // The rate comes from the displayed text, so it is the rate the user saw; an empty
                // rate view stores null.
                BigDecimal exchangeRate = new BigDecimal(exchangeRateView.getText().toString());
                eCurrency.setExchangeRate(exchangeRate);
            } else {
                eCurrency.setExchangeRate(null);
            }

            //set account type
            for (Map.Entry<String, AccountVO> me : TradeSessionState.accountBalances.entrySet()) {

                String accountV = me.getValue().getType();

                if (accountV != null) {
                    eCurrency.setAccountType(accountV);
                }

            }

            // check from amount exist
            if (fromEdited) {

                // An empty field counts as zero so that the check below rejects it. compareTo
                // ignores scale, so 0.00 is also treated as zero, whereas equals would not match
                // it with BigDecimal.ZERO.
                if (TextUtils.isEmpty(fromAmountEdit.getText().toString())) {
                    eCurrency.setFromAmount(BigDecimal.ZERO);
                }else{
                    eCurrency.setFromAmount(fromAmount);
                }

                if (!(eCurrency.getFromAmount().compareTo(BigDecimal.ZERO) == 0)) {

                } else {
                    showWarning(R.string.exchange_currency_warning_both_from_to_amount_empty);
                    return;
                }
            }
            // check to amount exist
            if (toEdited) {

                // Same handling as the from amount, applied when the to field is the edited side.
                if (TextUtils.isEmpty(toAmountEdit.getText().toString())) {
                    eCurrency.setToAmount(BigDecimal.ZERO);
                }else{
                    eCurrency.setToAmount(toAmount);
                }

                if (!(eCurrency.getToAmount().compareTo(BigDecimal.ZERO) == 0)) {

                } else {
                    showWarning(R.string.exchange_currency_warning_both_from_to_amount_empty);
                    return;
                }
            }

            // Progress is shown before the task starts and is hidden again in onResponse.
            showProgress();
            onAction();
        }
    };

    @Override
    public void onVisible() {
    }

    /**
     * Builds the rate key by joining the two currency strings, so HKD and USD give HKDUSD, and
     * returns that rate as text. Any exception during the lookup or conversion, such as a key with
     * no rate, yields an empty string.
     */
    private String formatRate(Object obj, Object obj2) {
        String stringRate = "";

        try {
            String concatRate = obj.toString() + obj2.toString();
            stringRate = TradeSessionState.exchangeRates.get(concatRate).toString();
        } catch (Exception e) {
        }

        return stringRate;
    }

    // ++ Internal use method (UI Thread)
    private void showWarning(int stringResId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.exchange_currency);
        builder.setMessage(stringResId);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        DialogHelper.showDialog(builder);
    }

    /**
     * Runs the exchange task with a request built from the session state; the reply comes back
     * through onResponse.
     */
    private void onAction() {
        ExchangeCurrencyTask exchangeCurrencyTask = new ExchangeCurrencyTask<>(ExchangeCurrencyFragment.this);
        Log.i(TAG, "Executing ExchangeCurrencyTask...");
        exchangeCurrencyTask.execute(new ExchangeCurrencyRequest[]{buildExchangeRequest()});
    }

    /**
     * Copies the session's pair, rate and account type into the request. The account type text
     * must parse as an int, or Integer.parseInt throws. Only the amount on the edited side is set.
     */
    private ExchangeCurrencyRequest buildExchangeRequest() {
        ExchangeCurrency exchangeRequest = TradeSessionState.exchangeCurrency;

        ExchangeCurrencyRequest exchangeCurrencyRequest = new ExchangeCurrencyRequest();
        exchangeCurrencyRequest.setAccountType(Integer.parseInt(exchangeRequest.getAccountType()));
        exchangeCurrencyRequest.setFromCurrency(exchangeRequest.getCurrencyFrom());
        exchangeCurrencyRequest.setToCurrency(exchangeRequest.getCurrencyTo());
        exchangeCurrencyRequest.setExchangeRate(exchangeRequest.getExchangeRate());

        if (fromEdited) {
            exchangeCurrencyRequest.setFromAmount(exchangeRequest.getFromAmount());
        }
        if (toEdited) {
            exchangeCurrencyRequest.setToAmount(exchangeRequest.getToAmount());
        }

        return exchangeCurrencyRequest;
    }

    @Override
    public void onResponse(Object object) {

        // Replies of other types are ignored but still hide the progress. The result dialog is
        // shown only when handleError returns false.
        if (object instanceof ExchangeCurrencyResponse) {
            ExchangeCurrencyResponse exchangeCurrencyResponse = (ExchangeCurrencyResponse) object;

            Integer result = exchangeCurrencyResponse.getResult();
            String reason = exchangeCurrencyResponse.getReason();

            if (!handleError(result, reason, true, "AccountBalance")) {
                showResult(result, reason);
            }
        }

        hideProgress();
    }

    private void showResult(final Integer result, String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.exchange_currency);

        // A non-negative result picks a message resource by name, built from the result number;
        // for example, 0 looks up exchange_currency_result.0. A negative result shows the server's
        // reason text instead.
        if (result >= 0) {
            int stringResId = resources.getIdentifier("exchange_currency_result." + Integer.toString(result).replace("-", ""), "string", packageName);
            builder.setMessage(stringResId);
        } else {
            builder.setMessage(reason);
        }

        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // After a success, pressing OK also hides the keyboard and leaves the screen by
                // acting as a back press; after a failure the user stays on this screen.
                if (result >= 0) {
                    hideKeyboard(submitButton);
                    getActivity().onBackPressed();
                }
            }
        });
        DialogHelper.showDialog(builder);
    }
}
