/*
 * Base for the service classes: execute sends one request and returns one response object. It
 * opens a connection through ServerConnection.openConnection2 and stamps the request with the
 * session fields held in TradeSessionState. It writes the request as UTF-8 JSON, then reads either
 * a JSON body or an error page into the caller's response type. Network and HTTP failures come
 * back as result codes set on the response rather than as thrown exceptions. The service name only
 * labels the timing calls to ServiceLogActivity.
 */
package com.ralnotec.trade.service;

import android.text.TextUtils;
import android.util.Log;

import com.ralnotec.appsservicemodel.message.AbstractRequest;
import com.ralnotec.appsservicemodel.message.AbstractResponse;
import com.ralnotec.appsservicemodel.message.FirstLoginRequest;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.helper.ServerConnection;
import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.io.CharStreams;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class BaseService {

    protected static final String TAG = "a";
    /**
     * One Gson instance both writes each request and parses each response for this service object.
     */
    protected final Gson gson = new Gson();
    /**
     * The lazy group captures the text between the maintenance span tags; readErrorHtmlResponse
     * uses it.
     */
    protected final Pattern maintenancePattern = Pattern.compile("<span id=\"maintenance_datetime\">(.+?)</span>");

    /**
     * Failure codes: -9999 for a timeout, -301 for an unverified SSL peer and -300 for any other
     * IOException. The two narrower catches have to come before IOException, since both are
     * subclasses of it.
     */
    protected final AbstractResponse execute(String url, String serviceName, AbstractRequest request, AbstractResponse response) {
        HttpURLConnection connection = null;

        try {
            connection = ServerConnection.openConnection2(url);
            writeRequest(serviceName, connection, request);

            // On success the object returned may be a new instance parsed by Gson, not the one
            // passed in.
            return readResponse(serviceName, connection, response);
        } catch (SocketTimeoutException e) {
            Log.e(TAG, "CONNECTION_TIMEOUT");
            response.setResult(-9999);
        } catch (SSLPeerUnverifiedException e) {
            Log.e(TAG, Log.getStackTraceString(e));
            response.setResult(-301);
        } catch (IOException e) {
            Log.e(TAG, Log.getStackTraceString(e));
            response.setResult(-300);
        } finally {
            // The finally block runs after the return and after each catch, so the connection is
            // released on every path; it is still null when openConnection2 threw.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return response;
    }

    private void writeRequest(String serviceName, HttpURLConnection connection, AbstractRequest request) throws IOException {
        // All request has "clientId" except "FirstLoginRequest".
        if (TradeSessionState.clientId != null && !(request instanceof FirstLoginRequest)) {
            request.setClientId(TradeSessionState.clientId);
        }

        if (TradeSessionState.sequence != null) {
            request.setSequence(TradeSessionState.sequence);
        }

        if (TradeSessionState.accountId != null) {
            request.setAccountId(TradeSessionState.accountId);
        }

        if (TradeSessionState.language != null) {
            request.setLanguage(TradeSessionState.language);
        }

        if (TradeSessionState.session != null) {
            request.setSession(TradeSessionState.session);
        }

        // Serialised after stamping, so the JSON includes the session fields.
        String json = gson.toJson(request);
        Log.d(TAG, request.getClass().getSimpleName());

        // Start timing.
        ServiceLogActivity.startTiming(serviceName, System.currentTimeMillis());

        DataOutputStream dataOutputStream = new DataOutputStream(new BufferedOutputStream(connection.getOutputStream()));
        dataOutputStream.write(json.getBytes("UTF-8"));
        dataOutputStream.flush();
        // Closing finishes the request body before the response is read.
        dataOutputStream.close();
    }

    private AbstractResponse readResponse(String serviceName, HttpURLConnection connection, AbstractResponse response) throws IOException {

        // Only exactly 200 counts as success: a 201 goes to the error reader, where a missing
        // error stream gives -1.
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            return readSuccessHtmlResponse(serviceName, connection, response);
        }

        return readErrorHtmlResponse(serviceName, connection, response);
    }

    private AbstractResponse readSuccessHtmlResponse(String serviceName, HttpURLConnection connection, AbstractResponse response) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

        // End timing
        ServiceLogActivity.markResponseTime(serviceName, System.currentTimeMillis());

        String result = CharStreams.toString(bufferedReader);
        Log.d(TAG, response.getClass().getSimpleName());
        bufferedReader.close();

        if (TextUtils.isEmpty(result)) {
            response.setResult(-999);
        } else {
            try {
                // The caller's response class picks the parse type, and result and reason then
                // come entirely from the JSON; malformed JSON leaves the original instance with
                // -999, as an empty body does.
                response = gson.fromJson(result, response.getClass());
            } catch (JsonSyntaxException e) {
                Log.e(TAG, Log.getStackTraceString(e));
                response.setResult(-999);
            }
        }

        return response;
    }

    private AbstractResponse readErrorHtmlResponse(String serviceName, HttpURLConnection connection, AbstractResponse response) throws IOException {
        InputStream errorStream = connection.getErrorStream();

        // End timing
        ServiceLogActivity.markResponseTime(serviceName, System.currentTimeMillis());

        // getErrorStream returns null when there is no error body.
        if (errorStream == null) {
            response.setResult(-1);
            return response;
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));

        String html = CharStreams.toString(bufferedReader);
        Log.d(TAG, "HTML content \n" + html);
        bufferedReader.close();

        // A maintenance page carries its scheduled time
        Matcher matcher = maintenancePattern.matcher(html);
        // A page holding <span id="maintenance_datetime">T</span> gives result 404 and reason "T";
        // any other error page gives -1.
        if (matcher.find()) {
            response.setResult(404);
            response.setReason(matcher.group(1));
        } else {
            response.setResult(-1);
        }

        return response;
    }
}
