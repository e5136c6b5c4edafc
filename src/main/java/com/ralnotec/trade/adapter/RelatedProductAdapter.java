/*
 * Lists one group of related products from TradeSessionState.relatedProducts, chosen by a pair of
 * modes. getCount, getItem and bindItem each repeat the same mapping from the mode pair to a list.
 * Changing the mapping in one place but not the others would make counts and rows disagree.
 * getView reuses or inflates a row, stores its four text views in fields, and bindItem fills them.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.RelatedProduct;
import com.ralnotec.trade.constant.UiMode;
import com.ralnotec.trade.format.AmountFormatter;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.model.RelatedProducts;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import java.math.BigDecimal;

public class RelatedProductAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * The primary mode picks the warrant lists (ONE), the CBBC lists (TWO) or the other list
	 * (THREE). The secondary mode picks call (ONE) or put (TWO) and is ignored when the primary
	 * mode is THREE. Both modes start as ONE.
	 */
	private UiMode primaryMode;
	private UiMode secondaryMode;

	private TextView instrumentCode;
	private TextView instrumentName;
	private TextView strikePrice;
	private TextView maturityDate;

	public RelatedProductAdapter(Context context) {
		this.inflater = ((Activity) context).getLayoutInflater();
		primaryMode = UiMode.ONE;
		secondaryMode = UiMode.ONE;
	}

	@Override
	public int getCount() {
		RelatedProducts relatedProducts = TradeSessionState.relatedProducts;

		// For example, primary TWO with secondary ONE counts getCbbcCallList. A pair not covered
		// here, such as primary ONE with secondary THREE, gives 0 rows.
		if (UiMode.ONE.equals(primaryMode) && UiMode.ONE.equals(secondaryMode)) {
			return relatedProducts.getWarrantCallList().size();
		} else if (UiMode.ONE.equals(primaryMode) && UiMode.TWO.equals(secondaryMode)) {
			return relatedProducts.getWarrantPutList().size();
		} else if (UiMode.TWO.equals(primaryMode) && UiMode.ONE.equals(secondaryMode)) {
			return relatedProducts.getCbbcCallList().size();
		} else if (UiMode.TWO.equals(primaryMode) && UiMode.TWO.equals(secondaryMode)) {
			return relatedProducts.getCbbcPutList().size();
		} else if (UiMode.THREE.equals(primaryMode)) {
			return relatedProducts.getOtherList().size();
		}

		return 0;
	}

	@Override
	public Object getItem(int position) {
		RelatedProducts relatedProducts = TradeSessionState.relatedProducts;

		// Uses the same mapping as getCount. A pair not covered by it returns null.
		if (UiMode.ONE.equals(primaryMode) && UiMode.ONE.equals(secondaryMode)) {
			return relatedProducts.getWarrantCallList().get(position);
		} else if (UiMode.ONE.equals(primaryMode) && UiMode.TWO.equals(secondaryMode)) {
			return relatedProducts.getWarrantPutList().get(position);
		} else if (UiMode.TWO.equals(primaryMode) && UiMode.ONE.equals(secondaryMode)) {
			return relatedProducts.getCbbcCallList().get(position);
		} else if (UiMode.TWO.equals(primaryMode) && UiMode.TWO.equals(secondaryMode)) {
			return relatedProducts.getCbbcPutList().get(position);
		} else if (UiMode.THREE.equals(primaryMode)) {
			return relatedProducts.getOtherList().get(position);
		}

		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_related_product,
					parent, false);
		}

		instrumentCode = (TextView) convertView.findViewById(R.id.instrumentCodeValue);
		instrumentName = (TextView) convertView.findViewById(R.id.instrumentNameValue);
		strikePrice = (TextView) convertView.findViewById(R.id.strikePriceValue);
		maturityDate = (TextView) convertView.findViewById(R.id.maturityDateValue);

		bindItem(position);

		return convertView;
	}

	private void bindItem(Integer position) {
		RelatedProduct relatedProduct;
		RelatedProducts relatedProducts = TradeSessionState.relatedProducts;

		// With a mode pair not covered here, the method returns before touching the views, so the
		// row keeps whatever text it already had.
		if (UiMode.ONE.equals(primaryMode) && UiMode.ONE.equals(secondaryMode)) {
			relatedProduct = relatedProducts.getWarrantCallList().get(position);
		} else if (UiMode.ONE.equals(primaryMode) && UiMode.TWO.equals(secondaryMode)) {
			relatedProduct = relatedProducts.getWarrantPutList().get(position);
		} else if (UiMode.TWO.equals(primaryMode) && UiMode.ONE.equals(secondaryMode)) {
			relatedProduct = relatedProducts.getCbbcCallList().get(position);
		} else if (UiMode.TWO.equals(primaryMode) && UiMode.TWO.equals(secondaryMode)) {
			relatedProduct = relatedProducts.getCbbcPutList().get(position);
		} else if (UiMode.THREE.equals(primaryMode)) {
			relatedProduct = relatedProducts.getOtherList().get(position);
		} else {
			return;
		}

		String code = relatedProduct.getInstrumentCode();
		String name = relatedProduct.getInstrumentName();
		BigDecimal price = relatedProduct.getStrikePrice();
		Integer maturity = relatedProduct.getMaturityDate();

		instrumentCode.setText(DisplayFormatter.formatIdentifier(code, "code"));
		instrumentName.setText(DisplayFormatter.formatIdentifier(name, "string"));
		// Formats the strike price with up to three decimal places, per the pattern.
		strikePrice.setText(DisplayFormatter.formatNumber(price, "#,##0.###"));
		maturityDate.setText(DisplayFormatter.formatDateTime(maturity, "yyyy-MM-dd"));
		
		// A second strike price turns the value into a range
		if (relatedProduct.getStrikePrice2() != null){
			BigDecimal strikePrice1 =  relatedProduct.getStrikePrice();
			BigDecimal strikePrice2 = relatedProduct.getStrikePrice2();
			// Replaces the single strike text set above. Both prices are formatted by
			// AmountFormatter.toPlainNoTrailingZeros and joined with a tilde.
			String text = String.format("%s~%s", AmountFormatter.toPlainNoTrailingZeros(strikePrice1), AmountFormatter.toPlainNoTrailingZeros(strikePrice2));
			strikePrice.setText(text);
		}
	}

	/**
	 * Neither setter notifies observers. The list shows the new group only after the adapter is
	 * refreshed.
	 */
	public void setPrimaryMode(UiMode mode) {
		primaryMode = mode;
	}

	public void setSecondaryMode(UiMode mode) {
		secondaryMode = mode;
	}
}
