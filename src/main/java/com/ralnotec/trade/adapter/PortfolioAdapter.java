/*
 * Feeds a list of portfolio holdings in which each row shows a name and code, a two-line column 2,
 * a two-line column 3 and a set of action buttons. Three UiMode settings choose what the two
 * columns show and which buttons appear. getView stores the row's views in instance fields and
 * attaches listeners shared by all rows. It then runs bindColors for styling and visibility,
 * bindRow for texts and tags, and alignColumns, which reads the texts bindRow set. Each listener
 * finds its holding through the Portfolio stored as the clicked view's tag. The listeners either
 * navigate to a feature with arguments built from that holding or open a cost dialog that reports
 * back to PortfolioFragment.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.Portfolio;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.constant.UiMode;
import com.ralnotec.trade.fragment.PortfolioFragment;
import com.ralnotec.trade.format.AmountFormatter;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.InstrumentDTO;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.common.constant.Ccy;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PortfolioAdapter extends BaseAdapter {
    private static final String TAG = "o";

    /**
     * The context is cast to Activity in the constructor and in the cost dialog, so it must be
     * one.
     */
    private Context context;
    private PortfolioFragment callback;

    private LayoutInflater inflater;
    /**
     * Views of the row now being bound, overwritten on every getView call and read by the bind
     * methods right after.
     */
    private TextView nameText, suspendLabel, codeText, quantityText, valueText, plText, plPercentText;
    private ImageView editImage;
    private LinearLayout buyButton, sellButton, watchlistButton, priceAlertButton;
    private List<Portfolio> portfolios;

    /**
     * Column 2 uses ONE for quantity and value, and TWO for average cost with the edit icon.
     */
    private UiMode column2Mode = UiMode.ONE;
    /**
     * Column 3 uses ONE for profit and loss, TWO for price and change, THREE for turnover and
     * volume, and FOUR for the day range.
     */
    private UiMode column3Mode = UiMode.ONE;
    /**
     * ONE shows buy and sell, and TWO shows watchlist and price alert. Any other mode leaves the
     * button visibility as it was.
     */
    private UiMode buttonMode = UiMode.ONE;

    /**
     * The text just before each edit in the cost field, saved so that an edit the patterns reject
     * can be put back.
     */
    private String previousText;
    /**
     * A whole number of one to four digits: "1234" passes and "12345" fails.
     */
    private final Pattern integerPattern = Pattern.compile("\\d{1,4}");
    /**
     * One to four digits, a point, then up to four decimals. "12.5" and "12." pass, while ".5" and
     * "12.34567" fail.
     */
    private final Pattern decimalPattern = Pattern.compile("\\d{1,4}\\.\\d{0,4}");
    /**
     * Opens a dialog to enter a new average cost for the holding tagged on the edit icon.
     */
    private View.OnClickListener updateCostListener = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            // The tag is null for rows with no instrument code, and such clicks do nothing.
            if (v.getTag() == null) {
                return;
            }

            // enter new cost using EditText in dialog box
            // prompt user for confirmation
            LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.dialog_update_cost, null);
            final EditText newCostEditText = (EditText) view.findViewById(R.id.newAverageCostEditText);
            newCostEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    previousText = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String text = s.toString();
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }

                    // When the field was empty, a lone "." is cleared and any other first input is
                    // kept without the pattern check.
                    if (TextUtils.isEmpty(previousText)) {
                        if (text.equals(".")) {
                            newCostEditText.setText("");
                        }
                        return;
                    }

                    // Commas are removed before matching, so "1,234" is checked as "1234".
                    text = text.replace(",", "");
                    if (text.contains(".")) {
                        Matcher matcher = decimalPattern.matcher(text);
                        if (matcher.matches()) {
                            return;
                        }
                    } else {
                        Matcher matcher = integerPattern.matcher(text);
                        if (matcher.matches()) {
                            return;
                        }
                    }
                    // The rejected edit is undone. For example, typing "5" after "1234" gives
                    // "12345", which fails the integer pattern, so the field goes back to "1234".
                    newCostEditText.setText(previousText);
                    // Posted so that the cursor moves after the restored text has been applied.
                    newCostEditText.post(new Runnable() {
                        // keep the cursor at the end after restoring the previous text
                        @Override
                        public void run() {
                            newCostEditText.setSelection(newCostEditText.getText().length());
                        }
                    });

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // move the cursor to the end of the text once the view is ready
            newCostEditText.post(new Runnable() {
                @Override
                public void run() {
                    // Places the cursor at the end once the view is laid out.
                    newCostEditText.setSelection(newCostEditText.length());
                }
            });

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.portfolio_update_cost_confirm_title);
            builder.setView(view);
            builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // call update portfolio in PortfolioFragment
                    dialog.dismiss();
                    // The holding is read from the tag of the edit icon that opened this dialog.
                    Portfolio p = (Portfolio) v.getTag();
                    String instrumentCode = p.getInstrumentCode();
                    String costStr = newCostEditText.getText().toString().replace(",", "");
                    // An empty entry quietly cancels the update, and commas were removed from the
                    // entry first.
                    if(TextUtils.isEmpty(costStr))return;
                    BigDecimal cost = new BigDecimal(costStr);
                    // The update itself is carried out by the fragment passed to the constructor.
                    callback.updatePortfolioCost(instrumentCode, cost);
                }
            });

            DialogHelper.showDialog(builder);
        }
    };

    /**
     * Opens the "Security" feature with a new order for this instrument, with the side set to BUY,
     * passed as the ORDER argument.
     */
    private OnClickListener buyListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            Portfolio p = (Portfolio) v.getTag();
            OrderDto order = new OrderDto();
            order.setInstrumentCode(p.getInstrumentCode());
            order.setOrderSide(OrderSide.BUY.getValue());
            Bundle args = new Bundle();
            args.putParcelable(Argument.ORDER.getValue(), order);
            NavigationHelper.navigateTo("Security");
            NavigationHelper.showCurrentFeatureWith(context, args);
        }
    };

    /**
     * The same as the buy listener, but the order side is set to SELL.
     */
    private OnClickListener sellListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            Portfolio p = (Portfolio) v.getTag();
            OrderDto order = new OrderDto();
            order.setInstrumentCode(p.getInstrumentCode());
            order.setOrderSide(OrderSide.SELL.getValue());
            Bundle args = new Bundle();
            args.putParcelable(Argument.ORDER.getValue(), order);
            NavigationHelper.navigateTo("Security");
            NavigationHelper.showCurrentFeatureWith(context, args);
        }
    };

    /**
     * Opens the "WatchList" feature with an instrument carrying this holding's code and its three
     * names.
     */
    private OnClickListener watchlistListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            Portfolio p = (Portfolio) v.getTag();
            InstrumentDTO instrumentDTO = new InstrumentDTO();
            instrumentDTO.setInstrumentCode(p.getInstrumentCode());
            instrumentDTO.setInstrumentNameHk(p.getNameHk());
            instrumentDTO.setInstrumentNameCn(p.getNameCn());
            instrumentDTO.setInstrumentNameEn(p.getNameEn());

            Bundle args = new Bundle();
            args.putParcelable(Argument.INSTRUMENT.getValue(), instrumentDTO);
            NavigationHelper.navigateTo("WatchList");
            NavigationHelper.showCurrentFeatureWith(context, args);
        }
    };

    /**
     * Opens the "PriceAlert" feature with the same instrument data as the watchlist listener.
     */
    private OnClickListener priceAlertListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            Portfolio p = (Portfolio) v.getTag();
            InstrumentDTO instrumentDTO = new InstrumentDTO();
            instrumentDTO.setInstrumentCode(p.getInstrumentCode());
            instrumentDTO.setInstrumentNameHk(p.getNameHk());
            instrumentDTO.setInstrumentNameCn(p.getNameCn());
            instrumentDTO.setInstrumentNameEn(p.getNameEn());

            Bundle args = new Bundle();
            args.putParcelable(Argument.INSTRUMENT.getValue(), instrumentDTO);
            NavigationHelper.navigateTo("PriceAlert");
            NavigationHelper.showCurrentFeatureWith(context, args);
            // Stores "EnquirePortfolio" in the session state after the price alert feature has
            // been shown.
            TradeSessionState.pendingNavigation = "EnquirePortfolio";
        }
    };

    /**
     * The list is kept by reference, so addPortfolios and clearPortfolios change the caller's
     * list.
     */
    public PortfolioAdapter(Context context, PortfolioFragment callback, List<Portfolio> portfolios) {
        this.context = context;
        this.callback = callback;
        this.portfolios = portfolios;
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return portfolios.size();
    }

    @Override
    public Object getItem(int position) {
        return portfolios.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_portfolio, parent, false);
        }

        nameText = (TextView) convertView.findViewById(R.id.upperColumn1);
        codeText = (TextView) convertView.findViewById(R.id.lowerColumn1);
        suspendLabel = (TextView) convertView.findViewById(R.id.suspendLabel);
        quantityText = (TextView) convertView.findViewById(R.id.upperColumn2);
        valueText = (TextView) convertView.findViewById(R.id.lowerColumn2);
        editImage = (ImageView) convertView.findViewById(R.id.editImageView);
        plText = (TextView) convertView.findViewById(R.id.upperColumn3);
        plPercentText = (TextView) convertView.findViewById(R.id.lowerColumn3);
        buyButton = (LinearLayout) convertView.findViewById(R.id.buyButton);
        sellButton = (LinearLayout) convertView.findViewById(R.id.sellButton);
        watchlistButton = (LinearLayout) convertView.findViewById(R.id.watchlistButton);
        priceAlertButton = (LinearLayout) convertView.findViewById(R.id.priceAlertButton);
        // The same listener objects serve every row, and each one tells rows apart only by the
        // view's tag.
        editImage.setOnClickListener(updateCostListener);
        buyButton.setOnClickListener(buyListener);
        sellButton.setOnClickListener(sellListener);
        watchlistButton.setOnClickListener(watchlistListener);
        priceAlertButton.setOnClickListener(priceAlertListener);

        // alignColumns must run after bindRow because it picks the alignment from the texts
        // bindRow has just set.
        bindColors(portfolios.get(position));
        bindRow(portfolios.get(position));
        alignColumns();

        return convertView;
    }

    private void bindColors(Portfolio p) {
        // The name's default text colour is used as the neutral colour for the profit, loss and
        // change columns.
        int defaultColor = nameText.getTextColors().getDefaultColor();

        // bold the price column when a nominal price is available
        BigDecimal nominalPrice = p.getNominalPrice();
        // The price line is bold only in column 3 mode TWO and only when a nominal price is
        // present. Otherwise it is reset to normal for reused rows.
        if (column3Mode == UiMode.TWO && nominalPrice != null) {
            plText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            plText.setTypeface(Typeface.DEFAULT);
        }

        // trading status 2 marks a suspended instrument
        if (p.getTradingStatus() == 2) {
            suspendLabel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the rows stay aligned.
            suspendLabel.setVisibility(View.INVISIBLE);
        }

        // column 2 mode TWO shows the edit icon instead of the value
        if (column2Mode == UiMode.TWO) {
            valueText.setVisibility(View.GONE);
            editImage.setVisibility(View.VISIBLE);
        } else {
            valueText.setVisibility(View.VISIBLE);
            editImage.setVisibility(View.GONE);
        }

        if (column3Mode == UiMode.ONE) {
            BigDecimal avgCost = p.getCost();
            BigDecimal profit = p.getProfit();
            BigDecimal profitPercent = p.getProfitPercentage();
            int color = UpDownColorHelper.getChangeColor(context, profit, profitPercent, defaultColor);
            // A missing or zero cost keeps the neutral colour whatever the sign of the profit,
            // which matches bindColumn3 showing "-" in that case.
            if (avgCost == null || avgCost.compareTo(BigDecimal.ZERO) <= 0) {
                plText.setTextColor(defaultColor);
                plPercentText.setTextColor(defaultColor);
            } else {
                plText.setTextColor(color);
                plPercentText.setTextColor(color);
            }
        } else if (column3Mode == UiMode.TWO) {
            BigDecimal change = p.getNetChange();
            BigDecimal percentChange = p.getNetChangePercentage();
            // The colour is worked out by UpDownColorHelper from the change and percentage, with
            // defaultColor as the fallback.
            int color = UpDownColorHelper.getChangeColor(context, change, percentChange, defaultColor);
            plText.setTextColor(color);
            plPercentText.setTextColor(color);
        } else {
            plText.setTextColor(defaultColor);
            plPercentText.setTextColor(defaultColor);
        }

        if (buttonMode == UiMode.ONE) {
            String instrumentCode = p.getInstrumentCode();
            // Buy and sell appear only for codes containing ".XHKG". For other codes they are
            // INVISIBLE, which keeps their space.
            if (instrumentCode != null && instrumentCode.contains(".XHKG")) {
                buyButton.setVisibility(View.VISIBLE);
                sellButton.setVisibility(View.VISIBLE);
            } else {
                buyButton.setVisibility(View.INVISIBLE);
                sellButton.setVisibility(View.INVISIBLE);
            }
            watchlistButton.setVisibility(View.GONE);
            priceAlertButton.setVisibility(View.GONE);
        } else if (buttonMode == UiMode.TWO) {
            // Mode TWO swaps the two button pairs.
            buyButton.setVisibility(View.GONE);
            sellButton.setVisibility(View.GONE);
            watchlistButton.setVisibility(View.VISIBLE);
            priceAlertButton.setVisibility(View.VISIBLE);
        }
    }

    private void bindRow(Portfolio p) {
        // Rows with no instrument code get empty texts and no tags instead of name, column and tag
        // binding.
        if (p.getInstrumentCode() == null) {
            nameText.setText("");
            codeText.setText("");
            quantityText.setText("");
            valueText.setText("");
            plText.setText("");
            plPercentText.setText("");
            quantityText.setTag(null);
            editImage.setTag(null);
            buyButton.setTag(null);
            sellButton.setTag(null);
            watchlistButton.setTag(null);
            priceAlertButton.setTag(null);
            return;
        }

        bindNames(p);
        bindColumn2(p);
        bindColumn3(p);

        // assign portfolio to tag in components for their click actions to extract instrument code from
        quantityText.setTag(p);
        editImage.setTag(p);
        buyButton.setTag(p);
        sellButton.setTag(p);
        watchlistButton.setTag(p);
        priceAlertButton.setTag(p);
    }

    private void bindNames(Portfolio p) {
        // bind ccy indicator to each instrument name and code if applicable
        String code = p.getInstrumentCode();
        String nameHk = p.getNameHk();
        String nameCn = p.getNameCn();
        String nameEn = p.getNameEn();
        String ccyPrefix = "";
        String ccyStr = p.getCcy();
        // USD puts "#" in front of the name and code, CNY puts "*", and other currencies get no
        // prefix. For example, CNY with "00700.XHKG" shows the code as "*00700".
        if (ccyStr != null) {
            Ccy ccy = Ccy.fromValue(ccyStr);
            switch (ccy) {
                case USD: {
                    ccyPrefix = "#";
                    break;
                }
                case CNY: {
                    ccyPrefix = "*";
                    break;
                }
            }
        }

        String name = LanguageHelper.pickLocalizedText(nameHk, nameCn, nameEn);
        // An empty name or the "-" placeholder gets no prefix.
        if (!TextUtils.isEmpty(name) && !name.equals("-")) {
            name = ccyPrefix + name;
        }

        if (TextUtils.isEmpty(code)) {
            code = "-";
        } else {
            // An empty code shows "-" with no prefix.
            code = ccyPrefix + code.replace(".XHKG", "");
        }

        nameText.setText(name);
        codeText.setText(code);
    }

    private void bindColumn2(Portfolio p) {
        switch (column2Mode) {
            case ONE: {
                BigDecimal qty = p.getQuantity();
                BigDecimal value = p.getValue();
                // Mode ONE shows an abbreviated quantity over a compact value. Mode TWO shows the
                // average cost and blanks the value line, where the edit icon then appears.
                quantityText.setText(AmountFormatter.formatAbbreviated(qty, true));
                valueText.setText(DisplayFormatter.formatCompact(value, "#,##0"));
                break;
            }
            case TWO: {
                BigDecimal avgCost = p.getCost();
                quantityText.setText(DisplayFormatter.formatNumber(avgCost, "#,##0"));
                valueText.setText("");
                break;
            }
        }
    }

    private void bindColumn3(Portfolio p) {
        switch (column3Mode) {
            case ONE: {
                BigDecimal avgCost = p.getCost();
                if (avgCost == null || avgCost.compareTo(BigDecimal.ZERO) <= 0) {
                    plText.setText("-");
                    plPercentText.setText("-");
                } else {
                    BigDecimal profit = p.getProfit();
                    BigDecimal profitPercent = p.getProfitPercentage();
                    String plString = DisplayFormatter.formatCompact(profit, "#,##0");
                    // if number is negative, replace '-' with parentheses
                    if(plString.length() > 1 && plString.startsWith("-")){
                        plString = "(" + plString.replace("-", "") +")";
                    }
                    plText.setText(plString);

                    plPercentText.setText(DisplayFormatter.formatCompact(profitPercent, "percentChange"));
                }
                break;
            }
            case TWO: {
                BigDecimal price = p.getNominalPrice();
                BigDecimal change = p.getNetChange();
                BigDecimal percentChange = p.getNetChangePercentage();
                plText.setText(DisplayFormatter.formatNumber(price, "#,##0"));
                // The change and its percentage share the lower line through formatRange.
                plPercentText.setText(DisplayFormatter.formatRange(change, percentChange, "change"));
                break;
            }
            case THREE: {
                BigDecimal turnover = p.getTurnover();
                long volume = p.getVolume();
                plText.setText(DisplayFormatter.formatCompact(turnover, "#,##0"));
                plPercentText.setText(DisplayFormatter.formatCompact(volume, "#,##0"));
                break;
            }
            case FOUR: {
                BigDecimal dayLow = p.getDayLow();
                BigDecimal dayHigh = p.getDayHigh();
                // The day low and high share the upper line, and the lower line is cleared.
                plText.setText(DisplayFormatter.formatRange(dayLow, dayHigh, "range"));
                plPercentText.setText("");
                break;
            }
        }
    }

    private void alignColumns() {
        // The "-" placeholders are centred, and real values are right-aligned.
        if (plText.getText().equals("-")) {
            plText.setGravity(Gravity.CENTER);
        } else {
            plText.setGravity(Gravity.RIGHT);
        }

        if (plPercentText.getText().equals("-")) {
            plPercentText.setGravity(Gravity.CENTER);
        } else {
            plPercentText.setGravity(Gravity.RIGHT);
        }
    }

    /**
     * Changes the list given to the constructor. The adapter does not call notifyDataSetChanged
     * itself.
     */
    public void clearPortfolios() {
        this.portfolios.clear();
    }

    public void addPortfolios(List<Portfolio> portfolios) {
        this.portfolios.addAll(portfolios);
    }

    public UiMode getColumn2Mode() {
        return column2Mode;
    }

    /**
     * The mode setters take effect on the next getView call.
     */
    public void setColumn2Mode(UiMode column2Mode) {
        this.column2Mode = column2Mode;
    }

    public UiMode getColumn3Mode() {
        return column3Mode;
    }

    public void setColumn3Mode(UiMode column3Mode) {
        this.column3Mode = column3Mode;
    }

    public UiMode getButtonMode() {
        return buttonMode;
    }

    public void setButtonMode(UiMode buttonMode) {
        this.buttonMode = buttonMode;
    }

}
