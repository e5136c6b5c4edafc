/*
 * Stand-in for the broker's back-office server, which can't be had here. A plain HTTP server on
 * loopback that answers the app's calls (POST <server-domain>/apps-service/<ApiName> with the
 * request as JSON) from the state it keeps, seeded from seed.json beside this file. Not the
 * broker's server, and no part of the app.
 */
package standin.server;

import com.google.common.io.ByteStreams;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralnotec.appsservicemodel.message.AbstractRequest;
import com.ralnotec.appsservicemodel.message.AbstractResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each API is a small handler registered under its name with the app's own request class; the
 * handler answers with the app's response class. Start with start(port) from a test, or with
 * main for the README's start command. The port comes from the system property
 * standin.port or the environment variable STANDIN_PORT, default 18080 (app-config's
 * server-domain).
 */
public final class StandInServer {

    public static final int DEFAULT_PORT = 18080;
    static final Gson GSON = new Gson();

    /** Answers one call; returns the response, its result set through ok or fail. */
    interface Handler<Q> {
        AbstractResponse handle(Call<Q> call);
    }

    private static final class Api<Q> {
        final Class<Q> type;
        final boolean signedIn;
        final Handler<Q> handler;

        Api(Class<Q> type, boolean signedIn, Handler<Q> handler) {
            this.type = type;
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    /** One request: the typed request, its fields as JSON, and the signed-in client if any. */
    static final class Call<Q> {
        final Q request;
        final JsonObject json;
        final State state;
        State.Client client;

        Call(Q request, JsonObject json, State state) {
            this.request = request;
            this.json = json;
            this.state = state;
        }

        String str(String field) {
            JsonElement e = json.get(field);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        State.Account account() {
            return state.account(client, str("accountId"));
        }
    }

    private static final Map<String, Api<?>> APIS = new LinkedHashMap<>();
    private static HttpServer server;
    private static State state;

    static {
        SignIn.register();
        Trading.register();
        AccountServices.register();
        Quotes.register();
        MainScreen.register();
        Money.register();
    }

    private StandInServer() {
    }

    /** Registers an API; signedIn ones answer -2 without a session that Logon gave. */
    static <Q extends AbstractRequest> void on(String name, Class<Q> type, boolean signedIn, Handler<Q> handler) {
        APIS.put(name, new Api<>(type, signedIn, handler));
    }

    /** Starts on 127.0.0.1 with the state fresh from seed.json; port 0 takes a free one. */
    public static synchronized int start(int port) throws IOException {
        stop();
        state = State.load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/apps-service/", StandInServer::serve);
        // Many threads, so that a held streaming poll (MainScreen) doesn't hold up the other calls.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized int start() throws IOException {
        return start(configuredPort());
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The texts the server "sent" by email or SMS (one-time passwords, notices), oldest first. */
    public static synchronized List<String> outbox() {
        return state == null ? new ArrayList<String>() : new ArrayList<>(state.outbox);
    }

    /** The shares deposit and withdrawal records the server keeps (Money), oldest first. */
    public static synchronized List<String> sharesRecords() {
        return state == null ? new ArrayList<String>() : Money.sharesRecords(state);
    }

    public static int configuredPort() {
        String port = System.getProperty("standin.port", System.getenv("STANDIN_PORT"));
        return port == null || port.isEmpty() ? DEFAULT_PORT : Integer.parseInt(port.trim());
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : configuredPort());
        System.out.println("Stand-in server listening on http://127.0.0.1:" + port + "/apps-service/");
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/apps-service/".length());
            String body = new String(ByteStreams.toByteArray(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Api<?> api = APIS.get(name);
            if (api == null || !"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 404, "<html><body>No such service: " + name + "</body></html>");
                return;
            }
            String answer;
            synchronized (StandInServer.class) {
                answer = answer(api, body);
            }
            send(exchange, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "<html><body>" + e + "</body></html>");
        } finally {
            exchange.close();
        }
    }

    private static <Q> String answer(Api<Q> api, String body) {
        Q request = GSON.fromJson(body.isEmpty() ? "{}" : body, api.type);
        JsonObject json = GSON.toJsonTree(request).getAsJsonObject();
        Call<Q> call = new Call<>(request, json, state);
        String session = call.str("session");
        call.client = session == null ? null : state.bySession(session);
        AbstractResponse response;
        if (api.signedIn && (call.client == null || !call.client.clientId.equals(call.str("clientId")))) {
            call.client = null;
            response = new com.ralnotec.appsservicemodel.message.LogoutResponse();
            fail(response, -2, "Session expired. Please log in again.");
        } else {
            response = api.handler.handle(call);
        }
        // The base fields are written into the tree and read back through the response class,
        // so the answer holds exactly what that class holds.
        JsonObject tree = GSON.toJsonTree(response).getAsJsonObject();
        tree.addProperty("tradeDate", state.tradeDate);
        if (call.client != null) {
            if (!tree.has("clientId")) {
                tree.addProperty("clientId", call.client.clientId);
            }
            tree.addProperty("sequence", call.client.sequence);
            if (call.client.session != null) {
                tree.addProperty("session", call.client.session);
            }
        }
        return GSON.toJson(GSON.fromJson(tree, response.getClass()));
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=UTF-8" : "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static <R extends AbstractResponse> R ok(R response) {
        response.setResult(0);
        return response;
    }

    static <R extends AbstractResponse> R fail(R response, int result, String reason) {
        response.setResult(result);
        response.setReason(reason);
        return response;
    }

    /** Builds an object of an app class from field/value pairs, through Gson, as the app reads it. */
    static <T> T bean(Class<T> type, Object... fieldsAndValues) {
        JsonObject tree = new JsonObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            tree.add((String) fieldsAndValues[i], GSON.toJsonTree(fieldsAndValues[i + 1]));
        }
        return GSON.fromJson(tree, type);
    }

    /** Converts a list of any objects (or trees) into a list of the given app class. */
    static <T> List<T> list(Class<T> type, Object value) {
        return GSON.fromJson(GSON.toJsonTree(value), TypeToken.getParameterized(List.class, type).getType());
    }

    /** Sets fields that the response class holds but has no setter for. */
    @SuppressWarnings("unchecked")
    static <R> R with(R response, Object... fieldsAndValues) {
        JsonObject tree = GSON.toJsonTree(response).getAsJsonObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            tree.add((String) fieldsAndValues[i], GSON.toJsonTree(fieldsAndValues[i + 1]));
        }
        return (R) GSON.fromJson(tree, response.getClass());
    }
}
