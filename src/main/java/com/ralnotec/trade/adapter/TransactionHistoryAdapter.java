/*
 * Lists transaction history entries with date, localized instrument name, currency, code, signed
 * amount and type, and colors the amount and type by buy or sell side. getView reuses or inflates
 * a row and looks up its text views into shared fields. Then bindHistory fills the text and
 * bindSideColor sets the colors, both working on the fields just looked up. Currency and type
 * labels come from string resources named after the value, falling back to the raw value when no
 * such resource exists. The adapter shares the caller's list, which addHistories and
 * clearHistories edit without notifying the list.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.transaction.TransactionHistory;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;

public class TransactionHistoryAdapter extends BaseAdapter {

	private static final String TAG = "ac";
	
	private LayoutInflater inflater;
	
	private TextView dateText;
	private TextView instrumentNameText;
	private TextView currencyText;
	private TextView codeText;
	private TextView amountText;
	private TextView typeText;
	
	private Resources resources;
	/**
	 * Used with getIdentifier to find string resources by name at runtime.
	 */
	private String packageName;
	private List<TransactionHistory> histories;

	
	public TransactionHistoryAdapter(Context context, List<TransactionHistory> histories) {
		
		resources = context.getResources();
        packageName = context.getPackageName();
		
		this.histories = histories;
        inflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public int getCount() {
        return histories.size();
	}

	@Override
	public Object getItem(int position) {
		return histories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_transaction_history, parent, false);
		}
		
		// binding
		dateText = (TextView) convertView.findViewById(R.id.dateTextView);
		instrumentNameText = (TextView) convertView.findViewById(R.id.instrumentNameTextView);
		currencyText = (TextView) convertView.findViewById(R.id.currencyTextView);
		codeText = (TextView) convertView.findViewById(R.id.upperColumnOne);
		amountText = (TextView) convertView.findViewById(R.id.amountTextView);
		typeText = (TextView) convertView.findViewById(R.id.typeTextView);
		
		bindHistory(histories.get(position));
		// Must follow the field lookups above, since it colors amountText and typeText as set for
		// this row.
		bindSideColor(histories.get(position));
		
		return convertView;
	}
	
	private void bindHistory(TransactionHistory item) {
		
        // time stamp
        long timeStamp = item.getTimestamp();
        dateText.setText(DisplayFormatter.formatDateTime(timeStamp, "MM-dd"));

        // instrument name
        String instrumentNameHk = item.getInstrumentNameHk();
        String instrumentNameCn = item.getInstrumentNameCn();
        String instrumentNameEn = item.getInstrumentNameEn();
        instrumentNameText.setText(LanguageHelper.pickLocalizedText(instrumentNameHk, instrumentNameCn, instrumentNameEn));

        // currency
        String currency = item.getCurrency();
        if (TextUtils.isEmpty(currency)) {
            currencyText.setText("-");
        } else {
            // Builds a resource name from the code, e.g. "HKD" looks up ccy.HKD. getIdentifier
            // returns 0 when no such string exists, and setText(0) then throws
            // Resources.NotFoundException, which sends the row to the fallback.
            String key = "ccy." + currency;
             try {
                 int resId = resources.getIdentifier(key, "string", packageName);
                 currencyText.setText(resId);
             } catch (Resources.NotFoundException e) {
                 Log.w(TAG, "partOne(): Resources not found! Label key: " + key);
                 currencyText.setText(currency);
             }
        }
        
        // instrument code
        String code = item.getInstrumentCode();
        if (code == null) {
            codeText.setText("-");
        } else {
            code = code.replace(".XHKG", "");
            codeText.setText(code);
        }
        
        // amount
        BigDecimal amount = item.getAmount();
        // Non-negative amounts are formatted as they are. Negative ones are negated, formatted and
        // wrapped in parentheses, so -1234.5 is formatted as 1234.5 and shown inside "(" and ")".
        // A null amount shows "-". BigDecimal.compareTo returns only -1, 0 or 1, so the == -1 test
        // catches every negative value.
        if (amount != null && amount.compareTo(BigDecimal.ZERO) >= 0) {
            amountText.setText(DisplayFormatter.formatNumber(amount, "#,##0.00"));
        } else if (amount != null && amount.compareTo(BigDecimal.ZERO) == -1) {
            amountText.setText("(" + DisplayFormatter.formatNumber(amount.negate(), "#,##0.00") + ")");
        } else {
            amountText.setText("-");
        }
        
        // type
        String type = item.getTransactionType();
        if(TextUtils.isEmpty(type)) {
        	typeText.setText("-");
        } else {
        	// Same lookup as for currency under the transaction_history_type prefix, e.g. type "X"
        	// looks up transaction_history_type.X. An unknown type falls back to the raw string.
        	String key = "transaction_history_type." + type;
        	
        	// fail safe
        	try {
        		int resId = resources.getIdentifier(key, "string", packageName);
        		typeText.setText(resId);
        	} catch (Resources.NotFoundException e) {
        		Log.w(TAG, "Resources not found! Label key: " + key);
        		typeText.setText(type);	
			}
        }
	}
	
	private void bindSideColor(TransactionHistory item) {
		
        // side
        String side = item.getSide();
        // An unmappable side skips the coloring, so amount and type keep the colors the reused row
        // last had.
        if (OrderSide.fromValue(side) != null) {
            OrderSide orderSide = OrderSide.fromValue(side);
            switch (orderSide) {
                case BUY:
                	amountText.setTextColor(resources.getColor(R.color.regular_blue));
                	typeText.setTextColor(resources.getColor(R.color.regular_blue));
                    break;
                case SELL:
                	amountText.setTextColor(resources.getColor(R.color.regular_red));
                	typeText.setTextColor(resources.getColor(R.color.regular_red));
                    break;
                    
                default:
                    // do nothing
            }
        }
	}
	
	public void addHistories(List<TransactionHistory> histories) {
		// Edits the list passed to the constructor. Call notifyDataSetChanged afterwards for the
		// rows to update.
		this.histories.addAll(histories);
	}
	
	public void clearHistories() {
		this.histories.clear();
	}
}
