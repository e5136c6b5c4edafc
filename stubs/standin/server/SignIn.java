/*
 * Part of the stand-in for the broker's back-office server (see StandInServer): the calls of
 * starting, signing in, the forced steps after it, first login, a forgotten password, opening an
 * account, the client's profile and devices, and logging out.
 */
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.list;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.on;
import static standin.server.StandInServer.with;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnotec.appsservicemodel.data.ClientDevice;
import com.ralnotec.appsservicemodel.data.ClientInformation;
import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.appsservicemodel.data.Menu;
import com.ralnotec.appsservicemodel.data.client.ClientAccount;
import com.ralnotec.appsservicemodel.message.AcceptDisclaimerRequest;
import com.ralnotec.appsservicemodel.message.AcceptDisclaimerResponse;
import com.ralnotec.appsservicemodel.message.ChangeLoginIdRequest;
import com.ralnotec.appsservicemodel.message.ChangeLoginIdResponse;
import com.ralnotec.appsservicemodel.message.ChangePasswordRequest;
import com.ralnotec.appsservicemodel.message.ChangePasswordResponse;
import com.ralnotec.appsservicemodel.message.DisclaimerRequest;
import com.ralnotec.appsservicemodel.message.DisclaimerResponse;
import com.ralnotec.appsservicemodel.message.EnquireClientDevicesRequest;
import com.ralnotec.appsservicemodel.message.EnquireClientDevicesResponse;
import com.ralnotec.appsservicemodel.message.EnquireSecondLoginMethodRequest;
import com.ralnotec.appsservicemodel.message.EnquireSecondLoginMethodResponse;
import com.ralnotec.appsservicemodel.message.FirstLoginRequest;
import com.ralnotec.appsservicemodel.message.FirstLoginResponse;
import com.ralnotec.appsservicemodel.message.ForgetPasswordRequest;
import com.ralnotec.appsservicemodel.message.ForgetPasswordResponse;
import com.ralnotec.appsservicemodel.message.LogonRequest;
import com.ralnotec.appsservicemodel.message.LogonResponse;
import com.ralnotec.appsservicemodel.message.LogoutRequest;
import com.ralnotec.appsservicemodel.message.LogoutResponse;
import com.ralnotec.appsservicemodel.message.OpenAccountFormGenerateRequest;
import com.ralnotec.appsservicemodel.message.OpenAccountFormGenerateResponse;
import com.ralnotec.appsservicemodel.message.OpenAccountFormRequest;
import com.ralnotec.appsservicemodel.message.OpenAccountFormResponse;
import com.ralnotec.appsservicemodel.message.ProfileRequest;
import com.ralnotec.appsservicemodel.message.ProfileResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientDevicesRequest;
import com.ralnotec.appsservicemodel.message.UpdateClientDevicesResponse;
import com.ralnotec.appsservicemodel.message.UpdateDefaultAccountIdRequest;
import com.ralnotec.appsservicemodel.message.UpdateParamRequest;
import com.ralnotec.appsservicemodel.message.UpdateParamResponse;
import com.ralnotec.appsservicemodel.message.UpdateDefaultAccountIdResponse;
import com.ralnotec.appsservicemodel.message.UpdateSecondLoginMethodRequest;
import com.ralnotec.appsservicemodel.message.UpdateSecondLoginMethodResponse;
import com.ralnotec.appsservicemodel.message.ValidateClientIdRequest;
import com.ralnotec.appsservicemodel.message.ValidateClientIdResponse;
import com.ralnotec.appsservicemodel.message.VersionStatusRequest;
import com.ralnotec.appsservicemodel.message.VersionStatusResponse;
import com.ralnotec.appsservicemodel.message.login.EnquireSecondLoginEmailOTPRequest;
import com.ralnotec.appsservicemodel.message.login.EnquireSecondLoginEmailOTPResponse;
import com.talsavan.common.constant.AccountStatus;
import com.talsavan.common.constant.LoginRedirectStatus;
import com.talsavan.common.constant.SecondLoginMethod;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers handlers for start-up, sign-in and account-settings calls through StandInServer.on,
 * each reading the call's request or raw JSON and changing the shared State and its clients in
 * place. Logon takes two steps when a client has a second login method: the first call, without a
 * second token, issues a generated token and, for SMS_TOKEN or EMAIL_TOKEN, sends a random
 * six-digit PIN that a later call must return. A successful logon clears those values and sets a
 * fresh session. First login and a forgotten password replace the password with eight characters
 * of a new token and flag that it must be changed. The nested Pdf builds a one-page PDF of at most
 * 72 text lines.
 */
final class SignIn {

    private static final SecureRandom RANDOM = new SecureRandom();

    private SignIn() {
    }

    static void register() {
        on("VersionStatus", VersionStatusRequest.class, false, SignIn::versionStatus);
        on("Logon", LogonRequest.class, false, SignIn::logon);
        on("EnquireSecondLoginEmailOTP", EnquireSecondLoginEmailOTPRequest.class, false, SignIn::sendOneTimePassword);
        on("FirstLogin", FirstLoginRequest.class, false, SignIn::firstLogin);
        on("ForgetPassword", ForgetPasswordRequest.class, false, SignIn::forgetPassword);
        on("ValidateClientId", ValidateClientIdRequest.class, false, SignIn::validateClientId);
        on("OpenAccountForm", OpenAccountFormRequest.class, false, call -> with(ok(new OpenAccountFormResponse()),
                "pageTitleList", call.state.openAccountPageTitles, "formComponentList", call.state.openAccountForm));
        on("OpenAccountFormGenerate", OpenAccountFormGenerateRequest.class, false, SignIn::openAccountFormGenerate);
        on("Logout", LogoutRequest.class, false, SignIn::logout);
        on("UpdateClientDevices", UpdateClientDevicesRequest.class, true, SignIn::updateClientDevices);
        on("EnquireClientDevices", EnquireClientDevicesRequest.class, true, call -> with(ok(new EnquireClientDevicesResponse()),
                "clientDeviceList", call.client.devices));
        on("Profile", ProfileRequest.class, true, SignIn::profile);
        on("EnquireSecondLoginMethod", EnquireSecondLoginMethodRequest.class, true, call -> {
            // Before a change of method, a client who uses an emailed or texted PIN is sent one to prove it.
            if (pinChannel(call.client) != null) {
                sendPin(call.state, call.client, pinChannel(call.client));
            }
            EnquireSecondLoginMethodResponse response = ok(new EnquireSecondLoginMethodResponse());
            response.setSecondLoginMethod(SecondLoginMethod.valueOf(call.client.secondLoginMethod));
            return response;
        });
        on("UpdateSecondLoginMethod", UpdateSecondLoginMethodRequest.class, true, SignIn::updateSecondLoginMethod);
        on("ChangePassword", ChangePasswordRequest.class, true, SignIn::changePassword);
        on("ChangeLoginId", ChangeLoginIdRequest.class, true, SignIn::changeLoginId);
        on("UpdateDefaultAccountId", UpdateDefaultAccountIdRequest.class, true, SignIn::updateDefaultAccountId);
        on("Disclaimer", DisclaimerRequest.class, true, call -> {
            DisclaimerResponse response = ok(new DisclaimerResponse());
            response.setDisclaimerDetails(call.state.disclaimer);
            return response;
        });
        on("UpdateParam", UpdateParamRequest.class, true, call -> {
            if (call.str("key") == null || ("clientBatchSellMaxValue".equals(call.str("key"))
                    && !String.valueOf(call.str("value")).matches("\\d+(\\.\\d+)?"))) {
                return fail(new UpdateParamResponse(), -15, "No setting named, or its value is not valid.");
            }
            call.client.params.put(call.str("key"), call.str("value"));
            MainScreen.acknowledge(call);
            return ok(new UpdateParamResponse());
        });
        on("AcceptDisclaimer", AcceptDisclaimerRequest.class, true, call -> {
            call.client.disclaimerAccepted = true;
            return ok(new AcceptDisclaimerResponse());
        });
    }

    private static VersionStatusResponse versionStatus(StandInServer.Call<VersionStatusRequest> call) {
        VersionStatusRequest request = call.request;
        State state = call.state;
        VersionStatusResponse response = ok(new VersionStatusResponse());
        response.setLatestVersion(state.latestVersion);
        response.setLatestSubversion(state.latestSubversion);
        if (request.getVersion() != null) {
            int older = compareVersions(request.getVersion(), state.latestVersion);
            response.setForceToUpdate(older < 0);
            response.setRecommendToUpdate(older == 0 && request.getSubversion() != null
                    && request.getSubversion() < state.latestSubversion);
        }
        response.setEnableOpenAccount(state.enableOpenAccount);
        response.setEnableCashDeposit(true);
        response.setEnableCashWithdraw(true);
        response.setEnableSharesDeposit(true);
        response.setEnableSharesWithdraw(true);
        response.setEnableExchangeCurrency(true);
        response.setEnableInternalTransfer(true);
        response.setEnableHeeTokenBackupLink(true);
        response.setHeeTokenBackupLinkMode("email,sms");
        response.setGameBannerUrlList(new ArrayList<String>());
        return response;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static LogonResponse logon(StandInServer.Call<LogonRequest> call) {
        LogonRequest request = call.request;
        State.Client c = call.state.byLogin(request.getClientLoginId());
        LogonResponse response = new LogonResponse();
        if (c == null || !c.activated || !c.password.equals(request.getPassword())) {
            if (c != null) {
                c.failCount++;
                response.setFailCount(c.failCount);
            }
            return fail(response, -3, "Incorrect login ID or password.");
        }
        SecondLoginMethod method = SecondLoginMethod.valueOf(c.secondLoginMethod);
        if (method != SecondLoginMethod.NIL) {
            if (request.getSecondLoginToken() == null) {
                // Step one: ask for the second factor; an emailed or texted PIN is sent now.
                c.generatedToken = State.newToken();
                if (pinChannel(c) != null) {
                    sendPin(call.state, c, pinChannel(c));
                }
                response.setResult(1);
                response.setSecondLoginMethod(method);
                response.setGeneratedToken(c.generatedToken);
                return with(response, "clientId", c.clientId, "sequence", c.sequence);
            }
            if (!secondFactorMatches(c, method, request)) {
                c.failCount++;
                response.setFailCount(c.failCount);
                return fail(response, -4, "Incorrect second login password.");
            }
        }
        c.failCount = 0;
        c.generatedToken = null;
        c.oneTimePassword = null;
        c.session = State.newToken();
        call.client = c;
        return logonResponse(call.state, c);
    }

    private static boolean secondFactorMatches(State.Client c, SecondLoginMethod method, LogonRequest request) {
        String token = request.getSecondLoginToken();
        switch (method) {
            case PATTERN:
                return token.equals(c.pattern) && c.generatedToken != null
                        && c.generatedToken.equals(request.getGeneratedToken());
            case SOFTWARE_TOKEN:
                return token.equals(c.oneTimePassword);
            default:
                return token.equals(c.oneTimePassword) && c.generatedToken != null
                        && c.generatedToken.equals(request.getGeneratedToken());
        }
    }

    private static LogonResponse logonResponse(State state, State.Client c) {
        LogonResponse response = ok(new LogonResponse());
        response.setDisplayName(c.name);
        response.setEmail(c.email);
        List<String> accountIds = new ArrayList<>();
        List<ClientAccount> accounts = new ArrayList<>();
        for (State.Account a : c.accounts) {
            accountIds.add(a.accountId);
            accounts.add(clientAccount(c, a));
        }
        response.setAccountIdList(accountIds);
        response.setClientAccountList(accounts);
        List<Map<String, Object>> menu = new ArrayList<>();
        for (Map.Entry<String, List<String>> group : state.menu.entrySet()) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (String key : group.getValue()) {
                items.add(map("key", key, "shown", !state.hiddenMenuItems.contains(key)));
            }
            menu.add(map("key", group.getKey(), "subMenuList", items));
        }
        response.setMenu(list(Menu.class, menu));
        response.setNotificationList(new ArrayList<>());
        response.setClientDeviceList(c.devices);
        response.setMaxClientDevice(state.maxClientDevice);
        response.setLoginRedirectStatus(LoginRedirectStatus.NONE);
        response.setShowDisclaimer(!c.disclaimerAccepted);
        response.setChangePassword(c.mustChangePassword);
        response.setUpdateClientLoginId(c.mustChangeLoginId);
        response.setChangeSecondLoginMethod(c.mustChooseSecondLogin);
        response.setChangeDefaultAccountId(c.accounts.size() > 1 && c.defaultAccountId == null);
        response.setHasStreamingFeature(true);
        response.setSystemAccount(c.systemAccount);
        List<String> exchanges = new ArrayList<>();
        for (State.Instrument i : state.instruments) {
            if (!exchanges.contains(i.exchangeCode)) {
                exchanges.add(i.exchangeCode);
            }
        }
        response.setExchangeCodeList(exchanges);
        String batchSellMaxValue = c.params.get("clientBatchSellMaxValue");
        response.setBatchSellMaxValue(new BigDecimal(batchSellMaxValue == null ? "100000" : batchSellMaxValue));
        response.setLoginLanguage(c.language);
        response.setClientNoticeList(MainScreen.notices(state, c));
        response.setTradingDayInWeekDayList(Arrays.asList(false, true, true, true, true, true, false));
        response.setTradingHourStartTime(930);
        response.setTradingHourEndTime(1600);
        response.setTradingGTDRange(30);
        response.setAvailableChartDataTypeList(Arrays.asList(0, 1, 2));
        response.setAvailableCashDepositTypeList(Money.CASH_DEPOSIT_TYPES);
        response.setAvailableSharesDepositTypeList(Money.SHARES_TYPES);
        response.setAvailableSharesWithdrawTypeList(Money.SHARES_TYPES);
        response.setSecondLoginMethod(SecondLoginMethod.valueOf(c.secondLoginMethod));
        response.setDefaultOrderTypeInContinuousTrading(ClientOrderType.LIMIT);
        response.setDefaultOrderTypeInNonContinuousTrading(ClientOrderType.AUCTION_LIMIT);
        response.setPasscodePolicyHintsEn("At least " + PASSWORD_MIN_LENGTH + " characters, not the current password.");
        response.setPasscodePolicyHintsHk("最少" + PASSWORD_MIN_LENGTH + "個字元，不可與現有密碼相同。");
        response.setPasscodePolicyHintsCn("最少" + PASSWORD_MIN_LENGTH + "个字符，不可与现有密码相同。");
        // The tick tables of the spread table code that the instruments' quotes carry.
        response.setSpreadTableMap(Collections.singletonMap(Trading.SPREAD_TABLE, state.spreadTables.get(Trading.SPREAD_TABLE)));
        return response;
    }

    static ClientAccount clientAccount(State.Client c, State.Account a) {
        ClientAccount account = new ClientAccount();
        account.setClientId(c.clientId);
        account.setAccountId(a.accountId);
        account.setAccountName(a.accountName);
        account.setAccountType(a.accountType);
        account.setAccountStatus(AccountStatus.ACTIVE);
        account.setDefaultClientAccount(a.accountId.equals(c.defaultAccountId));
        return account;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** How a client whose second login is an emailed or texted PIN gets it ("email" or "sms"); null for other methods. */
    private static String pinChannel(State.Client c) {
        return "SMS_TOKEN".equals(c.secondLoginMethod) ? "sms" : "EMAIL_TOKEN".equals(c.secondLoginMethod) ? "email" : null;
    }

    private static void sendPin(State state, State.Client c, String channel) {
        c.oneTimePassword = String.format("%06d", RANDOM.nextInt(1000000));
        state.send(c, channel, "Your one-time password is " + c.oneTimePassword);
    }

    /** From the login screen (login id and password) or, signed in, from the profile. */
    private static EnquireSecondLoginEmailOTPResponse sendOneTimePassword(StandInServer.Call<EnquireSecondLoginEmailOTPRequest> call) {
        State.Client c = call.client;
        if (c == null || call.request.getPassword() != null) {
            c = call.state.byLogin(call.request.getClientLoginId());
            if (c == null || !c.password.equals(call.request.getPassword())) {
                return fail(new EnquireSecondLoginEmailOTPResponse(), -3, "Incorrect login ID or password.");
            }
        }
        sendPin(call.state, c, "sms".equals(call.str("mode")) ? "sms" : "email");
        return ok(new EnquireSecondLoginEmailOTPResponse());
    }

    private static FirstLoginResponse firstLogin(StandInServer.Call<FirstLoginRequest> call) {
        State.Client c = call.state.byLogin(call.str("clientId"));
        FirstLoginResponse response = new FirstLoginResponse();
        if (c == null || c.cardId == null || !c.cardId.equalsIgnoreCase(call.str("cardId"))) {
            return fail(response, -3, "The client ID and card ID do not match.");
        }
        if (c.activated) {
            return fail(response, -6, "This account is already activated. Please log in.");
        }
        c.activated = true;
        c.password = State.newToken().substring(0, 8);
        c.mustChangePassword = true;
        response.setQuickLoginSequence(c.sequence);
        response.setQuickLoginPassword(c.password);
        return ok(response);
    }

    private static ForgetPasswordResponse forgetPassword(StandInServer.Call<ForgetPasswordRequest> call) {
        State.Client c = call.state.byLogin(call.request.getClientIdLoginId());
        if (c == null || c.email == null || !c.email.equalsIgnoreCase(call.request.getEmail())) {
            return fail(new ForgetPasswordResponse(), -7, "No client has this ID and email.");
        }
        c.password = State.newToken().substring(0, 8);
        c.mustChangePassword = true;
        call.state.send(c, "email", "Your new password is " + c.password);
        return ok(new ForgetPasswordResponse());
    }

    private static ValidateClientIdResponse validateClientId(StandInServer.Call<ValidateClientIdRequest> call) {
        String id = call.request.getReferralClientId();
        boolean valid = false;
        for (State.Client c : call.state.clients) {
            valid |= c.referralNumber != null && c.referralNumber.equals(id);
        }
        return with(ok(new ValidateClientIdResponse()), "valid", valid);
    }

    /** Answers the submitted form as a PDF that lists what was filled in. */
    private static OpenAccountFormGenerateResponse openAccountFormGenerate(StandInServer.Call<OpenAccountFormGenerateRequest> call) {
        String company = call.str("companyCode");
        JsonElement form = call.json.get("accountOpeningForm" + company);
        if (form == null || !form.isJsonObject()) {
            return fail(new OpenAccountFormGenerateResponse(), -8, "No account opening form for company " + company + ".");
        }
        List<String> lines = new ArrayList<>();
        lines.add("Account opening form (" + company + ")");
        for (Map.Entry<String, JsonElement> field : ((JsonObject) form).entrySet()) {
            lines.add(field.getKey() + ": " + (field.getValue().isJsonPrimitive()
                    ? field.getValue().getAsString() : field.getValue().toString()));
        }
        int number = ++call.state.openAccountForms;
        String name = "account-opening-form-" + call.state.tradeDate + "-" + number + ".pdf";
        OpenAccountFormGenerateResponse response = ok(new OpenAccountFormGenerateResponse());
        response.setPdfFileName(name);
        return with(response, "pdfByteArrays", Pdf.of(lines));
    }

    private static LogoutResponse logout(StandInServer.Call<LogoutRequest> call) {
        if (call.client != null) {
            call.client.session = null;
        }
        return ok(new LogoutResponse());
    }

    private static UpdateClientDevicesResponse updateClientDevices(StandInServer.Call<UpdateClientDevicesRequest> call) {
        List<ClientDevice> devices = list(ClientDevice.class, call.json.get("clientDeviceList"));
        if (devices == null) {
            devices = new ArrayList<>();
        }
        if (devices.size() > call.state.maxClientDevice) {
            return fail(new UpdateClientDevicesResponse(), -9, "At most " + call.state.maxClientDevice + " devices can be registered.");
        }
        for (ClientDevice device : devices) {
            device.setClientId(call.client.clientId);
        }
        call.client.devices = devices;
        return ok(new UpdateClientDevicesResponse());
    }

    private static ProfileResponse profile(StandInServer.Call<ProfileRequest> call) {
        State.Client c = call.client;
        ClientInformation information = new ClientInformation();
        information.setClientLoginId(c.loginId);
        information.setClientName(c.name);
        information.setEmail(c.email);
        information.setPhoneNo(c.phone);
        information.setClientExchangeCodeList(call.state.instruments.stream().map(i -> i.exchangeCode).distinct()
                .collect(java.util.stream.Collectors.toList()));
        information.setSecondLoginMethod(SecondLoginMethod.valueOf(c.secondLoginMethod));
        ProfileResponse response = ok(new ProfileResponse());
        response.setClientInformation(information);
        response.setEnableSecondLoginMethod(true);
        response.setAvailableSecondLoginMethodList(Arrays.asList(SecondLoginMethod.EMAIL_TOKEN,
                SecondLoginMethod.SMS_TOKEN, SecondLoginMethod.PATTERN, SecondLoginMethod.SOFTWARE_TOKEN));
        response.setPatternMinimumPoints(call.state.patternMinimumPoints);
        return response;
    }

    /** A client who uses a pattern proves it (as its hash), one who uses a PIN the PIN just sent, before changing the method. */
    private static UpdateSecondLoginMethodResponse updateSecondLoginMethod(StandInServer.Call<UpdateSecondLoginMethodRequest> call) {
        State.Client c = call.client;
        UpdateSecondLoginMethodRequest request = call.request;
        UpdateSecondLoginMethodResponse response = new UpdateSecondLoginMethodResponse();
        SecondLoginMethod method = request.getSecondLoginMethod();
        if (method == null || method == SecondLoginMethod.NIL) {
            return fail(response, -10, "Choose a second login method.");
        }
        if ("PATTERN".equals(c.secondLoginMethod) && !c.mustChooseSecondLogin
                && !c.pattern.equals(request.getOldSecondToken())) {
            return fail(response, -4, "Incorrect second login password.");
        }
        if (pinChannel(c) != null && !c.mustChooseSecondLogin
                && (c.oneTimePassword == null || !c.oneTimePassword.equals(request.getOldSecondToken()))) {
            return fail(response, -4, "Incorrect second login password.");
        }
        if (method == SecondLoginMethod.PATTERN) {
            if (request.getPattern() == null) {
                return fail(response, -10, "Draw a pattern.");
            }
            c.pattern = request.getPattern();
        }
        c.secondLoginMethod = method.name();
        c.mustChooseSecondLogin = false;
        c.oneTimePassword = null;
        return ok(response);
    }

    /** changePassword's rule, which the logon sends as the passcode policy hints: this many characters at least. */
    private static final int PASSWORD_MIN_LENGTH = 6;

    private static ChangePasswordResponse changePassword(StandInServer.Call<ChangePasswordRequest> call) {
        State.Client c = call.client;
        String password = call.str("password");
        String newPassword = call.str("newPassword");
        ChangePasswordResponse response = new ChangePasswordResponse();
        if (!c.password.equals(password)) {
            return fail(response, -3, "The current password is incorrect.");
        }
        if (newPassword == null || newPassword.length() < PASSWORD_MIN_LENGTH) {
            return fail(response, -11, "The new password must have at least " + PASSWORD_MIN_LENGTH + " characters.");
        }
        if (newPassword.equals(password)) {
            return fail(response, -11, "The new password must differ from the current one.");
        }
        c.password = newPassword;
        c.mustChangePassword = false;
        return ok(response);
    }

    private static ChangeLoginIdResponse changeLoginId(StandInServer.Call<ChangeLoginIdRequest> call) {
        State.Client c = call.client;
        String newLoginId = call.request.getNewLoginId();
        State.Client holder = call.state.byLogin(newLoginId);
        if (newLoginId == null || newLoginId.isEmpty()) {
            return fail(new ChangeLoginIdResponse(), -14, "Enter a new login ID.");
        }
        if (holder != null && holder != c) {
            return fail(new ChangeLoginIdResponse(), -5, "This login ID is already in use.");
        }
        c.loginId = newLoginId;
        c.mustChangeLoginId = false;
        return ok(new ChangeLoginIdResponse());
    }

    private static UpdateDefaultAccountIdResponse updateDefaultAccountId(StandInServer.Call<UpdateDefaultAccountIdRequest> call) {
        State.Client c = call.client;
        String accountId = call.request.getDefaultAccountId();
        for (State.Account a : c.accounts) {
            if (a.accountId.equals(accountId)) {
                c.defaultAccountId = accountId;
                return ok(new UpdateDefaultAccountIdResponse());
            }
        }
        return fail(new UpdateDefaultAccountIdResponse(), -13, "No such account: " + accountId);
    }

    /** A one-page PDF of text lines, in the plainest form a reader opens. */
    static final class Pdf {
        private Pdf() {
        }

        static byte[] of(List<String> lines) {
            StringBuilder text = new StringBuilder("BT /F1 9 Tf 40 810 Td 11 TL\n");
            for (String line : lines.subList(0, Math.min(lines.size(), 72))) {
                text.append('(').append(escape(line)).append(") '\n");
            }
            text.append("ET\n");
            String[] objects = {
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                    "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            int[] offsets = new int[objects.length];
            for (int i = 0; i < objects.length; i++) {
                offsets[i] = pdf.length();
                pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
            }
            int xref = pdf.length();
            pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
            for (int offset : offsets) {
                pdf.append(String.format("%010d 00000 n \n", offset));
            }
            pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xref).append("\n%%EOF\n");
            return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        }

        private static String escape(String line) {
            StringBuilder out = new StringBuilder();
            for (char ch : line.toCharArray()) {
                if (ch == '(' || ch == ')' || ch == '\\') {
                    out.append('\\');
                }
                out.append(ch < 32 || ch > 126 ? '?' : ch);
            }
            return out.toString();
        }
    }
}
