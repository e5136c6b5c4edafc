/*
 * Checks five market list pages against the test server's data. Each page is opened through the
 * QuoteScreenTest helper with a name and an instrument code. Most tests wait for the list to fill,
 * then read single cells through text(row, id). The ranking and trade analysis tests also change
 * the page's mode and wait for the list to show the new figures.
 */
package com.ralnotec.trade.quote;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralnotec.trade.fragment.GreyMarketFragment;
import com.ralnotec.trade.fragment.LatestSearchFragment;
import com.ralnotec.trade.fragment.MarginDetailsFragment;
import com.ralnotec.trade.fragment.QuoteSummaryFragment;
import com.ralnotec.trade.fragment.RankingFragment;
import com.ralnotec.trade.fragment.TradeAnalysisFragment;
import com.talsavan.pcs.R;

import org.junit.Test;

/** Recently searched instruments, rankings, grey-market instruments, margin details and trade analysis. */
public class MarketListsTest extends QuoteScreenTest {

    private static String text(View row, int id) {
        // The view under that id must be a TextView; its text is returned as a plain String.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void latestSearchListsTheInstrumentsLastQuoted() {
        // Quoting 00700 first puts it among the recent searches, and its name shows in the
        // MenuSecurity fragment once the quote has loaded.
        open("QuoteBasic", "00700", QuoteSummaryFragment.class);
        assertShows("TENCENT", main.getSupportFragmentManager().findFragmentByTag("MenuSecurity").getView(), R.id.instrumentNameValue);
        View latest = open("LatestSearch", "00700", LatestSearchFragment.class).getView();
        ListView list = ((PullToRefreshListView) latest.findViewById(R.id.listView)).getRefreshableView();
        // Waits for more than one entry before reading the first row, which must be the instrument
        // just quoted.
        waitFor(() -> list.getAdapter().getCount() > 1);
        assertEquals("00700", text(row(list, 0), R.id.lowerColumn1));
    }

    @Test
    public void rankingsOfEachType() {
        View ranking = open("EnquireRanking", "00005", RankingFragment.class).getView();
        assertShows("Portfolio total value", ranking, R.id.titleValue);
        assertEquals("439300.00", valueOf("Cheung Wai Kit", ranking));
        // The next arrow switches the ranking type and the list reloads, so the new value is
        // waited for rather than read at once.
        ranking.findViewById(R.id.nextImage).performClick();
        assertShows("CPV", ranking, R.id.titleValue);
        waitFor(() -> "389300.00".equals(valueOf("Cheung Wai Kit", ranking)));
    }

    /** The value ranked for the client, once the list shows one. */
    private static String valueOf(String client, View ranking) {
        ListView list = ((PullToRefreshListView) ranking.findViewById(R.id.listView)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() > 1);
        // Stops one short of the adapter's count, so the last entry is never checked. Returns null
        // when no row names the client, which keeps waitFor polling or fails the equality check.
        for (int n = 0; n < list.getAdapter().getCount() - 1; n++) {
            if (client.equals(text(row(list, n), R.id.nameValue))) {
                return text(row(list, n), R.id.valueValue);
            }
        }
        return null;
    }

    @Test
    public void greyMarketOfTodayAndLater() {
        ListView list = rows(open("EnquireGreyMarketInstrument", "00005", GreyMarketFragment.class).getView(), 2);
        assertEquals("09868", text(row(list, 0), R.id.instrumentCodeValue));
    }

    @Test
    public void marginDetails() {
        ListView list = rows(open("EnquireMarginDetails", "00005", MarginDetailsFragment.class).getView(), 4);
        assertEquals("70%", text(row(list, 0), R.id.marginRatioValue));
    }

    @Test
    public void tradeAnalysisByTypeWithAndWithoutCharges() {
        View analysis = open("EnquireTradeAnalysis", "00005", TradeAnalysisFragment.class).getView();
        assertShows("37,480.00", analysis, R.id.sumOfTotalGainLossValue);
        ListView list = rows(analysis, 3);
        assertEquals("5,600.00", text(row(list, 0), R.id.realisedGainLossValue));
        Spinner type = analysis.findViewById(R.id.analysisTypeSpinner);
        // The listener is called directly with position 2 to select the third analysis type. The
        // rows reload, so the new gain is waited for.
        type.getOnItemSelectedListener().onItemSelected(type, null, 2, 2);
        waitFor(() -> "4,228.57".equals(text(row(list, 0), R.id.realisedGainLossValue)));
        // Turning charges on lowers the total from 37,480.00 to 36,495.00, a difference of 985.00.
        analysis.findViewById(R.id.withChargesWrapper).performClick();
        assertShows("36,495.00", analysis, R.id.sumOfTotalGainLossValue);
    }
}
