/*
 * Builds and shows the app's alert dialogs, each passing through showDialog, so at most one dialog
 * made here is on screen at a time. While one is showing, a new request only restyles and returns
 * the existing dialog. Each show method fills a builder with a title, a message and buttons whose
 * handlers may clear or reset TradeSessionState, navigate through NavigationHelper, or restart at
 * NormalEntryActivity. Contact details for the internal-error dialog come from a properties file
 * loaded once at class initialisation. Handlers that cast the context to Activity need an Activity
 * as context.
 */
package com.ralnotec.trade.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralnotec.trade.activity.NormalEntryActivity;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class DialogHelper {
    private static final String LOG_TAG = "";
    /**
     * Holds the last dialog that showDialog created; it is checked so dialogs never stack, and it
     * is returned when a new request is ignored.
     */
    private static AlertDialog currentDialog;
    private static Properties configProperties = new Properties();

    static {
        // Loaded once from the classpath when the class initialises; a read failure is only
        // logged, so missing keys later read as null.
        try (InputStream configStream = DialogHelper.class.getResourceAsStream("/assets/app-config.properties")) {
            configProperties.load(configStream);
        } catch (IOException e) {
            android.util.Log.e(LOG_TAG, Log.getStackTraceString(e));
        }
    }

    public static AlertDialog showDialog(AlertDialog.Builder builder) {
        // If a dialog is already visible, the builder is discarded and the visible dialog is
        // restyled and returned, so the second request never shows its own content.
        if (!isDialogShowing()) {
            currentDialog = builder.create();
            currentDialog.show();
        }

        // Styling follows show, when the dialog's views exist; it also runs again on an
        // already-showing dialog.
        styleDialog(currentDialog);

        return currentDialog;
    }

    private static Boolean isDialogShowing() {
        return currentDialog != null && currentDialog.isShowing();
    }

    private static void styleDialog(AlertDialog dialog) {
        //title
        Resources resources = dialog.getContext().getResources();

        // The framework's internal view id is looked up by name; if the view cannot be found the
        // result is null and this step is skipped.
        TextView dialogTitle = (TextView) dialog.findViewById(resources.getIdentifier("alertTitle", "", "android"));
        if (dialogTitle != null) {
            // The title, the divider and all three buttons use the color resource from
            // ThemeHelper.getIconRes(); sizes are in sp, so they scale with the user's font
            // setting.
            dialogTitle.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
            dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        }

        //title divider
        View titleDivider = dialog.findViewById(resources.getIdentifier("titleDivider", "", "android"));
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(resources.getColor(ThemeHelper.getIconRes()));
        }

        //message
        TextView dialogMessage = (TextView) dialog.findViewById(resources.getIdentifier("message", "", "android"));
        if (dialogMessage != null) {
            dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }

        //negative button
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
            negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }

        //neutral button
        Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (neutralButton != null) {
            neutralButton.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
            neutralButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }

        //positive button
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
            positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }
    }

    public static void showConfirmDialog(final Context context, String title, String content, final String route) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(title);
        builder.setMessage(content);

        builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Cancelling discards the pending route, while confirming hands the given route to
                // NavigationHelper.
                TradeSessionState.pendingRoute = null;
            }
        });

        builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

                // navigateTo is called before showCurrentFeature, so any state it sets is in place
                // when the feature is shown for this context.
                NavigationHelper.navigateTo(route);
                NavigationHelper.showCurrentFeature(context);
            }
        });
        // Back presses and outside taps do not close it, so the user must pick one of the two
        // buttons.
        builder.setCancelable(false);
        showDialog(builder);
    }

    public static void showQuitDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.common_quit);
        builder.setMessage(R.string.common_quit_confirmation);

        builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Session state is reset before the Activity finishes; a context that is not an
                // Activity fails at the cast below.
                TradeSessionState.reset();
                ((Activity) context).finish();
            }
        });

        showDialog(builder);
    }

    public static void showNetworkSettingsDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.network_error_title);
        builder.setMessage(R.string.common_you_are_offline_content);

        builder.setNeutralButton(R.string.content_setting_setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Opens the system Wi-Fi settings screen from the given context.
                context.startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
        });

        builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        showDialog(builder);
    }

    public static void showNetworkErrorDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.network_error_title);
        builder.setMessage(R.string.error_result_n1);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        showDialog(builder);
    }

    public static void showMaintenanceDialog(final Context context, String message, final boolean forceLogout) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.common_server_maintenance);
        // The localized estimate label, a colon and a blank line come before the caller's text.
        message = context.getResources().getString(R.string.common_estimate_finish_time) + ": \n\n" + message;
        builder.setMessage(message);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // OK ends the session only when forceLogout is set: state is reset,
                // NormalEntryActivity starts and this Activity finishes. Otherwise OK only closes
                // the dialog.
                if (forceLogout) {
                    TradeSessionState.reset();
                    Activity activity = (Activity) context;
                    activity.startActivity(new Intent(context, NormalEntryActivity.class));
                    activity.finish();
                }
            }
        });

        showDialog(builder);
    }

    public static void showOfflineDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.network_error_title);
        builder.setMessage(R.string.network_error_content);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        showDialog(builder);
    }

    public static void showUnauthorizedDialog(final Context context, final String route) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.unauth_title);
        builder.setMessage(R.string.unauth_content);
        builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                TradeSessionState.reset();
                // The route is pushed after the reset, so it is on the navigation stack when
                // NormalEntryActivity starts; a null route pushes nothing.
                if (route != null) TradeSessionState.navigationStack.push(route);
                Activity activity = (Activity) context;
                activity.startActivity(new Intent(context, NormalEntryActivity.class));
                activity.finish();
            }
        });

        // Not cancelable, so the session can only be left through the OK button.
        builder.setCancelable(false);
        showDialog(builder);
    }

    public static void showInternalErrorDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.request_fail);

        //Set up custom layout
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        // Inflated without a parent view; the builder later sets it as the dialog's content.
        View viewInflater = layoutInflater.inflate(R.layout.dialog_internal_error, null);

        TextView email = (TextView) viewInflater.findViewById(R.id.emailValue);
        // A missing key gives null here, which TextView shows as empty text.
        email.setText(configProperties.getProperty("company-email"));

        TextView phone1 = (TextView) viewInflater.findViewById(R.id.phone1Value);
        phone1.setText(configProperties.getProperty("company-phone-1"));

        TextView phone2 = (TextView) viewInflater.findViewById(R.id.phone2Value);
        phone2.setText(configProperties.getProperty("company-phone-2"));

        // The second phone is shown only when its property supplied text; otherwise its visibility
        // stays as the layout defines it.
        if(!TextUtils.isEmpty(phone2.getText())) {
            phone2.setVisibility(View.VISIBLE);
        }

        builder.setView(viewInflater);

        //set neutral button
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        showDialog(builder);
    }
}
