/*
 * Main screen shown after login. It hosts the instrument search with its autocomplete list and
 * exchange filter, a right-hand drawer with an expandable feature menu, a bookmark bar, client
 * notice dialogs, streaming data polling and logout. Shared state lives in TradeSessionState
 * static fields and in the config SharedPreferences, where the NEW_WATCHLIST_ITEM and
 * NEW_PRICE_ALERT flags switch search from opening a security to adding the chosen instrument.
 * Async tasks are constructed with this activity, and their results return through onResponse,
 * which dispatches on the response type. onCreate calls initialize before setupViews because views
 * and themes depend on fields set there. searchView only exists after onCreateOptionsMenu.
 */
package com.ralnotec.trade.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.ClientNotice;
import com.ralnotec.appsservicemodel.data.ClientNoticeType;
import com.ralnotec.appsservicemodel.data.InstrumentCode;
import com.ralnotec.appsservicemodel.message.LogoutRequest;
import com.ralnotec.appsservicemodel.message.LogoutResponse;
import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeRequest;
import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeResponse;
import com.ralnotec.appsservicemodel.message.StreamingDataRequest;
import com.ralnotec.appsservicemodel.message.StreamingDataResponse;
import com.ralnotec.appsservicemodel.message.UpdateParamRequest;
import com.ralnotec.trade.adapter.SearchAutocompleteAdapter;
import com.ralnotec.trade.adapter.SideMenuAdapter;
import com.ralnotec.trade.task.LogoutTask;
import com.ralnotec.trade.task.StreamingDataTask;
import com.ralnotec.trade.task.SearchInstrumentCodeTask;
import com.ralnotec.trade.task.UpdateParamTask;
import com.ralnotec.trade.model.InstrumentDTO;
import com.ralnotec.trade.model.MenuGroupVO;
import com.ralnotec.trade.model.MenuItemVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.format.ActionListener;
import com.ralnotec.trade.format.StreamingDataListener;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.helper.GroupExpandHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.helper.BookmarkHelper;
import com.ralnotec.trade.helper.MenuRegistry;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavan.pcs.R;
import com.testfairy.TestFairy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Class <code>MainActivity</code> is the main activity after login
 * 
 * It contains the logic to support the search bar, side menu and bookmarks
 * shared by the features of the application.
 */
public class MainActivity extends BaseActivity implements SideMenuAdapter.CheckListener {

  /** The Constant TAG. */
  private static final String TAG = MainActivity.class.getSimpleName();
  
  /** The Constant appConfig. */
  private static final Properties appConfig = new Properties();

  /**
   * Static initialization - Getting customizable config values from
   * configuration file
   */
  static {
    // Runs once when the class is initialized, so every instance shares the same properties. On an
    // IOException the error is only logged, and keys that were not read are absent, so the
    // containsKey check in onCreate treats them as unset.
    try (InputStream configStream = MainActivity.class.getResourceAsStream("/assets/app-config.properties")) {
      appConfig.load(configStream);
    } catch (IOException e) {
      Log.e(TAG, Log.getStackTraceString(e));
    }
  }

  /** The resources. */
  private Resources resources;
  
  /** The package name. */
  private String packageName;
  
  /** The search view. */
  private SearchView searchView;

  /** The search result list view. */
  private ListView searchListView;
  
  /** The side menu list view. */
  private ExpandableListView sideMenuList;
  
  /** The search autocomplete adapter. */
  private SearchAutocompleteAdapter searchAdapter;
  
  /** The drawer toggle. */
  private ActionBarDrawerToggle drawerToggle;
  
  /** The drawer layout. */
  private DrawerLayout drawerLayout;
  
  /** The search results. */
  private List<InstrumentCode> searchResults;
  
  /** The shared preferences. */
  private SharedPreferences prefs;
  
  /** The account layout. */
  private LinearLayout accountLayout;
  
  /** The account text. */
  private TextView accountText;
  
  /** The market data text. */
  private TextView marketDataText;

  /**
   * On search closed listener. Clear search result list, reset necessary
   * preference
   */
  private SearchView.OnCloseListener closeSearchListener = new SearchView.OnCloseListener() {
    @Override
    public boolean onClose() {
      // Hides the result list and empties the adapter on every close, whether or not text was
      // typed.
      searchListView.setVisibility(LinearLayout.INVISIBLE);
      searchAdapter.clear();
      searchAdapter.notifyDataSetChanged();

      // If user closes search directly
      if(TextUtils.isEmpty(searchView.getQuery())) {
        // An empty query at close means the user gave up the search. Dropping any pending add flag
        // makes the next search open the security screen instead of adding to a watch list or
        // price alert.
        SharedPreferences.Editor editor = prefs.edit();

        if(prefs.getBoolean(Argument.NEW_WATCHLIST_ITEM.getValue(), false)) {
          editor.remove(Argument.NEW_WATCHLIST_ITEM.getValue());
        }
        if(prefs.getBoolean(Argument.NEW_PRICE_ALERT.getValue(), false)) {
          editor.remove(Argument.NEW_PRICE_ALERT.getValue());
        }

        // apply writes the removals asynchronously. The in-memory preferences already reflect them
        // for the next read.
        editor.apply();
      }

      // Returning false keeps SearchView's default close behaviour of clearing and collapsing the
      // field.
      return false;
    }
  };

  /** The query text change listener. */
  private SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
    @Override
    public boolean onQueryTextSubmit(String query) {
      // Reads both add flags, defaulting to false when they are not stored.
      Boolean newWatchlist = PreferenceHelper.getBoolean(prefs,
          Argument.NEW_WATCHLIST_ITEM.getValue(),
          false);
      Boolean newPriceAlert = PreferenceHelper.getBoolean(prefs,
          Argument.NEW_PRICE_ALERT.getValue(),
          false);

      // While an add flag is set, typed text is not acted on. Adding needs a full InstrumentCode,
      // which only a tap on the result list supplies. Returning true still consumes the submit.
      if(newWatchlist || newPriceAlert) {
        return true;
      }

      // Whitespace-only input is ignored. Otherwise the raw text, untrimmed, becomes the current
      // instrument code before the security screen is opened.
      if(TextUtils.getTrimmedLength(query) > 0) {
        TradeSessionState.instrumentCode = query;

        openSecurityScreen();

        // Passing false avoids submitting the cleared query again. Iconifying then collapses the
        // search field.
        searchView.setQuery("", false);
        searchView.setIconified(true);
      }

      return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
      // Every non-blank change starts a new search task, whose result is handled in onResponse.
      // Clearing the text does not hide the list; the close listener does that.
      if(TextUtils.getTrimmedLength(query) > 0) {
        searchListView.setVisibility(LinearLayout.VISIBLE);
        searchInstruments(query);
      }
      return true;
    }
  };

  /**
   * Item click listener in search result list. Navigate to corresponding screen
   * (security, watchlist item or price alert)
   */
  private AdapterView.OnItemClickListener searchItemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // searchResults and the adapter are both filled from the same response in onResponse, so a
      // list position indexes the matching instrument in both.
      InstrumentCode instrument = searchResults.get(position);
      if(instrument == null) {
        return;
      }

      // Set before branching, so the watch list, price alert and security paths all see the chosen
      // code.
      TradeSessionState.instrumentCode = instrument.getInstrumentCode();

      Boolean newWatchlist = PreferenceHelper.getBoolean(prefs,
          Argument.NEW_WATCHLIST_ITEM.getValue(),
          false);
      Boolean newPriceAlert = PreferenceHelper.getBoolean(prefs,
          Argument.NEW_PRICE_ALERT.getValue(),
          false);

      // If both flags are set, the watch list flag wins and the price alert flag is left in place.
      if(newWatchlist) {
        addToWatchList(instrument);
      } else if(newPriceAlert) {
        addToPriceAlert(instrument);
      } else {
        openSecurityScreen();
      }

      // Collapses the search after any choice, as on submit.
      searchView.setQuery("", false);
      searchView.setIconified(true);
    }
  };

  /** The exchange selected listener. */
  private AdapterView.OnItemSelectedListener exchangeSelectedListener = new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      // Position 0 is the "all exchanges" entry and maps to null, meaning no filter in
      // buildSearchRequest. Position n maps to exchangeCodes[n - 1]; for example, position 2
      // selects the second exchange code.
      TradeSessionState.selectedExchange = (pos == 0) ? null : TradeSessionState.exchangeCodes.get(pos - 1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
      // Do nothing
    }
  };

  /** The group click listener. */
  private ExpandableListView.OnGroupClickListener groupClickListener = new ExpandableListView.OnGroupClickListener() {
    @Override
    public boolean onGroupClick(ExpandableListView parent,
                                View view,
                                int groupPosition,
                                long id) {
      // GroupExpandHelper keeps its own record of expanded groups and saves it to preferences
      // before the view is changed, so the drawer reopens in the same state. Returning true stops
      // ExpandableListView from also toggling the group itself.
      if(GroupExpandHelper.isGroupExpanded(groupPosition)) {
        GroupExpandHelper.collapseGroup(groupPosition);
        GroupExpandHelper.saveExpandedGroups(prefs);
        parent.collapseGroup(groupPosition);
      } else {
        GroupExpandHelper.expandGroup(groupPosition);
        GroupExpandHelper.saveExpandedGroups(prefs);
        parent.expandGroup(groupPosition);
      }

      return true;
    }
  };

  /** The child click listener. */
  private ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {
    @Override
    public boolean onChildClick(ExpandableListView parent,
                                View view,
                                int groupPosition,
                                int childPosition,
                                long id) {
      // Looks up the item through GroupExpandHelper's group list, so the group and child positions
      // must match the data the SideMenuAdapter displays.
      MenuItemVO item = (MenuItemVO) ((MenuGroupVO) GroupExpandHelper
          .getGroupList()
          .get(groupPosition))
          .getItems()
          .get(childPosition);
      String selectedOption = item.getName();

      // The "Logout" entry asks for confirmation. Every other name is passed to NavigationHelper
      // as a feature name and shown at once.
      if(selectedOption.equals("Logout")) {
        confirmLogout();
      } else {
        NavigationHelper.navigateTo(selectedOption);
        NavigationHelper.showCurrentFeature(MainActivity.this);
      }

      // The drawer is closed after any child choice, including logout.
      drawerLayout.closeDrawer(Gravity.RIGHT);

      return true;
    }
  };

  /** The bookmark click listener. */
  private View.OnClickListener bookmarkClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // The tag holds the bookmarked item name set by refreshBookmarks. Empty slots have a null
      // tag and no listener, so this guard only matters for stray clicks.
      if(view.getTag() == null) {
        return;
      }

      String bookmarkItemName = (String) view.getTag();

      // Same handling as the side menu: "Logout" is confirmed, and any other name is navigated to.
      if(bookmarkItemName.equals("Logout")) {
        confirmLogout();
      } else {
        NavigationHelper.navigateTo(bookmarkItemName);
        NavigationHelper.showCurrentFeature(MainActivity.this);
      }
    }
  };

  /*
   * (non-Javadoc)
   * @see
   * android.content.ContextWrapper#attachBaseContext(android.content
   * .Context)
   */
  @Override
  protected void attachBaseContext(Context baseContext) {
    // The base context must be attached by super before MultiDex can install into this context.
    super.attachBaseContext(baseContext);

    // Enable Multidex
    MultiDex.install(this);
  }

  /*
   * (non-Javadoc)
   * @see android.app.Activity#onCreate(android.os.Bundle)
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Zero for both enter and exit animations suppresses the transition into this activity.
    overridePendingTransition(0, 0); // No transition animation

    // Initialize
    initialize();

    // Setup views
    setupViews();

    //Initialize TestFairy SDK
    TestFairy.begin(MainActivity.this, "YOUR_TESTFAIRY_APP_TOKEN");

    // Customize the app title
    ActionBar actionBar = getActionBar();

    // The title is hidden only when the key is present and parses as true, case-insensitively. A
    // missing key or any other value keeps the title.
    if(appConfig.containsKey("hidden-action-bar-logo") && Boolean.parseBoolean(appConfig.getProperty("hidden-action-bar-logo"))) {
      actionBar.setDisplayShowTitleEnabled(false);
    }

    // A pending client notice dialog is raised before the current feature is shown.
    showClientNotice();
    NavigationHelper.showCurrentFeature(MainActivity.this);
  }

  /**
   * Initialize.
   */
  private void initialize() {
    // These fields and the adapter are used by setupViews and the menu code, so initialize must
    // run before them.
    resources = getResources();
    packageName = getPackageName();
    prefs = PreferenceHelper.getConfigPreferences(MainActivity.this);

    // The language must be applied to the resources before any string is read from them below.
    LanguageHelper.applyLanguage(resources);

    // Apply theme
    ThemeHelper.applyTheme(MainActivity.this, true);

    // setTheme has to precede setContentView in setupViews so the layout is inflated with the
    // right style. Any theme other than DARK falls back to the light style.
    if(ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
      setTheme(R.style.lightTheme);
    } else if(ThemeHelper.getCurrentTheme() == Theme.DARK) {
      setTheme(R.style.darkTheme);
    } else {
      setTheme(R.style.lightTheme);
    }

    // Both collections start empty and are refilled by each search response.
    searchAdapter = new SearchAutocompleteAdapter(this, new ArrayList<InstrumentCode>());
    searchResults = Lists.newArrayList();

    // Bookmark and group-expansion state are loaded from preferences here, before setupViews
    // builds the side menu and the bookmark bar from them.
    BookmarkHelper.loadBookmarks(prefs);
    GroupExpandHelper.restoreGroupState(prefs);
    GroupExpandHelper.loadExpandedGroups(prefs);

    // Obtain first instrument code from latest searches
    if(TextUtils.isEmpty(TradeSessionState.instrumentCode)) {
      // Stored as a JSON map; LinkedHashMap keeps the saved order, so the reversed list starts
      // with the latest search.
      String instrumentsStr = PreferenceHelper.getString(prefs, "searchHistories", null);

      // With no saved history, or an empty JSON string, the default below is used.
      if(!TextUtils.isEmpty(instrumentsStr)) {
        Map<String, InstrumentDTO> instruments = new Gson().fromJson(instrumentsStr,
            new TypeToken<LinkedHashMap<String, InstrumentDTO>>() {}.getType());
        // Guards the get(0) on the next line against an empty map.
        if(!instruments.isEmpty()) {
          // For example, histories saved in insertion order A, B, C reverse to C, B, A, so C
          // becomes the current instrument.
          InstrumentDTO firstInstrument = (InstrumentDTO) Lists.reverse(Lists.newArrayList(instruments.values())).get(0);
          TradeSessionState.instrumentCode = firstInstrument.getInstrumentCode();
        }
      }

      // Reached when there is no history or the chosen entry has no code, so streaming and search
      // always start with a non-empty instrument code.
      if(TextUtils.isEmpty(TradeSessionState.instrumentCode)) {
        // There is no available instruments, use default
        TradeSessionState.instrumentCode = "388";
      }
    }
  }

  /**
   * Setup views.
   */
  private void setupViews() {
    setContentView(R.layout.activity_main_activity);

    drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
    // Locking the drawer closed disables swipe gestures. Only the action bar item opens it,
    // through openDrawer in onOptionsItemSelected.
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    accountLayout = (LinearLayout) findViewById(R.id.multipleAccount);
    // The account bar is visible only with multiple accounts enabled, but its text is filled in
    // either case.
    if(TradeSessionState.multipleAccountEnabled) {
      accountLayout.setVisibility(View.VISIBLE);
    }

    accountText = (TextView) accountLayout.findViewById(R.id.multipleAccountTV);

    // Builds "<label>: <account type text> (<accountId>)". The type text comes from
    // UpDownColorHelper using the "account_type." prefix and the current account's type number.
    String display = resources.getString(R.string.account_current_account_id) + ": ";
    display += (UpDownColorHelper.getStringResource(resources,
        "account_type.",
        Integer.toString(TradeSessionState.currentAccount.getAccountType()),
        packageName));
    display += " (" + TradeSessionState.accountId + ")";
    accountText.setText(display);

    marketDataText = (TextView) findViewById(R.id.marketDataProvider);
    // Banner, search list and side menu backgrounds come from ThemeHelper, so they follow the
    // theme applied in initialize.
    marketDataText.setBackgroundResource(ThemeHelper.getBannerBackgroundRes());

    searchListView = (ListView) findViewById(R.id.searchList);
    searchListView.setBackgroundResource(ThemeHelper.getTextColorRes());
    searchListView.setOnItemClickListener(searchItemClickListener);
    // The click listener reads searchResults by position, which stays in step with this adapter.
    searchListView.setAdapter(searchAdapter);

    sideMenuList = (ExpandableListView) findViewById(R.id.sideMenu);
    sideMenuList.setBackgroundResource(ThemeHelper.getTextColorRes());
    sideMenuList.setOnGroupClickListener(groupClickListener);
    sideMenuList.setOnChildClickListener(childClickListener);
    sideMenuList.setAdapter(new SideMenuAdapter(this));

    // Both calls need the views found above, so they run last.
    updateMarketDataProvider();
    refreshBookmarks();
  }

  /*
   * (non-Javadoc)
   * @see
   * android.app.Activity#onCreateOptionsMenu(android.view
   * .Menu)
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The SearchView's internal text field has no public id, so its platform id is looked up by
    // name. Its threshold is then set to 1 so a single character triggers suggestions.
    final int searchTextId = resources.getIdentifier("android:id/search_src_text", null, null);

    int iconResource = 0;

    // Themes other than LIGHT and DARK leave iconResource at 0, so the side menu item gets no
    // icon.
    switch(TradeSessionState.theme) {
      case LIGHT:
        iconResource = R.drawable.icon_overflow_light;
        break;
      case DARK:
        iconResource = R.drawable.icon_overflow_dark;
        break;
    }

    // Inflate common menu and assign search function
    getMenuInflater().inflate(R.menu.menu_common, menu);
    // searchView is first assigned here. Methods that use it before the options menu is created
    // would find it null.
    searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.searchView));
    searchView.setOnCloseListener(closeSearchListener);
    searchView.setOnQueryTextListener(queryTextListener);
    ((AutoCompleteTextView) searchView.findViewById(searchTextId)).setThreshold(1);

    // Inflate the exchanges to spinner
    List<String> exchanges = Lists.newArrayList(new String[] {resources.getString(R.string.exchange_code_all)});
    // Only the four listed codes add a label. The "all" entry is always first.
    for(String exchangeCode : TradeSessionState.exchangeCodes) {
      switch(exchangeCode) {
        case "XHKG": {
          exchanges.add(resources.getString(R.string.exchange_code_XHKG));
          break;
        }
        case "SH": {
          exchanges.add(resources.getString(R.string.exchange_code_SH));
          break;
        }
        case "SZ": {
          exchanges.add(resources.getString(R.string.exchange_code_SZ));
          break;
        }
        case "US": {
          exchanges.add(resources.getString(R.string.exchange_code_US));
          break;
        }
      }
    }

    Spinner spinner = (Spinner) MenuItemCompat.getActionView(menu.findItem(R.id.spinner));
    spinner.setAdapter(new ArrayAdapter<String>(MainActivity.this,
            R.layout.spinner_item_menu,
            exchanges));
    spinner.setOnItemSelectedListener(exchangeSelectedListener);
    spinner.clearAnimation();
    // The spinner is wired with its adapter and listener but kept GONE, so selectedExchange stays
    // at its existing value unless the spinner is made visible.
    spinner.setVisibility(View.GONE);

    menu.findItem(R.id.sideMenu).setIcon(iconResource);

    return super.onCreateOptionsMenu(menu);
  }

  /*
   * (non-Javadoc)
   * @see android.app.Activity#onConfigurationChanged(android.content.res.
   * Configuration)
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Guarded because drawerToggle is never assigned in this class and stays null.
    if(drawerToggle != null) {
      drawerToggle.onConfigurationChanged(newConfig);
    }
  }

  /*
   * (non-Javadoc)
   * @see android.app.Activity#onResume()
   */
  @Override
  protected void onResume() {
    super.onResume();

    // The language is reapplied on every resume, not only in onCreate.
    LanguageHelper.applyLanguage(resources);

    // The current feature is re-shown only when the session asks for a refresh on resume.
    if(TradeSessionState.refreshOnResume) {
      NavigationHelper.showCurrentFeature(this);
    }
  }

  /**
   * Handles the responses of the async tasks.
   *
   * @param response the response
   */
  @Override
  public void onResponse(Object response) {
    // The branches test the response type. hideLoading at the end runs for every response,
    // including types no branch handles, such as the update-param result.
    if(response instanceof StreamingDataResponse) {
      StreamingDataResponse streamingResponse = (StreamingDataResponse) response;
      Integer result = streamingResponse.getResult();
      String reason = streamingResponse.getReason();

      // Result -9999 immediately re-polls without asking for a full update and skips error
      // handling. Other results go to handleErrorCode, and the data reaches the current fragment
      // only when that call returns false and the fragment implements StreamingDataListener.
      if(result == -9999) {
        // Re-poll the data
        pollStreamingData(false);
      } else if(!handleErrorCode(result, reason, true)) {
        if(TradeSessionState.currentFragment instanceof StreamingDataListener) {
          ((StreamingDataListener) TradeSessionState.currentFragment).onStreamingData(streamingResponse);
        }
      }
    }

    if(response instanceof SearchInstrumentCodeResponse) {
      SearchInstrumentCodeResponse searchResponse = (SearchInstrumentCodeResponse) response;
      Integer result = searchResponse.getResult();
      String reason = searchResponse.getReason();

      // Non-negative results are stored and displayed. -999 is dropped silently, and other
      // negative results are passed to handleErrorCode.
      if(result >= 0) {
        storeSearchResults(searchResponse);
        showSearchResults(searchResponse);
      } else if(result != -999) {
        handleErrorCode(result, reason, true);
      }
    }

    if(response instanceof LogoutResponse) {
      LogoutResponse logoutResponse = (LogoutResponse) response;
      Integer result = logoutResponse.getResult();
      String reason = logoutResponse.getReason();

      // A successful logout leaves the activity. A failure stays here and is reported through
      // handleErrorCode.
      if(result >= 0) {
        goToEntryScreen();
      } else {
        handleErrorCode(result, reason, true);
      }
    }

    hideLoading();
  }

  /**
   * Search instruments.
   *
   * @param keyword the keyword
   */
  private void searchInstruments(String keyword) {
    // The task is given this activity so its result is delivered to onResponse.
    SearchInstrumentCodeTask task = new SearchInstrumentCodeTask<>(MainActivity.this);
    Log.i(TAG, "Executing SearchInstrumentTask...");
    task.execute(buildSearchRequest(keyword));
  }

  /**
   * Builds the search request.
   *
   * @param keyword the keyword
   * @return the search instrument code request
   */
  private SearchInstrumentCodeRequest buildSearchRequest(String keyword) {
    SearchInstrumentCodeRequest request = new SearchInstrumentCodeRequest();

    request.setKeyword(keyword);
    // At most 100 matches are requested. A null exchange, from the "all" entry, adds no exchange
    // filter.
    request.setMaxResult(100);
    request.setExchangeCode(TradeSessionState.selectedExchange);

    return request;
  }

  /**
   * Store search results.
   *
   * @param response the response
   */
  private void storeSearchResults(SearchInstrumentCodeResponse response) {
    // Cleared first, so a response with a null list leaves no stale results behind for the click
    // listener.
    searchResults.clear();

    List<InstrumentCode> instrumentCodes = response.getInstrumentCodeList();
    if(instrumentCodes == null) {
      return;
    }

    searchResults.addAll(instrumentCodes);
  }

  /**
   * Show search results.
   *
   * @param response the response
   */
  private void showSearchResults(SearchInstrumentCodeResponse response) {
    // Mirrors storeSearchResults so the adapter and searchResults hold the same items in the same
    // order.
    searchAdapter.clear();

    List<InstrumentCode> instruments = response.getInstrumentCodeList();
    if(instruments != null) {
      searchAdapter.addInstruments(instruments);
    }

    searchAdapter.notifyDataSetChanged();
  }

  /**
   * Add to watch list.
   *
   * @param code the code
   */
  private void addToWatchList(InstrumentCode code) {
    // Copies the code and its three localized names into a parcelable DTO. The DTO is passed to
    // the watch list feature under the INSTRUMENT argument key.
    InstrumentDTO instrument = new InstrumentDTO();
    instrument.setInstrumentCode(code.getInstrumentCode());
    instrument.setInstrumentNameEn(code.getNameEn());
    instrument.setInstrumentNameHk(code.getNameHk());
    instrument.setInstrumentNameCn(code.getNameCn());

    // Navigate to watch list screen
    Bundle bundleForAddWatchlistItem = new Bundle();
    bundleForAddWatchlistItem.putParcelable(Argument.INSTRUMENT.getValue(), instrument);
    NavigationHelper.navigateTo("WatchList");
    NavigationHelper.showCurrentFeatureWith(MainActivity.this, bundleForAddWatchlistItem);

    // Flag as not adding to watch list
    PreferenceHelper.remove(prefs, Argument.NEW_WATCHLIST_ITEM.getValue());
  }

  /**
   * Add to price alert.
   *
   * @param code the code
   */
  private void addToPriceAlert(InstrumentCode code) {
    // Same copying as addToWatchList, but the DTO goes to the price alert feature.
    InstrumentDTO instrument = new InstrumentDTO();
    instrument.setInstrumentCode(code.getInstrumentCode());
    instrument.setInstrumentNameEn(code.getNameEn());
    instrument.setInstrumentNameHk(code.getNameHk());
    instrument.setInstrumentNameCn(code.getNameCn());

    // Navigate to price alert screen
    Bundle bundleForAddPriceAlert = new Bundle();
    bundleForAddPriceAlert.putParcelable(Argument.INSTRUMENT.getValue(), instrument);
    NavigationHelper.navigateTo("PriceAlert");
    NavigationHelper.showCurrentFeatureWith(MainActivity.this, bundleForAddPriceAlert);

    // Flag as not adding to price alert
    PreferenceHelper.remove(prefs, Argument.NEW_PRICE_ALERT.getValue());
  }

  /**
   * Open security screen.
   */
  private void openSecurityScreen() {
    // A current fragment that implements ActionListener receives onAction instead of a navigation.
    // Either way TradeSessionState.instrumentCode has already been set by the caller.
    if(TradeSessionState.currentFragment instanceof ActionListener) {
      ((ActionListener) TradeSessionState.currentFragment).onAction();
    } else {
      NavigationHelper.navigateTo("Security");
      NavigationHelper.showCurrentFeature(MainActivity.this);
    }
  }

  /**
   * Clear and collapse the search view.
   */
  public void isNetworkUnavailable() {
    // Called before onCreateOptionsMenu, searchView is still null, so there is nothing to reset.
    if(searchView == null) {
      return; // Search view not created yet
    }

    searchView.setQuery("", false);
    searchView.setIconified(true);
  }

  /**
   * Expand search.
   */
  public void expandSearch() {
    // There is no null guard here, so this must only be called after the options menu has been
    // created.
    searchView.setIconified(false);
  }

  /*
   * (non-Javadoc)
   * @see
   * android.app.Activity#onOptionsItemSelected(android.view
   * .MenuItem)
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // Only the side menu item is handled. Returning true reports every item as consumed.
    switch(item.getItemId()) {
      case R.id.sideMenu:
        if(!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
          drawerLayout.openDrawer(Gravity.RIGHT);
        } else {
          drawerLayout.closeDrawer(Gravity.RIGHT);
        }
        break;
    }

    return true;
  }

  /**
   * Update market data provider.
   */
  private void updateMarketDataProvider() {
    String marketDataProviderNameHk = TradeSessionState.marketDataProviderHk;
    String marketDataProviderNameCn = TradeSessionState.marketDataProviderCn;
    String marketDataProviderNameEn = TradeSessionState.marketDataProviderEn;

    // LanguageHelper chooses one of the three provider names for display.
    marketDataText.setText(LanguageHelper.pickLocalizedText(marketDataProviderNameHk,
        marketDataProviderNameCn,
        marketDataProviderNameEn));
  }

  /**
   * Show the market data provider only on screens that display market data.
   *
   * @param screenName the screen name
   */
  public void updateMarketDataVisibility(String screenName) {
    // These feature names show the provider banner. Every other name hides it.
    switch(screenName) {
      case "EnquirePortfolio":
      case "LatestSearch":
      case "WatchList":
      case "Security":
      case "QuoteBasic":
      case "QuoteSummary":
      case "PriceAlert": {
        // A banner text of "-" means there is no provider. The banner then keeps its current
        // visibility instead of being shown.
        if(!marketDataText.getText().toString().equals("-")) { // Case of no binding data
          marketDataText.setVisibility(View.VISIBLE);
        }
        break;
      }
      default:
        marketDataText.setVisibility(View.GONE);
    }
  }

  /**
   * Refresh the bookmark bar from the saved bookmarks.
   */
  public void refreshBookmarks() {
    // Each slot i from 0 to MAX_BOOKMARKS - 1 uses views found by name. For example, slot 2 uses
    // bookmark2, bookmarkIcon2 and bookmarkLabel2.
    List<String> bookmarks = BookmarkHelper.getBookmarks();
    Integer maxBookmarks = BookmarkHelper.MAX_BOOKMARKS;

    for(int i = 0; i < maxBookmarks; i++) {
      LinearLayout bookmarkContainer = (LinearLayout) findViewById(resources.getIdentifier("bookmark" + i,
          "id",
          packageName));
      ImageView bookmarkIcon = (ImageView) findViewById(resources.getIdentifier("bookmarkIcon" + i,
          "id",
          packageName));
      TextView bookmarkLabel = (TextView) findViewById(resources.getIdentifier("bookmarkLabel" + i,
          "id",
          packageName));

      // A slot whose views are missing from the layout is skipped rather than failing.
      if(bookmarkContainer == null || bookmarkIcon == null || bookmarkLabel == null) {
        continue; // Ignore if there are some views not found
      }

      // Slots beyond the saved bookmark count are emptied, so a removed bookmark leaves no stale
      // icon, label or click target.
      if(i >= bookmarks.size()) {
        bookmarkContainer.setTag(null);
        bookmarkContainer.setOnClickListener(null);
        bookmarkIcon.setImageResource(0);
        bookmarkLabel.setText("");
      } else {
        bookmarkContainer.setTag(bookmarks.get(i));
        bookmarkContainer.setOnClickListener(bookmarkClickListener);
        bookmarkIcon.setImageResource(MenuRegistry.getMenuIconResId(bookmarks.get(i)));
        // Shortens labels. For example, "Account" becomes "Acc.", "Transaction" becomes "Tran."
        // and "Summary" becomes "Sum.".
        bookmarkLabel.setText(MenuRegistry.getMenuItemTitle(resources, bookmarks.get(i))
            .replaceAll("ount|saction|mary", "."));
      }
    }
  }

  /*
   * (non-Javadoc)
   * @see com.ralnotec.trade.adapter.SideMenuAdapter.CheckListener#addBookmark(java.lang.String)
   */
  @Override
  public void addBookmark(String itemName) {
    // The bookmark is changed in the helper, saved to preferences, and then the bar is redrawn.
    // removeBookmark follows the same order.
    BookmarkHelper.addBookmark(itemName);
    BookmarkHelper.saveBookmarks(prefs);
    refreshBookmarks();
  }

  /*
   * (non-Javadoc)
   * @see com.ralnotec.trade.adapter.SideMenuAdapter.CheckListener#removeBookmark(java.lang.String)
   */
  @Override
  public void removeBookmark(String itemName) {
    BookmarkHelper.removeBookmark(itemName);
    BookmarkHelper.saveBookmarks(prefs);
    refreshBookmarks();
  }

  /**
   * Show client notice, if there are. New offers are marked as notified.
   */
  private void showClientNotice() {
    // The notice list lives in TradeSessionState, so offers removed below stay removed for the
    // rest of the session.
    List<ClientNotice> clientNotices = TradeSessionState.clientNotices;
    if(clientNotices.isEmpty()) {
      return;
    }

    String title = null;
    String message = null;
    String redirectState = null;

    // An explicit iterator is used so a notice can be removed while looping.
    Iterator<ClientNotice> iter = clientNotices.iterator();
    while(iter.hasNext()) {
      ClientNotice notice = iter.next();

      String titleHk = notice.getTitleHk();
      String titleCn = notice.getTitleCn();
      String titleEn = notice.getTitleEn();
      String messageHk = notice.getMessageHk();
      String messageCn = notice.getMessageCn();
      String messageEn = notice.getMessageEn();

      // These values are overwritten for every notice examined. redirectId is also set for notices
      // that are then skipped, so it ends up holding the last examined notice's id.
      title = LanguageHelper.pickLocalizedText(titleHk, titleCn, titleEn);
      message = LanguageHelper.pickLocalizedText(messageHk, messageCn, messageEn);
      redirectState = notice.getRedirectState();
      TradeSessionState.redirectId = notice.getRedirectId();

      // Notices with no text in the chosen language are skipped, and the next one is tried.
      if(TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
        continue;
      }

      // New offers are reported as notified and removed, so they show once. Other notice types
      // stay in the list and can show again the next time the activity is created.
      if(notice.getType() == ClientNoticeType.OFFER_NEW) {
        markNewOfferNotified(notice.getReferenceId());

        // Remove current offer notice
        iter.remove();
      }

      // Only the first notice with both a title and a message is shown.
      break; // Show single notice per dialog
    }

    // If every notice was skipped, the last examined one left an empty title or message, so no
    // dialog appears.
    if(TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
      return;
    }

    DialogHelper.showConfirmDialog(this, title, message, redirectState);
  }

  /**
   * Mark new offer as notified
   * 
   * @param referenceId the reference id of the offer
   */
  private void markNewOfferNotified(String referenceId) {
    // The loading indicator is hidden by the hideLoading call at the end of onResponse, which also
    // covers this task's result.
    UpdateParamTask task = new UpdateParamTask<>(MainActivity.this);
    Log.i(TAG, "Executing UpdateParamTask...");
    // The loading indicator is hidden in onResponse.
    showLoading();
    task.execute(buildUpdateParamRequest(referenceId));
  }

  /**
   * @param referenceId the reference id of the offer
   * @return the update param request
   */
  private UpdateParamRequest buildUpdateParamRequest(String referenceId) {
    UpdateParamRequest request = new UpdateParamRequest();

    // The notified offer is recorded by sending its reference id as the value of the
    // clientNoticeNewOffers key on the MOBILE channel.
    request.setChannel("MOBILE");
    request.setKey("clientNoticeNewOffers");
    request.setValue(referenceId);

    return request;
  }

  /**
   * Poll streaming data only if it's enabled from the settings
   * 
   * @param updateAll whether to request an update of all data
   */
  public void pollStreamingData(boolean updateAll) {
    // Streaming is on unless the preference is stored as false.
    if(!Boolean.valueOf(PreferenceHelper.getBoolean(prefs, Preference.ENABLE_STREAMING_DATA.getValue(), true))) {
      return;
    }

    StreamingDataTask task = new StreamingDataTask<>(MainActivity.this);
    // THREAD_POOL_EXECUTOR lets a poll run alongside the search, logout and update tasks started
    // with execute, which AsyncTask runs one at a time on its serial executor.
    Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
    StreamingDataRequest request = createStreamingRequest(updateAll);

    Log.i(TAG, "Executing PollStreamingDataTask...");
    task.executeOnExecutor(executor, request);
  }

  /**
   * @param updateAll whether to request an update of all data
   * @return the streaming data request
   */
  private StreamingDataRequest createStreamingRequest(boolean updateAll) {
    StreamingDataRequest request = new StreamingDataRequest();
    // The request uses the instrument code current at call time, so a new search changes what the
    // next poll asks for.
    request.setInstrumentCode(TradeSessionState.instrumentCode);
    request.setUpdateAll(updateAll);
    // Use the current time as the streaming key
    request.setStreamingKey(System.currentTimeMillis());

    return request;
  }

  /**
   * Confirm to logout. Show confirmation
   */
  private void confirmLogout() {
    // Cancel only dismisses the dialog. OK starts the logout task.
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this);
    dialogBuilder.setTitle(resources.getString(R.string.logout));
    dialogBuilder.setMessage(resources.getString(R.string.logout_confirmation));

    dialogBuilder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    dialogBuilder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        logout();
      }
    });

    DialogHelper.showDialog(dialogBuilder);
  }

  /**
   * Logout. Terminate current trade session
   */
  public void logout() {
    LogoutTask task = new LogoutTask<>(MainActivity.this);
    Log.i(TAG, "Executing LogoutTask...");
    // The loading indicator stays up until onResponse receives the logout response.
    showLoading();
    task.execute(createLogoutRequest());
  }

  /**
   * Creates the logout request.
   *
   * @return the logout request
   */
  private LogoutRequest createLogoutRequest() {
    return new LogoutRequest();
  }

  /**
   * Go to entry screen. Reset trading session state. Navigate to entry screen
   */
  private void goToEntryScreen() {
    // Session state is reset before the entry activity starts. finish then removes this activity,
    // so back cannot return to the logged-in screen.
    TradeSessionState.reset();

    Intent goEntryActivity = new Intent(MainActivity.this, NormalEntryActivity.class);
    startActivity(goEntryActivity);

    finish();
  }

  /*
   * (non-Javadoc)
   * @see
   * android.app.Activity#onActivityResult(int, int,
   * android.content.Intent)
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every fragment known to the support manager receives the result. Each fragment must ignore
    // request codes it did not start.
    List<Fragment> fragments = getSupportFragmentManager().getFragments();
    for(Fragment fragment : fragments) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  /*
   * (non-Javadoc)
   * @see android.app.Activity#onBackPressed()
   */
  @Override
  public void onBackPressed() {
    // Back first collapses an open search, then closes the drawer, then follows a pending
    // navigation. A single remaining screen asks whether to quit; otherwise the previous screen is
    // shown.
    if(!searchView.isIconified()) {
      searchView.setQuery("", false);
      searchView.setIconified(true);
    } else if(drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
      drawerLayout.closeDrawer(Gravity.RIGHT);
    } else if(!TextUtils.isEmpty(TradeSessionState.pendingNavigation)) {
      // Both the current screen and the one beneath it are popped before moving to the pending
      // feature. pendingNavigation is then cleared so the next back press follows the normal path.
      TradeSessionState.navigationStack.pop(); // Current screen
      TradeSessionState.navigationStack.pop();
      NavigationHelper.navigateTo(TradeSessionState.pendingNavigation);
      NavigationHelper.showCurrentFeature(MainActivity.this);
      TradeSessionState.pendingNavigation = null;
    } else if(TradeSessionState.navigationStack.size() == 1) {
      // With one screen left, popping would empty the stack, so a quit dialog is shown instead.
      DialogHelper.showQuitDialog(MainActivity.this);
    } else {
      TradeSessionState.navigationStack.pop();
      NavigationHelper.showCurrentFeature(MainActivity.this);
    }
  }
}
