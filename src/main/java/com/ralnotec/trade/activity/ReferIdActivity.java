/*
 * Asks for a referrer's client id before account opening. Skip opens OpenAccountActivity with no
 * referral extra. Confirm sends the typed id to ValidateClientIdTask, and onResponse hands the
 * answer to handleValidateResponse. A valid id opens the form with the id attached. An invalid one
 * shows a dialog whose OK button counts repeated rejections of the same numeric id.
 */
package com.ralnotec.trade.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.ValidateClientIdRequest;
import com.ralnotec.appsservicemodel.message.ValidateClientIdResponse;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.task.ValidateClientIdTask;
import com.talsavan.pcs.R;

public class ReferIdActivity extends BaseActivity {

    private static final String logTag = ReferIdActivity.class.getSimpleName();

    private Resources resources;
    private Button skipButton;
    private Button confirmButton;
    private TextView clientIdField;

    /**
     * These hold the numeric id of the last rejected entry and how many rejections in a row it has
     * had. They are updated only when the invalid dialog's OK is pressed.
     */
    private int lastReferralId;
    private int invalidAttempts;
    /**
     * Set before each request, so the response is tied to the id that was actually sent.
     */
    private String pendingReferId;

    private View.OnClickListener skipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ReferIdActivity.this, OpenAccountActivity.class);
            startActivity(intent);
            // Finishing removes this screen, so back from the form does not return here.
            finish();
        }
    };

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String clientId = clientIdField.getText().toString();

            // An empty field sends no request.
            if (TextUtils.isEmpty(clientId)) {
                return;
            }

            try {
                startValidation(clientId);
            } catch (NumberFormatException e) {
                Log.e(logTag, Log.getStackTraceString(e));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        initFields();
        setupViews();
    }

    private void initFields() {
        resources = getResources();
        LanguageHelper.applyLanguage(resources);
        ThemeHelper.applyTheme(this, true);
    }

    private void setupViews() {
        setContentView(R.layout.activity_refer_id);

        clientIdField = (TextView) findViewById(R.id.clientIdValue);

        skipButton = (Button) findViewById(R.id.skipButton);
        skipButton.setOnClickListener(skipClickListener);

        confirmButton = (Button) findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(confirmClickListener);
    }

    @Override
    public void onResponse(Object result) {
        if (result instanceof ValidateClientIdResponse) {
            ValidateClientIdResponse res = (ValidateClientIdResponse) result;
            Integer errorCode = res.getResult();
            String reason = res.getReason();
            // The id is checked only when handleErrorCode reports that it did not handle the
            // result code.
            if (!handleErrorCode(errorCode, reason, false)) {
                handleValidateResponse(res);
            }
        }
    }

    private void startValidation(String referId) {
        pendingReferId = referId;
        ValidateClientIdTask validateTask = new ValidateClientIdTask<>(this);
        Log.i(logTag, "Executing ValidateClientIdTask...");
        validateTask.execute(new ValidateClientIdRequest[]{buildValidateRequest(referId)});
    }

    private ValidateClientIdRequest buildValidateRequest(String referId) {
        ValidateClientIdRequest req = new ValidateClientIdRequest();
        req.setReferralClientId(referId);
        return req;
    }

    private void handleValidateResponse(ValidateClientIdResponse res) {
        // The id is the one sent with the latest validation request, not whatever the field
        // holds when the response arrives.
        final String clientId = pendingReferId;
        boolean isValid = res.isValid();
        if (isValid) {
            Intent intent = new Intent(this, OpenAccountActivity.class);
            // The id is passed as the "referralClientId" extra, which OpenAccountActivity reads
            // into its referee field.
            intent.putExtra("referralClientId", clientId);
            startActivity(intent);
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.profile_referree_client_id);
            builder.setMessage(R.string.open_account_form_invalid_referrer_message);
            builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    int referralId;
                    try {
                        // A non-numeric id is logged, and the dialog closes without counting the
                        // attempt, so such an id never reaches the third-attempt path.
                        referralId = Integer.parseInt(clientId);
                    } catch (NumberFormatException e) {
                        Log.e(logTag, Log.getStackTraceString(e));
                        return;
                    }
                    // A rejection of the same id as last time raises the count, and any other id
                    // restarts it at 1. For example, 123 rejected three times in a row counts 1,
                    // 2, 3, but 123, 456, 123 stays at 1.
                    if (lastReferralId == referralId) {
                        invalidAttempts++;
                    } else {
                        invalidAttempts = 1;
                    }
                    lastReferralId = referralId;

                    // On the third rejection in a row of the same id, the form opens with that id
                    // attached anyway.
                    if (invalidAttempts == 3) {
                        Intent intent = new Intent(ReferIdActivity.this, OpenAccountActivity.class);
                        intent.putExtra("referralClientId", clientId);
                        startActivity(intent);
                        finish();
                    }
                }
            });
            DialogHelper.showDialog(builder);
        }
    }
}
