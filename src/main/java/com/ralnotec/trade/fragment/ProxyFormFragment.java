/*
 * Shows the session's proxy forms in a pull-to-refresh list, opens a chosen form as a voting
 * dialog, and sends the chosen votes back. Each load starts a background task, and its reply
 * returns through onResponse, which dispatches by reply type. A search reply refills the shared
 * TradeSessionState.proxyForms list that the rows and the item click handler both index. A details
 * reply updates the matching entry and opens the dialog, where populateDialog builds rows per
 * question, stores the created buttons and amount fields in the entry's multimaps, and restores
 * earlier votes by simulating clicks. Confirming submits an update request built from that same
 * entry.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.ClientVoteForm;
import com.ralnotec.appsservicemodel.data.ProxyForm;
import com.ralnotec.appsservicemodel.data.ProxyFormQuestion;
import com.ralnotec.appsservicemodel.message.EnquireProxyFormDetailsRequest;
import com.ralnotec.appsservicemodel.message.EnquireProxyFormDetailsResponse;
import com.ralnotec.appsservicemodel.message.SearchProxyFormRequest;
import com.ralnotec.appsservicemodel.message.SearchProxyFormResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientVoteFormRequest;
import com.ralnotec.appsservicemodel.message.UpdateClientVoteFormResponse;
import com.ralnotec.trade.adapter.ProxyFormAdapter;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.ProxyFormVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.ProxyFormMapper;
import com.ralnotec.trade.task.ProxyFormDetailsTask;
import com.ralnotec.trade.task.ProxyFormSearchTask;
import com.ralnotec.trade.task.UpdateClientVoteFormTask;
import com.google.common.collect.ListMultimap;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.common.constant.ResolutionType;
import com.talsavan.pcs.R;

import java.util.List;

/**
 * Loads start either when the fragment becomes visible or on a pull gesture, and every reply type
 * ends both the progress indicator and the refresh animation.
 */
public class ProxyFormFragment extends BaseFragment {

    /**
     * Tag for the Log.i lines written when each of the three tasks starts.
     */
    private static final String TAG = "aj";

    /**
     * The host activity, captured in onCreate and used for colors and drawables, including inside
     * click listeners created long after onCreate.
     */
    private Context context;
    /**
     * Last value passed to setUserVisibleHint. onCreateView reads it so that a fragment marked
     * visible before its view existed still loads once the view is built.
     */
    private boolean visible;

    private Resources resources;
    /**
     * Package name of the host app, needed by showErrorDialog to look up string resources by name.
     */
    private String packageName;
    private PullToRefreshListView listView;
    /**
     * Created once in onCreate and attached to each newly inflated list view. It is told to redraw
     * after the shared list is refilled.
     */
    private ProxyFormAdapter adapter;

    /**
     * A pull gesture reruns the same search that becoming visible runs; the refresh animation is
     * stopped in onResponse once any reply arrives.
     */
    private PullToRefreshBase.OnRefreshListener<ListView> onRefreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            onAction();
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The position is shifted back by one before indexing the shared list, so a tap at
            // position 1 opens entry 0, because the pull-to-refresh list view counts one row ahead
            // of the data rows. Only the form id is taken here; the dialog opens later, when the
            // details reply arrives.
            ProxyFormVO proxyFormVO = TradeSessionState.proxyForms.get(position - 1);
            Integer proxyFormId = proxyFormVO.getProxyFormId();
            requestProxyFormDetails(proxyFormId);
        }
    };

    /**
     * Records the hint first, so onCreateView can act on it if the view does not exist yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;

        // The view check matters because the hint can arrive before onCreateView; in that case the
        // load is left to onCreateView, which checks the saved flag.
        if (visible && getView() != null) {
            onVisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        context = getActivity();
        resources = getActivity().getResources();
        packageName = getActivity().getPackageName();

        // One adapter lives for the fragment's whole life, while list views may be inflated again.
        adapter = new ProxyFormAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_proxy_form, container, false);

        // The adapter, refresh handler and item click handler are attached each time the view is
        // created, since each call inflates a new list view.
        listView = (PullToRefreshListView) view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(onRefreshListener);
        listView.setOnItemClickListener(onItemClickListener);

        // Covers the case where setUserVisibleHint(true) came while getView() was still null, so
        // the first load is not lost.
        if (visible) {
            onVisible();
        }

        return view;
    }

    /**
     * Becoming visible always triggers a fresh search, so the list is reloaded each time the page
     * is shown.
     */
    @Override
    public void onVisible() {
        onAction();
    }

    /**
     * Replies from all three tasks arrive here and are matched by type. For search and details
     * replies, a result of zero or more counts as success and a negative result goes to
     * handleError with the reason. After the type checks, the progress indicator is hidden and the
     * pull refresh is marked complete, whichever branch ran.
     */
    @Override
    public void onResponse(Object object) {

        if (object instanceof SearchProxyFormResponse) {
            SearchProxyFormResponse response = (SearchProxyFormResponse) object;
            Integer result = response.getResult();
            String reason = response.getReason();
            // A zero result is treated as success, the same as positive results.
            if (result >= 0) {
                handleSearchResponse(response);
            } else {
                handleError(result, reason, true, "EnquireProxyForm");
            }
        }

        if (object instanceof EnquireProxyFormDetailsResponse) {
            EnquireProxyFormDetailsResponse response = (EnquireProxyFormDetailsResponse) object;
            Integer result = response.getResult();
            String reason = response.getReason();
            if (result >= 0) {
                handleDetailsResponse(response);
            } else {
                handleError(result, reason, true, "EnquireProxyForm");
            }
        }

        if (object instanceof UpdateClientVoteFormResponse) {
            UpdateClientVoteFormResponse response = (UpdateClientVoteFormResponse) object;
            Integer result = response.getResult();
            String reason = response.getReason();
            // Update replies have no success branch here. The result and reason go to handleError
            // first, and showErrorDialog is used only when handleError returns false.
            if (!handleError(result, reason, true, "EnquireProxyForm")) {
                showErrorDialog(result, reason);
            }
        }

        // Placed after all branches so the indicator shown by showProgress in each request method
        // is ended for every reply.
        hideProgress();
        listView.onRefreshComplete();
    }

    /**
     * Starts a search, shows progress, and leaves the reply to onResponse; showProgress here is
     * paired with hideProgress there.
     */
    private void onAction() {
        ProxyFormSearchTask task = new ProxyFormSearchTask(this);

        Log.i(TAG, "Executing EnquireProxyFormTask...");
        showProgress();
        task.execute(new SearchProxyFormRequest[]{buildSearchRequest()});
    }

    /**
     * No fields are set, so the search request carries no filter.
     */
    private SearchProxyFormRequest buildSearchRequest() {

        return new SearchProxyFormRequest();
    }

    private void handleSearchResponse(SearchProxyFormResponse response) {

        // Cleared before the null check, so a reply without a list leaves the shared list empty
        // instead of keeping the rows from the previous search.
        TradeSessionState.proxyForms.clear();

        List<ProxyForm> proxyForms = response.getProxyFormList();

        if (proxyForms != null) {
            for (ProxyForm proxyForm : proxyForms) {
                ProxyFormVO proxyFormVO = new ProxyFormVO();
                // Each server form is copied into a new view object. These entries are what the
                // dialog later fills with buttons and vote values.
                ProxyFormMapper.copyProxyForm(proxyFormVO, proxyForm);
                TradeSessionState.proxyForms.add(proxyFormVO);
            }
        }

        // Called after the refill so the rows match the shared list that the item click handler
        // indexes by position.
        adapter.notifyDataSetChanged();

        /* Check pending announcement number here */
        if (TradeSessionState.pendingAnnounceNumber != null) {
            // A pending announcement number opens its form automatically. The first entry whose
            // announcement number equals it triggers a details request, and the pending value is
            // cleared so it fires only once. If no entry matches, the value stays set and is
            // checked again after the next search.
            for (ProxyFormVO proxyFormVO : TradeSessionState.proxyForms) {
                Integer proxyFormId = proxyFormVO.getProxyFormId();
                String announcementNumber = proxyFormVO.getAnnouncementNumber();
                if (TradeSessionState.pendingAnnounceNumber.equals(announcementNumber)) {
                    requestProxyFormDetails(proxyFormId);
                    TradeSessionState.pendingAnnounceNumber = null;
                    break;
                }
            }
        }
    }

    /**
     * Shows progress and runs the details task. The reply comes back through onResponse to
     * handleDetailsResponse, and the progress is hidden there.
     */
    private void requestProxyFormDetails(Integer proxyFormId) {
        ProxyFormDetailsTask task = new ProxyFormDetailsTask(this);

        Log.i(TAG, "Executing EnquireProxyFormDetailsTask");
        showProgress();
        task.execute(new EnquireProxyFormDetailsRequest[]{buildDetailsRequest(proxyFormId)});
    }

    /**
     * Only the form id is sent; the reply carries both the full form and the client's vote form.
     */
    private EnquireProxyFormDetailsRequest buildDetailsRequest(Integer proxyFormId) {

        EnquireProxyFormDetailsRequest request = new EnquireProxyFormDetailsRequest();
        request.setProxyFormId(proxyFormId);

        return request;
    }

    /**
     * Refreshes the shared list entry that has the same form id as the reply, then opens the
     * dialog for that entry. If either the form or the client vote form is missing, nothing is
     * shown, and the progress indicator is still ended by onResponse.
     */
    private void handleDetailsResponse(EnquireProxyFormDetailsResponse response) {

        ProxyForm proxyForm = response.getProxyForm();
        ClientVoteForm clientVoteForm = response.getClientVoteForm();

        if (proxyForm == null || clientVoteForm == null) {
            return;
        }

        Integer proxyFormId = proxyForm.getProxyFormId();

        /* Find the list item that we want to update */
        for (ProxyFormVO proxyFormVO : TradeSessionState.proxyForms) {
            Integer itemProxyFormId = proxyFormVO.getProxyFormId();
            // Only the first entry with a matching id is used. If the list was refilled and no
            // entry has this id, no dialog opens.
            if (itemProxyFormId.equals(proxyFormId)) {
                // The entry is reset, then filled from the form, then from the client votes, in
                // that order, before populateDialog reads it.
                ProxyFormMapper.resetProxyForm(proxyFormVO);
                ProxyFormMapper.copyProxyForm(proxyFormVO, proxyForm);
                ProxyFormMapper.copyClientVotes(proxyFormVO, clientVoteForm);
                showDetailsDialog(proxyFormVO);
                break;
            }
        }
    }

    /**
     * Builds the dialog from the details layout with cancel and confirm buttons. It fills the
     * dialog only after DialogHelper.showDialog returns it, because the views looked up by id
     * belong to the dialog's created content.
     */
    private void showDetailsDialog(ProxyFormVO proxyFormVO) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.ccass_announcement_type_VT);
        builder.setView(inflater.inflate(R.layout.dialog_proxy_form_details, null));
        builder.setNegativeButton(R.string.common_cancel, createCancelListener());
        builder.setPositiveButton(R.string.common_confirm, createConfirmListener(proxyFormVO));

        AlertDialog dialog = DialogHelper.showDialog(builder);

        // The amount fields are added after the dialog is built, so the window flags that keep the
        // input method away are cleared and the keyboard is asked to show. A missing window is
        // ignored, and the dialog is still filled.
        try {
            /* Let the soft keyboard show for the dialog's input fields */
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } catch (NullPointerException e) {}

        /* Populate dialog */
        populateDialog(proxyFormVO, dialog);
    }

    /**
     * Fills the header fields from the entry, then adds up to four table rows per question and
     * stores the created buttons and amount fields in the entry's multimaps, keyed by question id.
     * Last, it selects a vote for each question. If the old values are empty, it selects ABANDON
     * everywhere; otherwise it selects the option that matches the stored quantities.
     */
    @SuppressWarnings("PointlessBooleanExpression")
    private void populateDialog(ProxyFormVO proxyFormVO, AlertDialog dialog) {

        String announcementNumber = proxyFormVO.getAnnouncementNumber();
        String announcementSummary = proxyFormVO.getAnnouncementSummary();
        String instrumentCode = proxyFormVO.getInstrumentCode();
        String instrumentName = proxyFormVO.getInstrumentName();
        Integer votingPeriodFrom = proxyFormVO.getVotingPeriodFrom();
        Integer votingPeriodTo = proxyFormVO.getVotingPeriodTo();
        Integer votingEndTime = proxyFormVO.getVotingEndTime();
        String meetingType = proxyFormVO.getMeetingType();
        Integer meetingDate = proxyFormVO.getMeetingDate();
        Integer meetingTime = proxyFormVO.getMeetingTime();
        String meetingPlace = proxyFormVO.getMeetingPlace();
        Integer bookClosePeriodFrom = proxyFormVO.getBookClosePeriodFrom();
        Integer bookClosePeriodTo = proxyFormVO.getBookClosePeriodTo();
        Integer shareholdingDate = proxyFormVO.getShareholdingDate();
        Long bookCloseQuantity = proxyFormVO.getBookCloseQuantity();

        List<ProxyFormQuestion> proxyFormQuestions = proxyFormVO.getProxyFormQuestions();
        // These four multimaps belong to the entry and are shared by the vote listeners and by
        // buildUpdateRequest when the form is confirmed.
        ListMultimap<Integer, Button> optionButtons = proxyFormVO.getOptionButtons();
        ListMultimap<Integer, EditText> optionEditTexts = proxyFormVO.getOptionEditTexts();
        ListMultimap<Integer, Long> oldOptionValues = proxyFormVO.getOldOptionValues();
        ListMultimap<Integer, Long> newOptionValues = proxyFormVO.getNewOptionValues();

        TableLayout tableLayout = (TableLayout) dialog.findViewById(R.id.tableLayout);
        TextView announcementNumberValue = (TextView) dialog.findViewById(R.id.announcementNumberValue);
        TextView announcementSummaryValue = (TextView) dialog.findViewById(R.id.announcementSummaryValue);
        TextView instrumentCodeValue = (TextView) dialog.findViewById(R.id.instrumentCodeValue);
        TextView instrumentNameValue = (TextView) dialog.findViewById(R.id.instrumentNameValue);
        TextView votingPeriodFromValue = (TextView) dialog.findViewById(R.id.votingPeriodFromValue);
        TextView votingPeriodToValue = (TextView) dialog.findViewById(R.id.votingPeriodToValue);
        TextView meetingTypeValue = (TextView) dialog.findViewById(R.id.meetingTypeValue);
        TextView meetingDateTimeValue = (TextView) dialog.findViewById(R.id.meetingDateTimeValue);
        TextView meetingPlaceValue = (TextView) dialog.findViewById(R.id.meetingPlaceValue);
        TextView bookClosePeriodFromValue = (TextView) dialog.findViewById(R.id.bookClosePeriodFromValue);
        TextView bookClosePeriodToValue = (TextView) dialog.findViewById(R.id.bookClosePeriodToValue);
        TextView shareHoldingDateValue = (TextView) dialog.findViewById(R.id.shareHoldingDateValue);
        TextView bookCloseQuantityValue = (TextView) dialog.findViewById(R.id.bookCloseQuantityValue);
        CheckBox manualCheckBox = (CheckBox) dialog.findViewById(R.id.manualCheckBox);

        // The type strings and patterns passed to DisplayFormatter choose how each value is shown.
        // Dates and times are stored as integers and formatted here, and the quantity is shown
        // with thousands separators.
        announcementNumberValue.setText(DisplayFormatter.formatIdentifier(announcementNumber, "string"));
        announcementSummaryValue.setText(DisplayFormatter.formatIdentifier(announcementSummary, "string"));
        instrumentCodeValue.setText(DisplayFormatter.formatIdentifier(instrumentCode, "code"));
        instrumentNameValue.setText(DisplayFormatter.formatIdentifier(instrumentName, "string"));
        votingPeriodFromValue.setText(DisplayFormatter.formatDateTime(votingPeriodFrom, "yyyy-MM-dd"));
        // The voting end date and end time are joined with one space into a single field; the
        // meeting date and time below are joined the same way.
        votingPeriodToValue.setText(DisplayFormatter.formatDateTime(votingPeriodTo, "yyyy-MM-dd") + " " +
                DisplayFormatter.formatDateTime(votingEndTime, "HH:mm"));
        meetingTypeValue.setText(DisplayFormatter.formatIdentifier(meetingType, "string"));
        meetingDateTimeValue.setText(DisplayFormatter.formatDateTime(meetingDate, "yyyy-MM-dd") + " " +
                DisplayFormatter.formatDateTime(meetingTime, "HH:mm"));
        meetingPlaceValue.setText(DisplayFormatter.formatIdentifier(meetingPlace, "string"));
        bookClosePeriodFromValue.setText(DisplayFormatter.formatDateTime(bookClosePeriodFrom, "yyyy-MM-dd"));
        bookClosePeriodToValue.setText(DisplayFormatter.formatDateTime(bookClosePeriodTo, "yyyy-MM-dd"));
        shareHoldingDateValue.setText(DisplayFormatter.formatDateTime(shareholdingDate, "yyyy-MM-dd"));
        bookCloseQuantityValue.setText(DisplayFormatter.formatNumber(bookCloseQuantity, "#,##0"));

        // Registered before any rows exist. The listener walks the multimap each time the box
        // changes, so it also reaches amount fields added later in the loop.
        manualCheckBox.setOnCheckedChangeListener(createCheckedListener(manualCheckBox, optionEditTexts));

        if (proxyFormQuestions != null && !proxyFormQuestions.isEmpty()) {

            for (int i=0; i<proxyFormQuestions.size(); i++) {

                /* Content for the Views */
                ProxyFormQuestion proxyFormQuestion = proxyFormQuestions.get(i);
                Integer proxyFormQuestionId = proxyFormQuestion.getProxyFormQuestionId();
                // Groupings are numbered from zero in the data and shown from one, so grouping 0
                // is labeled "1.".
                String grouping = (proxyFormQuestion.getGrouping() + 1) + ".";
                String question = proxyFormQuestion.getQuestion();
                Boolean subQuestion = proxyFormQuestion.isSubQuestion();
                Boolean firstSubQuestion = proxyFormQuestion.isFirstSubQuestion();
                ResolutionType resolutionType = proxyFormQuestion.getResolutionType();

                /* Common Separator View */
                View separatorView = new View(getActivity());
                // A horizontal rule half a dp tall that fills the row through its weight of 1.
                TableRow.LayoutParams dividerParams = new TableRow.LayoutParams(0, UpDownColorHelper.dpToPx(resources, 0.5), 1);
                separatorView.setLayoutParams(dividerParams);
                separatorView.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey));

                /* Grouping TextView */
                TextView groupingTextView = new TextView(getActivity());
                groupingTextView.setText(grouping);
                groupingTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                groupingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));

                /* `Mandatory` TextView */
                TextView mandatoryTextView = new TextView(getActivity());
                mandatoryTextView.setText("*");
                mandatoryTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mandatoryTextView.setTextColor(ContextCompat.getColor(context, R.color.regular_red));
                mandatoryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));

                /* Question TextView */
                TextView questionTextView = new TextView(getActivity());
                questionTextView.setText(question);
                questionTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));

                /* Question Layout */
                LinearLayout questionLayout = new LinearLayout(getActivity());
                questionLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                questionLayout.setOrientation(LinearLayout.HORIZONTAL);
                // The red asterisk appears only for SPECIAL resolutions.
                if (ResolutionType.SPECIAL.equals(resolutionType)) {
                    questionLayout.addView(mandatoryTextView);
                }
                questionLayout.addView(questionTextView);

                /* Question Container Layout */
                LinearLayout questionContainerLayout = new LinearLayout(getActivity());
                questionContainerLayout.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                questionContainerLayout.setOrientation(LinearLayout.VERTICAL);
                // The group label is shown for top-level questions and for the first sub question
                // of a group, so later sub questions sit under the same label.
                if (subQuestion == false || firstSubQuestion == true) {
                    questionContainerLayout.addView(groupingTextView);
                }
                questionContainerLayout.addView(questionLayout);

                /* Common Layout Params */
                LinearLayout.LayoutParams forButtonLayoutParams = new LinearLayout.LayoutParams(0, UpDownColorHelper.dpToPx(resources, 25.0), 1);
                LinearLayout.LayoutParams againstButtonLayoutParams = new LinearLayout.LayoutParams(0, UpDownColorHelper.dpToPx(resources, 25.0), 1);
                LinearLayout.LayoutParams abandonButtonLayoutParams = new LinearLayout.LayoutParams(0, UpDownColorHelper.dpToPx(resources, 25.0), 1);

                // Negative one-dp margins on the touching sides make neighbouring segments overlap
                // by one dp, so their borders meet.
                forButtonLayoutParams.setMargins(0, 0, UpDownColorHelper.dpToPx(resources, -1.0), 0);
                againstButtonLayoutParams.setMargins(UpDownColorHelper.dpToPx(resources, -1.0), 0, UpDownColorHelper.dpToPx(resources, -1.0), 0);
                abandonButtonLayoutParams.setMargins(UpDownColorHelper.dpToPx(resources, -1.0), 0, 0, 0);

                /* `FOR` Button */
                Button forButton = new Button(getActivity());
                forButton.setLayoutParams(forButtonLayoutParams);
                forButton.setBackground(ContextCompat.getDrawable(context, R.drawable.segment_grey_left_onblur));
                forButton.setPadding(0, 0, 0, 0);
                forButton.setText(resources.getString(R.string.proxy_form_for));
                forButton.setTextColor(ContextCompat.getColor(context, R.color.regular_grey));
                forButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));
                // The tag names the option. The vote listener, the checkbox listener and the
                // restore step all find options by this tag.
                forButton.setTag("FOR");
                // These lists come from ListMultimap.get, which returns live views. So the three
                // buttons and the amount field put at the end of this iteration are visible to the
                // listener when it runs, and values the listener adds go into the entry's
                // multimaps. All three buttons of one question share the same old and new value
                // lists.
                forButton.setOnClickListener(createVoteClickListener(bookCloseQuantity, manualCheckBox, optionButtons.get(proxyFormQuestionId),
                        optionEditTexts.get(proxyFormQuestionId), oldOptionValues.get(proxyFormQuestionId), newOptionValues.get(proxyFormQuestionId)));

                /* `AGAINST` Button */
                Button againstButton = new Button(getActivity());
                againstButton.setLayoutParams(againstButtonLayoutParams);
                againstButton.setBackground(ContextCompat.getDrawable(context, R.drawable.segment_grey_center_onblur));
                againstButton.setPadding(0, 0, 0, 0);
                againstButton.setText(resources.getString(R.string.proxy_form_against));
                againstButton.setTextColor(ContextCompat.getColor(context, R.color.regular_grey));
                againstButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));
                againstButton.setTag("AGAINST");
                againstButton.setOnClickListener(createVoteClickListener(bookCloseQuantity, manualCheckBox, optionButtons.get(proxyFormQuestionId),
                        optionEditTexts.get(proxyFormQuestionId), oldOptionValues.get(proxyFormQuestionId), newOptionValues.get(proxyFormQuestionId)));

                /* `ABANDON` Button */
                Button abandonButton = new Button(getActivity());
                abandonButton.setLayoutParams(abandonButtonLayoutParams);
                abandonButton.setBackground(ContextCompat.getDrawable(context, R.drawable.segment_grey_right_onblur));
                abandonButton.setPadding(0, 0, 0, 0);
                abandonButton.setText(resources.getString(R.string.proxy_form_abandon));
                abandonButton.setTextColor(ContextCompat.getColor(context, R.color.regular_grey));
                abandonButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));
                abandonButton.setTag("ABANDON");
                abandonButton.setOnClickListener(createVoteClickListener(bookCloseQuantity, manualCheckBox, optionButtons.get(proxyFormQuestionId),
                        optionEditTexts.get(proxyFormQuestionId), oldOptionValues.get(proxyFormQuestionId), newOptionValues.get(proxyFormQuestionId)));

                /* Buttons Layout */
                LinearLayout buttonsLayout = new LinearLayout(getActivity());
                buttonsLayout.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
                buttonsLayout.addView(forButton);
                buttonsLayout.addView(againstButton);
                buttonsLayout.addView(abandonButton);

                /* Amount EditText */
                EditText amountEditText = new EditText(getActivity());
                // Number-only input, right aligned, with the grey style that the vote listener
                // later swaps for blue, red or grey.
                amountEditText.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                amountEditText.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_grey));
                amountEditText.setGravity(Gravity.RIGHT);
                amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                amountEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));

                /* Common Separator Table Row */
                TableRow separatorTableRow = new TableRow(getActivity());
                separatorTableRow.setPadding(0, UpDownColorHelper.dpToPx(resources, 5.0), 0, UpDownColorHelper.dpToPx(resources, 5.0));
                separatorTableRow.addView(separatorView);

                /* Question Container Table Row */
                TableRow questionContainerTableRow = new TableRow(getActivity());
                questionContainerTableRow.setPadding(0, 0, 0, UpDownColorHelper.dpToPx(resources, 5.0));
                questionContainerTableRow.addView(questionContainerLayout);

                /* Buttons Table Row */
                TableRow buttonsTableRow = new TableRow(getActivity());
                buttonsTableRow.setPadding(0, 0, 0, UpDownColorHelper.dpToPx(resources, 5.0));
                buttonsTableRow.addView(buttonsLayout);

                /* Amount Table Row */
                TableRow amountEditTextTableRow = new TableRow(getActivity());
                amountEditTextTableRow.setPadding(0, 0, 0, UpDownColorHelper.dpToPx(resources, 5.0));
                amountEditTextTableRow.addView(amountEditText);

                // Sub questions get no separator row, so a group of sub questions stays together
                // below one rule.
                if (subQuestion == false) {
                    tableLayout.addView(separatorTableRow);
                }
                tableLayout.addView(questionContainerTableRow);
                tableLayout.addView(buttonsTableRow);
                tableLayout.addView(amountEditTextTableRow);

                // Put in FOR, AGAINST, ABANDON order; the restore step below relies on indices 0,
                // 1 and 2 of each question's list meaning these options.
                optionButtons.put(proxyFormQuestionId, forButton);
                optionButtons.put(proxyFormQuestionId, againstButton);
                optionButtons.put(proxyFormQuestionId, abandonButton);
                optionEditTexts.put(proxyFormQuestionId, amountEditText);
            }

            /* Check existing client vote details */
            if (oldOptionValues.isEmpty()) {

                // With no stored values at all, every ABANDON button is clicked. Through the
                // listener, this sets each question's old and new values to two zeros and hides
                // its amount field.
                for (Button button : optionButtons.values()) {
                    String buttonTag = (String) button.getTag();
                    if ("ABANDON".equals(buttonTag)) {
                        button.performClick();
                    }
                }

            } else {

                // Otherwise, index 0 of a question's old values is read as the FOR quantity and
                // index 1 as the AGAINST quantity, matching how the vote listener fills them. A
                // question whose list is too short is skipped and stays with no option
                // highlighted.
                for (Integer proxyFormQuestionId : optionButtons.keySet()) {

                    List<Button> buttons = optionButtons.get(proxyFormQuestionId);
                    List<Long> oldValues = oldOptionValues.get(proxyFormQuestionId);

                    long originalQuantity;

                    try {
                        originalQuantity = oldValues.get(0);
                    } catch (IndexOutOfBoundsException e) {
                        continue;
                    }

                    try {
                        // Both quantities zero means the earlier vote was ABANDON.
                        if (originalQuantity == 0 && oldValues.get(1) == 0) {
                            buttons.get(2).performClick();
                            continue;
                        }
                    } catch (IndexOutOfBoundsException e) {
                        continue;
                    }

                    try {
                        // A positive AGAINST quantity is checked before FOR. For example, old
                        // values [0, 500] with a book close quantity of 800 check the manual box,
                        // because the stored amount differs from the full holding, and then select
                        // AGAINST.
                        if (oldValues.get(1) > 0) {

                            Long newOutstandingQuantity = oldValues.get(1);

                            // Checking the box before the click means the click sees it checked
                            // and shows the amount field.
                            if (!newOutstandingQuantity
                                    .equals(bookCloseQuantity)) {
                                manualCheckBox.setChecked(true);
                            }

                            buttons.get(1).performClick();
                            continue;
                        }
                    } catch (IndexOutOfBoundsException e) {
                        continue;
                    }

                    try {
                        // Reached only when AGAINST is zero and FOR is not. A positive FOR
                        // quantity selects FOR, again checking the manual box if it differs from
                        // the book close quantity.
                        if (oldValues.get(0) > 0) {

                            Long newOutstandingQuantity = oldValues.get(0);

                            if (!newOutstandingQuantity
                                    .equals(bookCloseQuantity)) {
                                manualCheckBox.setChecked(true);
                            }

                            buttons.get(0).performClick();
                        }
                    } catch (IndexOutOfBoundsException e) {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Turns on manual amount entry. Once checked, the box is disabled, so it cannot be unchecked
     * from the dialog. Every amount field becomes visible except those tagged ABANDON. The tag
     * holds the last option clicked for that question, and a field with no tag yet is also shown
     * until its own click hides it.
     */
    private CompoundButton.OnCheckedChangeListener createCheckedListener(final CheckBox checkBox,
                                                                         final ListMultimap<Integer, EditText> editTexts) {

        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    checkBox.setEnabled(false);
                }

                for (EditText editText : editTexts.values()) {
                    if (isChecked && !"ABANDON".equals(editText.getTag())) {
                        editText.setVisibility(View.VISIBLE);
                    } else {
                        editText.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    /**
     * Builds the click handler shared by the three option buttons of one question. It restyles the
     * buttons so the clicked one stands out, then styles, shows or hides, and tags the question's
     * amount field. Last, it writes the option's quantities into the old and new value lists.
     * quantity is the book close quantity.
     */
    private View.OnClickListener createVoteClickListener(final Long quantity,
                                                         final CheckBox manualCheckBox,
                                                         final List<Button> buttons,
                                                         final List<EditText> editTexts,
                                                         final List<Long> oldValues,
                                                         final List<Long> newValues) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String tag = (String) view.getTag();

                // A button without a tag, or with an unknown tag, leaves everything unchanged.
                if (tag == null) {
                    return;
                }

                Drawable theme_left_onfocus = null;
                Drawable theme_center_onblur = null;
                Drawable theme_right_onblur = null;
                Integer theme_lef_color = null;
                Integer theme_center_color = null;
                Integer theme_right_color = null;
                Drawable edit_text_tint = null;
                Integer isVisible = null;

                // Picks one look for the whole segment. FOR uses the theme color with the left
                // segment focused, AGAINST uses red with the center segment focused, and ABANDON
                // uses grey with the right segment focused.
                switch (tag) {
                    case "FOR":
                        theme_left_onfocus = ContextCompat.getDrawable(context, R.drawable.segment_theme_left_onfocus);
                        theme_center_onblur = ContextCompat.getDrawable(context, R.drawable.segment_theme_center_onblur);
                        theme_right_onblur = ContextCompat.getDrawable(context, R.drawable.segment_theme_right_onblur);
                        theme_lef_color = ContextCompat.getColor(context, R.color.regular_white);
                        theme_center_color = ContextCompat.getColor(context, ThemeHelper.getIconRes());
                        theme_right_color = ContextCompat.getColor(context, ThemeHelper.getIconRes());
                        edit_text_tint = ContextCompat.getDrawable(context, R.drawable.edit_text_blue);
                        // For FOR and AGAINST, the amount field is shown only while manual entry
                        // is on; for ABANDON it is always hidden.
                        isVisible = manualCheckBox.isChecked() ? View.VISIBLE : View.GONE;
                        break;
                    case "AGAINST":
                        theme_left_onfocus = ContextCompat.getDrawable(context, R.drawable.segment_red_left_onblur);
                        theme_center_onblur = ContextCompat.getDrawable(context, R.drawable.segment_red_center_onfocus);
                        theme_right_onblur = ContextCompat.getDrawable(context, R.drawable.segment_red_right_onblur);
                        theme_lef_color = ContextCompat.getColor(context, R.color.regular_red);
                        theme_center_color = ContextCompat.getColor(context, R.color.regular_white);
                        theme_right_color = ContextCompat.getColor(context, R.color.regular_red);
                        edit_text_tint = ContextCompat.getDrawable(context, R.drawable.edit_text_red);
                        isVisible = manualCheckBox.isChecked() ? View.VISIBLE : View.GONE;
                        break;
                    case "ABANDON":
                        theme_left_onfocus = ContextCompat.getDrawable(context, R.drawable.segment_grey_left_onblur);
                        theme_center_onblur = ContextCompat.getDrawable(context, R.drawable.segment_grey_center_onblur);
                        theme_right_onblur = ContextCompat.getDrawable(context, R.drawable.segment_grey_right_onfocus);
                        theme_lef_color = ContextCompat.getColor(context, R.color.regular_grey);
                        theme_center_color = ContextCompat.getColor(context, R.color.regular_grey);
                        theme_right_color = ContextCompat.getColor(context, R.color.regular_white);
                        edit_text_tint = ContextCompat.getDrawable(context, R.drawable.edit_text_grey);
                        isVisible = View.GONE;
                        break;
                    default:
                        return;
                }

                // Each button is styled by its own tag, using the look chosen above.
                for (Button button : buttons) {

                    String buttonTag = (String) button.getTag();

                    if (buttonTag == null) {
                        continue;
                    }

                    switch (buttonTag) {
                        case "FOR":
                            button.setBackground(theme_left_onfocus);
                            button.setTextColor(theme_lef_color);
                            break;
                        case "AGAINST":
                            button.setBackground(theme_center_onblur);
                            button.setTextColor(theme_center_color);
                            break;
                        case "ABANDON":
                            button.setBackground(theme_right_onblur);
                            button.setTextColor(theme_right_color);
                            break;
                    }
                }

                // Each question has one amount field, the first and only one in its list.
                EditText editText = editTexts.get(0);
                editText.setBackground(edit_text_tint);
                editText.setVisibility(isVisible);
                // The tag lets the checkbox listener keep ABANDON fields hidden.
                editText.setTag(tag);

                // Index 0 holds the FOR quantity and index 1 the AGAINST quantity. The first click
                // on a question with empty old values adds two entries to both lists, so later
                // clicks use set. For example, with a quantity of 1000, clicking AGAINST first
                // gives old values [0, 1000]. Clicking FOR next finds the old FOR quantity is 0,
                // so the new values become [1000, 0] and the field shows "1,000".
                switch (tag) {
                    case "FOR":
                        if (oldValues.isEmpty()) {
                            oldValues.add(quantity);
                            oldValues.add((long) 0);
                            newValues.add(quantity);
                            newValues.add((long) 0);
                        } else {
                            // When an earlier FOR vote is stored, its quantity is kept; only a
                            // zero FOR falls back to the full book close quantity. AGAINST below
                            // follows the same rule at index 1.
                            if (oldValues.get(0) == 0) {
                                newValues.set(0, quantity);
                            } else {
                                newValues.set(0, oldValues.get(0));
                            }
                            newValues.set(1, (long) 0);
                        }
                        editText.setText(DisplayFormatter.formatNumber(newValues.get(0),
                                "#,##0"));
                        break;
                    case "AGAINST":
                        if (oldValues.isEmpty()) {
                            oldValues.add((long) 0);
                            oldValues.add(quantity);
                            newValues.add((long) 0);
                            newValues.add(quantity);
                        } else {
                            newValues.set(0, (long) 0);
                            if (oldValues.get(1) == 0) {
                                newValues.set(1, quantity);
                            } else {
                                newValues.set(1, oldValues.get(1));
                            }
                        }
                        editText.setText(DisplayFormatter.formatNumber(newValues.get(1),
                                "#,##0"));
                        break;
                    case "ABANDON":
                        // ABANDON records zeros in both positions, so a later FOR or AGAINST click
                        // falls back to the full quantity.
                        if (oldValues.isEmpty()) {
                            oldValues.add((long) 0);
                            oldValues.add((long) 0);
                            newValues.add((long) 0);
                            newValues.add((long) 0);
                        } else {
                            newValues.set(0, (long) 0);
                            newValues.set(1, (long) 0);
                        }
                        // The field shows 0 but is hidden, since ABANDON always sets it to GONE
                        // above.
                        editText.setText("0");
                        break;
                }
            }
        };
    }

    /**
     * Cancel only closes the dialog; the entry keeps whatever values the buttons wrote while it
     * was open.
     */
    private DialogInterface.OnClickListener createCancelListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
    }

    /**
     * Confirm sends the entry as it stands, including the values set by the vote buttons.
     */
    private DialogInterface.OnClickListener createConfirmListener(final ProxyFormVO proxyFormVO) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submitVoteForm(proxyFormVO);
            }
        };
    }

    /**
     * Shows progress and runs the update task. Its reply reaches the update branch of onResponse.
     */
    private void submitVoteForm(ProxyFormVO proxyFormVO) {

        UpdateClientVoteFormTask task = new UpdateClientVoteFormTask(this);

        Log.i(TAG, "Executing UpdateProxyFormDetailsTask");
        showProgress();
        task.execute(new UpdateClientVoteFormRequest[]{buildUpdateRequest(proxyFormVO)});
    }

    /**
     * The vote form is built from the entry by ProxyFormMapper, so the request reflects the
     * multimaps filled while the dialog was open.
     */
    private UpdateClientVoteFormRequest buildUpdateRequest(ProxyFormVO proxyFormVO) {

        ClientVoteForm clientVoteForm = new ClientVoteForm();
        ProxyFormMapper.buildClientVoteForm(clientVoteForm, proxyFormVO);

        UpdateClientVoteFormRequest request = new UpdateClientVoteFormRequest();
        request.setClientVoteForm(clientVoteForm);

        return request;
    }

    /**
     * Shows an error under the voting title. For a non-negative code, the message is a string
     * resource looked up by name as "error_result." plus the code, so code 3 looks up
     * error_result.3. For a negative code, the server's reason text is shown instead.
     */
    private void showErrorDialog(Integer errorCode, String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.ccass_announcement_type_VT);

        if (errorCode >= 0) {
            builder.setMessage(resources.getIdentifier("error_result." + Integer.toString(errorCode).replace("-", "n"), "string", packageName));
        } else {
            builder.setMessage(reason);
        }

        // The OK button only closes the dialog.
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        DialogHelper.showDialog(builder);
    }
}
