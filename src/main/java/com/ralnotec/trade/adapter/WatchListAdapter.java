/*
 * Backs a watch list: each row shows an instrument's localized name and code, nominal price with
 * the day's range, and either net change and percent or volume and turnover, plus two action
 * buttons. getView reuses or inflates a row, looks up its views into fields shared by all rows,
 * and wires the four click listeners. Then bindState sets font, colors, icon and button
 * visibility, and bindRow fills the text and tags each button with the row's WatchListData. The
 * listeners read that tag back to open the price alert screen, ask the fragment to confirm
 * removal, or open the Security feature as a buy or sell order. uiMode decides the third column's
 * content and colors, and buttonMode decides which button pair is visible.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.watchlist.WatchListData;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.constant.UiMode;
import com.ralnotec.trade.fragment.WatchListFragment;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.InstrumentDTO;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;

public class WatchListAdapter extends BaseAdapter {
	
	@SuppressWarnings("unused")
	private static final String TAG = "ad"; // WatchListAdapter

	/**
	 * Used by the click listeners to navigate and by the color helper.
	 */
	private Context context;
	private Resources resources;
	/**
	 * Defaults to false, so codes carry the delayed label until setRealtime(true) is called.
	 */
	private boolean realtime;
	
	/**
	 * Receives remove requests, while the other actions navigate directly.
	 */
	private WatchListFragment listener;
	private LayoutInflater inflater;
	
	// Row 1/3
	private TextView nameText;
	/**
	 * Like every view field here, it points at the row being bound in the current getView call,
	 * not at a fixed row.
	 */
	private TextView codeText;
	
	// Row 2/3 - Column 2/5
    private TextView priceText;
	private TextView rangeText;
	
	// Row 2/3 - Column 3/5
	private TextView changeText;
	private TextView changePercentText;
	
	// Row 2/3 - Column 4/5 - Price Alert
    private LinearLayout priceAlertButton;
    private ImageView priceAlertImage;
    
    // Row 2/3 - Column 5/5 - Remove Item
    private LinearLayout removeItemButton;
    private ImageView removeItemImage;
    
    // Row 2/3 - Column 4/5 - Buy
 	private LinearLayout buyButton;
 	
	// Row 2/3 - Column 5/5 - Sell
 	private LinearLayout sellButton;
 	
 	/**
 	 * uiMode switches the third column between change figures (ONE) and volume and turnover (TWO).
 	 * buttonMode switches between alert and remove (ONE) and buy and sell (TWO). Changing either
 	 * affects a row only when it is bound again.
 	 */
 	private UiMode uiMode = UiMode.ONE;
    private UiMode buttonMode = UiMode.ONE;
    private List<WatchListData> items;
    
    private View.OnClickListener priceAlertClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            // guard
            if (view.getTag() == null) {
                // Skips a button that bindRow has not yet tagged.
                return;
            }

            WatchListData item = (WatchListData) view.getTag();
            
            // construct the price alert instrument
            InstrumentDTO instrument = new InstrumentDTO();
            instrument.setInstrumentCode(item.getInstrumentCode());
            instrument.setInstrumentNameEn(item.getNameEn());
            instrument.setInstrumentNameHk(item.getNameHk());
            instrument.setInstrumentNameCn(item.getNameCn());

            Bundle args = new Bundle();
            args.putParcelable(Argument.INSTRUMENT.getValue(), instrument);
            
            // open price alert
            NavigationHelper.navigateTo("PriceAlert");
            NavigationHelper.showCurrentFeatureWith(context, args);

            // price alert returns to the watch list
            TradeSessionState.pendingNavigation = "WatchList";
        }
    };
    
    /**
     * Removal goes to the fragment by instrument code, and the adapter's list is not edited here.
     */
    private View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // notify listener
            WatchListData item = (WatchListData) view.getTag();
            listener.confirmRemove(item.getInstrumentCode());
        }
    };
    
    /**
     * The buy and sell listeners differ only in the side value written to the order. Both open the
     * Security feature with the order under the ORDER argument key.
     */
    private View.OnClickListener buyClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            
            // guard
            if (view.getTag() == null) {
                return;
            }
            
            WatchListData item = (WatchListData) view.getTag();
            
            // construct order with BUY instrument code
            OrderDto order = new OrderDto();
            order.setInstrumentCode(item.getInstrumentCode());
            order.setOrderSide(OrderSide.BUY.getValue());
            
            Bundle args = new Bundle();
            args.putParcelable(Argument.ORDER.getValue(), order);
            
            NavigationHelper.navigateTo("Security");
            NavigationHelper.showCurrentFeatureWith(context, args);
        }
        
    };
    
    private View.OnClickListener sellClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            
            // guard
            if (view.getTag() == null) {
                return;
            }
            
            WatchListData item = (WatchListData) view.getTag();
            
            // construct order with SELL instrument code
            OrderDto order = new OrderDto();
            order.setInstrumentCode(item.getInstrumentCode());
            order.setOrderSide(OrderSide.SELL.getValue());
            
            Bundle args = new Bundle();
            args.putParcelable(Argument.ORDER.getValue(), order);
            
            NavigationHelper.navigateTo("Security");
            NavigationHelper.showCurrentFeatureWith(context, args);
        }
        
    };
    
    public WatchListAdapter(Context context, WatchListFragment listener, List<WatchListData> items) {
    	resources = context.getResources();
    	this.context = context;
		this.listener = listener;
		this.items = items;
        // The context must be an Activity, since its layout inflater is taken through a cast.
        inflater = ((Activity) context).getLayoutInflater();
    }
    
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_watch_list, parent, false);
		}

		// Row 1/3
        nameText = (TextView) convertView.findViewById(R.id.upperColumn1);
        codeText = (TextView) convertView.findViewById(R.id.lowerColumn1);
        
        // Row 2/3 - Column 2/5
		priceText = (TextView) convertView.findViewById(R.id.upperColumn2);
        rangeText = (TextView) convertView.findViewById(R.id.lowerColumn2);
        
        // Row 2/3 - Column 3/5
        changeText = (TextView) convertView.findViewById(R.id.upperColumn3);
        changePercentText = (TextView) convertView.findViewById(R.id.lowerColumn3);
        
        // Row 2/3 - Column 4/5 - Price Alert
        priceAlertButton = (LinearLayout) convertView.findViewById(R.id.priceAlertButton);
        priceAlertImage = (ImageView) convertView.findViewById(R.id.priceAlertImageView);
        
        // Row 2/3 - Column 5/5 - Remove Item
        removeItemButton = (LinearLayout) convertView.findViewById(R.id.removeItemButton);
        removeItemImage = (ImageView) convertView.findViewById(R.id.removeItemImageView);
        
        // Row 2/3 - Column 4/5 - Buy
		buyButton = (LinearLayout) convertView.findViewById(R.id.buyButton);
		
		// Row 2/3 - Column 5/5 - Sell
		sellButton = (LinearLayout) convertView.findViewById(R.id.sellButton);
        
        // set click handlers
        priceAlertButton.setOnClickListener(priceAlertClickListener);
        removeItemButton.setOnClickListener(removeClickListener);
        buyButton.setOnClickListener(buyClickListener);
        sellButton.setOnClickListener(sellClickListener);
        
		// bindState runs before bindRow. Neither uses the other's output, but both need the
		// lookups above.
		bindState(items.get(position));
		bindRow(items.get(position));
		return convertView;
	}
	
	private void bindState(WatchListData item) {
	    // Row 2/3 - Column 2/5
	    
	    // if nominal price is null, then set normal
	    if (item.getNominalPrice() == null) {
	        priceText.setTypeface(Typeface.DEFAULT);
	    } else {
	        priceText.setTypeface(Typeface.DEFAULT_BOLD);    
	    }
	    
	    // Row 2/3 - Column 3/5
	    BigDecimal netChange = item.getNetChange();
	    BigDecimal netChangePercent = item.getNetChangePercentage();

	    // The name view's default text color is passed to the color helper as the fallback, and in
	    // mode TWO it is used as it is.
	    int defaultColor = nameText.getTextColors().getDefaultColor();
	    int color = UpDownColorHelper.getChangeColor(context, netChange, netChangePercent, defaultColor);
	    
        priceText.setTextColor(color);
	    
	    // In mode TWO the third column holds volume and turnover, so the up or down color is kept
	    // off them.
	    switch (uiMode) {
        case ONE:
            changeText.setTextColor(color);
            changePercentText.setTextColor(color);
            break;
        case TWO:
            changeText.setTextColor(defaultColor);
            changePercentText.setTextColor(defaultColor);
            break;
        default:
            break;
        }
	    
	    if (item.isPriceAlert()) {
            priceAlertImage.setImageResource(R.drawable.icon_orange_bang);
        } else {
            priceAlertImage.setImageResource(R.drawable.icon_grey_bang);
        }
	    
	    // Row 2/3 - Column 4/5/
	    if (buttonMode == UiMode.ONE) {
	        priceAlertButton.setVisibility(View.VISIBLE);
	        removeItemButton.setVisibility(View.VISIBLE);
	        buyButton.setVisibility(View.GONE);
	        sellButton.setVisibility(View.GONE);
	    } else if (buttonMode == UiMode.TWO) {
	        priceAlertButton.setVisibility(View.GONE);
            removeItemButton.setVisibility(View.GONE);
            buyButton.setVisibility(View.VISIBLE);
            sellButton.setVisibility(View.VISIBLE);
	    }
	}
	
	private void bindRow(WatchListData item) {

		// Row 1/3
        bindName(item);
        
        // Row 2/3 - Column 2/5
        bindPrice(item);
        
        // Row 2/3 - Column 3/5
        bindSecondaryValues(item);
        
        priceAlertButton.setTag(item);
        removeItemButton.setTag(item);
        buyButton.setTag(item);
        sellButton.setTag(item);
	}
	
	private void bindName(WatchListData item) {
	    
	    String nameHk = item.getNameHk();
        String nameCn = item.getNameCn();
        String nameEn = item.getNameEn();
        
        // A formatted code gets " (", the delayed string and ")" appended only when the feed is
        // not realtime. The "-" placeholder is left bare.
        String code = DisplayFormatter.formatIdentifier(item.getInstrumentCode(), "code");
        if (!code.equals("-") && !realtime) {
            code += " (" + resources.getString(R.string.common_delayed) +")";
        }
        
        nameText.setText(LanguageHelper.pickLocalizedText(nameHk, nameCn, nameEn));
        codeText.setText(code);
	}
	
	private void bindPrice(WatchListData item) {
	    
	    BigDecimal nominalPrice = item.getNominalPrice();
		BigDecimal dayLow = item.getDayLow();
		BigDecimal dayHigh = item.getDayHigh();
		
		// The price uses the whole-number grouped pattern, and the range is built from day low and
		// day high together.
		priceText.setText(DisplayFormatter.formatNumber(nominalPrice, "#,##0"));
	    rangeText.setText(DisplayFormatter.formatRange(dayLow, dayHigh, "range"));
	}
	
	private void bindSecondaryValues(WatchListData item) {
		
	    // Reads the same uiMode as bindState, so the text chosen here matches the colors set
	    // there.
	    switch (uiMode) {
		case ONE: {
		    BigDecimal netChange = item.getNetChange();
	        BigDecimal netChangePercent = item.getNetChangePercentage();

	        changeText.setText(DisplayFormatter.formatNumber(netChange, "netChange"));
	        changePercentText.setText(DisplayFormatter.formatNumber(netChangePercent, "percentChange"));
		    break;
		}
		case TWO: {
		    long volumeValue = item.getVolume();
		    BigDecimal turnoverValue = item.getTurnover();

		    // Mode TWO reuses the change views for volume and turnover in compact form.
		    changeText.setText(DisplayFormatter.formatCompact(volumeValue, "#,##0"));
		    changePercentText.setText(DisplayFormatter.formatCompact(turnoverValue, "#,##0"));
		    break;
		}
		default:
		    break;
		}
	}
	
	public void addItems(List<WatchListData> items) {
		// Edits the caller's list in place without notifying, so call notifyDataSetChanged after
		// it.
		this.items.addAll(items);
	}
	
	public void clearItems() {
		this.items.clear();
	}
	
	public void setRealtime(boolean realtime) {
	    // Takes effect on rows bound after the call.
	    this.realtime = realtime;
	}
	
	public UiMode getUiMode() {
		return uiMode;
	}

	public void setUiMode(UiMode uiMode) {
		// Rows already shown keep their content and colors until they are redrawn.
		this.uiMode = uiMode;
	}

	public UiMode getButtonMode() {
        return buttonMode;
    }
    
    public void setButtonMode(UiMode buttonMode) {
        this.buttonMode = buttonMode;
    }
}
