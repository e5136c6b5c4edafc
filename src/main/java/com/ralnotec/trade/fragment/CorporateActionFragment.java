/*
 * Loads the client's corporate actions into a pull-to-refresh list, opens an option dialog for one
 * announcement and sends the client's chosen option back. Three tasks run in turn. A search fills
 * the shared TradeSessionState.corporateActions list, and a details enquiry for a clicked or
 * pending announcement refills the matching entry and shows the dialog. Confirming the dialog
 * sends the update. Every reply arrives in onResponse, which dispatches by response type and then
 * ends the progress indicator and the list's refresh animation. The search runs when the fragment
 * becomes visible with a view, or when the user pulls to refresh.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.CorporateAction;
import com.ralnotec.appsservicemodel.data.CorporateActionClientOption;
import com.ralnotec.appsservicemodel.data.CorporateActionDetails;
import com.ralnotec.appsservicemodel.message.EnquireCorporateActionDetailsRequest;
import com.ralnotec.appsservicemodel.message.EnquireCorporateActionDetailsResponse;
import com.ralnotec.appsservicemodel.message.SearchCorporateActionRequest;
import com.ralnotec.appsservicemodel.message.SearchCorporateActionResponse;
import com.ralnotec.appsservicemodel.message.UpdateCorporateActionClientOptionRequest;
import com.ralnotec.appsservicemodel.message.UpdateCorporateActionClientOptionResponse;
import com.ralnotec.trade.adapter.CorporateActionAdapter;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.model.CorporateActionVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.CorporateActionMapper;
import com.ralnotec.trade.task.CorporateActionDetailsTask;
import com.ralnotec.trade.task.SearchCorporateActionTask;
import com.ralnotec.trade.task.UpdateCorporateActionClientOptionTask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.pcs.R;

import java.util.List;

/**
 * Lists corporate actions from TradeSessionState.corporateActions. It opens the option dialog
 * for a chosen announcement and submits the client's selected option. Replies from all three tasks
 * come back through onResponse.
 */
public class CorporateActionFragment extends BaseFragment {

    private static final String logTag = "m";

    /**
     * Kept with resources so showErrorDialog can look up message strings by name at run time.
     */
    private String packageName;
    private Resources resources;

    /**
     * Created once in onCreate, so it outlives view recreation. showSearchResults changes
     * TradeSessionState.corporateActions and then notifies this adapter, and the click handler
     * maps rows back to that same list by position.
     */
    private CorporateActionAdapter adapter;

    private PullToRefreshListView listView;

    /**
     * Last value given to setUserVisibleHint. It can arrive before the view exists, so
     * onCreateView checks it too and starts the search once the list is ready.
     */
    private boolean userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        userVisible = isVisible;
        // Searches only when a view exists; before that listView is still null, and onResponse
        // calls onRefreshComplete on it.
        if (userVisible && getView() != null) {
            onVisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getActivity().getResources();
        packageName = getActivity().getPackageName();
        adapter = new CorporateActionAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_corporate_action, container, false);

        listView = (PullToRefreshListView) view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);

        if (userVisible) {
            onVisible();
        }

        return view;
    }

    @Override
    public void onVisible() {
        onAction();
    }

    /**
     * Starts a search with an empty request; the showProgress here is balanced by hideProgress in
     * onResponse.
     */
    private void onAction() {
        SearchCorporateActionTask task = new SearchCorporateActionTask<>(this);
        Log.i(logTag, "Executing SearchCorporateActionTask");
        showProgress();
        task.execute(new SearchCorporateActionRequest[]{buildSearchRequest()});
    }

    private SearchCorporateActionRequest buildSearchRequest() {
        return new SearchCorporateActionRequest();
    }

    /**
     * Handles the replies of all three tasks by type; for search and details, a result of zero or
     * more counts as success. For the update, handleError decides first, and when it reports the
     * result as not handled, showErrorDialog shows a dialog for that result, which covers
     * non-negative results too.
     */
    @Override
    public void onResponse(Object response) {
        if (response instanceof SearchCorporateActionResponse) {
            SearchCorporateActionResponse searchResponse = (SearchCorporateActionResponse) response;
            Integer result = searchResponse.getResult();
            String reason = searchResponse.getReason();
            if (result >= 0) {
                showSearchResults(searchResponse);
            } else {
                handleError(result, reason, true, "EnquireCorporateAction");
            }
        }

        if (response instanceof EnquireCorporateActionDetailsResponse) {
            EnquireCorporateActionDetailsResponse detailsResponse = (EnquireCorporateActionDetailsResponse) response;
            Integer result = detailsResponse.getResult();
            String reason = detailsResponse.getReason();
            if (result >= 0) {
                showActionDetails(detailsResponse);
            } else {
                handleError(result, reason, true, "EnquireCorporateAction");
            }
        }

        if (response instanceof UpdateCorporateActionClientOptionResponse) {
            UpdateCorporateActionClientOptionResponse optionResponse = (UpdateCorporateActionClientOptionResponse) response;
            Integer result = optionResponse.getResult();
            String reason = optionResponse.getReason();
            boolean errorHandled = handleError(result, reason, true, "EnquireCorporateAction");
            if (!errorHandled) {
                showErrorDialog(result, reason);
            }
        }

        // Runs for every response, whatever its type, ending the progress and any pull-to-refresh
        // animation started by onRefresh.
        hideProgress();
        listView.onRefreshComplete();
    }

    /**
     * Replaces the contents of the shared list rather than the list object, so every holder of
     * TradeSessionState.corporateActions sees the new rows. A null list from the server leaves it
     * empty.
     */
    private void showSearchResults(SearchCorporateActionResponse response) {
        TradeSessionState.corporateActions.clear();

        List<CorporateAction> caList = response.getCorporateActionList();
        if (caList != null) {
            for (CorporateAction ca : caList) {
                CorporateActionVO entry = new CorporateActionVO();
                CorporateActionMapper.fillCorporateAction(entry, ca);
                TradeSessionState.corporateActions.add(entry);
            }
        }
        adapter.notifyDataSetChanged();

        // Open the details of a pending announcement once it appears in the list
        if (TradeSessionState.pendingAnnounceNumber == null) {
            return;
        }
        for (CorporateActionVO entry : TradeSessionState.corporateActions) {
            String announceNumber = entry.getAnnounceNumber();
            if (TradeSessionState.pendingAnnounceNumber.equals(announceNumber)) {
                loadCorporateActionDetails(announceNumber);
                // Cleared after the first match so later refreshes don't reopen the dialog; if no
                // entry matches, the number stays pending for the next search.
                TradeSessionState.pendingAnnounceNumber = null;
                break;
            }
        }
    }

    /**
     * Asks the server for one announcement's full record; the reply reaches showActionDetails
     * through onResponse.
     */
    private void loadCorporateActionDetails(String announceNumber) {
        CorporateActionDetailsTask task = new CorporateActionDetailsTask<>(this);
        Log.i(logTag, "Executing EnquireCorporateActionDetailsTask");
        showProgress();
        task.execute(new EnquireCorporateActionDetailsRequest[]{buildDetailsRequest(announceNumber)});
    }

    private EnquireCorporateActionDetailsRequest buildDetailsRequest(String announceNumber) {
        EnquireCorporateActionDetailsRequest request = new EnquireCorporateActionDetailsRequest();
        request.setAnnounceNumber(announceNumber);
        return request;
    }

    /**
     * Shows the option dialog only when the reply has a corporate action with at least one option
     * and at least one detail row; otherwise it returns without any message. The reply refills the
     * list entry with the same announce number, and clearing it first means no field from the
     * search summary survives. That entry then backs the dialog; if no entry matches, nothing is
     * shown.
     */
    private void showActionDetails(EnquireCorporateActionDetailsResponse response) {
        CorporateAction ca = response.getCorporateAction();
        if (ca == null) {
            return;
        }

        List<String> optionList = ca.getOptionsList();
        if (optionList == null || optionList.isEmpty()) {
            return;
        }

        List<CorporateActionDetails> detailsList = ca.getDetailList();
        if (detailsList == null || detailsList.isEmpty()) {
            return;
        }

        for (CorporateActionVO entry : TradeSessionState.corporateActions) {
            if (entry.getAnnounceNumber().equals(ca.getAnnounceNumber())) {
                CorporateActionMapper.clearCorporateAction(entry);
                CorporateActionMapper.fillCorporateAction(entry, ca);
                showOptionDialog(entry);
                break;
            }
        }
    }

    /**
     * Builds a string resource name from the result code with '-' turned into 'n', so result -12
     * gives error_result.n12. getIdentifier returns 0 when no such string exists, and then the
     * server's reason text is shown instead.
     */
    private void showErrorDialog(Integer result, String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.group_corporate_action);
        String errorText = "error_result." + Integer.toString(result).replace("-", "n");
        int errorId = resources.getIdentifier(errorText, "string", packageName);
        if (errorId != 0) {
            builder.setMessage(errorId);
        } else {
            builder.setMessage(reason);
        }
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
            }
        });
        DialogHelper.showDialog(builder);
    }

    /**
     * The positive button submits this same entry object, so the option picked in the spinner
     * travels with it.
     */
    private void showOptionDialog(CorporateActionVO entry) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Corporate Action Option");
        builder.setView(inflater.inflate(R.layout.dialog_corporation_action_option, null));
        builder.setNegativeButton(R.string.common_cancel, dismissListener());
        builder.setPositiveButton(R.string.common_confirm, confirmClickListener(entry));
        AlertDialog dialog = DialogHelper.showDialog(builder);
        // Filled only after DialogHelper.showDialog returns the dialog, since the dialog's
        // findViewById reaches the inflated layout once the dialog has been created.
        populateOptionDialog(entry, dialog);
    }

    /**
     * Copies entry's fields into the dialog's views. Text fields go through formatIdentifier and
     * the Integer date fields through formatDateTime with the patterns given here; only the
     * election end time uses HH:mm.
     */
    private void populateOptionDialog(CorporateActionVO entry, AlertDialog dialog) {
        List<String> optionList =  entry.getOptions();
        String announceNumber = entry.getAnnounceNumber();
        String instrumentCode = entry.getInstrumentCode();
        String instrumentName = entry.getInstrumentName();
        String description = entry.getDescription();
        Integer exDividendDate = entry.getExDividendDate();
        Integer closePeriodStartDate = entry.getBookCloseStartDate();
        Integer closePeriodEndDate = entry.getBookCloseEndDate();
        Integer exElectionStartDate = entry.getElectionPeriodStartDate();
        Integer exElectionEndDate = entry.getElectionPeriodEndDate();
        Integer exElectionTime = entry.getElectionPeriodEndTime();
        Integer expectingPayDate = entry.getExpectPayDate();
        Spinner optionSpinner = (Spinner) dialog.findViewById(R.id.optionSpinner);
        TextView announceNumberTextView = (TextView) dialog.findViewById(R.id.announceNumberValue);
        TextView instrumentCodeTextView = (TextView) dialog.findViewById(R.id.instrumentCodeValue);
        TextView instrumentNameTextView = (TextView) dialog.findViewById(R.id.instrumentNameValue);
        TextView descriptionTextView = (TextView) dialog.findViewById(R.id.descriptionValue);
        TextView dividendDateTextView = (TextView) dialog.findViewById(R.id.exDividendDateValue);
        TextView closePeriodStartDateTextView = (TextView) dialog.findViewById(R.id.bookCloseStartDateValue);
        TextView closePeriodEndDateTextView = (TextView) dialog.findViewById(R.id.bookCloseEndDateValue);
        TextView exElectionStartDateTextView = (TextView) dialog.findViewById(R.id.electionPeriodStartDateValue);
        TextView exElectionEndDateTextView = (TextView) dialog.findViewById(R.id.electionPeriodEndDateValue);
        TextView exElectionTimeTextView = (TextView) dialog.findViewById(R.id.electionPeriodEndTimeValue);
        TextView expectingPayDateTextView = (TextView) dialog.findViewById(R.id.expectPayDateValue);
        // The spinner rows are entry's option strings in order, so a spinner position is also an
        // index into entry.getOptions().
        optionSpinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_item_theme, optionList));
        announceNumberTextView.setText(DisplayFormatter.formatIdentifier(announceNumber, "string"));
        instrumentCodeTextView.setText(DisplayFormatter.formatIdentifier(instrumentCode, "code"));
        instrumentNameTextView.setText(DisplayFormatter.formatIdentifier(instrumentName, "string"));
        descriptionTextView.setText(DisplayFormatter.formatIdentifier(description, "string"));
        dividendDateTextView.setText(DisplayFormatter.formatDateTime(exDividendDate, "yyyy-MM-dd"));
        closePeriodStartDateTextView.setText(DisplayFormatter.formatDateTime(closePeriodStartDate, "yyyy-MM-dd"));
        closePeriodEndDateTextView.setText(DisplayFormatter.formatDateTime(closePeriodEndDate, "yyyy-MM-dd"));
        exElectionStartDateTextView.setText(DisplayFormatter.formatDateTime(exElectionStartDate, "yyyy-MM-dd"));
        exElectionEndDateTextView.setText(DisplayFormatter.formatDateTime(exElectionEndDate, "yyyy-MM-dd"));
        exElectionTimeTextView.setText(DisplayFormatter.formatDateTime(exElectionTime, "HH:mm"));
        expectingPayDateTextView.setText(DisplayFormatter.formatDateTime(expectingPayDate, "yyyy-MM-dd"));
        optionSpinner.setOnItemSelectedListener(optionSelectionListener(entry));
    }

    /**
     * Stores the picked string on entry. The position maps straight into getOptions because the
     * spinner adapter was built from that same list. When nothing is selected, the earlier choice
     * is kept.
     */
    private AdapterView.OnItemSelectedListener optionSelectionListener(final CorporateActionVO entry) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View ignore, int position, long id) {
                List<String> optionList = entry.getOptions();
                entry.setSelectedOption(optionList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> ignore) {
            }
        };
    }

    private DialogInterface.OnClickListener dismissListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
            }
        };
    }

    /**
     * Capturing entry ties the confirm button to the announcement shown in this dialog.
     */
    private DialogInterface.OnClickListener confirmClickListener(final CorporateActionVO entry) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                submitOption(entry);
            }
        };
    }

    /**
     * Sends entry's client option; the reply comes back to onResponse as an update response.
     */
    private void submitOption(CorporateActionVO entry) {
        UpdateCorporateActionClientOptionTask task = new UpdateCorporateActionClientOptionTask<>(this);
        Log.i(logTag, "Executing UpdateCorporateActionOptionTask");
        showProgress();
        task.execute(new UpdateCorporateActionClientOptionRequest[]{buildUpdateRequest(entry)});
    }

    /**
     * CorporateActionMapper fills the client option from entry, which holds the refreshed details
     * and the spinner's choice.
     */
    private UpdateCorporateActionClientOptionRequest buildUpdateRequest(CorporateActionVO entry) {
        CorporateActionClientOption option = new CorporateActionClientOption();
        CorporateActionMapper.fillClientOption(option, entry);

        UpdateCorporateActionClientOptionRequest request = new UpdateCorporateActionClientOptionRequest();
        request.setCorporateActionClientOption(option);

        return request;
    }

    /**
     * Pull-to-refresh reruns the same search; onResponse calls onRefreshComplete to end the
     * animation.
     */
    private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            onAction();
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The pull-to-refresh header occupies the first position
            String announceNumber = TradeSessionState.corporateActions.get(position - 1).getAnnounceNumber();
            // For example, a tap on list position 3 opens element 2 of corporateActions, and the
            // details reply then shows the option dialog.
            loadCorporateActionDetails(announceNumber);
        }
    };
}
