/*
 * Lists the user's statements by report type and downloads a chosen one as a PDF. The report-type
 * spinner writes the chosen type into the shared TradeSessionState.statement; pulling the list or
 * the fragment becoming visible re-runs the statement enquiry. Tapping a row, or pressing the
 * generate button for month-to-date, sends a generate request built from that shared state.
 * onResponse routes both kinds of response. A generated file is written under an app-named
 * download folder on external storage and opened in a PDF viewer.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.GenerateStatementRequest;
import com.ralnotec.appsservicemodel.message.GenerateStatementResponse;
import com.ralnotec.appsservicemodel.message.StatementRequest;
import com.ralnotec.appsservicemodel.message.StatementResponse;
import com.ralnotec.trade.adapter.StatementAdapter;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.mapper.StatementMapper;
import com.ralnotec.trade.model.StatementVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.GenerateStatementTask;
import com.ralnotec.trade.task.StatementTask;
import com.google.common.io.Files;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.common.constant.ReportType;
import com.talsavan.pcs.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class StatementFragment extends BaseFragment {

    private static final String TAG = "as";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.fragment_statement, container, false);

        reportTypeSpinner = parent.findViewById(R.id.reportTypeSpinner);
        // Spinner positions line up with reportTypes, because statementTypeLabels and reportTypes
        // are built in the same order in onCreate.
        reportTypeSpinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_item_theme, statementTypeLabels));
        reportTypeSpinner.setOnItemSelectedListener(reportTypeListener);

        listView = parent.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);

        generateButton = parent.findViewById(R.id.generateButton);
        generateButton.setOnClickListener(generateClickListener);

        // The enquiry starts on whichever comes last: the view being created after the fragment
        // became visible, or setUserVisibleHint(true) arriving once getView() is non-null.
        if (userVisible) {
            onVisible();
        }

        return parent;
    }

    /**
     * Holds the latest visibility hint, so onCreateView can start the enquiry when the hint came
     * before the view existed.
     */
    private boolean userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        userVisible = isVisible;

        if (userVisible && getView() != null) {
            onVisible();
        }
    }

    private StatementAdapter adapter;
    private com.google.common.collect.ImmutableList<String> statementTypeLabels;
    private com.google.common.collect.ImmutableList<ReportType> reportTypes;
    private Resources resources;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resources = getActivity().getResources();
        // Three labels and three report types, with entry n of one list matching entry n of the
        // other.
        statementTypeLabels = com.google.common.collect.ImmutableList.of(resources.getString(R.string.statement_type_S0001),
                resources.getString(R.string.statement_type_S0002),
                resources.getString(R.string.statement_type_S0003));
        reportTypes = com.google.common.collect.ImmutableList.of(ReportType.DAILY_STATEMENT_REPORT,
                ReportType.MONTHLY_STATEMENT_REPORT,
                ReportType.MTD_STATEMENT_REPORT);
        adapter = new StatementAdapter(getActivity());
    }

    private PullToRefreshListView listView;
    private Spinner reportTypeSpinner;
    private TextView generateButton;

    /**
     * Records the chosen type in the shared statement object. Month-to-date has no list of past
     * reports, so the list is replaced by the generate button. The other types show the list and
     * refresh the adapter so it shows that type's entries.
     */
    private AdapterView.OnItemSelectedListener reportTypeListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            TradeSessionState.statement.setReportType(reportTypes.get(i));
            if (reportTypes.get(i) == ReportType.MTD_STATEMENT_REPORT) {
                listView.setVisibility(View.GONE);
                generateButton.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                generateButton.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
            executeEnquireTask();
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The pull-to-refresh list counts its header as position 0, so the clicked position is
            // lowered by one to index the reports. For example, tapping the first report gives i =
            // 1 and index 0.
            executeGenerateTask(i - 1);
        }
    };

    private View.OnClickListener generateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A null position means no date or month is sent, only the report type, as used for
            // month-to-date.
            executeGenerateTask(null);
        }
    };

    @Override
    public void onVisible() {
        executeEnquireTask();
    }

    @Override
    public void onResponse(Object response) {
        if (response instanceof StatementResponse) {
            StatementResponse resp = (StatementResponse) response;
            Integer result = resp.getResult();
            String reason = resp.getReason();
            if (result >= 0) {
                saveStatements(resp);
                updateStatementList();
            } else {
                handleError(result, reason, true, "Statement");
            }
        }

        if (response instanceof GenerateStatementResponse) {
            GenerateStatementResponse resp = (GenerateStatementResponse) response;
            Integer result = resp.getResult();
            String reason = resp.getReason();
            if (result >= 0) {
                saveGeneratedFile(resp);
            } else {
                handleError(result, reason, true, "Statement");
            }
        }

        // Runs after either response, including errors, so both the progress indicator and the
        // pull-to-refresh animation always stop.
        hideProgress();

        listView.onRefreshComplete();
    }

    private void executeEnquireTask() {
        StatementTask task = new StatementTask<>(this);

        Log.i(TAG, "Executing EnquireStatementTask...");

        showProgress();
        task.execute(buildEnquireRequest());
    }

    private StatementRequest buildEnquireRequest() {
        return new StatementRequest();
    }

    private void saveStatements(StatementResponse resp) {
        StatementVO statement = TradeSessionState.statement;
        // Old entries are cleared before filling, so reports from an earlier enquiry do not
        // remain.
        StatementMapper.clearStatements(statement);
        StatementMapper.fillStatements(statement, resp);
    }

    private void updateStatementList() {
        // Re-applies the spinner's current type before redrawing, so the shared state and the list
        // agree after a refresh.
        TradeSessionState.statement.setReportType(reportTypes.get(reportTypeSpinner.getSelectedItemPosition()));
        adapter.notifyDataSetChanged();
    }

    private void executeGenerateTask(Integer pos) {
        GenerateStatementTask task = new GenerateStatementTask<>(this);

        Log.i(TAG, "Executing GenerateStatementTask...");

        showProgress();
        task.execute(buildGenerateRequest(pos));
    }

    private GenerateStatementRequest buildGenerateRequest(Integer pos) {
        StatementVO vo = TradeSessionState.statement;

        GenerateStatementRequest req = new GenerateStatementRequest();
        ReportType reportType = vo.getReportType();
        req.setReportType(reportType);

        if (pos == null) {
            return req;
        }

        // Reports are stored per report type, and entry pos of that type's list supplies the
        // value. Daily reports set it as the input date, monthly reports as the input month.
        List<Integer> reports = (List) vo.getReports().get(reportType);
        if (reportType == ReportType.DAILY_STATEMENT_REPORT) {
            req.setInputDate(reports.get(pos));
        }
        if (reportType == ReportType.MONTHLY_STATEMENT_REPORT) {
            req.setInputMonth(reports.get(pos));
        }

        return req;
    }

    private void saveGeneratedFile(GenerateStatementResponse resp) {
        // When external storage is not mounted, the file is neither saved nor opened, and no
        // message is shown.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        Context context = getActivity().getApplicationContext();
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // The folder name comes from the app's label with surrounding whitespace trimmed, giving
        // <external storage>/<label>/download.
        String appName = com.google.common.base.CharMatcher.whitespace().trimFrom(label);

        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + appName + File.separator + "download");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "!dir.exists() && !dir.mkdirs()");
            return;
        }

        File file = new File(dir, resp.getFileName());
        // The server-supplied file name must resolve to a path inside the download folder. For
        // example, "../x.pdf" resolves outside it, so nothing is written or opened.
        if (!isInsideDirectory(dir, file)) {
            Log.w(TAG, "file is not inside download directory");
            return;
        }
        // A file with the same name that is already saved is opened as-is, not overwritten. On a
        // write failure the partial file is removed, the user is told, and no viewer is launched.
        if (!file.exists()) {
            try {
                Files.write(resp.getBytes(), file);
            } catch (IOException e) {
                Log.e(TAG, Log.getStackTraceString(e));
                file.delete();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.content_enquire_statement);
                builder.setMessage(R.string.statement_error_save);
                builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                DialogHelper.showDialog(builder);
                return;
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setDataAndType(FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".fileprovider", file), "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        }
        startActivity(intent);
    }

    private static boolean isInsideDirectory(File dir, File file) {
        try {
            // The separator is added before the prefix check so a sibling folder such as
            // "download2" does not count as inside "download". Canonical paths resolve ".." and
            // links before comparing. If resolving fails, the file is treated as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return false;
        }
    }

}
