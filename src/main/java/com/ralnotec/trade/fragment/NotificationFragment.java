/*
 * Shows the signed-in account's notifications in a pull-to-refresh list and opens the right
 * follow-up for each one. A search runs once the fragment is both visible and has a view, and
 * again on each pull; onResponse copies the result into the list and adapter, then pops up any
 * notification that TradeSessionState asked to show. Tapping a row dispatches on the notification
 * type to a corporate-action dialog, an order-status or security screen, or a plain message
 * dialog. The screen jumps pass values read from fixed positions in the notification's substitute
 * list through TradeSessionState or a Bundle before calling NavigationHelper.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.Notification;
import com.ralnotec.appsservicemodel.message.notification.SearchNotificationRequest;
import com.ralnotec.appsservicemodel.message.notification.SearchNotificationResponse;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.adapter.NotificationAdapter;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.NotificationSearchTask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.pcs.R;

import java.util.Arrays;
import java.util.List;

public class NotificationFragment extends BaseFragment {

    private static final String TAG = "v";

    /**
     * Row labels for the corporate-action details, indexed in step with a notification's
     * substitute list, so label i names value i. The list has 17 entries (0 to 16), and that caps
     * how many values fillDialogDetails shows. It is static, so every instance shares it, and each
     * onCreate rebuilds it from the current resources.
     */
    private static List<String> labels;

    private PullToRefreshListView listView;
    /**
     * Records the last visibility hint, so onCreateView can start the search if the hint came
     * before the view existed.
     */
    private boolean visibleToUser;
    /**
     * Holds the rows from the last successful search, in list order; item clicks and
     * showPendingNotification look notifications up here.
     */
    private List<Notification> notifications;
    private NotificationAdapter adapter;
    private org.joda.time.format.DateTimeFormatter dateFormatter;
    private String packageName;
    private Resources resources;

    /**
     * A pull gesture reruns the same search as becoming visible; onResponse ends the refresh
     * animation.
     */
    private PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(final PullToRefreshBase refreshView) {
            onAction();
        }
    };

    /**
     * Header offset example: a tap on list position 3 opens notifications.get(2).
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            // -1 for header
            if (position <= 0) {
                return;
            }
            Notification notification = notifications.get(position - 1);
            if (notification == null) {
                return;
            }
            // Dispatch by the type's declaration position in NotificationType
            switch (notification.getType().ordinal()) {
                case 2:
                    showNotificationDialog(notification);
                    break;
                case 0:
                    openOrderStatus(notification);
                    break;
                case 1:
                    openSecurity(notification);
                    break;
                default:
                    showMessageDialog(notification);
                    break;
            }
        }
    };

    /**
     * The search starts here only when the view already exists; otherwise onCreateView starts it
     * after inflation, so it waits for both visibility and a view.
     */
    @Override
    public void setUserVisibleHint(final boolean visible) {
        super.setUserVisibleHint(visible);
        visibleToUser = visible;
        if (visibleToUser && getView() != null) {
            onVisible();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        packageName = getActivity().getPackageName();
        resources = getActivity().getResources();

        labels = Arrays.asList(
                resources.getString(R.string.CORPORATE_ACTION_announcementDate),
                resources.getString(R.string.common_type),
                resources.getString(R.string.CORPORATE_ACTION_stockCode),
                resources.getString(R.string.CORPORATE_ACTION_exDividendDate),
                resources.getString(R.string.CORPORATE_ACTION_dividendCurrency),
                resources.getString(R.string.CORPORATE_ACTION_dividend),
                resources.getString(R.string.CORPORATE_ACTION_bonusStockCode),
                resources.getString(R.string.CORPORATE_ACTION_conversionRatio),
                resources.getString(R.string.CORPORATE_ACTION_reInvestmentPrice),
                resources.getString(R.string.CORPORATE_ACTION_subscriptionPrice),
                resources.getString(R.string.CORPORATE_ACTION_expectPayDate),
                resources.getString(R.string.CORPORATE_ACTION_cashOrScripOption),
                resources.getString(R.string.CORPORATE_ACTION_currencyOption),
                resources.getString(R.string.CORPORATE_ACTION_electionPeriodFrom),
                resources.getString(R.string.CORPORATE_ACTION_electionPeriodTo),
                resources.getString(R.string.CORPORATE_ACTION_electionPeriodEndTime),
                resources.getString(R.string.CORPORATE_ACTION_announceNumber)
        );

        // The same list is given to the adapter and used by the click listener, so it is created
        // once and later cleared and refilled, never replaced.
        notifications = com.google.common.collect.Lists.newArrayList();
        adapter = new NotificationAdapter(getActivity(), notifications);
        // Parses the slash-separated corporate-action dates used by showNotificationDialog.
        dateFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy/MM/dd");
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);

        listView = view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);

        if (visibleToUser) {
            onVisible();
        }

        return view;
    }

    @Override
    public void onVisible() {
        onAction();
    }

    /**
     * Handles only SearchNotificationResponse results. A non-negative result code refreshes the
     * list and may open the pending notification, and a negative one goes to handleError with the
     * reason. The progress indicator and the pull-refresh state are reset for any object passed
     * in, so a failed or foreign response still stops the spinner.
     */
    @Override
    public void onResponse(final Object obj) {
        if (obj instanceof SearchNotificationResponse) {
            SearchNotificationResponse response = (SearchNotificationResponse) obj;
            Integer result = response.getResult();
            String reason = response.getReason();
            if (result >= 0) {
                storeNotifications(response);
                showNotifications(response);
                showPendingNotification();
            } else {
                handleError(result, reason, true, "EnquireMessage");
            }
        }
        hideProgress();
        listView.onRefreshComplete();
    }

    /**
     * The progress indicator shown here is hidden in onResponse once the task reports back.
     */
    private void onAction() {
        NotificationSearchTask task = new NotificationSearchTask(this);
        Log.i(TAG, "Executing EnquireNotificationTask...");
        showProgress();
        task.execute(createRequest());
    }

    /**
     * Sends a request with no fields set, so the search is not narrowed by any filter here.
     */
    private SearchNotificationRequest createRequest() {
        return new SearchNotificationRequest();
    }

    private void storeNotifications(final SearchNotificationResponse response) {
        notifications.clear();
        notifications.addAll(response.getNotificationList());
    }

    private void showNotifications(final SearchNotificationResponse response) {
        adapter.clear();
        adapter.addAll(response.getNotificationList());
        adapter.notifyDataSetChanged();

        ServiceLogActivity.markRenderTime("Notification", System.currentTimeMillis());
    }

    /**
     * Opens a notification that TradeSessionState asked for, looked up by id among the newly
     * loaded rows. A CORPORATE_ACTION match opens the details dialog, an ORDER_ALERT match opens
     * the message dialog, and other types open nothing. Whatever the type, the pending id is
     * cleared on the first match so it does not open again on the next refresh. If no row matches,
     * the id stays set and is tried again after the next search.
     */
    private void showPendingNotification() {
        if (TradeSessionState.pendingNotificationId == null) {
            return;
        }
        for (Notification notification : notifications) {
            if (notification.getNotificationId() != TradeSessionState.pendingNotificationId.intValue()) {
                continue;
            }
            switch (notification.getType()) {
                case CORPORATE_ACTION:
                    showNotificationDialog(notification);
                    break;
                case ORDER_ALERT:
                    showMessageDialog(notification);
                    break;
                default:
                    break;
            }
            TradeSessionState.pendingNotificationId = null;
            break;
        }
    }

    /**
     * Builds the corporate-action dialog and picks its buttons. It shows nothing if there is no
     * message key or the substitute list is null or empty.
     */
    private void showNotificationDialog(final Notification notification) {
        String messageKey = notification.getMessageKey();
        List<String> substituteList = notification.getSubstituteList();
        if (messageKey == null || substituteList == null || substituteList.isEmpty()) {
            return;
        }

        // Index 11 holds the slot labelled as the cash-or-scrip option. "yes" in any letter case
        // allows exercise, and a shorter list leaves it false.
        Boolean canExercise = false;
        try {
            String exerciseFlag = substituteList.get(11);
            if ("yes".equalsIgnoreCase(exerciseFlag)) {
                canExercise = true;
            }
        } catch (IndexOutOfBoundsException e) {
            Log.w(TAG, Log.getStackTraceString(e));
        }

        // Voting is offered only for the CORPORATE_ACTION_VOTING key while now is before the date
        // in index 3. A missing or unparsable value makes String.valueOf give text the formatter
        // rejects, and the caught exception leaves voting off.
        Boolean canVote = false;
        try{
            org.joda.time.DateTime expectedPayDate = dateFormatter.parseDateTime(String.valueOf(substituteList.get(3)));
            org.joda.time.DateTime now = org.joda.time.DateTime.now().withZone(org.joda.time.DateTimeZone.forID("Asia/Hong_Kong"));
            if ("CORPORATE_ACTION_VOTING".equals(messageKey) && now.isBefore(expectedPayDate)) {
                canVote = true;
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            Log.w(TAG, Log.getStackTraceString(e));
        }

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_corporation_action, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.content_account_notification);
        builder.setView(view);
        // Exercise takes precedence: if both flags are true, confirm leads to the corporate-action
        // screen, not the proxy form. With neither flag, only a dismiss button is offered.
        if (canExercise) {
            builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.dismiss();
                    openCorporateAction(notification);
                }
            });
        } else if (canVote) {
            builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.dismiss();
                    openProxyForm(notification);
                }
            });
        } else {
            builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.dismiss();
                }
            });
        }
        // Styling and filling happen after show() because the dialog's title, buttons and inflated
        // content are found through the shown dialog.
        AlertDialog dialog = builder.create();
        dialog.show();
        styleDialogButtons(dialog);
        fillDialogDetails(dialog, notification);
    }

    private void styleDialogButtons(final AlertDialog dialog) {
        Resources resources = dialog.getContext().getResources();
        // The title view is looked up by its platform id name, and resizing is skipped if the
        // lookup finds nothing.
        TextView title = dialog.findViewById(resources.getIdentifier("alertTitle", "id", "android"));
        if (title != null) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        }
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        negativeButton.setTextColor(resources.getColorStateList(R.color.button_text_blue));

        Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        neutralButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        neutralButton.setTextColor(resources.getColorStateList(R.color.button_text_blue));

        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        positiveButton.setTextColor(resources.getColorStateList(R.color.button_text_blue));
    }

    /**
     * Sets the header from the message key, leaving the layout's own text for unknown keys. It
     * then adds one label/value row for each usable substitute value. Skipped values do not shift
     * the indices, so each value stays beside its own label. For example, if index 4 is blank, the
     * row for index 5 still gets labels.get(5).
     */
    private void fillDialogDetails(final AlertDialog dialog, final Notification notification) {
        TextView headerTextView = dialog.findViewById(R.id.headerTextView);
        switch (notification.getMessageKey()) {
            case "CORPORATE_ACTION":
                headerTextView.setText(R.string.CORPORATE_ACTION_DETAILS);
                break;
            case "CORPORATE_ACTION_SELECTION":
                headerTextView.setText(R.string.CORPORATE_ACTION_SELECTION_DETAILS);
                break;
            case "CORPORATE_ACTION_VOTING":
                headerTextView.setText(R.string.CORPORATE_ACTION_VOTING_DETAILS);
                break;
            default:
                break;
        }

        LinearLayout.LayoutParams outermostLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The label gets weight 1 and zero width, so it takes the space left after the value's
        // natural width and is ellipsized; these three param objects are reused for every row.
        TableRow.LayoutParams leftLayoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        TableRow.LayoutParams rightLayoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout outermostWrapper = dialog.findViewById(R.id.outermostWrapper);

        List<String> substituteList = notification.getSubstituteList();
        for (int index = 0; index < substituteList.size() && index < labels.size(); index++) {
            String item = substituteList.get(index);
            if (item == null) {
                continue;
            }
            item = item.trim();
            // Blank values and any value containing the text "null" are treated as absent, so no
            // row is added for them.
            if (TextUtils.isEmpty(item) || item.contains("null")) {
                continue;
            }
            // Exact lowercase "yes" or "no" is swapped for a localized string that
            // UpDownColorHelper resolves from the "common_" prefix and the value.
            if ("yes".equals(item) || "no".equals(item)) {
                item = UpDownColorHelper.getStringResource(resources, "common_", item, packageName);
            }
            // Drops the exchange suffix from codes, so "00005.XHKG" shows as "00005".
            if (item.contains(".XHKG")) {
                item = item.replace(".XHKG", "");
            }
            TextView leftTextView = new TextView(getActivity());
            leftTextView.setLayoutParams(leftLayoutParams);
            leftTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            leftTextView.setEllipsize(TextUtils.TruncateAt.END);
            leftTextView.setSingleLine(true);
            leftTextView.setText(labels.get(index));
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));

            TextView rightTextView = new TextView(getActivity());
            rightTextView.setLayoutParams(rightLayoutParams);
            rightTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            rightTextView.setEllipsize(TextUtils.TruncateAt.END);
            rightTextView.setSingleLine(true);
            rightTextView.setText(item);
            rightTextView.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));

            LinearLayout innerWrapper = new LinearLayout(getActivity());
            innerWrapper.setLayoutParams(outermostLayoutParams);
            innerWrapper.setOrientation(LinearLayout.HORIZONTAL);
            innerWrapper.addView(leftTextView);
            innerWrapper.addView(rightTextView);
            outermostWrapper.addView(innerWrapper);
        }
    }

    /**
     * Index 16 is the slot labelled as the announcement number, so the list needs at least 17
     * entries. The number is left in TradeSessionState for the corporate-action enquiry to pick up
     * after navigation.
     */
    private void openCorporateAction(final Notification notification) {
        List<String> substituteList = notification.getSubstituteList();
        int maxIndex = 16;
        if (substituteList == null || substituteList.size() < maxIndex + 1) {
            return;
        }
        String code = substituteList.get(maxIndex);
        if (TextUtils.isEmpty(code)) {
            return;
        }
        TradeSessionState.pendingAnnounceNumber = code;
        NavigationHelper.navigateTo("EnquireCorporateAction");
        NavigationHelper.showCurrentFeature(getActivity());
    }

    /**
     * Same checks as openCorporateAction: the list must have at least 17 entries and index 16 must
     * be non-empty. It hands the announcement number to the proxy-form screen instead.
     */
    private void openProxyForm(final Notification notification) {
        List<String> substituteList = notification.getSubstituteList();
        int maxIndex = 16;
        if (substituteList == null || substituteList.size() < maxIndex + 1) {
            return;
        }
        String code = substituteList.get(maxIndex);
        if (TextUtils.isEmpty(code)) {
            return;
        }
        TradeSessionState.pendingAnnounceNumber = code;
        NavigationHelper.navigateTo("EnquireProxyForm");
        NavigationHelper.showCurrentFeature(getActivity());
    }

    /**
     * Reads an eight-character yyyyMMdd date from index 9, so the list needs at least 10 entries.
     * Setting from, to and selected date to that one day makes the order-status screen open on
     * just that day.
     */
    private void openOrderStatus(final Notification notification) {
        List<String> substituteList = notification.getSubstituteList();
        int maxIndex = 9;
        if (substituteList == null || substituteList.size() < maxIndex + 1) {
            return;
        }
        String date = substituteList.get(maxIndex);
        if (TextUtils.isEmpty(date) || date.length() != 8) {
            return;
        }
        org.joda.time.DateTime pendingOrderStatusDate = org.joda.time.DateTime.parse(date, org.joda.time.format.DateTimeFormat.forPattern("yyyyMMdd"));
        TradeSessionState.fromDate = pendingOrderStatusDate;
        TradeSessionState.toDate = pendingOrderStatusDate;
        TradeSessionState.selectedDate = pendingOrderStatusDate;
        NavigationHelper.navigateTo("EnquireOrderStatus");
        NavigationHelper.showCurrentFeature(getActivity());
    }

    /**
     * Uses the first substitute value as the instrument code and passes it to the security screen
     * inside an OrderDto. An empty list or empty code opens nothing.
     */
    private void openSecurity(final Notification notification) {
        List<String> substituteList = notification.getSubstituteList();
        int maxIndex = 0;
        if (substituteList == null || substituteList.size() < maxIndex + 1) {
            return;
        }
        String code = substituteList.get(maxIndex);
        if (TextUtils.isEmpty(code)) {
            return;
        }
        OrderDto order = new OrderDto();
        order.setInstrumentCode(code);

        Bundle data = new Bundle();
        data.putParcelable(Argument.ORDER.getValue(), order);

        NavigationHelper.navigateTo("Security");
        NavigationHelper.showCurrentFeatureWith(getActivity(), data);
    }

    /**
     * Picks the message in the current language through LanguageHelper. An empty result or a lone
     * "-" means there is nothing to show, so no dialog opens.
     */
    private void showMessageDialog(final Notification notification) {
        String message = LanguageHelper.pickLocalizedText(notification.getMessageHk(), notification.getMessageCn(), notification.getMessageEn());
        if (TextUtils.isEmpty(message) || message.equals("-")) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.content_account_notification);
        builder.setMessage(message);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
            }
        });
        DialogHelper.showDialog(builder);
    }

}
