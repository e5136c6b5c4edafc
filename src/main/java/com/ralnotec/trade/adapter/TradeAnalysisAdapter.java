/*
 * Shows one row per trade analysis entry held in the shared session state, with code, name,
 * outstanding amount and quantity, average buy and sell amounts, and a switchable block of gain
 * and loss columns. getView reuses or inflates a row and looks up its text views into fields. Then
 * updateColumnVisibility picks which column-4 wrapper to show from uiMode, and bindAnalysis fills
 * every text view from the entry at that position. The fields hold only the row most recently
 * looked up, so both helpers must run after the lookups in the same call.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.TradeAnalysis;
import com.ralnotec.trade.constant.UiMode;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import java.math.BigDecimal;

/**
 * Lists the rows of TradeSessionState.tradeAnalysis, which is read again on every call. That
 * result must be set before the list asks for its count, and later changes show only on the next
 * refresh.
 */
public class TradeAnalysisAdapter extends BaseAdapter {
	
	@SuppressWarnings("unused")
	private static final String TAG = "aa";

	private LayoutInflater inflater;
	
    /**
     * These view fields are overwritten on every getView call and point at the row being bound.
     * They are not per-row state.
     */
    private TextView instrumentCodeText;
    private TextView instrumentNameText;
    private TextView outstandingAmountText;
    private TextView outstandingQuantityText;
    private TextView averageBuyAmountText;
    private TextView averageSellAmountText;
    
    // Column 4/5
    private LinearLayout column4Wrapper1;
    private TextView realisedGainLossText;
    private TextView unrealisedGainLossText;
    private LinearLayout column4Wrapper2;
    private TextView totalGainLossText;
    
    /**
     * Selects which of the two column-4 wrappers is visible, starting with ONE.
     */
    private UiMode uiMode = UiMode.ONE;
    
    public TradeAnalysisAdapter(Context context) {
        inflater = ((Activity) context).getLayoutInflater();
    }
    
	@Override
	public int getCount() {
		return TradeSessionState.tradeAnalysis.getTradeAnalysisList().size();
	}
	
	@Override
	public Object getItem(int position) {
		// Returns the live entry from the shared list, so a position past its size throws
		// IndexOutOfBoundsException.
		return TradeSessionState.tradeAnalysis.getTradeAnalysisList().get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id is not tied to an entry when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused row keeps its old text and visibility until the binding below overwrites them.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_trade_analysis, parent, false);
		}
		
		instrumentCodeText = (TextView) convertView.findViewById(R.id.instrumentCodeValue);
        instrumentNameText = (TextView) convertView.findViewById(R.id.instrumentNameValue);
        outstandingAmountText = (TextView) convertView.findViewById(R.id.outstandingAmountValue);
        outstandingQuantityText = (TextView) convertView.findViewById(R.id.outstandingQuantityValue);
        averageBuyAmountText = (TextView) convertView.findViewById(R.id.averageBuyAmountValue);
        averageSellAmountText = (TextView) convertView.findViewById(R.id.averageSellAmountValue);
        
        // Column 4/5
        column4Wrapper1 = (LinearLayout) convertView.findViewById(R.id.column4Wrapper1);
        realisedGainLossText = (TextView) convertView.findViewById(R.id.realisedGainLossValue);
        unrealisedGainLossText = (TextView) convertView.findViewById(R.id.unrealisedGainLossValue);
        column4Wrapper2 = (LinearLayout) convertView.findViewById(R.id.column4Wrapper2);
        totalGainLossText = (TextView) convertView.findViewById(R.id.totalGainLossValue);

		updateColumnVisibility(position);
		bindAnalysis(position);
		return convertView;
	}

	private void updateColumnVisibility(int position) {
		// Column 4/5
		switch (uiMode) {
			case ONE:
				column4Wrapper1.setVisibility(View.VISIBLE);
				column4Wrapper2.setVisibility(View.GONE);
				break;
			case TWO:
				column4Wrapper1.setVisibility(View.GONE);
				column4Wrapper2.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
	}
	
	private void bindAnalysis(int position) {
		// Reads the entry straight from the shared state. All gain and loss texts are filled
		// whatever the uiMode, so switching mode needs only a redraw, not new data.
		TradeAnalysis item = TradeSessionState.tradeAnalysis.getTradeAnalysisList().get(position);
		
		// instrument code
        String instrumentCode = item.getInstrumentCode();
        instrumentCodeText.setText(DisplayFormatter.formatIdentifier(instrumentCode, "code"));

        // instrument name
		String instrumentName = item.getInstrumentName();
		instrumentNameText.setText(DisplayFormatter.formatIdentifier(instrumentName, "string"));

        // outstanding amount
        BigDecimal outstandingAmount = item.getOutstandingAmount();
        // Amounts use the grouped two-decimal pattern, while the quantity below uses the
        // whole-number one.
        outstandingAmountText.setText(DisplayFormatter.formatNumber(outstandingAmount, "#,##0.00"));

        // outstanding quantity
		Long outstandingQuantity = item.getOutstandingQuantity();
        outstandingQuantityText.setText(DisplayFormatter.formatNumber(outstandingQuantity, "#,##0"));

        // average buy amount
        BigDecimal averageBuyAmount = item.getAverageBuyAmount();
        averageBuyAmountText.setText(DisplayFormatter.formatNumber(averageBuyAmount, "#,##0.00"));

        // average sell amount
        BigDecimal averageSellAmount = item.getAverageSellAmount();
        averageSellAmountText.setText(DisplayFormatter.formatNumber(averageSellAmount, "#,##0.00"));
        
        // Column 4/5
        // realised gain loss
        BigDecimal realisedGainLoss = item.getRealisedGainLoss();
        realisedGainLossText.setText(DisplayFormatter.formatNumber(realisedGainLoss, "#,##0.00"));
        
        // unrealised gain loss
        BigDecimal unrealisedGainLoss = item.getUnrealisedGainLoss();
        unrealisedGainLossText.setText(DisplayFormatter.formatNumber(unrealisedGainLoss, "#,##0.00"));
        
        // total gain loss
        BigDecimal totalGainLoss = item.getTotalGainLoss();
        totalGainLossText.setText(DisplayFormatter.formatNumber(totalGainLoss, "#,##0.00"));
	}
	
	public UiMode getUiMode() {
		return uiMode;
	}

	public void setUiMode(UiMode uiMode) {
		// Takes effect only for rows bound after the call. Rows already on screen keep their
		// columns until the list redraws them.
		this.uiMode = uiMode;
	}

}
