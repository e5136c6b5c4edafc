/*
 * Part of the stand-in for the broker's back-office server (see StandInServer): the calls of the
 * main screen and the "about us" screens: streaming quotes, contact details, the scheme of charges
 * and commission, and the client notices that Logon carries and UpdateParam acknowledges.
 */
package standin.server;

import static standin.server.StandInServer.GSON;
import static standin.server.StandInServer.bean;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.on;

import com.ralnotec.appsservicemodel.data.ClientNotice;
import com.ralnotec.appsservicemodel.data.ClientNoticeType;
import com.ralnotec.appsservicemodel.data.CompanyInformation;
import com.ralnotec.appsservicemodel.data.StreamingDataType;
import com.ralnotec.appsservicemodel.data.StreamingMarketData;
import com.ralnotec.appsservicemodel.message.ChargeAndCommissionRequest;
import com.ralnotec.appsservicemodel.message.ChargeAndCommissionResponse;
import com.ralnotec.appsservicemodel.message.ContactUsRequest;
import com.ralnotec.appsservicemodel.message.ContactUsResponse;
import com.ralnotec.appsservicemodel.message.StreamingDataRequest;
import com.ralnotec.appsservicemodel.message.StreamingDataResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class MainScreen {

    /** How long a poll without updateAll waits for the quote to change before it answers -9999 (poll again). */
    static final long HOLD_MILLIS = 5000;

    /** Per state: client id and instrument code to the quote last streamed to that client. */
    private static final Map<State, Map<String, String>> STREAMED = new WeakHashMap<>();

    private MainScreen() {
    }

    static void register() {
        on("StreamingData", StreamingDataRequest.class, true, MainScreen::streamingData);
        on("ContactUs", ContactUsRequest.class, true, call -> {
            ContactUsResponse response = ok(new ContactUsResponse());
            response.setCompanyInformation(GSON.fromJson(call.state.contactUs, CompanyInformation.class));
            return response;
        });
        on("ChargeAndCommission", ChargeAndCommissionRequest.class, true,
                call -> ok(GSON.fromJson(call.state.scheme, ChargeAndCommissionResponse.class)));
    }

    /** The notices that Logon carries to the client: new offers not yet acknowledged, and the rest. */
    static List<ClientNotice> notices(State state, State.Client c) {
        List<ClientNotice> notices = new ArrayList<>();
        for (ClientNotice n : state.clientNotices) {
            if (c.clientId.equals(n.getClientId())) {
                notices.add(n);
            }
        }
        return notices;
    }

    /** UpdateParam clientNoticeNewOffers: the client has seen the new offer, so Logon no longer carries it. */
    static void acknowledge(StandInServer.Call<?> call) {
        if ("clientNoticeNewOffers".equals(call.str("key"))) {
            call.state.clientNotices.removeIf(n -> n.getType() == ClientNoticeType.OFFER_NEW
                    && call.client.clientId.equals(n.getClientId()) && n.getReferenceId().equals(call.str("value")));
        }
    }

    /**
     * Answers the instrument's market data at once when updateAll is asked for or the quote has changed
     * since the last answer to this client; else holds the poll until it changes, or answers -9999 after
     * HOLD_MILLIS. A poll whose session ends while held is told the streaming has ended.
     */
    private static StreamingDataResponse streamingData(StandInServer.Call<StreamingDataRequest> call) {
        String code = call.str("instrumentCode");
        State.Instrument i = Quotes.instrument(call.state, code);
        if (i == null) {
            return fail(new StreamingDataResponse(), -30, "No such instrument: " + code);
        }
        Map<String, String> streamed = STREAMED.computeIfAbsent(call.state, s -> new java.util.HashMap<>());
        String key = call.client.clientId + "/" + i.instrumentCode;
        String session = call.client.session;
        long end = System.currentTimeMillis() + HOLD_MILLIS;
        while (!call.request.isUpdateAll() && quote(i).equals(streamed.get(key)) && session.equals(call.client.session)) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return fail(new StreamingDataResponse(), -9999, "No change.");
            }
            try {
                StandInServer.class.wait(Math.min(left, 100));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        StreamingDataResponse response = ok(new StreamingDataResponse());
        response.setAuthStreamingData(true);
        response.setEndStreaming(!session.equals(call.client.session));
        if (response.isEndStreaming()) {
            return response;
        }
        streamed.put(key, quote(i));
        BigDecimal change = i.price.subtract(i.previousClose);
        response.setStreamingDataType(StreamingDataType.MARKET_DATA);
        response.setSpreadTableCode("01");
        response.setStreamingMarketData(bean(StreamingMarketData.class, "instrumentCode", i.instrumentCode,
                "nominalPrice", i.price, "previousClose", i.previousClose, "netChange", change,
                "percentChange", Trading.percent(change, i.previousClose), "dayLow", i.low, "dayHigh", i.high,
                "tradingStatus", 1, "volume", i.volume, "turnover", i.price.multiply(BigDecimal.valueOf(i.volume)),
                "spreadTableCode", "01"));
        return response;
    }

    private static String quote(State.Instrument i) {
        return i.price + "/" + i.high + "/" + i.low + "/" + i.volume;
    }
}
