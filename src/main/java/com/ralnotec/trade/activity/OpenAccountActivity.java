/*
 * Runs the account-opening form flow for the company in TradeSessionState.companyCode. onCreate
 * requests the form template with OpenAccountFormTask, and onResponse turns the answer into one
 * OpenAccountDetailsFragment per page in a ViewPager. On submit, buildFormBase creates the
 * company's form subclass, has every page validate into it and checks the declaration flag. The
 * filled form then goes out in an OpenAccountFormGenerateTask. A successful generate answer shows
 * a result dialog, and its OK button saves the returned PDF to external storage and opens it in a
 * viewer.
 */
package com.ralnotec.trade.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import com.ralnotec.appsservicemodel.data.formcomponent.FormComponent;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormASL;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormBase;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormGLS;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormMSL;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormRSL;
import com.ralnotec.appsservicemodel.message.OpenAccountFormGenerateRequest;
import com.ralnotec.appsservicemodel.message.OpenAccountFormGenerateResponse;
import com.ralnotec.appsservicemodel.message.OpenAccountFormRequest;
import com.ralnotec.appsservicemodel.message.OpenAccountFormResponse;
import com.ralnotec.trade.adapter.FragmentTabAdapter;
import com.ralnotec.trade.fragment.OpenAccountDetailsFragment;
import com.ralnotec.trade.helper.ClientFormHelper;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.FormFieldVisibility;
import com.ralnotec.trade.helper.InvestmentFieldVisibility;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.PersonalFieldVisibility;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.OpenAccountFormGenerateTask;
import com.ralnotec.trade.task.OpenAccountFormTask;
import com.google.common.collect.Lists;
import com.google.common.io.Files;
import com.google.gson.Gson;
import com.talsavan.pcs.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class OpenAccountActivity extends BaseActivity {
    private static final String logTag = OpenAccountActivity.class.getSimpleName();

    private Resources resources;
    private String packageName;
    private ViewPager viewPager;
    private PagerTabStrip pagerTabStrip;
    private Button submitButton;

    private List<String> tabTitles;
    /**
     * Holds the fragments in tab order; buildFormBase walks this list by index, so index i is also
     * the ViewPager page to jump to when page i fails validation.
     */
    private List<Fragment> pageFragments;
    private List<String> pageTitles;
    /**
     * One component list per form page, copied from the template response; its size decides how
     * many pages are built.
     */
    private List<List<FormComponent>> formComponentLists;

    /**
     * Taken from the launching intent; it is null when the form was opened without the extra, for
     * example through the skip button of ReferIdActivity.
     */
    private String referralClientId;

    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A null form means validation failed, the agreement was not ticked, or the company
            // code is unknown; in every case buildFormBase has already moved the pager or shown a
            // dialog, so nothing is sent.
            AccountOpeningFormBase form = buildFormBase();
            if (form == null) return;

            OpenAccountFormGenerateRequest req = new OpenAccountFormGenerateRequest();

            // The referee id is set on the ASL, MSL and RSL forms only. The cast form is stored in
            // the request field that matches the code, so the code and the form type sent always
            // agree.
            switch (TradeSessionState.companyCode) {
                case "ASL":
                    req.setCompanyCode(TradeSessionState.companyCode);
                    ((AccountOpeningFormASL) form).setRefereeAccountNumber(referralClientId);
                    req.setAccountOpeningFormASL((AccountOpeningFormASL) form);
                    break;
                case "GLS":
                    req.setCompanyCode(TradeSessionState.companyCode);
                    req.setAccountOpeningFormGLS((AccountOpeningFormGLS) form);
                    break;
                case "MSL":
                    req.setCompanyCode(TradeSessionState.companyCode);
                    ((AccountOpeningFormMSL) form).setRefereeAccountNumber(referralClientId);
                    req.setAccountOpeningFormMSL((AccountOpeningFormMSL) form);
                    break;
                case "RSL":
                    req.setCompanyCode(TradeSessionState.companyCode);
                    ((AccountOpeningFormRSL) form).setRefereeAccountNumber(referralClientId);
                    req.setAccountOpeningFormRSL((AccountOpeningFormRSL) form);
                    break;
                default:
                    return;
            }

            OpenAccountFormGenerateTask submitTask = new OpenAccountFormGenerateTask<>(OpenAccountActivity.this);
            Log.i(logTag, "Executing SubmitOpenAccountFormTask...");
            // The loading indicator stays up until onResponse handles the task's answer and calls
            // hideLoading.
            showLoading();
            submitTask.execute(new OpenAccountFormGenerateRequest[]{req});
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing zero for both animations opens the screen without a transition.
        overridePendingTransition(0, 0);
        // Language and theme are applied here, before setupViews inflates the layout, and the
        // lists are created before any response can fill them.
        initFields();
        setupViews();
        // The pages cannot exist until the template answer arrives, so the pager stays empty until
        // then.
        requestFormTemplate();
    }

    private void initFields() {
        resources = getResources();
        packageName = getPackageName();

        LanguageHelper.applyLanguage(resources);
        ThemeHelper.applyTheme(this, true);

        tabTitles = Lists.newArrayList();
        pageFragments = Lists.newArrayList();
        pageTitles = Lists.newArrayList();
        formComponentLists = Lists.newArrayList();

        referralClientId = getIntent().getStringExtra("referralClientId");
    }

    private void setupViews() {
        setContentView(R.layout.activity_open_account);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerTabStrip = (PagerTabStrip) findViewById(R.id.pagerTabStrip);
        // Dimension values are already in pixels, so the size is set with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        pagerTabStrip.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));
        ViewPager.LayoutParams params = (ViewPager.LayoutParams) pagerTabStrip.getLayoutParams();
        // Marking the tab strip as a decor view keeps it fixed on top of the ViewPager instead of
        // being treated as one of its pages.
        params.isDecor = true;

        submitButton = (Button) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(submitClickListener);
    }

    @Override
    public void onResponse(Object result) {
        if (result instanceof OpenAccountFormResponse) {
            OpenAccountFormResponse res = (OpenAccountFormResponse) result;
            Integer errorCode = res.getResult();
            String reason = res.getReason();
            // A non-negative result means the template is usable. The pages are rebuilt from it,
            // and any other result goes to the shared error handling.
            if (errorCode >= 0) {
                applyFormResponse(res);
                setupPages();
            } else {
                handleErrorCode(errorCode, reason, false);
            }
        }

        if (result instanceof OpenAccountFormGenerateResponse) {
            OpenAccountFormGenerateResponse res = (OpenAccountFormGenerateResponse) result;
            Integer errorCode = res.getResult();
            String reason = res.getReason();
            // The result dialog is shown only when handleErrorCode reports that it did not take
            // over the code.
            if (!handleErrorCode(errorCode, reason, false)) {
                showGenerateResult(res);
            }
        }

        // Runs after any response, including ones of other types, so the loading indicator started
        // by either task is always cleared.
        hideLoading();
    }

    private void requestFormTemplate() {
        OpenAccountFormTask generateTask = new OpenAccountFormTask<>(this);
        Log.i(logTag, "Executing GenerateOpenAccountFormTask...");
        showLoading();
        generateTask.execute(new OpenAccountFormRequest[]{buildFormTemplateRequest()});
    }

    private OpenAccountFormRequest buildFormTemplateRequest() {
        OpenAccountFormRequest req = new OpenAccountFormRequest();
        req.setCompanyCode(TradeSessionState.companyCode);
        return req;
    }

    /**
     * Replaces, rather than appends to, the stored titles and component lists; a null list from
     * the server leaves the matching store empty.
     */
    private void applyFormResponse(OpenAccountFormResponse res) {
        List<String> pageTitleList = res.getPageTitleList();
        List<List<FormComponent>> formComponentList = res.getFormComponentList();

        pageTitles.clear();
        if (pageTitleList != null) {
            pageTitles.addAll(pageTitleList);
        }

        formComponentLists.clear();
        if (formComponentList != null) {
            formComponentLists.addAll(formComponentList);
        }
    }

    private void setupPages() {
        // The company-specific helper is cleared before new fragments are created. Unknown codes
        // match no case and clear nothing.
        switch (TradeSessionState.companyCode) {
            case "ASL":
                ClientFormHelper.clearFieldViews();
                break;
            case "GLS":
                PersonalFieldVisibility.clearViews();
                break;
            case "MSL":
                InvestmentFieldVisibility.clearViews();
                break;
            case "RSL":
                FormFieldVisibility.clearViewRegistry();
                break;
        }

        int pageCount = formComponentLists.size();
        if (pageCount > 0) {
            // A limit of pageCount − 1 keeps every page alive. For example, 4 pages give a limit
            // of 3, so swiping never tears down a page whose input submit still needs. With no
            // pages, no adapter is set.
            viewPager.setOffscreenPageLimit(pageCount - 1);
            viewPager.setAdapter(createPagerAdapter());
        }
    }

    /**
     * Returns the company's form filled by all pages, or null, leaving the pager on the page the
     * user must fix.
     */
    private AccountOpeningFormBase buildFormBase() {
        AccountOpeningFormBase accountOpeningFormBase;
        switch (TradeSessionState.companyCode) {
            case "ASL":
                accountOpeningFormBase = new AccountOpeningFormASL();
                break;
            case "GLS":
                accountOpeningFormBase = new AccountOpeningFormGLS();
                break;
            case "MSL":
                accountOpeningFormBase = new AccountOpeningFormMSL();
                break;
            case "RSL":
                accountOpeningFormBase = new AccountOpeningFormRSL();
                break;
            default:
                return null;
        }

        int fragmentSize = pageFragments.size();

        // Pages are validated in order, and the first page that fails is shown and ends the build.
        // For example, if page 2 of 4 fails, the pager moves to index 1 and pages 3 and 4 are not
        // checked.
        for (int i = 0; i < fragmentSize; i++) {
            OpenAccountDetailsFragment fragment = (OpenAccountDetailsFragment) pageFragments.get(i);
            if (!fragment.validateForm(accountOpeningFormBase)) {
                viewPager.setCurrentItem(i);
                return null;
            }
        }

        // GLS forms have no declaration flag, so the value stays null there and the agreement
        // check below is skipped.
        Boolean declarationAgreement = null;
        switch (TradeSessionState.companyCode) {
            case "ASL":
                declarationAgreement = ((AccountOpeningFormASL) accountOpeningFormBase).isDeclarationAgreement();
                break;
            case "GLS":
                break;
            case "MSL":
                declarationAgreement = ((AccountOpeningFormMSL) accountOpeningFormBase).isDeclarationAgreement();
                break;
            case "RSL":
                declarationAgreement = ((AccountOpeningFormRSL) accountOpeningFormBase).isDeclarationAgreement();
                break;
        }

        // Only an explicit false blocks the submit. The pager then moves to the last page and the
        // user is told to agree.
        if (declarationAgreement != null && !declarationAgreement) {
            int lastFragmentIndex = pageFragments.size() - 1;
            viewPager.setCurrentItem(lastFragmentIndex);
            showAgreementRequiredDialog();
            return null;
        }

        return accountOpeningFormBase;
    }

    private void showAgreementRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(OpenAccountActivity.this);
        builder.setTitle(R.string.content_open_accounts);
        builder.setMessage(R.string.open_account_invalid_message_confirm_agreement);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        DialogHelper.showDialog(builder);
    }

    private void showGenerateResult(OpenAccountFormGenerateResponse res) {
        final Integer result = res.getResult();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.content_open_accounts);

        // The message resource is looked up by name: a result of 0 becomes "open_account_result.0"
        // in this package. Other results show the server's reason text.
        if (result >= 0) {
            String resultId = "open_account_result." + Integer.toString(result).replace("-", "n");
            builder.setMessage(resources.getIdentifier(resultId, "string", packageName));
        } else {
            builder.setMessage(res.getReason());
        }

        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only a non-negative result saves and opens the PDF, and only after the user
                // dismisses the dialog.
                if (result >= 0) {
                    savePdfAndOpen(res);
                }
            }
        });

        DialogHelper.showDialog(builder);
    }

    private void savePdfAndOpen(OpenAccountFormGenerateResponse res) {
        // Without mounted external storage nothing is written and no viewer opens.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        Context context = getApplicationContext();
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo = context.getApplicationInfo();
        CharSequence appName = appInfo.loadLabel(pm);

        // The target folder is <external storage>/<app label, whitespace trimmed>/download, created
        // on first use.
        File dir = new File(Environment.getExternalStorageDirectory()
                + File.separator
                + com.google.common.base.CharMatcher.whitespace().trimFrom(appName)
                + File.separator + "download");

        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(logTag, "!dir.exists() && !dir.mkdirs()");
            return;
        }

        // The file name comes from the response and is joined to the download folder as given.
        File file = new File(dir, res.getPdfFileName());

        // A name that resolves outside the download folder, such as "../x.pdf", is refused and
        // nothing is written.
        if (!isInsideDirectory(dir, file)) {
            Log.w(logTag, "PDF file name does not resolve inside the download folder");
            return;
        }

        // An existing file of the same name is reused as it is, not overwritten. If the write
        // throws, the partial file is removed and the viewer is not started.
        if (!file.exists()) {
            try {
                Files.write(res.getPdfByteArrays(), file);
            } catch (IOException e) {
                Log.e(logTag, Log.getStackTraceString(e));
                file.delete();
                return;
            }
        }

        Intent intentShareFile = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
        intentShareFile.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intentShareFile.setDataAndType(Uri.fromFile(file), "application/pdf");
        this.startActivity(intentShareFile);
    }

    private static boolean isInsideDirectory(File dir, File file) {
        try {
            // Appending the separator makes this a folder match rather than a plain prefix match.
            // For example, "/sd/App/download2/a.pdf" does not start with "/sd/App/download/". A
            // failure to resolve either path counts as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            Log.e(logTag, Log.getStackTraceString(e));
            return false;
        }
    }

    /**
     * Back does not close the form directly; the user must confirm, and only Yes finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        showExitConfirmDialog();
    }

    private void showExitConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.content_open_accounts);
        builder.setMessage(R.string.open_account_form_exit_confirm_message);
        builder.setNegativeButton(R.string.common_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        DialogHelper.showDialog(builder);
    }

    /**
     * Rebuilds the tab titles and fragments from formComponentLists, so an older set never
     * survives a new template.
     */
    private FragmentTabAdapter createPagerAdapter() {
        tabTitles.clear();
        pageFragments.clear();

        final int fragmentSize = formComponentLists.size();
        for (int i = 0; i < fragmentSize; i++) {
            List<FormComponent> formComponentList = formComponentLists.get(i);

            String tabTitle;

            // When the server sends fewer titles than pages, the rest are numbered from one. For
            // example, 3 pages with 2 titles give a third tab named "Part 3".
            try {
                tabTitle = pageTitles.get(i);
            } catch (IndexOutOfBoundsException e) {
                tabTitle = "Part " + Integer.toString(i + 1);
            }

            Bundle args = new Bundle();
            // Each fragment gets its page's components as a JSON array string under
            // "formComponentList".
            args.putString("formComponentList", new Gson().toJson(formComponentList.toArray()));

            OpenAccountDetailsFragment openAccountDetailsFragment = new OpenAccountDetailsFragment();
            openAccountDetailsFragment.setArguments(args);

            tabTitles.add(tabTitle);
            pageFragments.add(openAccountDetailsFragment);
        }

        return new FragmentTabAdapter(getSupportFragmentManager(), tabTitles, pageFragments);
    }
}
