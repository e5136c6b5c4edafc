/*
 * Shows one security's sub-pages in a swipeable pager under a header. The header holds the name,
 * code, price, day range and changes, all read from the shared TradeSessionState.marketData.
 * onCreate builds the tab adapter, restores the search history from preferences JSON and gives the
 * fragment's arguments to every page. onCreateView binds the views and opens the page that matches
 * the top of the navigation stack, so refreshFields and updateQuoteStyle need it to have run
 * first. refreshFields fills the header text and records the instrument in the history, while
 * updateQuoteStyle sets visibility, boldness and up/down colours.
 */
package com.ralnotec.trade.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.adapter.FragmentTabAdapter;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.format.RefreshListener;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.MenuHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.InstrumentDTO;
import com.ralnotec.trade.model.MarketDataDTO;
import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SecurityGroupFragment extends BaseFragment implements RefreshListener {
    private ViewPager viewPager;
    private FragmentTabAdapter pagerAdapter;
    private TextView nameText;
    private ImageView addButton;
    private TextView codeText;
    private TableLayout detailsTable;
    private ImageView streamingIndicator;
    private TextView delayText;
    private TextView priceText;
    private TextView dayRangeText;
    private TextView netChangeText;
    private TextView percentChangeText;
    private PagerTabStrip tabStrip;
    private Resources resources;
    // history
    private SharedPreferences preferences;
    /**
     * Insertion-ordered map keyed by instrument code, where the last entry is the most recently
     * recorded instrument. saveSearchHistory keeps it at 20 entries or fewer and saves it under
     * "searchHistories".
     */
    private Map<String, InstrumentDTO> searchHistory;
    private Gson gson;

    /**
     * Set in onCreateView; the page listener's callbacks use it.
     */
    private MainActivity mainActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resources = getActivity().getResources();
        preferences = PreferenceHelper.getConfigPreferences(getActivity());
        gson = new Gson();
        pagerAdapter = MenuHelper.createMenuAdapter(this, "MenuSecurity");
        // A missing or empty stored value starts an empty LinkedHashMap. The TypeToken makes Gson
        // build a LinkedHashMap, so the stored key order survives.
        String json = preferences.getString("searchHistories", null);
        if (TextUtils.isEmpty(json)) searchHistory = new LinkedHashMap<>();
        else
            searchHistory = gson.fromJson(json, new TypeToken<LinkedHashMap<String, InstrumentDTO>>() {
            }.getType());

        Bundle arguments = getArguments();
        // Every page gets this fragment's arguments, so they all start from the same instrument
        // arguments.
        if (arguments != null)
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                pagerAdapter.getItem(i).setArguments(arguments);
            }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_security_group, container, false);
        String currentMenu = TradeSessionState.navigationStack.peek();

        mainActivity = (MainActivity) getActivity();
        mainActivity.updateMarketDataVisibility(currentMenu);

        detailsTable = (TableLayout) rootView.findViewById(R.id.instrumentDetailsTable);
        nameText = (TextView) rootView.findViewById(R.id.instrumentNameValue);
        nameText.setOnClickListener(onNameClickListener);
        addButton = (ImageView) rootView.findViewById(R.id.addImage);
        addButton.setOnClickListener(onAddClickListener);
        codeText = (TextView) rootView.findViewById(R.id.instrumentCodeValue);
        codeText.setOnClickListener(onNameClickListener);
        streamingIndicator = (ImageView) rootView.findViewById(R.id.streamingIndicator);
        delayText = (TextView) rootView.findViewById(R.id.delayQuoteTextView);
        priceText = (TextView) rootView.findViewById(R.id.nominalPriceValue);
        priceText.setOnClickListener(onPriceClickListener);
        dayRangeText = (TextView) rootView.findViewById(R.id.dayRangeValue);
        netChangeText = (TextView) rootView.findViewById(R.id.netChangeValue);
        percentChangeText = (TextView) rootView.findViewById(R.id.percentChangeValue);

        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Opens on the page whose menu key matches the current navigation entry.
        viewPager.setCurrentItem(MenuHelper.indexOfMenuItem("MenuSecurity", currentMenu));

        // Support PagerTabStrip
        tabStrip = (PagerTabStrip) rootView.findViewById(R.id.pagerTabStrip);
        tabStrip.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));
        tabStrip.setTextColor(resources.getColor(ThemeHelper.getTopMenuTitleRes()));
        tabStrip.setTabIndicatorColorResource(ThemeHelper.getTopMenuTitleRes());
        // make this PagerTabStrip belongs to ViewPager
        ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) tabStrip.getLayoutParams();
        // Marking the strip as decor makes ViewPager lay it out as a fixed decoration instead of
        // treating it as a page.
        layoutParams.isDecor = true;
        // Records the first shown page as current; onPageSelected tracks later page changes.
        TradeSessionState.currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());

        return rootView;
    }

    @Override
    public void onResponse(Object data) {
    }

    /**
     * Shows the streaming indicator only when the session has the streaming feature. Shows the
     * delay notice unless the real-time L1 flag is exactly true, so a null flag counts as delayed.
     */
    public void updateQuoteStyle() {
        // ---streaming indicator
        MarketDataDTO currentMarketData =  TradeSessionState.marketData;
        if (TradeSessionState.hasStreamingFeature)
            streamingIndicator.setVisibility(View.VISIBLE);
        else
            streamingIndicator.setVisibility(View.GONE);

        if (TradeSessionState.marketData.getRealTimeQuoteL1() == null || !TradeSessionState.marketData.getRealTimeQuoteL1())
            delayText.setVisibility(View.VISIBLE);
        else
            delayText.setVisibility(View.GONE);

        // price change
        if (currentMarketData.getNominalPrice() == null) {
            // The price is bold only when a nominal price exists.
            priceText.setTypeface(Typeface.DEFAULT);
        } else {
            priceText.setTypeface(Typeface.DEFAULT_BOLD);
        }
        Integer tradingStatus = currentMarketData.getTradingStatus();
        // Trading status 2 paints only the percent change red and leaves the price and net change
        // colours as they were. Any other status colours all three from the net and percent
        // changes.
        if (Integer.valueOf("2").equals(tradingStatus)) {
            percentChangeText.setTextColor(resources.getColor(R.color.regular_red));
        } else {
            BigDecimal changeDollar = currentMarketData.getNetChange();
            BigDecimal changePercent = currentMarketData.getPercentChange();

            // The code text's default colour is passed as the fallback for UpDownColorHelper.
            final int defaultColor = codeText.getTextColors().getDefaultColor();
            final int color = UpDownColorHelper.getChangeColor(getActivity(), changeDollar, changePercent, defaultColor);
            priceText.setTextColor(color);
            netChangeText.setTextColor(color);
            percentChangeText.setTextColor(color);
        }
    }

    /**
     * Every field goes through setTextAnimated, so flashOn decides whether changed values flash
     * before being replaced.
     */
    public void refreshFields(Boolean flashOn) {
        MarketDataDTO data = TradeSessionState.marketData;

        // name
        String markup = LanguageHelper.pickLocalizedText(data.getInstrumentNameHk(), data.getInstrumentNameCn(), data.getInstrumentNameEn());
        setTextAnimated(nameText, markup, flashOn);

        // code
        String codeIdentifier = data.getInstrumentCode();
        String formattedCodeIdentifier = DisplayFormatter.formatIdentifier(codeIdentifier, "code");
        setTextAnimated(codeText, formattedCodeIdentifier, flashOn);

        // price
        BigDecimal nominalPrice = data.getNominalPrice();
        String formatted = DisplayFormatter.formatNumber(nominalPrice, "#,##0");
        setTextAnimated(priceText, formatted, flashOn);

        // day range
        BigDecimal dayHigh = data.getDayHigh();
        BigDecimal dayLow = data.getDayLow();
        formatted = DisplayFormatter.formatRange(dayHigh, dayLow, "range");
        setTextAnimated(dayRangeText, formatted, flashOn);

        // net change
        BigDecimal netChange = data.getNetChange();
        formatted = DisplayFormatter.formatNumber(netChange, "netChange");
        setTextAnimated(netChangeText, formatted, flashOn);

        // percent change
        BigDecimal percentChange = data.getPercentChange();
        formatted = DisplayFormatter.formatNumber(percentChange, "percentChange");
        setTextAnimated(percentChangeText, formatted, flashOn);
        Integer tradingStatus = data.getTradingStatus();
        if (Integer.valueOf("2").equals(tradingStatus)) {
            // For status 2 the formatted percent is overwritten with the suspended text, after
            // setTextAnimated has already run on the number.
            percentChangeText.setText(R.string.instrument_suspended);
        }

        // handle visibility
        if (nameText.getText().toString().equals("-"))
            addButton.setVisibility(View.INVISIBLE);
        else {
            addButton.setVisibility(View.VISIBLE);
            // search history
            saveSearchHistory(data);
        }
    }

    @Override
    public void onAction() {
        // If the pager already shows the page for the current navigation entry, that page is told
        // it is visible again. Otherwise changing the page leads to onPageSelected.
        int menuItem = MenuHelper.indexOfMenuItem("MenuSecurity", TradeSessionState.navigationStack.peek());

        if (viewPager.getCurrentItem() == menuItem)
            ((BaseFragment) pagerAdapter.getItem(menuItem)).onVisible();
        else
            viewPager.setCurrentItem(menuItem);
    }

    @Override
    public void onVisible() {
    }

    private View.OnClickListener onNameClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            MainActivity activity = (MainActivity) getActivity();
            activity.expandSearch();
        }
    };

    private View.OnClickListener onAddClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            MarketDataDTO data = TradeSessionState.marketData;
            // Returns early when the instrument lacks a code or Chinese name, or when the history
            // is empty.
            if (data.getInstrumentCode() == null || data.getInstrumentNameCn() == null || searchHistory.isEmpty())
                return;
            // The values are copied to a list so the last one can be indexed. Because
            // saveSearchHistory moves each saved instrument to the end, this is the latest
            // instrument recorded.
            InstrumentDTO lastInstrument = Lists.newArrayList(searchHistory.values()).get(searchHistory.size() - 1);
            bundle.putParcelable(Argument.INSTRUMENT.getValue(), lastInstrument);
            // Switches navigation to the WatchList feature and shows it with the chosen instrument
            // as its argument.
            NavigationHelper.navigateTo("WatchList");
            NavigationHelper.showCurrentFeatureWith(getActivity(), bundle);
        }
    };

    private View.OnClickListener onPriceClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String price = ((TextView) v).getText().toString();
            // Ignores taps on an empty or "-" price, and on any page other than "Security".
            if (TextUtils.isEmpty(price) || price.equals("-")) return;
            String menuSecurity = MenuHelper.getMenuItem("MenuSecurity", viewPager.getCurrentItem());
            if (!"Security".equals(menuSecurity)) return;

            // --- get scrolled to order
            int itemNum = viewPager.getCurrentItem();
            // The "Security" page is cast to OrderEntryFragment, so that page has to be of that
            // type.
            OrderEntryFragment splitOrderFragment = (OrderEntryFragment) pagerAdapter.getItem(itemNum);
            splitOrderFragment.scrollToOrder();
        }
    };

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // check network
            mainActivity.isNetworkUnavailable();
        }

        @Override
        public void onPageSelected(int position) {
            String menu = MenuHelper.getMenuItem("MenuSecurity", position);
            // A page change updates the navigation entry, the current fragment and the activity's
            // market data area in one step.
            NavigationHelper.navigateTo(menu);
            TradeSessionState.currentFragment = pagerAdapter.getItem(position);

            mainActivity.updateMarketDataVisibility(menu);
            // The details table stays visible only on the four quote-related pages. INVISIBLE
            // keeps its layout space so the pager does not shift.
            if (!(menu.equals("Security") || menu.equals("QuoteBasic") || menu.equals("QuoteSummary") || menu.equals("QuoteChart"))) {
                detailsTable.setVisibility(View.INVISIBLE);
            } else {
                detailsTable.setVisibility(View.VISIBLE);
            }
        }
    };

    public void setStreamingIndicator(Boolean streaming) {

        // Swaps the indicator image between its on and off drawables.
        if (streaming)
            streamingIndicator.setImageResource(R.drawable.streaming_indicator_on);
        else
            streamingIndicator.setImageResource(R.drawable.streaming_indicator_off);
    }

    private void setTextAnimated(final TextView textView, String markup, Boolean flashOn) {
        String oldText = textView.getText().toString();
        // Counts as changed only when the view already had text that differs from the new value,
        // so the first fill never flashes. For example "-" to "12" flashes when flashOn is set,
        // while "" to "12" does not.
        Boolean changed = !TextUtils.isEmpty(oldText) && !oldText.equals(markup);
        if (flashOn && changed) {
            final int to = ContextCompat.getColor(getActivity(), R.color.regular_orange);
            // Animates the background from 0 (transparent) to orange over 1000 ms, writing the
            // background colour on each frame.
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), 0, to);
            valueAnimator.setDuration(1000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    textView.setBackgroundColor((int) animator.getAnimatedValue());
                }
            });
            valueAnimator.start();
        }

        // The text is set whether or not a flash runs.
        textView.setText(markup);

        if (flashOn && changed) {
            final int from = ContextCompat.getColor(getActivity(), R.color.regular_orange);
            // A second 1000 ms animator, from orange back to 0, starts right away. Both animators
            // run over the same second and each sets the background on every frame.
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from, 0);
            valueAnimator.setDuration(1000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    textView.setBackgroundColor((int) animator.getAnimatedValue());
                }
            });
            valueAnimator.start();
        }
    }

    private void saveSearchHistory(MarketDataDTO data) {
        String identifier = data.getInstrumentCode();
        // Nothing is recorded without both an instrument code and a Chinese name.
        if (identifier == null) return;
        String title = data.getInstrumentNameCn();
        if (title == null) return;

        // migrate old styles data to latest styles data
        LinkedHashMap<String, InstrumentDTO> newSearchHistories = new LinkedHashMap<>();
        for (Map.Entry<String, InstrumentDTO> entry : searchHistory.entrySet()) {
            String code = entry.getKey();
            if (code.contains(".")) {
                newSearchHistories.put(code, entry.getValue());
            } else {
                newSearchHistories.put(code + ".XHKG", entry.getValue());
            }
        }
        // The rebuilt entries are copied back into the existing map object instead of replacing
        // it.
        searchHistory.clear();
        searchHistory.putAll(newSearchHistories);

        // The new code is normalised the same way, so "700" and "700.XHKG" share one key.
        if (!identifier.contains(".")) identifier += ".XHKG";
        InstrumentDTO instrumentDTO = new InstrumentDTO();
        instrumentDTO.setInstrumentCode(identifier);
        instrumentDTO.setInstrumentNameCn(title);
        instrumentDTO.setInstrumentNameEn(data.getInstrumentNameEn());
        instrumentDTO.setInstrumentNameHk(data.getInstrumentNameHk());

        // A LinkedHashMap keeps the first insertion position when a key is put again. Removing the
        // key first moves a repeat visit to the end, so the last entry is always the instrument
        // just saved.
        if (searchHistory.containsKey(identifier)) {
            searchHistory.remove(identifier);
            searchHistory.put(identifier, instrumentDTO);
        } else {
            searchHistory.put(identifier, instrumentDTO);
        }

        int maxSize = 20;
        // Drops the oldest entries from the front until 20 remain. For example, with 21 entries
        // the iterator removes the first one. The map is then rebuilt in the same order, keyed by
        // each item's instrument code.
        if (searchHistory.size() > maxSize) {
            List<InstrumentDTO> instrumentDTOS = Lists.newArrayList(searchHistory.values());
            Iterator<InstrumentDTO> iterator = instrumentDTOS.iterator();
            while (instrumentDTOS.size() > maxSize) {
                iterator.next();
                iterator.remove();
            }

            searchHistory.clear();
            for (InstrumentDTO item : instrumentDTOS) {
                searchHistory.put(item.getInstrumentCode(), item);
            }
        }
        // The whole map is serialised on each call and written with apply, which saves in the
        // background.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("searchHistories", gson.toJson(searchHistory));
        editor.apply();
    }
}
