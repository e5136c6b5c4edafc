/*
 * Lets a user ask for a password reset by email and client id, checks that both fields are filled,
 * sends them in a background task and shows the reply in a dialog. onCreate applies language and
 * theme before inflating the layout. A submit click runs validateInput and then
 * submitForgotPassword, which shows the loading indicator and starts ForgetPasswordTask.
 * onResponse takes a ForgetPasswordResponse and always hides the loading indicator. A non-negative
 * result closes the screen once its dialog is dismissed.
 */
package com.ralnotec.trade.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ralnotec.appsservicemodel.message.ForgetPasswordRequest;
import com.ralnotec.appsservicemodel.message.ForgetPasswordResponse;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.task.ForgetPasswordTask;
import com.talsavan.pcs.R;

public class ForgotPwActivity extends BaseActivity {
	private static final String logTag = ForgotPwActivity.class.getSimpleName();

	private Resources resources;
	private String packageName;
	
	private Button backButton;
	private Button submitButton;
	private EditText emailField;
	private EditText clientIdField;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Zero resource ids turn off the enter and exit animations for this screen.
		this.overridePendingTransition(0, 0);
		
		// initState must run before initViews, because setTheme only affects views inflated after
		// it is called.
		initState();
		initViews();
	}
	
	private void initState() {
		this.resources = getResources();
		this.packageName = getPackageName();

		LanguageHelper.applyLanguage(resources);

		ThemeHelper.applyTheme(this, true);
		// LIGHT maps to lightTheme and DARK to darkTheme. Any other value falls back to
		// lightTheme.
		if (ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
			setTheme(R.style.lightTheme);
		} else if (ThemeHelper.getCurrentTheme() == Theme.DARK) {
			setTheme(R.style.darkTheme);
		} else {
			setTheme(R.style.lightTheme);
		}
	}
	
	private void initViews() {
		setContentView(R.layout.activity_forgot_pw);
		
		this.emailField = (EditText) findViewById(R.id.emailEditText);
		this.clientIdField = (EditText) findViewById(R.id.clientIdEditText);
		
		this.backButton = (Button) findViewById(R.id.backButton);
		this.backButton.setOnClickListener(backClickListener);
		
		this.submitButton = (Button) findViewById(R.id.submitButton);
		this.submitButton.setOnClickListener(submitClickListener);
	}
	
	@Override
	public void onResponse(Object response) {
		if(response instanceof ForgetPasswordResponse) {
			ForgetPasswordResponse res = (ForgetPasswordResponse) response;
			final Integer result = res.getResult();
			final String resultMsg = res.getReason();
			
			// The result dialog appears only when handleErrorCode returns false. Otherwise the
			// reply is left to that shared handler.
			if(!handleErrorCode(result, resultMsg, true)) {
				showResultDialog(result, resultMsg);
			}			
		}
		
		// This runs for every response, including types this screen does not handle, so the
		// indicator shown in submitForgotPassword is always cleared.
		hideLoading();
	}
	
	private View.OnClickListener submitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(validateInput()) {
				submitForgotPassword();
			}
		}
	};
	
	private boolean validateInput() {
		String email = emailField.getText().toString();
		String clientId = clientIdField.getText().toString();
		
		// The email is checked first, so when both fields are blank only the email error is shown.
		// TextUtils.isEmpty treats text made only of spaces as filled.
		if (TextUtils.isEmpty(email)) {
			showErrorDialog(R.string.login_sign_in_error_email_blank);
			return false;
		} else if (TextUtils.isEmpty(clientId)) {
			showErrorDialog(R.string.login_sign_in_error_id_blank);
			return false;
		}
		
		return true;
	}
	
	/**
	 * The OK button only dismisses the dialog, so the user stays on the form and can correct the
	 * input.
	 */
	private void showErrorDialog(int messageId) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.login_forget_password);
		builder.setMessage(messageId);
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		DialogHelper.showDialog(builder);		
	}
	
	private void submitForgotPassword() {
		ForgetPasswordTask forgotPwTask = new ForgetPasswordTask(this);
		Log.i(logTag, "Executing ForgotPwTask...");
		showLoading();
		// The task gets an array holding a single request. That request is built from the field
		// values at the moment of the click.
		forgotPwTask.execute(new ForgetPasswordRequest[]{buildForgetPasswordRequest()});
	}
	
	private ForgetPasswordRequest buildForgetPasswordRequest() {
		String email = emailField.getText().toString();
		String clientId = clientIdField.getText().toString();
		
		ForgetPasswordRequest request = new ForgetPasswordRequest();
		request.setEmail(email);
		request.setClientIdLoginId(clientId);
		
		return request;
	}
	
	private void showResultDialog(final Integer result, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.login_forget_password);
		// A non-negative result picks a string resource by name, so result 3 looks up
		// "forget_password_result.3". A negative result shows the server's reason text instead.
		if (result >= 0) {
			builder.setMessage(resources.getIdentifier(
					"forget_password_result." + Integer.toString(result).replace("-", ""), "string", this.packageName));
		} else {
			builder.setMessage(message);			
		}
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				
				// Only a non-negative result closes the screen. After a negative one the form
				// stays open for another try.
				if (result >= 0) {
					ForgotPwActivity.this.finish();
				}
			}
		});

		DialogHelper.showDialog(builder);		
	}
}
