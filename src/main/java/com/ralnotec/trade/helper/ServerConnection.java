/*
 * Builds the POST connection used for each apps-service call. The static block loads
 * app-config.properties when the class is initialized. getBaseUrl returns a fixed test host for
 * one account id or login name and otherwise the configured server-domain. buildUrl turns that
 * base into a full address ending in apps-service/ and the API name, and openConnection2 opens it,
 * sets timeouts by API name and connects it before returning. initCookieManager installs one
 * process-wide cookie store that HttpURLConnection uses through the default CookieHandler.
 */
package com.ralnotec.trade.helper;

import android.text.TextUtils;
import android.util.Log;

import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public class ServerConnection {

    private static final String TAG = "c";

    private static Properties config = new Properties();

    static {
        // On an IOException the error is only logged and config stays empty, so getBaseUrl falls
        // back as in buildUrl and every timeout keeps the connection defaults.
        try (InputStream configStream = ServerConnection.class.getResourceAsStream("/assets/app-config.properties")) {
            config.load(configStream);
        } catch (IOException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    public static void initCookieManager() {
        // This replaces any earlier default handler; it must be called before connections are
        // opened so that their cookies are stored and sent back.
        CookieHandler.setDefault(new CookieManager());
    }

    public static String getBaseUrl() {
        // Either test identity sends all calls to the test host; a null id or name counts as not a
        // test one.
        Boolean isTestAccount = (TradeSessionState.accountId != null) && TradeSessionState.accountId.equals("10000001");
        Boolean isTestLogin = (TradeSessionState.loginName != null) && TradeSessionState.loginName.equals("testuser01");
        if (isTestAccount || isTestLogin) {
            return "https://test.broker.example/";
        } else {
            return config.getProperty("server-domain");
        }
    }

    public static HttpURLConnection openConnection2(String apiName) throws IOException {
        HttpURLConnection urlConnection = null;
        String url = buildUrl(apiName);
        try {
            // The HTTPS cast changes nothing afterwards, since both branches end up as an
            // HttpURLConnection.
            if (url.startsWith("https")) {
                HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) new URL(url).openConnection();
                urlConnection = httpsUrlConnection;
            } else {
                urlConnection = (HttpURLConnection) new URL(url).openConnection();
            }

            // VersionStatus gets 5 s and StreamingData 40 s; other APIs read connect-timeout and
            // read-timeout in milliseconds from config, and a missing or non-numeric value makes
            // tryParse return null, which leaves the platform default.
            if (apiName.equals("VersionStatus")) {
                urlConnection.setConnectTimeout(5000);
                urlConnection.setReadTimeout(5000);
            } else if (apiName.equals("StreamingData")) {
                urlConnection.setConnectTimeout(40000);
                urlConnection.setReadTimeout(40000);
            } else {
                Integer connectTimeout = Ints.tryParse(config.getProperty("connect-timeout", ""));
                if (connectTimeout != null) {
                    urlConnection.setConnectTimeout(connectTimeout);
                }

                Integer readTimeout = Ints.tryParse(config.getProperty("read-timeout", ""));
                if (readTimeout != null) {
                    urlConnection.setReadTimeout(readTimeout);
                }
            }

            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            // The connection is already connected when it is returned, so the caller goes straight
            // to writing the request body.
            urlConnection.connect();
        } catch (SocketTimeoutException e) {
            // Each catch throws the same exception type again with the full stack trace as its
            // message, so callers can still catch by type.
            throw new SocketTimeoutException(Log.getStackTraceString(e));
        } catch (SSLPeerUnverifiedException e) {
            throw new SSLPeerUnverifiedException(Log.getStackTraceString(e));
        } catch (IOException e) {
            throw new IOException(Log.getStackTraceString(e));
        }

        return urlConnection;
    }

    private static String buildUrl(String apiName) {
        String baseUrl = getBaseUrl();
        if (TextUtils.isEmpty(baseUrl)) {
            // The session's base URL is used only when neither the test host nor config gives one.
            baseUrl = TradeSessionState.baseUrl;
        }
        if (baseUrl.startsWith("http://") || baseUrl.startsWith("https://")) {
            // do nothing
        } else {
            // strip leading characters up to the first digit, then give the address its protocol
            while (!baseUrl.isEmpty() && !TextUtils.isDigitsOnly(Character.toString(baseUrl.charAt(0)))) {
                baseUrl = baseUrl.substring(1);
            }
            // If every character was stripped the base stays empty, and the result becomes
            // "/apps-service/" followed by the API name.
            if (!baseUrl.isEmpty()) {
                baseUrl = "http://" + baseUrl;
            }
        }
        // A base that already contains apps-service anywhere is left as it is, apart from the
        // trailing slash added below.
        if (!baseUrl.contains("apps-service")) {
            if (!baseUrl.endsWith("/")) {
                baseUrl += "/";
            }
            baseUrl += "apps-service/";
        }
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        String url = baseUrl + apiName;

        Log.d(TAG, "url: " + url);

        return url;
    }

}
