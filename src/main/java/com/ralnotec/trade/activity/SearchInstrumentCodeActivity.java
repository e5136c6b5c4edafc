/*
 * Lets the user look up an instrument code and returns the choice to the calling activity. Each
 * keystroke with text runs a search for up to 100 matches that fills the result list. Tapping a
 * row returns its code and names with result 122. Submitting runs a search for up to 2 matches.
 * When that answer holds exactly one instrument, it is returned with 122; otherwise the typed text
 * is returned with 113. The counters in this class match each answer to the search that produced
 * it.
 */
package com.ralnotec.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ListView;
import android.widget.SearchView;

import com.ralnotec.appsservicemodel.data.InstrumentCode;
import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeRequest;
import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeResponse;
import com.ralnotec.trade.adapter.SearchResultAdapter;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.task.SearchInstrumentCodeTask;
import com.google.common.collect.Lists;
import com.talsavan.pcs.R;

import java.util.ArrayList;
import java.util.List;

public class SearchInstrumentCodeActivity extends BaseActivity {
    private static final String logTag = SearchInstrumentCodeActivity.class.getSimpleName();

    private SearchView searchView;
    private SearchResultAdapter resultAdapter;
    private ListView listView;

    /**
     * Holds the submitted text so it can be returned when the submit finds no single match.
     */
    private String searchText = "";
    private boolean isSubmittedSearch = false;
    // Searches run one after another, so answers come in the order sent; these count them to
    // tell the submit's answer from the typing answers still due before it.
    private int searchesSent = 0;
    private int searchesAnswered = 0;
    private int submittedSearch = 0;
    private List<InstrumentCode> instrumentCodes;

    private SearchView.OnCloseListener closeListener = new SearchView.OnCloseListener() {
        @Override
        public boolean onClose() {
            // Empties the list when the search view closes. Returning false lets SearchView carry
            // out its own close handling as well.
            resultAdapter.clear();
            resultAdapter.notifyDataSetChanged();
            return false;
        }
    };

    private SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String newText) {
            if (TextUtils.getTrimmedLength(newText) > 0) {
                searchView.setQuery("", false);
                searchView.setIconified(true);
                // This flag is never reset; only the answer to this search is handled as the
                // submit result, and the answers to earlier typed queries still fill the list.
                isSubmittedSearch = true;
                searchText = newText;
                // A submit asks for up to two matches, enough to tell a unique hit; typing asks
                // for up to 100 to fill the list.
                searchInstruments(newText, 2);
                // Read after searchInstruments has counted the submit, so this is the submit's
                // position in the order of answers. For example, after typing "H" and "HS", the
                // submit of "HSBC" is search 3, and the third answer is the one handled as the
                // submit result.
                submittedSearch = searchesSent;
            }
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // A blank or whitespace-only query sends no search.
            if (TextUtils.getTrimmedLength(newText) > 0) {
                searchInstruments(newText, 100);
            }
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any theme other than light or dark falls back to the light style. The style is set
        // before setContentView so the layout inflates with it.
        if (ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
            setTheme(R.style.lightTheme);
        } else if (ThemeHelper.getCurrentTheme() == Theme.DARK) {
            setTheme(R.style.darkTheme);
        } else {
            setTheme(R.style.lightTheme);
        }

        setContentView(R.layout.activity_search_instrument_code);

        String iconText = getResources().getString(R.string.common_template);
        searchView = (SearchView) findViewById(R.id.searchView);
        listView = (ListView) findViewById(R.id.listView);

        searchView.setQueryHint(iconText);
        // The search field starts expanded and ready for input instead of showing only the search
        // icon.
        searchView.onActionViewExpanded();
        searchView.setIconified(false);

        resultAdapter = new SearchResultAdapter(this, new ArrayList<>());
        instrumentCodes = Lists.newArrayList();

        searchView.setOnCloseListener(closeListener);
        searchView.setOnQueryTextListener(queryListener);

        resultAdapter.setOnCodeSelectListener(new SearchResultAdapter.OnCodeSelectListener() {
            @Override
            public void onCodeSelect(InstrumentCode code) {
                Intent intent = new Intent();
                intent.putExtra("INSTRUMENT_CODE", code.getInstrumentCode());
                intent.putExtra("INSTRUMENT_NAME_EN", code.getNameEn());
                intent.putExtra("INSTRUMENT_NAME_HK", code.getNameHk());
                intent.putExtra("INSTRUMENT_NAME_CN", code.getNameCn());
                // Result 122 carries the code and its names in three languages, the same extras
                // the single-match submit path returns.
                setResult(122, intent);
                finish();
            }
        });

        listView.setAdapter(resultAdapter);
    }

    private void searchInstruments(String keyword, int maxResult) {
        SearchInstrumentCodeTask instrumentCodeHandler = new SearchInstrumentCodeTask<>(this);
        Log.i(logTag, "Executing SearchInstrumentTask...");
        searchesSent++;
        instrumentCodeHandler.execute(new SearchInstrumentCodeRequest[]{buildSearchRequest(keyword, maxResult, null)});
    }

    private SearchInstrumentCodeRequest buildSearchRequest(String keyword, int maxResult, String exchangeCode) {
        SearchInstrumentCodeRequest req = new SearchInstrumentCodeRequest();
        req.setKeyword(keyword);
        req.setMaxResult(maxResult);
        req.setExchangeCode(exchangeCode);
        return req;
    }

    @Override
    public void onResponse(Object result) {
        if (result instanceof SearchInstrumentCodeResponse) {
            SearchInstrumentCodeResponse res = (SearchInstrumentCodeResponse) result;
            Integer errorCode = res.getResult();
            String reason = res.getReason();
            // Counted before the result check, so failed answers still keep the count in step with
            // searchesSent.
            searchesAnswered++;
            if (errorCode >= 0) {
                if(isSubmittedSearch && searchesAnswered == submittedSearch)
                {
                    List<InstrumentCode> instrumentCodeList = res.getInstrumentCodeList();
                    // The submit search asks for at most 2 matches, so 2 results mean the text is
                    // ambiguous and 0 mean nothing matched. Both cases return the typed text
                    // instead of a code.
                    if(instrumentCodeList == null || instrumentCodeList.isEmpty() || instrumentCodeList.size() != 1)
                    {
                        Intent intent = new Intent();
                        intent.putExtra("SEARCH_TEXT_KEY", searchText);
                        setResult(113, intent); // no single match, return the typed text
                        finish();
                    }
                    else{
                        Intent intent = new Intent();
                        intent.putExtra("INSTRUMENT_CODE", instrumentCodeList.get(0).getInstrumentCode());
                        intent.putExtra("INSTRUMENT_NAME_EN", instrumentCodeList.get(0).getNameEn());
                        intent.putExtra("INSTRUMENT_NAME_HK", instrumentCodeList.get(0).getNameHk());
                        intent.putExtra("INSTRUMENT_NAME_CN", instrumentCodeList.get(0).getNameCn());
                        setResult(122, intent);
                        finish();
                    }
                }
                else
                {
                    cacheInstrumentCodes(res);
                    updateResultList(res);
                }
            } else if (errorCode != -999) {
                handleErrorCode(errorCode, reason, true);
            }
        }
    }

    private void updateResultList(SearchInstrumentCodeResponse res) {
        // Each answer replaces the list contents, and a null instrument list leaves the list
        // empty.
        resultAdapter.clear();
        List<InstrumentCode> instrumentCodeList = res.getInstrumentCodeList();
        if (instrumentCodeList != null) {
            resultAdapter.addInstruments(instrumentCodeList);
        }
        resultAdapter.notifyDataSetChanged();
    }

    private void cacheInstrumentCodes(SearchInstrumentCodeResponse res) {
        // Keeps only the latest list-filling answer's instruments, replacing the previous ones.
        instrumentCodes.clear();
        List<InstrumentCode> instruments = res.getInstrumentCodeList();
        if (instruments == null)
            return;
        instrumentCodes.addAll(instruments);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
