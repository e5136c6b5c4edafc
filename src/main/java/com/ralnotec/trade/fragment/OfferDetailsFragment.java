/*
 * Shows one offer from TradeSessionState.offers, picked by the "position" argument, and lets the
 * user create, update, cancel or reactivate an application for it. Each time the page becomes
 * visible an enquiry is sent. Its response is mapped onto the shared offer, and the bind methods
 * then fill the application form, margin section, shortcut list, action buttons and detail tables
 * from that offer before a cost estimate is requested. Input listeners keep the fields shares,
 * appliedAmount, priceLimit, marginValue and holdingQuantity in step with the form and send
 * estimate, margin ratio or max share enquiries, whose responses come back through onResponse.
 * Create, update and reactivate pass two confirmation dialogs before their task runs and cancel
 * passes one; when a result is non-negative, the OK button on the result dialog goes back to the
 * previous screen.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.ClientOfferStatus;
import com.ralnotec.appsservicemodel.data.offer.OfferClientApplication;
import com.ralnotec.appsservicemodel.data.offer.OfferMarginDetails;
import com.ralnotec.appsservicemodel.data.offer.OfferShortcut;
import com.ralnotec.appsservicemodel.data.offer.OfferTierFee;
import com.ralnotec.appsservicemodel.data.offer.OfferUrl;
import com.ralnotec.appsservicemodel.message.EnquireOfferApplicationMaxSharesRequest;
import com.ralnotec.appsservicemodel.message.EnquireOfferApplicationMaxSharesResponse;
import com.ralnotec.appsservicemodel.message.offer.CancelOfferClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.offer.CancelOfferClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.offer.CreateOfferClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.offer.CreateOfferClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.offer.EnquireAvailableOfferMarginRatioRequest;
import com.ralnotec.appsservicemodel.message.offer.EnquireAvailableOfferMarginRatioResponse;
import com.ralnotec.appsservicemodel.message.offer.EnquireOfferClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.offer.EnquireOfferClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.offer.EstimateOfferApplicationCostRequest;
import com.ralnotec.appsservicemodel.message.offer.EstimateOfferApplicationCostResponse;
import com.ralnotec.appsservicemodel.message.offer.UpdateOfferClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.offer.UpdateOfferClientApplicationResponse;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.binding.OfferDetailsBinding;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.OfferVo;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.OfferMapper;
import com.ralnotec.trade.task.CancelOfferClientApplicationTask;
import com.ralnotec.trade.task.CreateOfferClientApplicationTask;
import com.ralnotec.trade.task.EnquireAvailableOfferMarginRatioTask;
import com.ralnotec.trade.task.EstimateOfferApplicationCostTask;
import com.ralnotec.trade.task.OfferClientApplicationTask;
import com.ralnotec.trade.task.OfferMaxSharesTask;
import com.ralnotec.trade.task.UpdateOfferClientApplicationTask;
import com.google.common.primitives.Longs;
import com.talsavan.common.constant.FeeType;
import com.talsavan.common.constant.OfferMarginType;
import com.talsavan.common.constant.OfferType;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class OfferDetailsFragment extends BaseFragment {
  /**
   * Log tag used by the Log.i lines that trace each task before it runs.
   */
  private static final String TAG = "x";

  /**
   * Kept from the activity so that string resources can be looked up by a name built at run time,
   * through getIdentifier and UpDownColorHelper.getStringResource, together with packageName.
   */
  private Resources resources;
  private String packageName;
  /**
   * Index into TradeSessionState.offers; every bind, build and listener method re-reads the offer
   * through it. It is set in onCreate only when an arguments bundle exists, falling back to 0 when
   * the "position" key is missing, and each lookup unboxes it.
   */
  private Integer offerPosition;

  /**
   * Screen density rounded to a whole multiplier, used to turn the fixed sizes below into pixels
   * for the rows built in code.
   */
  private Integer density;
  /**
   * Layout params shared by every label and value cell added to the tier fee, margin tier fee and
   * margin detail tables; one instance is reused for all cells of its column.
   */
  private TableRow.LayoutParams leftParams;
  private TableRow.LayoutParams rightParams;
  /**
   * Layout params for the single cell of each offer URL row.
   */
  private TableRow.LayoutParams urlLayoutParams;

  /**
   * Share count for the application. It stays null until bindApplicationFields sets it to one lot
   * or to the applied shares, and while it is null the estimate, margin ratio and max share
   * requests return without sending anything.
   */
  private Long shares;
  /**
   * Non-null means the application is made by amount: estimate and margin ratio requests send it
   * with zero shares, and create and update requests send it instead of shares. It is set to null
   * when the amount text is not a number or the amount checkbox is turned off.
   */
  private BigDecimal appliedAmount;
  /**
   * Optional limit price; null means no limit, and every request sets the limit only when this is
   * non-null.
   */
  private BigDecimal priceLimit;
  /**
   * Set to zero for a new application, to the application's total applied amount for an existing
   * one, and to the total of each successful estimate.
   */
  private BigDecimal totalAmount;
  /**
   * Largest share count from the last estimate or max share enquiry; a failed estimate resets it
   * to 0. The max shares button copies it into shares.
   */
  private Long maxShares;

  /**
   * Margin ratio or value used for PERCENT requests in create and max share enquiries. The ratio
   * spinner, the margin toggle and a chosen shortcut set it from the ratio list, and the margin
   * value watcher sets it from typed text (null when that text is not a number).
   */
  private BigDecimal marginValue;
  /**
   * Declared holding quantity parsed from its field; null when the field holds no whole number.
   * Create and update send it only when the offer asks for holdings.
   */
  private Long holdingQuantity;

  /**
   * Makes the disclaimer dialog come up at most once per fragment instance, though every enquiry
   * response calls showAgreementDialog.
   */
  private boolean policyShown;

  /**
   * Upper bound of the last margin detail row that has both bounds, recorded while
   * bindAllotmentDetails builds the table.
   */
  private BigDecimal marginRangeMax;
  /**
   * Ratios behind the margin ratio spinner, in the same order as its items, so a spinner position
   * indexes straight into this list. bindMarginSection fills it from 30 up to the offer's maximum,
   * and showMarginRatios replaces it with the server's list.
   */
  private List<BigDecimal> marginValues;
  /**
   * Shortcut labels in the same order as the offer's shortcut list, so the index chosen in the
   * shortcut dialog picks the matching OfferShortcut.
   */
  private List<String> shortcutLabels;

  /**
   * True after an estimate failed and false after one succeeded; create and update refuse to go on
   * while it is true and margin is checked.
   */
  private boolean costError;

  /**
   * Binding for the inflated layout, assigned in onCreateView; every listener and bind method
   * reaches its views through it, so none of them may run before the view exists.
   */
  OfferDetailsBinding binding;

  /**
   * Last visibility hint; lets onCreateView send the enquiry itself when the hint arrived before
   * the view was created.
   */
  private boolean userVisible;

  /**
   * The hint can arrive before or after the view exists. With a view it starts the enquiry now;
   * without one onCreateView starts it. Becoming visible again re-sends the enquiry, so the form
   * is refreshed from the server each time the page is shown.
   */
  @Override
  public void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);
    userVisible = visible;
    if (userVisible && getView() != null) {
      onVisible();
    }
  }

  @Override
  public void onCreate(Bundle inst) {
    super.onCreate(inst);

    // Resources and package name are fetched once here and reused by every lookup built from a
    // resource name.
    resources = getActivity().getResources();
    packageName = getActivity().getPackageName();

    // Adding 0.5 before the int cast rounds to the nearest whole number: a density of 1.5 gives
    // (int) 2.0 = 2, 2.625 gives 3 and 0.75 gives 1.
    density = (int) (resources.getDisplayMetrics().density + 0.5f);
    leftParams = new TableRow.LayoutParams();
    // Width 0 with a weight lets the table row split its width by weight: labels take 0.7 of the
    // row and values the remaining 0.3, both 30 units tall scaled by density.
    leftParams.width = 0;
    leftParams.height = 30 * density;
    leftParams.weight = 0.7f;
    rightParams = new TableRow.LayoutParams();
    rightParams.width = 0;
    rightParams.height = 30 * density;
    rightParams.weight = 0.3f;
    // URL rows hold a single cell taking the whole row width, with wrapped height so long link
    // labels can run onto more lines.
    urlLayoutParams = new TableRow.LayoutParams();
    urlLayoutParams.width = 0;
    urlLayoutParams.height = TableRow.LayoutParams.WRAP_CONTENT;
    urlLayoutParams.weight = 1f;

    policyShown = false;

    // Starting values before any response arrives; the two lists are filled later by
    // bindMarginSection, showMarginRatios and bindShortcuts.
    totalAmount = BigDecimal.ZERO;
    marginRangeMax = BigDecimal.ZERO;
    marginValues = com.google.common.collect.Lists.newArrayList();
    shortcutLabels = com.google.common.collect.Lists.newArrayList();

    Bundle args = getArguments();
    if (args != null) {
      offerPosition = args.getInt("position", 0);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    // The layout is inflated without attaching it to the container; the root is returned at the
    // end so the fragment machinery attaches it.
    binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_offer_details, container, false);

    // Input listeners are attached once per view. Each keeps one of the shared fields in step with
    // its field and, except for holdings, sends a new estimate, so text set by the bind methods
    // runs them too.
    binding.applicationForm.appliedAmountCheckBox.setOnCheckedChangeListener(amountToggleListener);
    binding.applicationForm.appliedAmountEdit.addTextChangedListener(amountWatcher);
    // Focus handlers clear the field on focus, which also runs the text watcher with empty text,
    // and format the typed number when focus leaves.
    binding.applicationForm.appliedAmountEdit.setOnFocusChangeListener(
            (view, focused) -> formatAmountOnFocus(view, focused));

    binding.applicationForm.priceLimitCheckBox.setOnCheckedChangeListener(priceLimitToggleListener);
    binding.applicationForm.priceLimitEdit.addTextChangedListener(priceLimitWatcher);
    binding.applicationForm.priceLimitEdit.setOnFocusChangeListener(
            (view, focused) -> formatRatioOnFocus(view, focused));

    binding.applicationForm.appliedSharesEdit.addTextChangedListener(sharesWatcher);

    binding.applicationForm.appliedSharesSpinner.setOnItemSelectedListener(sharesSpinnerListener);

    binding.applicationForm.maxSharesButton.setOnClickListener(useMaxSharesListener);

    binding.applicationForm.marginCheckBox.setOnCheckedChangeListener(marginToggleListener);

    binding.applicationForm.marginRatioSpinner.setOnItemSelectedListener(marginRatioSpinnerListener);

    // Set before the watcher is attached, so this starting text neither sets marginValue nor sends
    // an estimate.
    binding.applicationForm.marginValueEdit.setText("0");
    binding.applicationForm.marginValueEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Empty text is skipped, so clearing the field keeps the previous marginValue and sends no
        // estimate. Partial text such as a lone "." clears marginValue, and the estimate shows the
        // error.
        if (s.toString() != null && !s.toString().equals("")) {
          try {
            // Grouping commas are removed first, so "1,500" is read as 1500.
            marginValue = new BigDecimal(binding.applicationForm.marginValueEdit.getText().toString().replaceAll(",", ""));
          } catch (NumberFormatException nfe) {
            marginValue = null;
          }
          requestCostEstimate();
        }
      }
    });

    binding.applicationForm.marginByValueCheckBox.setOnCheckedChangeListener(marginValueToggleListener);

    binding.applicationForm.holdingQuantityEdit.addTextChangedListener(holdingWatcher);

    binding.offerShortcutButton.setOnClickListener(shortcutClickListener);

    binding.backButton.setOnClickListener(backClickListener);

    binding.actionButtons.createButton.setOnClickListener(createClickListener);
    binding.actionButtons.cancelButton.setOnClickListener(cancelClickListener);
    binding.actionButtons.updateButton.setOnClickListener(updateClickListener);
    binding.actionButtons.reactivateButton.setOnClickListener(reactivateClickListener);

    // Covers the case where the visibility hint was true before the view existed and
    // setUserVisibleHint could not start the enquiry.
    if (userVisible) {
      onVisible();
    }

    return binding.getRoot();
  }

  /**
   * Format a monetary value.
   *
   * @param v     View
   * @param focus Focused
   */
  private static void formatAmountOnFocus(View v, boolean focus) {
    // Gaining focus empties the field so the user types a fresh amount; this runs amountWatcher
    // with empty text, which sets appliedAmount to null and asks for an estimate by shares.
    EditText text = (EditText) v;
    if (focus) {
      text.setText("");
      return;
    }

    String value = text.getText().toString();
    if (!value.isEmpty()) {
      // The text at this point is what was typed since focus was gained, because gaining focus
      // cleared any formatted text.
      BigDecimal num = new BigDecimal(value);
      // Shown with the "#,##0.00" pattern; setting the text runs amountWatcher again, which strips
      // the commas and parses the same amount.
      text.setText(DisplayFormatter.formatNumber(num, "#,##0.00"));
    }
  }

  /**
   * Format a price (3 decimal places).
   *
   * @param v     View
   * @param focus Focused
   */
  private static void formatRatioOnFocus(View v, boolean focus) {
    // Same focus handling as formatAmountOnFocus, for the price limit field with the "0.000"
    // pattern; the clear and the reformat each run priceLimitWatcher.
    EditText text = (EditText) v;
    if (focus) {
      text.setText("");
      return;
    }

    String value = text.getText().toString();
    if (!value.isEmpty()) {
      BigDecimal num = new BigDecimal(value);
      text.setText(DisplayFormatter.formatNumber(num, "0.000"));
    }
  }

  @Override
  public void onVisible() {
    onAction();
  }

  @Override
  public void onResponse(Object response) {
    //
    // Enquire
    //
    if (response instanceof EnquireOfferClientApplicationResponse) {
      EnquireOfferClientApplicationResponse r1 = (EnquireOfferClientApplicationResponse) response;

      Integer result = r1.getResult();
      String reason = r1.getReason();

      // Show offer (if negative, that's the error)
      if (result >= 0) {
        showOffer(r1);
      } else {
        handleError(result, reason, true, "EnquireOffer");
      }
    }

    //
    // Estimate
    //
    if (response instanceof EstimateOfferApplicationCostResponse) {
      EstimateOfferApplicationCostResponse r2 = (EstimateOfferApplicationCostResponse) response;

      // Estimate results do not go through handleError: a non-negative result fills the estimate
      // fields, and any negative one shows them as errors and sets costError.
      Integer r2rc = r2.getResult();
      String r2m = r2.getReason();

      // Show estimation or error accordingly
      if (r2rc >= 0) {
        showCostEstimate(r2);
      } else {
        showCostError(r2);
      }
    }

    //
    // Create Offer Application
    //
    if (response instanceof CreateOfferClientApplicationResponse) {
      CreateOfferClientApplicationResponse r3 = (CreateOfferClientApplicationResponse) response;

      Integer r3rc = r3.getResult();
      String r3m = r3.getReason();

      // The result dialog is shown, and the render time is marked, only when handleError returns
      // false for this result.
      boolean showError = !handleError(r3rc, r3m, true, "EnquireOffer");

      // Finish
      if (showError) {
        showCreateResult(r3rc, r3m);
        // Service log support
        ServiceLogActivity.markRenderTime("Create Offer Client Application", System.currentTimeMillis());
      }
    }

    //
    // Cancel Offer Client Application
    //
    if (response instanceof CancelOfferClientApplicationResponse) {
      CancelOfferClientApplicationResponse r31 = (CancelOfferClientApplicationResponse) response;

      Integer r31rc = r31.getResult();
      String r31m = r31.getReason();

      boolean showError = !handleError(r31rc, r31m, true, "EnquireOffer");

      // Finish
      if (showError) {
        showCancelResult(r31rc, r31m);
        // Service log support
        ServiceLogActivity.markRenderTime("Cancel Offer Client Application", System.currentTimeMillis());
      }
    }

    //
    // Update Offer Client Application
    //
    if (response instanceof UpdateOfferClientApplicationResponse) {
      UpdateOfferClientApplicationResponse r32 = (UpdateOfferClientApplicationResponse) response;

      Integer r32rc = r32.getResult();
      String r32m = r32.getReason();

      boolean showError = !handleError(r32rc, r32m, true, "EnquireOffer");

      // Finish
      if (showError) {
        showUpdateResult(r32rc, r32m);
        // Service log support
        ServiceLogActivity.markRenderTime("Update Offer Client Application", System.currentTimeMillis());
      }
    }

    //
    // Enquire Available Offer Margin Ratio
    //
    if (response instanceof EnquireAvailableOfferMarginRatioResponse) {
      EnquireAvailableOfferMarginRatioResponse r4 = (EnquireAvailableOfferMarginRatioResponse) response;

      Integer r4rc = r4.getResult();
      String r4m = r4.getReason();

      // The ratios are shown only when handleError returns false; showMarginRatios then sends an
      // estimate and a max share enquiry of its own.
      boolean showError = !handleError(r4rc, r4m, true, "EnquireOffer");

      // Show available margin ratios if not error
      if (showError) {
        showMarginRatios(r4);
      }
    }

    //
    // Apply Max Shares
    //
    if (response instanceof EnquireOfferApplicationMaxSharesResponse) {
      EnquireOfferApplicationMaxSharesResponse r5 = (EnquireOfferApplicationMaxSharesResponse) response;

      Integer r5rc = r5.getResult();
      String r5m = r5.getReason();

      boolean showError = !handleError(r5rc, r5m, true, "EnquireOffer");

      // Show result if not error
      if (showError) {
        // Only a non-null count from this response replaces maxShares.
        applyMaxShares(r5);
      }
    }

    // Matches the showProgress of the enquiry, create, update and cancel requests.
    hideProgress();
  }

  /**
   * Shows progress before sending; onResponse hides it when the answer arrives.
   */
  private void onAction() {
    final OfferClientApplicationTask task =
            new OfferClientApplicationTask<>(this);
    Log.i(TAG, "Executing EnquireOfferApplicationTask...");
    showProgress();
    task.execute(buildEnquireRequest());
  }

  /**
   * Carries only the offer id, which this request takes as a string.
   */
  private EnquireOfferClientApplicationRequest buildEnquireRequest() {
    EnquireOfferClientApplicationRequest out = new EnquireOfferClientApplicationRequest();
    OfferVo offer = TradeSessionState.offers.get(offerPosition);
    out.setOfferId(Integer.toString(offer.getOfferId()));

    return out;
  }

  /**
   * Runs after a successful enquiry. The mapper fills the shared offer entry first, because every
   * bind method re-reads the offer from TradeSessionState.offers. The bind methods set texts that
   * run the input listeners, so estimates may already be sent during binding; recalcIfReady comes
   * last so it sees the form visibility that bindApplicationFields chose.
   */
  private void showOffer(EnquireOfferClientApplicationResponse r) {
    // Data mapping
    OfferVo offer = TradeSessionState.offers.get(offerPosition);
    OfferMapper.fillOfferApplication(offer, r);

    // Bind data
    bindApplicationFields();
    bindMarginSection();
    bindShortcuts();
    bindButtons();
    bindOfferDetails();
    bindAllotmentDetails();

    // Show agreement policy
    showAgreementDialog();

    // Initial estimate
    recalcIfReady();
  }

  /**
   * Chooses the form state from whether the offer already has an application. With none, a blank
   * form is shown when the offer accepts applications. With one, the form shows the applied values
   * and stays editable only while at least one of cancel, update or reactivate is allowed.
   */
  private void bindApplicationFields() {
    OfferVo offer = TradeSessionState.offers.get(offerPosition);
    Boolean askHoldingQuantity = offer.getAskHolding();

    OfferClientApplication own = offer.getOfferClientApplication();

    // Business logic branching
    // Own is null: It is a new application (not yet applied)
    // Otherwise:   It has been applied, need to adjust view state depending on application status
    if (own == null) {
      //
      // Not yet applied
      //
      Boolean acceptApply = offer.getAcceptApply();
      BigDecimal purchasingPower = offer.getPurchasingPower();
      // Purchasing power is shown only when the offer accepts applications.
      binding.applicationForm.purchasingPowerValue.setText(DisplayFormatter.formatNumber(purchasingPower, "#,##0"));
      binding.applicationForm.purchasingPowerRow.setVisibility(acceptApply ? View.VISIBLE : View.GONE);

      BigDecimal minOfferPrice = offer.getMinOfferPrice();
      BigDecimal maxOfferPrice = offer.getOfferPrice();
      OfferType offerType = offer.getOfferType();
      // The amount and price limit rows appear only for PLACING and LISTING_BY_PLACING offers.
      Boolean showPriceLimit = 
          OfferType.PLACING.equals(offerType)
          || OfferType.LISTING_BY_PLACING.equals(offerType);
      // The checkbox follows the current text, so a rebind after a later enquiry keeps an amount
      // the user has already typed; changing its state runs amountToggleListener.
      binding.applicationForm.appliedAmountCheckBox.setChecked(!TextUtils.isEmpty(binding.applicationForm.appliedAmountEdit.getText()));
      binding.applicationForm.appliedAmountEdit.setVisibility(binding.applicationForm.appliedAmountCheckBox.isChecked() ? View.VISIBLE : View.INVISIBLE);
      // Applying by amount needs the offer's enable flag as well as a placing type and an offer
      // that accepts applications.
      if (offer.getEnableAppliedByAmount()) {
        binding.applicationForm.appliedAmountRow.setVisibility(showPriceLimit && acceptApply ? View.VISIBLE : View.GONE);
      } else {
        binding.applicationForm.appliedAmountRow.setVisibility(View.GONE);
      }

      binding.applicationForm.priceLimitCheckBox.setChecked(!TextUtils.isEmpty(binding.applicationForm.priceLimitEdit.getText()));
      // The hint shows the allowed price range with three decimals.
      binding.applicationForm.priceLimitEdit.setHint(DisplayFormatter.formatRange(minOfferPrice, maxOfferPrice, "0.000"));
      binding.applicationForm.priceLimitEdit.setVisibility(binding.applicationForm.priceLimitCheckBox.isChecked() ? View.VISIBLE : View.INVISIBLE);
      binding.applicationForm.priceLimitRow.setVisibility(showPriceLimit && acceptApply ? View.VISIBLE : View.GONE);

      List<Long> selectableShares = offer.getAvailableSharesList();
      // Defaults to one lot only the first time; later rebinds keep the shares the user chose.
      // With a lot size of 500, shares starts at 500.
      if (shares == null) {
        shares = offer.getLotSize().longValue();
      }
      // Setting the text runs sharesWatcher, which parses it back into shares and asks for an
      // estimate.
      binding.applicationForm.appliedSharesEdit.setText(DisplayFormatter.formatNumber(shares, "#,##0"));
      // Free typing is offered only when the offer has no list of selectable share counts;
      // otherwise the spinner below is used.
      binding.applicationForm.appliedSharesEdit.setEnabled(acceptApply && selectableShares.isEmpty());
      binding.applicationForm.appliedSharesEdit.setVisibility(acceptApply && selectableShares.isEmpty() ? View.VISIBLE : View.GONE);

      List<String> i = new ArrayList<>();
      for (Long v : selectableShares) {
        i.add(DisplayFormatter.formatNumber(v, "#,##0"));
      }
      // Item positions match getAvailableSharesList, which sharesSpinnerListener indexes by the
      // selected position.
      binding.applicationForm.appliedSharesSpinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_item_theme, i));
      binding.applicationForm.appliedSharesSpinner.setVisibility(acceptApply && !selectableShares.isEmpty() ? View.VISIBLE : View.GONE);

      binding.applicationForm.appliedSharesRow.setVisibility(acceptApply ? View.VISIBLE : View.GONE);
      binding.applicationForm.maxSharesButton.setEnabled(true);
      binding.applicationForm.applicationLayout.setVisibility(acceptApply ? View.VISIBLE : View.GONE);

      // A missing end date shows "-"; the settlement date is passed to the formatter as it is.
      Integer offerEndDate = offer.getOfferEndDate();
      if (offerEndDate == null) {
        binding.applicationForm.offerEndDateText.setText("-");
      } else {
        binding.applicationForm.offerEndDateText.setText(DisplayFormatter.formatDateTime(offerEndDate, "yyyy-MM-dd"));
      }
      Integer moneySettlementDate = offer.getMoneySettlementDate();
      binding.applicationForm.moneySettlementDateValue.setText(DisplayFormatter.formatDateTime(moneySettlementDate, "yyyy-MM-dd"));

      // A new application starts with no total and no holding quantity. Clearing the holding field
      // runs holdingWatcher, which finds no number and also leaves holdingQuantity null.
      totalAmount = BigDecimal.ZERO;
      binding.applicationForm.orderExpiredGroup.setVisibility(View.GONE);
      holdingQuantity = null;
      binding.applicationForm.holdingQuantityEdit.setText("");
      // The holding field can be edited and seen only when the offer asks for holdings.
      binding.applicationForm.holdingQuantityEdit.setEnabled(askHoldingQuantity);
      binding.applicationForm.holdingSharesRow.setVisibility(askHoldingQuantity ? View.VISIBLE : View.GONE);
    } else {
      //
      // Already applied
      // 
      ClientOfferStatus offerStatus = offer.getClientOfferStatus();

      // The three flags from the existing application decide whether its values can still be
      // changed.
      Boolean enableCancel = own.isEnableCancel();
      Boolean enableUpdate = own.isEnableUpdate();
      Boolean enableReactivate = own.isEnableReactivate();

      BigDecimal purchasingPower = offer.getPurchasingPower();
      binding.applicationForm.purchasingPowerValue.setText(DisplayFormatter.formatNumber(purchasingPower, "#,##0"));
      // For an existing application, purchasing power is hidden only when its status is EXPIRED.
      binding.applicationForm.purchasingPowerRow.setVisibility(ClientOfferStatus.EXPIRED.equals(offerStatus) ? View.GONE : View.VISIBLE);

      OfferType offerType = offer.getOfferType();
      Boolean showPriceLimit = 
          OfferType.PLACING.equals(offerType)
          || OfferType.LISTING_BY_PLACING.equals(offerType);
      // A stored amount checks the amount checkbox, which runs amountToggleListener, and its
      // formatted text runs amountWatcher, which strips the commas and parses it back, e.g.
      // "12,345.00" becomes 12345.00, before asking for an estimate.
      appliedAmount = own.getAppliedAmount();
      binding.applicationForm.appliedAmountCheckBox.setChecked(appliedAmount != null);
      if (appliedAmount != null) {
        binding.applicationForm.appliedAmountEdit.setText(DisplayFormatter.formatNumber(appliedAmount, "#,##0.00"));
      }
      binding.applicationForm.appliedAmountEdit.setVisibility(binding.applicationForm.appliedAmountCheckBox.isChecked() ? View.VISIBLE : View.INVISIBLE);
      binding.applicationForm.appliedAmountRow.setVisibility(showPriceLimit
          && (enableCancel || enableUpdate || enableReactivate) ? View.VISIBLE : View.GONE);

      // A stored limit likewise checks its box and fills its field, and priceLimitWatcher parses
      // the text back into priceLimit.
      priceLimit = own.getPriceLimit();
      BigDecimal minOfferPrice = offer.getMinOfferPrice();
      BigDecimal maxOfferPrice = offer.getOfferPrice();
      binding.applicationForm.priceLimitCheckBox.setChecked(priceLimit != null);
      binding.applicationForm.priceLimitEdit.setHint(DisplayFormatter.formatRange(minOfferPrice, maxOfferPrice, "0.000"));
      if (priceLimit != null) {
        binding.applicationForm.priceLimitEdit.setText(DisplayFormatter.formatNumber(priceLimit, "0.000"));
      }
      binding.applicationForm.priceLimitEdit.setVisibility(binding.applicationForm.priceLimitCheckBox.isChecked() ? View.VISIBLE : View.INVISIBLE);
      binding.applicationForm.priceLimitRow.setVisibility(showPriceLimit
          && (enableCancel || enableUpdate || enableReactivate) ? View.VISIBLE : View.GONE);

      // When applied by amount the shares row is hidden, though shares still takes the stored
      // count.
      if (appliedAmount != null) {
        shares = own.getAppliedShares();
        binding.applicationForm.appliedSharesRow.setVisibility(View.GONE);
      } else {
        shares = own.getAppliedShares();
        // Filled shares run sharesWatcher; the spinner is hidden even when the offer has a share
        // list, so an existing application is always edited by typing.
        binding.applicationForm.appliedSharesEdit.setText(DisplayFormatter.formatNumber(shares, "#,##0"));
        binding.applicationForm.appliedSharesEdit.setEnabled(enableCancel || enableUpdate || enableReactivate);
        binding.applicationForm.appliedSharesEdit.setVisibility(View.VISIBLE);
        binding.applicationForm.appliedSharesSpinner.setVisibility(View.GONE);
        binding.applicationForm.appliedSharesRow.setVisibility(View.VISIBLE);
        binding.applicationForm.maxSharesButton.setEnabled(enableCancel || enableUpdate || enableReactivate);
      }
      // The whole application form is hidden when the status is EXPIRED.
      binding.applicationForm.applicationLayout.setVisibility(ClientOfferStatus.EXPIRED.equals(offerStatus) ? View.GONE : View.VISIBLE);

      Integer offerEndDate = offer.getOfferEndDate();
      if (offerEndDate == null) {
        binding.applicationForm.offerEndDateText.setText("-");
      } else {
        binding.applicationForm.offerEndDateText.setText(DisplayFormatter.formatDateTime(offerEndDate, "yyyy-MM-dd"));
      }
      Integer moneySettlementDate = offer.getMoneySettlementDate();
      binding.applicationForm.moneySettlementDateValue.setText(DisplayFormatter.formatDateTime(moneySettlementDate, "yyyy-MM-dd"));

      BigDecimal totalAppliedAmount = own.getTotalAppliedAmount();
      binding.applicationForm.totalAmountTextView.setText(DisplayFormatter.formatNumber(totalAppliedAmount, "#,##0"));
      // The total shown for an existing application comes from the server's applied total rather
      // than an estimate.
      totalAmount = totalAppliedAmount;
      Long allocatedShares = own.getAllocatedShares();
      binding.applicationForm.allocatedSharesTextView.setText(DisplayFormatter.formatNumber(allocatedShares, "#,##0"));
      BigDecimal totalAllocatedAmount = own.getTotalAllocatedAmount();
      binding.applicationForm.offerClientAllocatedAmountValue.setText(DisplayFormatter.formatNumber(totalAllocatedAmount, "#,##0"));
      BigDecimal allocatedAmount = own.getAllocatedAmount();
      binding.applicationForm.allocatedAmountTextView.setText(DisplayFormatter.formatNumber(allocatedAmount, "#,##0"));
      BigDecimal brokerage = own.getBrokerage();
      binding.applicationForm.offerClientBrokerageAmountValue.setText(DisplayFormatter.formatNumber(brokerage, "#,##0"));
      BigDecimal stampDuty = own.getStampDuty();
      binding.applicationForm.offerClientStampDutyAmountValue.setText(DisplayFormatter.formatNumber(stampDuty, "#,##0"));
      BigDecimal levy = own.getLevy();
      binding.applicationForm.offerClientLevyAmountValue.setText(DisplayFormatter.formatNumber(levy, "#,##0"));
      BigDecimal frcLevy = own.getFrcLevy();
      binding.applicationForm.offerClientFrcLevyAmountValue.setText(DisplayFormatter.formatNumber(frcLevy, "#,##0"));
      BigDecimal ccass = own.getCcass();
      binding.applicationForm.offerClientCcassAmountValue.setText(DisplayFormatter.formatNumber(ccass, "#,##0"));
      BigDecimal tradingFee = own.getTradingFee();
      binding.applicationForm.offerClientTradingFeeAmountValue.setText(DisplayFormatter.formatNumber(tradingFee, "#,##0"));
      BigDecimal handlingFee = own.getHandlingFee();
      binding.applicationForm.offerClientHandlingFeeAmountValue.setText(DisplayFormatter.formatNumber(handlingFee, "#,##0"));
      BigDecimal interestAmount = own.getInterestAmount();
      binding.applicationForm.interestAmountValue.setText(DisplayFormatter.formatNumber(interestAmount, "#,##0"));
      BigDecimal borrowedAmount = own.getBorrowedAmount();
      binding.applicationForm.borrowedAmountValue.setText(DisplayFormatter.formatNumber(borrowedAmount, "#,##0"));
      BigDecimal paidAmount = own.getPaidAmount();
      binding.applicationForm.paidAmountValue.setText(DisplayFormatter.formatNumber(paidAmount, "#,##0"));

      // The expired group with the allocation and fee results is shown only for EXPIRED
      // applications.
      binding.applicationForm.orderExpiredGroup.setVisibility(ClientOfferStatus.EXPIRED.equals(offerStatus) ? View.VISIBLE : View.GONE);
      // Filling the field runs holdingWatcher, which strips commas and parses the value back, so
      // holdingQuantity ends up as the stored amount.
      holdingQuantity = own.getHoldingQuantity();
      binding.applicationForm.holdingQuantityEdit.setText(DisplayFormatter.formatNumber(holdingQuantity, "#,##0"));
      binding.applicationForm.holdingQuantityEdit.setEnabled(
          (enableCancel || enableUpdate || enableReactivate) && askHoldingQuantity);
      binding.applicationForm.holdingSharesRow.setVisibility(askHoldingQuantity ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Builds the margin ratio list and spinner, then sets which margin controls are shown and
   * enabled, depending on whether the offer has margin, accepts applications and has an
   * application already.
   */
  private void bindMarginSection() {
    OfferVo offer = TradeSessionState.offers.get(offerPosition);
    Boolean margin = offer.getMargin();
    Boolean acceptApply = offer.getAcceptApply();
    ClientOfferStatus clientMarginStatus = offer.getClientMarginStatus();
    // Build the margin ratio list from 30 up to the maximum in steps of 10

    BigDecimal maxClientMarginRatio = offer.getMaxMarginRatio();
    // Ratios run from 30 in steps of 10, with the maximum appended when the steps miss it. A
    // maximum of 75 gives 30, 40, 50, 60, 70 and then 75; a maximum of 60 gives 30 to 60 with
    // nothing appended; a maximum below 30 leaves the list empty.
    marginValues.clear();
    BigDecimal marginDiff = new BigDecimal("30");
    while (marginDiff.compareTo(maxClientMarginRatio) <= 0) {
      marginValues.add(marginDiff);
      marginDiff = marginDiff.add(BigDecimal.TEN);
    }
    if (marginValues.size() > 0
        && marginValues.get(marginValues.size() - 1).compareTo(maxClientMarginRatio) != 0) {
      marginValues.add(maxClientMarginRatio);
    }
    // The adapter shows each ratio through its toString, e.g. "30", while showMarginRatios later
    // shows its list with a "%" suffix.
    binding.applicationForm.marginRatioSpinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_item_theme, marginValues));
    // The last item, which is the maximum ratio, is selected by default.
    // marginRatioSpinnerListener ignores this selection unless margin is checked.
    binding.applicationForm.marginRatioSpinner.setSelection(marginValues.size() - 1);

    // The margin layout is shown when the margin status is not EXPIRED, the offer accepts
    // applications and it has margin.
    if (!ClientOfferStatus.EXPIRED.equals(clientMarginStatus) && acceptApply && margin) {
      binding.applicationForm.marginLayout.setVisibility(View.VISIBLE);
    } else {
      binding.applicationForm.marginLayout.setVisibility(View.GONE);
    }

    OfferClientApplication own = offer.getOfferClientApplication();
    if (own == null) {
      //
      // Not yet applied: Always new / enabled
      //
      binding.applicationForm.marginCheckBox.setChecked(false);
      // For a new application this shows the margin layout whenever the offer accepts applications
      // and has margin, whatever the margin status checked above.
      if (acceptApply && margin) {
        binding.applicationForm.marginLayout.setVisibility(View.VISIBLE);
        binding.applicationForm.marginCheckBox.setEnabled(true);
        binding.applicationForm.marginRatioSpinner.setEnabled(true);
        binding.applicationForm.marginByValueCheckBox.setEnabled(true);
        binding.applicationForm.marginValueEdit.setEnabled(true);
      }
      binding.applicationForm.marginRatioSpinner.setEnabled(true);
      binding.applicationForm.marginByValueCheckBox.setEnabled(true);
      binding.applicationForm.marginValueEdit.setEnabled(true);
      // Ratio row is INVISIBLE so it keeps its space, while the value and type rows are removed
      // until margin is switched on.
      binding.applicationForm.marginRatioRow.setVisibility(View.INVISIBLE);
      binding.applicationForm.marginValueRow.setVisibility(View.GONE);
      binding.applicationForm.marginTypeRow.setVisibility(View.GONE);
    } else {
      //
      // Previously applied: Conditional / disabled
      //
      Boolean enableUpdate = own.isEnableUpdate();
      Boolean enableReactivate = own.isEnableReactivate();

      // A stored margin value above zero checks the margin box. The spinner moves to the ratio
      // that matches by compareTo, so 50.00 matches 50, which equals would not.
      BigDecimal marginValue = own.getMarginValue();
      binding.applicationForm.marginCheckBox.setChecked(marginValue.compareTo(BigDecimal.ZERO) > 0);
      binding.applicationForm.marginCheckBox.setVisibility((enableUpdate || enableReactivate) ? View.VISIBLE : View.GONE);
      for (int th = 0; th < marginValues.size(); th++) {
        if (marginValues.get(th).compareTo(marginValue) == 0) {
          binding.applicationForm.marginRatioSpinner.setSelection(th);
        }
      }
      // A VALUE application checks the by-value box, which runs marginValueToggleListener, and
      // puts the stored value in the text field, which runs the margin value watcher; each sends
      // an estimate.
      if (offer.getOfferClientApplication().getOfferMarginType().equals(OfferMarginType.VALUE)) {
        binding.applicationForm.marginByValueCheckBox.setChecked(true);
        binding.applicationForm.marginValueEdit.setText(offer.getOfferClientApplication().getMarginValue().toString());

        if (binding.applicationForm.marginCheckBox.isChecked()){
          binding.applicationForm.marginRatioRow.setVisibility(View.GONE);
          binding.applicationForm.marginValueRow.setVisibility(View.VISIBLE);
          binding.applicationForm.marginTypeRow.setVisibility(View.VISIBLE);
        } else {
          binding.applicationForm.marginRatioRow.setVisibility(View.GONE);
          binding.applicationForm.marginValueRow.setVisibility(View.INVISIBLE);
          binding.applicationForm.marginTypeRow.setVisibility(View.INVISIBLE);
        }

      }

      // The margin controls can be changed only while update or reactivate is allowed.
      binding.applicationForm.marginCheckBox.setEnabled(enableUpdate || enableReactivate);
      binding.applicationForm.marginRatioSpinner.setEnabled(enableUpdate || enableReactivate);
      binding.applicationForm.marginByValueCheckBox.setEnabled(enableUpdate || enableReactivate);
      binding.applicationForm.marginValueEdit.setEnabled(enableUpdate || enableReactivate);

      // A read-only application without margin hides the margin section entirely.
      if (!(enableUpdate || enableReactivate) && !binding.applicationForm.marginCheckBox.isChecked()) {
        binding.applicationForm.marginLayout.setVisibility(View.GONE);
      }
      if (!(enableUpdate || enableReactivate)) {
        binding.applicationForm.marginTypeRow.setVisibility(View.GONE);
      }
    }

    // The maximum ratio is shown next to the form using the "percentage" format.
    binding.applicationForm.maxMarginRatioValue1.setText(DisplayFormatter.formatNumber(maxClientMarginRatio, "percentage"));
  }

  private void bindShortcuts() {
    // The labels are rebuilt on every enquiry response, so their order always matches the offer's
    // current shortcut list.
    shortcutLabels.clear();

    // Generate labels per available shortcut (or margin shortcut)
    OfferVo offer = TradeSessionState.offers.get(offerPosition);
    for (OfferShortcut sc : offer.getOfferShortcutList()) {
      Boolean margin = sc.isMargin();

      Long scShares = sc.getShares();
      BigDecimal scMargin = sc.getMarginValue();

      String scLabel;
      if (margin) {
        // The "$appliedShares" token in the resource text is replaced by the formatted share
        // count, e.g. 2000 with "#,##0". The margin token includes " %", so the formatted
        // percentage replaces both the token and the percent sign.
        scLabel = resources.getString(R.string.offer_shortcut_description_margin)
            .replace("$appliedShares", DisplayFormatter.formatNumber(scShares, "#,##0"))
            .replace("$marginRatio %", DisplayFormatter.formatNumber(scMargin, "percentage"));
      } else {
        scLabel = resources.getString(R.string.offer_shortcut_description_normal)
            .replace("$appliedShares", DisplayFormatter.formatNumber(scShares, "#,##0"));
      }
      shortcutLabels.add(scLabel);
    }

    OfferClientApplication own = offer.getOfferClientApplication();
    // With no application the button appears whenever there is a label; with one it also needs
    // update to be allowed.
    if (own == null) {
      if (shortcutLabels.isEmpty()) {
        binding.offerShortcutButton.setVisibility(View.GONE);
      } else {
        binding.offerShortcutButton.setVisibility(View.VISIBLE);
      }
    } else {
      if (Boolean.valueOf(own.isEnableUpdate()) && !shortcutLabels.isEmpty()) {
        binding.offerShortcutButton.setVisibility(View.VISIBLE);
      } else {
        binding.offerShortcutButton.setVisibility(View.GONE);
      }
    }
  }

  /**
   * A new application shows only the create button, when the offer accepts applications. An
   * existing one shows cancel, update and reactivate by their own flags, and the button bar is
   * hidden when none of them is visible.
   */
  private void bindButtons() {
    OfferVo offer = TradeSessionState.offers.get(offerPosition);

    OfferClientApplication own = offer.getOfferClientApplication();
    if (own == null) {
      Boolean acceptApply = offer.getAcceptApply();
      binding.actionButtons.createButton.setVisibility(acceptApply ? View.VISIBLE : View.GONE);
      binding.actionButtons.cancelButton.setVisibility(View.GONE);
      binding.actionButtons.updateButton.setVisibility(View.GONE);
      binding.actionButtons.reactivateButton.setVisibility(View.GONE);

      binding.actionButtons.rootLayout.setVisibility(acceptApply ? View.VISIBLE : View.GONE);
    } else {
      Boolean enabledCancel = own.isEnableCancel();
      Boolean enabledUpdate = own.isEnableUpdate();
      Boolean enabledReactivate = own.isEnableReactivate();

      binding.actionButtons.createButton.setVisibility(View.GONE);
      binding.actionButtons.cancelButton.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
      binding.actionButtons.updateButton.setVisibility(enabledUpdate ? View.VISIBLE : View.GONE);
      binding.actionButtons.reactivateButton.setVisibility(enabledReactivate ? View.VISIBLE : View.GONE);

      binding.actionButtons.rootLayout.setVisibility(enabledCancel || enabledUpdate || enabledReactivate ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Fills the offer detail table from the shared offer, including rows built in code for tiered
   * handling fees and document links; it runs on every enquiry response, so old built rows are
   * removed first.
   */
  private void bindOfferDetails() {
    OfferVo offer = TradeSessionState.offers.get(offerPosition);

    String offerInstrumentCode = offer.getInstrumentCode();
    binding.contentTable.codeTextView.setText(DisplayFormatter.formatIdentifier(offerInstrumentCode, "code"));
    String offerInstrumentNameHk = offer.getInstrumentNameHk();
    String offerInstrumentNameCn = offer.getInstrumentNameCn();
    String offerInstrumentNameEn = offer.getInstrumentNameEn();
    // LanguageHelper chooses one of the three names given in the order Hk, Cn, En.
    String offerInstrumentName =
        LanguageHelper.pickLocalizedText(
            offerInstrumentNameHk, offerInstrumentNameCn, offerInstrumentNameEn);
    binding.contentTable.nameTextView.setText(offerInstrumentName);

    OfferType offerType = offer.getOfferType();
    // Type and status labels are looked up from resources whose names start with the given prefix
    // followed by the value.
    binding.contentTable.typeTextView.setText(UpDownColorHelper.getStringResource(
            resources, "offer_type.", offerType.getValueStr(), packageName));
    ClientOfferStatus offerStatus = offer.getClientOfferStatus();
    binding.contentTable.offerStatusTextView.setText(UpDownColorHelper.getStringResource(
            resources, "client_offer_status.", offerStatus.getValue(), packageName));

    Integer od = offer.getOfferStartDate();
    Integer ot = offer.getOfferStartTime();
    // Start and end times are shown only when both the date and time are present; otherwise "-".
    if (od != null && ot != null) {
      String offerStartDateStr = DisplayFormatter.formatDateTime(od, "yyyy-MM-dd");
      String offerStartTimeStr = DisplayFormatter.formatDateTime(ot, "HH:mm");
      binding.contentTable.startDateTimeTextView.setText(offerStartDateStr + " " + offerStartTimeStr);
    } else {
      binding.contentTable.startDateTimeTextView.setText("-");
    }
    od = offer.getOfferEndDate();
    ot = offer.getOfferEndTime();
    if (od != null && ot != null) {
      String offerEndDateStr = DisplayFormatter.formatDateTime(od, "yyyy-MM-dd");
      String offerEndTimeStr = DisplayFormatter.formatDateTime(ot, "HH:mm");
      binding.contentTable.endDateTimeTextView.setText(offerEndDateStr + " " + offerEndTimeStr);
    } else {
      binding.contentTable.endDateTimeTextView.setText("-");
    }
    Integer moneyCollectionDate = offer.getMoneyCollectionDate();
    binding.contentTable.moneyCollectionDateTextView.setText(DisplayFormatter.formatDateTime(moneyCollectionDate, "yyyy-MM-dd"));
    Integer moneySettlementDate = offer.getMoneySettlementDate();
    binding.contentTable.moneySettlementDateTextView.setText(DisplayFormatter.formatDateTime(moneySettlementDate, "yyyy-MM-dd"));
    Integer sharesSettlementDate = offer.getSharesSettlementDate();
    binding.contentTable.sharesSettlementDateTextView.setText(DisplayFormatter.formatDateTime(sharesSettlementDate, "yyyy-MM-dd"));
    Integer expectedListingDate = offer.getExpectedListingDate();
    binding.contentTable.expectedListingDateTextView.setText(DisplayFormatter.formatDateTime(expectedListingDate, "yyyy-MM-dd"));
    Long totalOfferShares = offer.getTotalOfferShares();
    binding.contentTable.totalOfferSharesTextView.setText(DisplayFormatter.formatNumber(totalOfferShares, "#,##0"));
    Long intlOfferShares = offer.getInternationalOfferShares();
    binding.contentTable.internationalOfferSharesTextView.setText(DisplayFormatter.formatNumber(intlOfferShares, "#,##0"));
    Long hkOfferShares = offer.getHongKongOfferShares();
    binding.contentTable.hongKongOfferSharesTextView.setText(DisplayFormatter.formatNumber(hkOfferShares, "#,##0"));

    BigDecimal priceMin = offer.getMinOfferPrice();
    BigDecimal priceMax = offer.getOfferPrice();
    // A single price is shown when either bound is missing, the two are equal, or the minimum is
    // zero or below; otherwise a range. With min 1.20 and max 1.50 a range is shown; with min 0
    // and max 1.50 only 1.50.
    if (priceMax == null || priceMin == null || priceMin.compareTo(priceMax) == 0 || priceMin.compareTo(BigDecimal.ZERO) <= 0) {
      binding.contentTable.offerPriceTextView.setText(
          DisplayFormatter.formatNumber(priceMax, "#,##0.###"));
    } else {
      binding.contentTable.offerPriceTextView.setText(
          DisplayFormatter.formatRange(priceMin, priceMax, "range"));
    }
    BigDecimal allocationPrice = offer.getAllocationPrice();
    binding.contentTable.allocationPriceTextView.setText(DisplayFormatter.formatNumber(allocationPrice, "#,##0.###"));
    String offerCurrency = offer.getNominalCurrency();
    String offerNominalValue = 
        DisplayFormatter.formatNumber(offer.getNominalValue(), "#,##0.###");
    String offerNominalValuePadded = offerCurrency + " " + offerNominalValue;
    // Trailing zeros are trimmed only after a decimal point, as the "percentage" format does, so a
    // whole number such as 10 keeps its zero.
    if (offerNominalValue.contains(".")) {
      // The zeros are trimmed first and a dot left at the end is trimmed after, so "HKD 1.50"
      // becomes "HKD 1.5" and "HKD 1.00" becomes "HKD 1".
      offerNominalValuePadded = com.google.common.base.CharMatcher.is('.').trimTrailingFrom(
          com.google.common.base.CharMatcher.is('0').trimTrailingFrom(offerNominalValuePadded));
    }
    binding.contentTable.nominalValueTextView.setText(offerNominalValuePadded);

    Integer lotSize = offer.getLotSize();
    binding.contentTable.lotSizeTextView.setText(DisplayFormatter.formatNumber(lotSize, "#,##0"));
    Long minShares = offer.getMinShares();
    binding.contentTable.minSharesTextView.setText(DisplayFormatter.formatNumber(minShares, "#,##0"));
    Boolean gem = offer.getGem();
    binding.contentTable.gemTextView.setText(gem ? R.string.common_yes : R.string.common_no);
    Boolean bond = offer.getBond();
    binding.contentTable.bondTextView.setText(bond ? R.string.common_yes : R.string.common_no);
    BigDecimal brokerageRate = offer.getBrokeragePercentage();
    binding.contentTable.brokeragePercentageTextView.setText(DisplayFormatter.formatNumber(brokerageRate, "percentage"));
    BigDecimal stampDutyRate = offer.getStampDutyPercentage();
    binding.contentTable.stampDutyPercentageTextView.setText(DisplayFormatter.formatNumber(stampDutyRate, "percentage"));
    BigDecimal levyRate = offer.getLevyPercentage();
    binding.contentTable.levyPercentageTextView.setText(DisplayFormatter.formatNumber(levyRate, "percentage"));
    BigDecimal frcLevyRate = offer.getFrcLevyPercentage();
    binding.contentTable.frcLevyPercentageTextView.setText(DisplayFormatter.formatNumber(frcLevyRate, "percentage"));
    BigDecimal ccassRate = offer.getCcassPercentage();
    binding.contentTable.ccassPercentageTextView.setText(DisplayFormatter.formatNumber(ccassRate, "percentage"));
    BigDecimal tradingFeeRate = offer.getTradingFeePercentage();
    binding.contentTable.tradingFeePercentageTextView.setText(DisplayFormatter.formatNumber(tradingFeeRate, "percentage"));

    FeeType feeType = offer.getHandlingFeeType();
    // A FIX handling fee is shown as an amount. A RATE fee is multiplied by 100 and shown as a
    // percentage, so 0.005 shows as 0.5. Any other type hides this row; the tiered types are shown
    // in the tier table below instead.
    if (FeeType.FIX.equals(feeType)) {
      // Fixed
      BigDecimal fixed = offer.getHandlingFee();
      binding.contentTable.handlingFeeValueTextView.setText(DisplayFormatter.formatNumber(fixed, "#,##0"));
      binding.contentTable.handlingFeeRow.setVisibility(View.VISIBLE);
    } else if (FeeType.RATE.equals(feeType)) {
      // Rate
      BigDecimal rate = offer.getHandlingFee().multiply(new BigDecimal("100"));
      binding.contentTable.handlingFeeValueTextView.setText(DisplayFormatter.formatNumber(rate, "percentage"));
      binding.contentTable.handlingFeeRow.setVisibility(View.VISIBLE);
    } else {
      // Hide
      binding.contentTable.handlingFeeRow.setVisibility(View.GONE);
    }

    // 
    // Setup handling fee table for the tiered fee types
    // 
    // Step 1: Prepare
    for (int th = binding.contentTable.tierFeeTable.getChildCount(); th > 1; th--) {
      binding.contentTable.tierFeeTable.removeView(
          binding.contentTable.tierFeeTable.getChildAt(binding.contentTable.tierFeeTable.getChildCount() - 1));
    }
    // Step 2.1: Show if any of the tiered feeTypes match
    if (FeeType.TIER_TOTAL_FIX.equals(feeType)
        || FeeType.TIER_TOTAL_RATE.equals(feeType)
        || FeeType.TIER_BORROWED_MONEY_FIX.equals(feeType)
        || FeeType.TIER_BORROWED_MONEY_RATE.equals(feeType)) {
      List<OfferTierFee> tierFees = offer.getTierFeeList();
      // Each tier becomes a two-cell row: the range, or "-" when a bound is missing, on the left
      // and the fee amount on the right.
      for (OfferTierFee fee : tierFees) {
        TextView tvLabel = new TextView(getActivity());
        tvLabel.setLayoutParams(leftParams);
        tvLabel.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        tvLabel.setPadding(5 * density, 0, 0, 0);
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
        if (fee.getFromValue() != null && fee.getToValue() != null) {
          String tvMessage = DisplayFormatter.formatRange(fee.getFromValue(), fee.getToValue(), "range");
          tvLabel.setText(tvMessage);
        } else {
          tvLabel.setText("-");
        }

        TextView tvValue = new TextView(getActivity());
        tvValue.setLayoutParams(rightParams);
        tvValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        tvValue.setPadding(0, 0, 5 * density, 0);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
        tvValue.setText(DisplayFormatter.formatNumber(fee.getValue(), "#,##0"));

        TableRow tableRow = new TableRow(getActivity());
        tableRow.addView(tvLabel);
        tableRow.addView(tvValue);
        binding.contentTable.tierFeeTable.addView(tableRow);
      }

      binding.contentTable.tierFeeListRow.setVisibility(View.VISIBLE);
    } else {
      // Step 2.2: Hide
      binding.contentTable.tierFeeListRow.setVisibility(View.GONE);
    }

    List<OfferUrl> tierUrls = offer.getOfferUrlList();
    // Step 1: Prepare
    for (int th = binding.contentTable.offerUrlTable.getChildCount(); th > 0; th--) {
      binding.contentTable.offerUrlTable.removeView(
          binding.contentTable.offerUrlTable.getChildAt(binding.contentTable.offerUrlTable.getChildCount() - 1));
    }
    // Step 2: Add every entries from URL list
    for (OfferUrl tierUrl : tierUrls) {
      String tierUrlHk = tierUrl.getUrlHk();
      String tierUrlCn = tierUrl.getUrlCn();
      String tierUrlEn = tierUrl.getUrlEn();
      String tierUrlLabelHk = tierUrl.getLabelHk();
      String tierUrlLabelCn = tierUrl.getLabelCn();
      String tierUrlLabelEn = tierUrl.getLabelEn();
      // URL and label are each picked for the current language from their three variants.
      String tierUrlFinal = LanguageHelper.pickLocalizedText(tierUrlHk, tierUrlCn, tierUrlEn);
      String tierUrlLabelFinal = LanguageHelper.pickLocalizedText(
          tierUrlLabelHk, tierUrlLabelCn, tierUrlLabelEn);
      // The chosen URL and label are wrapped in an anchor; Html.fromHtml turns it into a link and
      // LinkMovementMethod makes taps on it open the link.
      String linkHtml = String.format("<a href='%s'>%s</a>", tierUrlFinal, tierUrlLabelFinal);
      TextView tierLinkTextView = new TextView(getActivity());
      tierLinkTextView.setLayoutParams(urlLayoutParams);
      tierLinkTextView.setGravity(Gravity.CENTER);
      tierLinkTextView.setPadding(0, 0, 0, density * 5);
      tierLinkTextView.setText(Html.fromHtml(linkHtml));
      tierLinkTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
      tierLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());

      TableRow tableRow = new TableRow(getActivity());
      tableRow.addView(tierLinkTextView);
      binding.contentTable.offerUrlTable.addView(tableRow);
    }
    // The link section is hidden when the offer lists no URLs.
    binding.contentTable.offerUrlListRow.setVisibility(tierUrls.isEmpty() ? View.GONE : View.VISIBLE);
  }

  /**
   * Fills the margin part of the detail table; every margin row is shown only when the offer has
   * margin, though its text is set either way.
   */
  private void bindAllotmentDetails() {
    OfferVo offer = TradeSessionState.offers.get(offerPosition);
    Boolean margin = offer.getMargin();
    ClientOfferStatus clientMarginStatus = offer.getClientMarginStatus();
    binding.contentTable.marginStatusValue.setText(UpDownColorHelper.getStringResource(
            resources, "client_offer_status.", clientMarginStatus.getValue(), packageName));

    binding.contentTable.marginStatusRow.setVisibility(margin ? View.VISIBLE : View.GONE);
    Integer od = offer.getMarginStartDate();
    Integer ot = offer.getMarginStartTime();
    if (od != null && ot != null) {
      String marginStartDateStr = DisplayFormatter.formatDateTime(od, "yyyy-MM-dd");
      String marginStartTimeStr = DisplayFormatter.formatDateTime(ot, "HH:mm");
      binding.contentTable.marginStartDateValue.setText(marginStartDateStr + " " + marginStartTimeStr);
    } else {
      binding.contentTable.marginStartDateValue.setText("-");
    }
    binding.contentTable.marginStartDateRow.setVisibility(margin ? View.VISIBLE : View.GONE);
    od = offer.getMarginEndDate();
    ot = offer.getMarginEndTime();
    if (od != null && ot != null) {
      String marginEndDateStr = DisplayFormatter.formatDateTime(od, "yyyy-MM-dd");
      String marginEndTimeStr = DisplayFormatter.formatDateTime(ot, "HH:mm");
      binding.contentTable.marginEndDateValue.setText(marginEndDateStr + " " + marginEndTimeStr);
    } else {
      binding.contentTable.marginEndDateValue.setText("-");
    }
    binding.contentTable.marginEndDateRow.setVisibility(margin ? View.VISIBLE : View.GONE);
    Integer marginMoneyCollectionDate = offer.getMarginMoneyCollectionDate();
    binding.contentTable.marginMoneySettlementDateValue.setText(DisplayFormatter.formatDateTime(marginMoneyCollectionDate, "yyyy-MM-dd"));
    binding.contentTable.marginMoneySettlementDateRow.setVisibility(margin ? View.VISIBLE : View.GONE);
    Integer marginDays = offer.getMarginDays();
    binding.contentTable.marginDaysValue.setText(
        DisplayFormatter.formatNumber(marginDays, "#,##0"));
    binding.contentTable.marginDaysRow.setVisibility(margin ? View.VISIBLE : View.GONE);
    BigDecimal maxMarginRatio = offer.getMaxMarginRatio();
    binding.contentTable.maxMarginRatioValue.setText(
        DisplayFormatter.formatNumber(maxMarginRatio, "percentage"));
    binding.contentTable.maxMarginRatioRow.setVisibility(margin ? View.VISIBLE : View.GONE);
    Boolean marginFull = offer.getMarginFull();
    binding.contentTable.marginFullValue.setText(marginFull ? R.string.common_yes : R.string.common_no);
    binding.contentTable.marginFullRow.setVisibility(margin ? View.VISIBLE : View.GONE);

    // Margin handling fee part 1
    FeeType marginHandlingFeeType = offer.getMarginHandlingFeeType();
    // Margin handling fee rows follow the same FIX, RATE or hidden choice as the offer handling
    // fee, and are shown only when the offer has margin.
    if (FeeType.FIX.equals(marginHandlingFeeType)) {
      // Fixed
      BigDecimal marginHandlingFeeFixed = offer.getMarginHandlingFee();
      binding.contentTable.marginHandlingFeeValue.setText(DisplayFormatter.formatNumber(marginHandlingFeeFixed, "#,##0"));
      binding.contentTable.marginHandlingFeeRow.setVisibility(margin ? View.VISIBLE : View.GONE);
    } else if (FeeType.RATE.equals(marginHandlingFeeType)) {
      // Rate
      BigDecimal marginHandlingFeeRate =
          offer.getMarginHandlingFee().divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
      binding.contentTable.marginHandlingFeeValue.setText(DisplayFormatter.formatNumber(marginHandlingFeeRate, "percentage"));
      binding.contentTable.marginHandlingFeeRow.setVisibility(margin ? View.VISIBLE : View.GONE);
    } else {
      // Hide
      binding.contentTable.marginHandlingFeeRow.setVisibility(View.GONE);
    }

    // Margin handling fee part 2
    // Step 1: Prepare
    for (int th = binding.contentTable.marginTierFeeTable.getChildCount(); th > 1; th--) {
      binding.contentTable.marginTierFeeTable.removeView(
          binding.contentTable.marginTierFeeTable.getChildAt(binding.contentTable.marginTierFeeTable.getChildCount() - 1));
    }
    // Step 2.1: Show if any of the tiered feeTypes match
    if (FeeType.TIER_TOTAL_FIX.equals(marginHandlingFeeType)
        || FeeType.TIER_TOTAL_RATE.equals(marginHandlingFeeType)
        || FeeType.TIER_BORROWED_MONEY_FIX.equals(marginHandlingFeeType)
        || FeeType.TIER_BORROWED_MONEY_RATE.equals(marginHandlingFeeType)) {
      List<OfferTierFee> marginTierFees = offer.getMarginTierFeeList();
      for (OfferTierFee fee : marginTierFees) {
        TextView tvLabel = new TextView(getActivity());
        tvLabel.setLayoutParams(leftParams);
        tvLabel.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        tvLabel.setPadding(5 * density, 0, 0, 0);
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
        if (fee.getFromValue() != null && fee.getToValue() != null) {
          String tvMessage = DisplayFormatter.formatRange(fee.getFromValue(), fee.getToValue(), "range");
          tvLabel.setText(tvMessage);
        } else {
          tvLabel.setText("-");
        }

        TextView tvValue = new TextView(getActivity());
        tvValue.setLayoutParams(rightParams);
        tvValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        tvValue.setPadding(0, 0, 5 * density, 0);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
        tvValue.setText(DisplayFormatter.formatNumber(fee.getValue(), "#,##0"));

        TableRow tableRow = new TableRow(getActivity());
        tableRow.addView(tvLabel);
        tableRow.addView(tvValue);
        binding.contentTable.marginTierFeeTable.addView(tableRow);
      }

      // Built rows stay in the table but the section is shown only when the offer has margin.
      binding.contentTable.marginTierFeeListRow.setVisibility(margin ? View.VISIBLE : View.GONE);
    } else {
      binding.contentTable.marginTierFeeListRow.setVisibility(View.GONE);
    }

    // Step 1: Prepare
    for (int th = binding.contentTable.marginDetailsTable.getChildCount(); th > 1; th--) {
      binding.contentTable.marginDetailsTable.removeView(
          binding.contentTable.marginDetailsTable.getChildAt(binding.contentTable.marginDetailsTable.getChildCount() - 1));
    }

    List<OfferMarginDetails> marginDetailsLevels = offer.getMarginDetails();
    for (OfferMarginDetails details : marginDetailsLevels) {
      TextView tvLabel = new TextView(getActivity());
      tvLabel.setLayoutParams(leftParams);
      tvLabel.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
      tvLabel.setPadding(5 * density, 0, 0, 0);
      tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
      if (details.getFromValue() != null && details.getToValue() != null) {
        String tvMessage = DisplayFormatter.formatRange(details.getFromValue(), details.getToValue(), "range");
        tvLabel.setText(tvMessage);

        // Step 3: Remember the upper bound of the last range
        marginRangeMax = details.getToValue();
      } else {
        tvLabel.setText("-");
      }

      TextView tvValue = new TextView(getActivity());
      tvValue.setLayoutParams(rightParams);
      tvValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
      tvValue.setPadding(0, 0, 5 * density, 0);
      tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
      // A missing interest rate shows "-".
      if (details.getInterestRate() == null) {
        tvValue.setText("-");
      } else {
        tvValue.setText(DisplayFormatter.formatNumber(details.getInterestRate(), "percentage"));
      }

      TableRow tableRow = new TableRow(getActivity());
      tableRow.addView(tvLabel);
      tableRow.addView(tvValue);
      binding.contentTable.marginDetailsTable.addView(tableRow);
    }
    binding.contentTable.marginDetailsRow.setVisibility(margin ? View.VISIBLE : View.GONE);
  }

  /**
   * Runs once per fragment instance. The flag is set before the disclaimer check, so an offer
   * without a disclaimer also uses up the single chance. The dialog cannot be cancelled:
   * disagreeing goes back to the previous screen and agreeing just closes it.
   */
  private void showAgreementDialog() {
    if (policyShown) {
      return;
    }
    policyShown = true;

    OfferVo offer = TradeSessionState.offers.get(offerPosition);
    if (!offer.getShowDisclaimer()) {
      return;
    }

    final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
    b.setTitle(R.string.group_offer);
    b.setMessage(offer.getDisclaimer());
    b.setNegativeButton(R.string.common_disagree, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        getActivity().onBackPressed();
      }
    });
    b.setPositiveButton(R.string.common_agree, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    b.setCancelable(false);
    DialogHelper.showDialog(b);
  }

  /**
   * Skips the estimate while the application form is hidden or the shares field is empty, e.g. for
   * an expired application or an offer that does not accept applications.
   */
  private void recalcIfReady() {
    if (binding.applicationForm.applicationLayout.getVisibility() != View.VISIBLE
        || TextUtils.isEmpty(binding.applicationForm.appliedSharesEdit.getText())) {
      return;
    }

    requestCostEstimate();
  }

  /**
   * Returns without sending while shares is null, or while margin is on and no ratio has been
   * loaded. No progress is shown for estimates; the response lands in showCostEstimate or
   * showCostError.
   */
  private void requestCostEstimate() {
    if (shares == null) {
      return;
    }
    if (binding.applicationForm.marginCheckBox.isChecked() && marginValues.isEmpty()) {
      return;
    }

    final EstimateOfferApplicationCostTask task = 
        new EstimateOfferApplicationCostTask<>(this);
    Log.i(TAG, "Executing CalculateOfferApplicationCostTask...");
    // A margin value field that holds no number, such as a lone ".", can't be estimated: it is
    // shown as an estimate error, which also stops create and update.
    final EstimateOfferApplicationCostRequest request;
    try {
      // With by-value margin an empty field gives new BigDecimal(""), which throws here and is
      // shown as an estimate error.
      request = buildEstimateRequest();
    } catch (NumberFormatException nfe) {
      showCostError(null);
      return;
    }
    task.execute(request);
  }

  /**
   * Builds the estimate from the shared fields: by amount it sends the amount with zero shares,
   * otherwise the shares. Margin settings are added only when margin is on and the ratio list is
   * not empty. Purchasing power is sent in every case.
   */
  private EstimateOfferApplicationCostRequest buildEstimateRequest() {
    EstimateOfferApplicationCostRequest out = new EstimateOfferApplicationCostRequest();
    OfferVo offer = TradeSessionState.offers.get(offerPosition);

    out.setOfferId(offer.getOfferId());
    if (priceLimit != null) {
      out.setPriceLimit(priceLimit);
    }
    if (appliedAmount != null) {
      out.setAppliedAmount(appliedAmount);
      // Shares are zero when applying by amount
      out.setShares(0L);
    } else {
      out.setShares(shares);
    }
    if (binding.applicationForm.marginCheckBox.isChecked() && !marginValues.isEmpty()) {
      int index = binding.applicationForm.marginRatioSpinner.getSelectedItemPosition();
      out.setMargin(binding.applicationForm.marginCheckBox.isChecked());
      if (binding.applicationForm.marginByValueCheckBox.isChecked()) {
        out.setMarginType(OfferMarginType.VALUE);
        // The typed value is read again here, with commas removed, so "1,500" is sent as 1500 and
        // text that is not a number throws to requestCostEstimate.
        out.setMarginValue(new
                BigDecimal(binding.applicationForm.marginValueEdit.getText().toString().replaceAll(",", "")));

      } else {
        out.setMarginType(OfferMarginType.PERCENT);
        // The ratio comes from the spinner position: with ratios 30, 40, 50, 60 and position 2, 50
        // is sent.
        out.setMarginValue(marginValues.get(index));
      }
    }
    out.setPurchasingPower(offer.getPurchasingPower());

    return out;
  }

  /**
   * Asks which margin ratios the current shares, amount and price limit allow. The answer goes to
   * showMarginRatios, which then sends an estimate and a max share enquiry.
   */
  private void requestMarginRatio() {
    if (shares == null) {
      return;
    }

    final EnquireAvailableOfferMarginRatioTask task = 
        new EnquireAvailableOfferMarginRatioTask<>(this);
    Log.i(TAG, "Executing EnquireAvailableOfferMarginRatioTask...");
    task.execute(buildMarginRatioRequest());
  }

  private EnquireAvailableOfferMarginRatioRequest buildMarginRatioRequest() {
    EnquireAvailableOfferMarginRatioRequest out = new EnquireAvailableOfferMarginRatioRequest();
    OfferVo offer = TradeSessionState.offers.get(offerPosition);

    // Carries the same share, amount and limit choice as the estimate, but no margin or purchasing
    // power.
    out.setOfferId(offer.getOfferId());
    if (priceLimit != null) {
      out.setPriceLimit(priceLimit);
    }
    if (appliedAmount != null) {
      out.setAppliedAmount(appliedAmount);
      out.setShares(0L);
    } else {
      out.setShares(shares);
    }

    return out;
  }

  /**
   * Returns while shares is null. The enquiry shows no progress; its answer replaces maxShares
   * through applyMaxShares.
   */
  private void requestMaxShares() {
    if (shares == null) {
      return;
    }

    final OfferMaxSharesTask task = 
        new OfferMaxSharesTask<>(this);
    Log.i(TAG, "Executing EnquireOfferApplicationMaxSharesTask...");
    // With no number in the margin value field no enquiry is sent, and maxShares stays as it was.
    final EnquireOfferApplicationMaxSharesRequest request;
    try {
      request = buildMaxSharesRequest();
    } catch (NumberFormatException nfe) {
      return;
    }
    task.execute(request);
  }

  /**
   * Sends the price limit and purchasing power, plus the margin type and value when margin is on.
   * It does not check the ratio list, and PERCENT sends the marginValue field rather than the
   * spinner item.
   */
  private EnquireOfferApplicationMaxSharesRequest buildMaxSharesRequest() {
    EnquireOfferApplicationMaxSharesRequest out = new EnquireOfferApplicationMaxSharesRequest();
    OfferVo offer = TradeSessionState.offers.get(offerPosition);

    out.setOfferId(offer.getOfferId());
    if (priceLimit != null) {
      out.setPriceLimit(priceLimit);
    }
    out.setPurchasingPower(offer.getPurchasingPower());
    if (binding.applicationForm.marginCheckBox.isChecked()) {
      out.setMargin(true);
      if (binding.applicationForm.marginByValueCheckBox.isChecked()) {
        out.setMarginType(OfferMarginType.VALUE);
        // Throws NumberFormatException for text that is not a number, which requestMaxShares
        // catches by not sending.
        out.setMarginValue(new BigDecimal(binding.applicationForm.marginValueEdit.getText().toString().replaceAll(",", "")));
      } else {
        out.setMarginType(OfferMarginType.PERCENT);
        out.setMarginValue(marginValue);
      }
    } else {
      out.setMargin(false);
    }

    return out;
  }

  /**
   * Display the total amount, margin interest rate, amount of money borrowed,
   * interest amount incurred and also down payment.
   *
   * @param r estimate response
   */
  private void showCostEstimate(EstimateOfferApplicationCostResponse r) {
    // Colours are reset to black first, because an earlier error or over-limit estimate may have
    // left them red.
    binding.applicationForm.estimatedTotalAmountText.setTextColor(resources.getColor(R.color.regular_black));
    binding.applicationForm.estimatedInterestRateText.setTextColor(resources.getColor(R.color.regular_black));
    binding.applicationForm.estimatedBorrowedAmountText.setTextColor(resources.getColor(R.color.regular_black));
    binding.applicationForm.estimatedInterestAmountText.setTextColor(resources.getColor(R.color.regular_black));
    binding.applicationForm.estimatedDepositText.setTextColor(resources.getColor(R.color.regular_black));

    BigDecimal total = r.getTotalAmount();
    binding.applicationForm.estimatedTotalAmountText.setText(DisplayFormatter.formatNumber(total, "#,##0.00"));
    totalAmount = total;
    BigDecimal marginRatio = r.getInterestRate();
    binding.applicationForm.estimatedInterestRateText.setText(DisplayFormatter.formatNumber(marginRatio, "percentage"));
    BigDecimal loan = r.getBorrowedAmount();
    binding.applicationForm.estimatedBorrowedAmountText.setText(DisplayFormatter.formatNumber(loan, "#,##0.00"));
    BigDecimal interest = r.getInterestAmount();
    binding.applicationForm.estimatedInterestAmountText.setText(DisplayFormatter.formatNumber(interest, "#,##0.00"));
    BigDecimal deposit = r.getDepositAmount();
    binding.applicationForm.estimatedDepositText.setText(DisplayFormatter.formatNumber(deposit, "#,##0.00"));

    // A good estimate clears the error that blocks create and update, and its maximum share count
    // becomes what the max shares button uses.
    costError = false;
    maxShares = r.getMaxShares();

    OfferVo offer = TradeSessionState.offers.get(offerPosition);

    // If any cost exceeds purchasing power: Show red
    if (binding.applicationForm.marginCheckBox.isChecked()) {
      if (deposit.compareTo(offer.getPurchasingPower()) > 0) {
        binding.applicationForm.estimatedDepositText.setTextColor(resources.getColor(R.color.regular_red));
      }
    } else {
      if (total.compareTo(offer.getPurchasingPower()) > 0) {
        binding.applicationForm.estimatedTotalAmountText.setTextColor(resources.getColor(R.color.regular_red));
      }
    }
  }

  /**
   * Handle error by clearing calculations.
   * Also update so we can block creation if values (applied share) are invalid
   *
   * @param r estimate response
   */
  private void showCostError(EstimateOfferApplicationCostResponse r) {
    // The argument may be null, when the request could not be built, and it is not read.
    binding.applicationForm.estimatedTotalAmountText.setText("N/A");
    binding.applicationForm.estimatedInterestRateText.setText("N/A");
    binding.applicationForm.estimatedBorrowedAmountText.setText("N/A");
    binding.applicationForm.estimatedInterestAmountText.setText("N/A");
    binding.applicationForm.estimatedDepositText.setText("N/A");

    binding.applicationForm.estimatedTotalAmountText.setTextColor(resources.getColor(R.color.regular_red));
    binding.applicationForm.estimatedInterestRateText.setTextColor(resources.getColor(R.color.regular_red));
    binding.applicationForm.estimatedBorrowedAmountText.setTextColor(resources.getColor(R.color.regular_red));
    binding.applicationForm.estimatedInterestAmountText.setTextColor(resources.getColor(R.color.regular_red));
    binding.applicationForm.estimatedDepositText.setTextColor(resources.getColor(R.color.regular_red));

    // Blocks create and update while margin is on, and resets maxShares to 0, so the max shares
    // button would then set shares to 0.
    costError = true;
    maxShares = 0L;
  }

  private void showMarginRatios(EnquireAvailableOfferMarginRatioResponse r) {
    r.getMaxClientMarginRatio();
    // The server's ratios replace the local list only when any are returned. Ratios 30 and 50
    // become the items "30%" and "50%", with 50 selected.
    List<Integer> available = r.getAvailableMarginRatioList();

    List<String> text = new ArrayList<>();
    if (available.size() > 0) {
      marginValues.clear();
      for (Integer i : available) {
        marginValues.add(new BigDecimal(i));
        text.add(i + "%");
      }
      binding.applicationForm.marginRatioSpinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_item_theme, text));
      binding.applicationForm.marginRatioSpinner.setSelection(marginValues.size() - 1);
    } else {
      // With no ratio available the form switches to margin by value; checking the box runs
      // marginValueToggleListener, which sends an estimate of its own before the one below.
      binding.applicationForm.marginByValueCheckBox.setChecked(true);
    }

    // After margin info, initial estimate again
    requestCostEstimate();
    // After this, request max shares
    requestMaxShares();
  }

  /**
   * A null count from the server leaves the previous maxShares in place.
   */
  private void applyMaxShares(EnquireOfferApplicationMaxSharesResponse r) {
    Long newMaxShares = r.getMaxShares();
    if (newMaxShares != null) {
      maxShares = newMaxShares;
    }
  }

  /**
   * Empty share and holding fields are set to "0" first; their watchers then set shares to 0,
   * sending an estimate, and holdingQuantity to 0. Agreeing runs the create or update submit for
   * "CREATE" or "UPDATE"; any other action only closes the dialog.
   */
  private void confirmAndSubmit(final String action) {
    if (TextUtils.isEmpty(binding.applicationForm.appliedSharesEdit.getText())) {
      binding.applicationForm.appliedSharesEdit.setText("0");
    }
    if (TextUtils.isEmpty(binding.applicationForm.holdingQuantityEdit.getText())) {
      binding.applicationForm.holdingQuantityEdit.setText("0");
    }

    AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
    b.setTitle(R.string.group_offer);
    b.setMessage(R.string.offer_agree_policy);
    b.setNegativeButton(R.string.common_disagree, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    b.setPositiveButton(R.string.common_agree, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (action) {
          case "CREATE":
            submitCreate();
            break;
          case "UPDATE":
            submitUpdate();
            break;
          default:
            break;
        }
      }
    });
    DialogHelper.showDialog(b);
  }

  /**
   * Shown when create or update is refused, either because the margin estimate failed or because
   * the margin value text is not a number; OK only closes it.
   */
  private void showInvalidIpoDialog() {
    AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
    b.setTitle(R.string.content_open_accounts);
    b.setMessage("Invalid IPO Financing");
    b.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    DialogHelper.showDialog(b);
  }

  /**
   * Progress is shown only after the request is built, so a margin value that is not a number
   * shows the refusal dialog without a progress indicator.
   */
  private void submitCreate() {
    final CreateOfferClientApplicationTask task = 
        new CreateOfferClientApplicationTask<>(this);
    Log.i(TAG, "Executing UpdateOfferApplicationTask...");
    // A margin value field that holds no number is refused as invalid financing.
    final CreateOfferClientApplicationRequest request;
    try {
      request = buildCreateRequest();
    } catch (NumberFormatException nfe) {
      showInvalidIpoDialog();
      return;
    }
    showProgress();
    task.execute(request);
  }

  /**
   * Sends either the amount or the share count, never both. declareHolding mirrors the offer's
   * flag and the holding quantity goes along only when it is true. With margin unchecked no margin
   * fields are set.
   */
  private CreateOfferClientApplicationRequest buildCreateRequest() {
    OfferVo offer = TradeSessionState.offers.get(offerPosition);
    CreateOfferClientApplicationRequest out = new CreateOfferClientApplicationRequest();
    out.setOfferId(offer.getOfferId());
    if (priceLimit != null) {
      out.setPriceLimit(priceLimit);
    }
    if (appliedAmount != null) {
      out.setAppliedAmount(appliedAmount);
    } else {
      out.setAppliedShares(shares);
    }
    final Boolean askHoldingQuantity = offer.getAskHolding();
    out.setDeclareHolding(askHoldingQuantity);
    if (askHoldingQuantity) {
      out.setHoldingQuantity(holdingQuantity);
    }
    if (binding.applicationForm.marginCheckBox.isChecked()) {
      out.setMargin(true);
      if (binding.applicationForm.marginByValueCheckBox.isChecked()) {
        out.setOfferMarginType(OfferMarginType.VALUE);
        // Under VALUE the field's text is sent, as the estimate and update send it. The marginValue
        // field can still hold the ratio read when margin was switched on.
        out.setMarginValue(new
                BigDecimal(binding.applicationForm.marginValueEdit.getText().toString().replaceAll(",", "")));
      } else {
        out.setOfferMarginType(OfferMarginType.PERCENT);
        // Under PERCENT the marginValue field is sent. It is set by the spinner, toggle or shortcut
        // handlers.
        out.setMarginValue(marginValue);
      }

    }
    return out;
  }

  /**
   * For a non-negative result the message is the string resource named by the action's prefix and
   * the code. A result of -590 becomes "n590" once the dash is replaced and is looked up under
   * "error_result."; other negative results show the server's reason.
   */
  private void showCreateResult(final Integer result, String reason) {
    AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
    b.setTitle(R.string.group_offer);

    if (result >= 0) {
      // Can handle (replace dash with n)
      String code = Integer.toString(result).replace("-", "n");
      b.setMessage(resources.getIdentifier("create_offer_client_application_result." + code, "string", packageName));
    } else if (result == -590) {
      String code = Integer.toString(result).replace("-", "n");
      b.setMessage(resources.getIdentifier("error_result." + code, "string", packageName));
    } else {
      b.setMessage(reason);
    }

    // OK hides the keyboard from the shares field and goes back only when the result is
    // non-negative, so after an error the user stays on the form.
    b.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        hideKeyboard(binding.applicationForm.appliedSharesEdit);
        if (result >= 0) {
          getActivity().onBackPressed();
        }
      }
    });
    DialogHelper.showDialog(b);
  }

  /**
   * Shows progress, then sends a request carrying only the offer id.
   */
  private void submitCancel() {
    final CancelOfferClientApplicationTask task = 
        new CancelOfferClientApplicationTask<>(this);
    Log.i(TAG, "Executing CancelOfferApplicationTask...");
    showProgress();
    task.execute(buildCancelRequest());
  }

  private CancelOfferClientApplicationRequest buildCancelRequest() {
    CancelOfferClientApplicationRequest out = new CancelOfferClientApplicationRequest();
    OfferVo offer = TradeSessionState.offers.get(offerPosition);
    out.setOfferId(offer.getOfferId());

    return out;
  }

  /**
   * Same result dialog as for create, with its own resource prefix and no special negative code.
   */
  private void showCancelResult(final Integer result, String reason) {
    AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
    b.setTitle(R.string.group_offer);

    if (result >= 0) {
      // Can handle (replace dash with n)
      String code = Integer.toString(result).replace("-", "n");
      b.setMessage(resources.getIdentifier("cancel_offer_client_application_result." + code, "string", packageName));
    } else {
      b.setMessage(reason);
    }

    b.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        hideKeyboard(binding.applicationForm.appliedSharesEdit);
        if (result >= 0) {
          getActivity().onBackPressed();
        }
      }
    });
    DialogHelper.showDialog(b);
  }

  /**
   * Returns silently when the offer has no application, since the update request needs the
   * existing application's reserve id and status.
   */
  private void submitUpdate() {
    OfferVo offer = TradeSessionState.offers.get(offerPosition);
    OfferClientApplication own = offer.getOfferClientApplication();
    if (own == null) {
      return;
    }

    final UpdateOfferClientApplicationTask task = 
        new UpdateOfferClientApplicationTask<>(this);
    Log.i(TAG, "Executing UpdateOfferApplicationTask...");
    // A margin value field that holds no number is refused as invalid financing.
    final UpdateOfferClientApplicationRequest request;
    try {
      request = buildUpdateRequest();
    } catch (NumberFormatException nfe) {
      showInvalidIpoDialog();
      return;
    }
    showProgress();
    task.execute(request);
  }

  /**
   * Builds the same share, amount and holding fields as the create request, adds the existing
   * application's cash reserve id and status, and under PERCENT reads the ratio at the spinner
   * position rather than the marginValue field.
   */
  private UpdateOfferClientApplicationRequest buildUpdateRequest() {
      OfferVo offer = TradeSessionState.offers.get(offerPosition);
      UpdateOfferClientApplicationRequest out = new UpdateOfferClientApplicationRequest();
      out.setOfferId(offer.getOfferId());
      if (priceLimit != null) {
        out.setPriceLimit(priceLimit);
      }
      if (appliedAmount != null) {
        out.setAppliedAmount(appliedAmount);
      } else {
        out.setAppliedShares(shares);
      }

      final Boolean askHoldingQuantity = offer.getAskHolding();
      out.setDeclareHolding(askHoldingQuantity);
      if (askHoldingQuantity) {
        out.setHoldingQuantity(holdingQuantity);
      }
    OfferClientApplication own = offer.getOfferClientApplication();
    out.setCashReserveId(own.getCashReserveId());
    out.setOfferClientApplicationStatus(own.getOfferClientApplicationStatus());
    if (binding.applicationForm.marginCheckBox.isChecked()) {
      out.setMargin(true);
      if (binding.applicationForm.marginByValueCheckBox.isChecked()) {
        out.setOfferMarginType(OfferMarginType.VALUE);
        out.setMarginValue(new
                BigDecimal(binding.applicationForm.marginValueEdit.getText().toString().replaceAll(",", "")));
      } else {
        int index = binding.applicationForm.marginRatioSpinner.getSelectedItemPosition();
        out.setOfferMarginType(OfferMarginType.PERCENT);
        out.setMarginValue(marginValues.get(index));
      }
    }
      return out;
  }

  /**
   * Same result dialog as for create and cancel, with the update resource prefix.
   */
  private void showUpdateResult(final Integer result, String reason) {
    AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
    b.setTitle(R.string.group_offer);

    if (result >= 0) {
      // Can handle (replace dash with n)
      String code = Integer.toString(result).replace("-", "n");
      b.setMessage(resources.getIdentifier("update_offer_client_application_result." + code, "string", packageName));
    } else {
      b.setMessage(reason);
    }

    b.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        hideKeyboard(binding.applicationForm.appliedSharesEdit);
        if (result >= 0) {
          getActivity().onBackPressed();
        }
      }
    });
    DialogHelper.showDialog(b);
  }

  /**
   * Toggle between applying by shares or amount.
   */
  private CompoundButton.OnCheckedChangeListener amountToggleListener =
          new CompoundButton.OnCheckedChangeListener() {
            // Checking only shows the amount field and hides the shares row; requests keep going
            // by shares until a number is typed. Unchecking clears appliedAmount and the text,
            // which runs amountWatcher with empty text and sends an estimate by shares.
            @Override
            public void onCheckedChanged(CompoundButton check, boolean on) {
              if (on) {
                // Amount
                binding.applicationForm.appliedAmountEdit.setVisibility(View.VISIBLE);
                binding.applicationForm.appliedSharesRow.setVisibility(View.GONE);
              } else {
                // Shares
                appliedAmount = null;
                binding.applicationForm.appliedAmountEdit.setText("");
                binding.applicationForm.appliedAmountEdit.setVisibility(View.INVISIBLE);
                binding.applicationForm.appliedSharesRow.setVisibility(View.VISIBLE);
              }
            }
          };

  /**
   * Update estimator based on applied amount.
   */
  private TextWatcher amountWatcher =
          new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs on every change: "12,345.6" becomes 12345.6, while empty or non-numeric text
            // sets appliedAmount to null so requests go by shares. An estimate is requested each
            // time.
            @Override
            public void afterTextChanged(Editable s) {
              // Remove grouping commas first
              String text = s.toString();
              if (!TextUtils.isEmpty(text)) {
                text = text.replace(",", "");
              }

              try {
                appliedAmount = new BigDecimal(text);
              } catch (NumberFormatException nfe) {
                appliedAmount = null;
              }

              requestCostEstimate();
            }
          };

  /**
   * Toggle limit price input box.
   */
  private CompoundButton.OnCheckedChangeListener priceLimitToggleListener =
          new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton check, boolean on) {
              // Checking only shows the field; priceLimit stays null until a number is typed.
              if (on) {
                // Use limit
                binding.applicationForm.priceLimitEdit.setVisibility(View.VISIBLE);
              } else {
                // No limit
                priceLimit = null;
                // Clearing the text runs priceLimitWatcher, which also leaves priceLimit null and
                // requests an estimate without a limit. Checking the box again shows an empty field.
                binding.applicationForm.priceLimitEdit.setText("");
                binding.applicationForm.priceLimitEdit.setVisibility(View.INVISIBLE);
              }
            }
          };

  /**
   * Update estimator based on price limit.
   */
  private TextWatcher priceLimitWatcher =
          new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Parses the limit the same way as the amount: "1.250" gives 1.250, and empty or
            // non-numeric text removes the limit before the estimate is requested.
            @Override
            public void afterTextChanged(Editable s) {
              // Remove grouping commas first
              String text = s.toString();
              if (!TextUtils.isEmpty(text)) {
                text = text.replace(",", "");
              }

              try {
                priceLimit = new BigDecimal(text);
              } catch (NumberFormatException nfe) {
                priceLimit = null;
              }

              requestCostEstimate();
            }
          };

  /**
   * Trigger callbacks when shares is changed.
   */
  private TextWatcher sharesWatcher =
          new TextWatcher() {
            // Up to two decimals are kept when the typed text has a decimal separator; otherwise
            // the whole-number pattern is used. hasDecimal is set in onTextChanged, which runs
            // before afterTextChanged.
            private DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
            private DecimalFormat integerFormat = new DecimalFormat("#,###");
            private boolean hasDecimal = false;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              // Check for decimal: In case of using integer formatter
              if (s.toString().contains(String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()))) {
                hasDecimal = true;
              } else {
                hasDecimal = false;
              }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
              // Remove listener so that format change won't cause a loop 
              binding.applicationForm.appliedSharesEdit.removeTextChangedListener(this);

              // Reformat the input and keep the cursor in place
              try {
                int inilen, endlen;
                inilen = binding.applicationForm.appliedSharesEdit.getText().length();

                // Operate as 'input string'
                String v = s.toString()
                    .replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
                Number n = decimalFormat.parse(v);
                int cp = binding.applicationForm.appliedSharesEdit.getSelectionStart();
                if (hasDecimal) {
                  binding.applicationForm.appliedSharesEdit.setText(decimalFormat.format(n));
                } else {
                  binding.applicationForm.appliedSharesEdit.setText(integerFormat.format(n));
                }
                endlen = binding.applicationForm.appliedSharesEdit.getText().length();
                int sel = (cp + (endlen - inilen));

                // Position cursor: If index is positive, and is valid: Honour it
                // Otherwise place it before the last character.
                if (sel > 0 && sel <= binding.applicationForm.appliedSharesEdit.getText().length()) {
                  binding.applicationForm.appliedSharesEdit.setSelection(sel);
                } else {
                  binding.applicationForm.appliedSharesEdit.setSelection(binding.applicationForm.appliedSharesEdit.getText().length() - 1);
                }
              } catch (NumberFormatException | ParseException nfe) {
              }

              // Add this back again immediately
              binding.applicationForm.appliedSharesEdit.addTextChangedListener(this);

              // Clear the previous estimate
              binding.applicationForm.estimatedInterestRateText.setText("");
              binding.applicationForm.estimatedTotalAmountText.setText("");

              // Remove grouping commas first
              String text = s.toString();
              if (!TextUtils.isEmpty(text)) {
                text = text.replace(",", "");
              }

              // Longs.tryParse returns null for anything that is not a whole number, so "1,234.5"
              // (read as "1234.5") or empty text sets shares to 0 rather than null, and the
              // estimate is still requested.
              shares = Longs.tryParse(text);
              if (shares == null) {
                shares = 0L;
              }

              requestCostEstimate();
            }
          };

  /**
   * Notify estimator based on selection.
   */
  private AdapterView.OnItemSelectedListener sharesSpinnerListener = new AdapterView.OnItemSelectedListener() {
    // The position indexes the offer's share list, which the spinner adapter was built from. With
    // margin on, a ratio enquiry is sent, which in turn sends the estimate and max share enquiry;
    // otherwise the estimate is sent directly.
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      OfferVo offer = TradeSessionState.offers.get(offerPosition);
      shares = offer.getAvailableSharesList().get(pos);

      if (binding.applicationForm.marginCheckBox.isChecked()) {
        requestMarginRatio();
      } else {
        requestCostEstimate();
      }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
  };

  /**
   * Override edit text with maximum value.
   */
  private View.OnClickListener useMaxSharesListener =
          new View.OnClickListener() {
            // The formatted text runs sharesWatcher, which parses it back and sends an estimate.
            // indexOf compares by equals, so a Long count selects the matching spinner item, and
            // gives -1 when the count is not in the list. A new max share enquiry follows.
            @Override
            public void onClick(View view) {
              shares = maxShares;
              binding.applicationForm.appliedSharesEdit.setText(DisplayFormatter.formatNumber(shares, "#,##0"));

              // Also, sync the pick list with the new value
              OfferVo offer = TradeSessionState.offers.get(offerPosition);
              binding.applicationForm.appliedSharesSpinner.setSelection(
                  offer.getAvailableSharesList().indexOf(shares));

              requestMaxShares();
            }
          };

  /**
   * Toggle margin input box.
   */
  private CompoundButton.OnCheckedChangeListener marginToggleListener =
          new CompoundButton.OnCheckedChangeListener() {
            // Turning margin on reads the current spinner ratio into marginValue, shows the margin
            // rows and asks for the allowed ratios, which then brings an estimate and a max share
            // enquiry. Turning it off hides the rows, unchecks margin by value and sends a new
            // estimate and max share enquiry.
            @Override
            public void onCheckedChanged(CompoundButton check, boolean on) {
              if (on) {
                // Enabled: show margin views and enquire margin ratios
                int index = binding.applicationForm.marginRatioSpinner.getSelectedItemPosition();
                // The current spinner position is read into marginValue. A maximum below 30 leaves
                // the list empty until the server's ratios arrive, and then there is none to read.
                if (!marginValues.isEmpty()) {
                  marginValue = marginValues.get(index);
                }
                binding.applicationForm.moneySettlementDateRow.setVisibility(View.GONE);
                binding.applicationForm.interestRateRow.setVisibility(View.VISIBLE);
                binding.applicationForm.marginBorrowedAmountRow.setVisibility(View.VISIBLE);
                binding.applicationForm.marginInterestAmountRow.setVisibility(View.VISIBLE);
                binding.applicationForm.depositAmountRow.setVisibility(View.VISIBLE);
                binding.applicationForm.maxMarginRatioRow1.setVisibility(View.VISIBLE);
                binding.applicationForm.moneySettlementDateRow1.setVisibility(View.VISIBLE);

                OfferVo offer = TradeSessionState.offers.get(offerPosition);
                Boolean margin = offer.getMargin();
                Boolean acceptApply = offer.getAcceptApply();
                ClientOfferStatus clientMarginStatus = offer.getClientMarginStatus();

                // The type row is offered only when the margin status is not EXPIRED, the offer
                // accepts applications and has margin.
                if (!ClientOfferStatus.EXPIRED.equals(clientMarginStatus) && acceptApply && margin) {
                  binding.applicationForm.marginTypeRow.setVisibility(View.VISIBLE);
                } else {
                  binding.applicationForm.marginTypeRow.setVisibility(View.GONE);
                }

                if (binding.applicationForm.marginByValueCheckBox.isChecked()) {
                  binding.applicationForm.marginRatioRow.setVisibility(View.GONE);
                  binding.applicationForm.marginValueRow.setVisibility(View.VISIBLE);
                } else {
                  binding.applicationForm.marginRatioRow.setVisibility(View.VISIBLE);
                  binding.applicationForm.marginValueRow.setVisibility(View.GONE);
                }

                requestMarginRatio();
              } else {
                // Disabled: hide margin views and estimate again
                binding.applicationForm.moneySettlementDateRow.setVisibility(View.GONE);
                binding.applicationForm.interestRateRow.setVisibility(View.GONE);
                binding.applicationForm.marginBorrowedAmountRow.setVisibility(View.GONE);
                binding.applicationForm.marginInterestAmountRow.setVisibility(View.GONE);
                binding.applicationForm.depositAmountRow.setVisibility(View.GONE);
                binding.applicationForm.maxMarginRatioRow1.setVisibility(View.GONE);
                binding.applicationForm.moneySettlementDateRow1.setVisibility(View.GONE);
                binding.applicationForm.marginTypeRow.setVisibility(View.GONE);

                // Unchecking runs marginValueToggleListener, which finds margin off, hides the
                // type rows and sends an estimate ahead of the one below.
                binding.applicationForm.marginByValueCheckBox.setChecked(false);
                binding.applicationForm.marginRatioRow.setVisibility(View.INVISIBLE);
                binding.applicationForm.marginValueRow.setVisibility(View.GONE);

                requestCostEstimate();

                requestMaxShares();
              }
            }
          };

  /**
   * Switches between the typed value row and the ratio spinner row while margin is on; the type
   * row is shown only in ratio mode. With margin off all three rows are hidden. An estimate
   * follows in both cases.
   */
  private CompoundButton.OnCheckedChangeListener marginValueToggleListener =
          new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton check, boolean on) {
              // *** refresh hidden elements ***
              if (binding.applicationForm.marginCheckBox.isChecked()) {
                // Selecting margin type
                if (on) {
                  // Edit (value)
                  binding.applicationForm.marginValueRow.setVisibility(View.VISIBLE);
                  binding.applicationForm.marginRatioRow.setVisibility(View.GONE);
                  binding.applicationForm.marginTypeRow.setVisibility(View.GONE);
                } else {
                  // Spinner (ratio)
                  binding.applicationForm.marginValueRow.setVisibility(View.GONE);
                  binding.applicationForm.marginRatioRow.setVisibility(View.VISIBLE);
                  binding.applicationForm.marginTypeRow.setVisibility(View.VISIBLE);
                }
              } else {
                // Not selected margin
                binding.applicationForm.marginValueRow.setVisibility(View.GONE);
                binding.applicationForm.marginRatioRow.setVisibility(View.GONE);
                binding.applicationForm.marginTypeRow.setVisibility(View.GONE);
              }

              requestCostEstimate();
            }
          };

  /**
   * Update margin value based on selection.
   */
  private AdapterView.OnItemSelectedListener marginRatioSpinnerListener = new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      // Only acts while margin is on, so the default selection made during binding does not change
      // marginValue. Positions index marginValues, which every spinner adapter in this class is
      // built from.
      if (binding.applicationForm.marginCheckBox.isChecked()) {
        marginValue = marginValues.get(pos);
        requestCostEstimate();
      }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
  };

  private TextWatcher holdingWatcher =
          new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
              String text = s.toString();
              if (!TextUtils.isEmpty(text)) {
                text = text.replace(",", "");
              }

              holdingQuantity = Longs.tryParse(text);
            }
          };

  /**
   * Shows the shortcut labels as a list; the chosen index picks the shortcut at the same position
   * in the offer's list, which bindShortcuts built the labels from.
   */
  private View.OnClickListener shortcutClickListener =
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());

              b.setItems(shortcutLabels.toArray(new String[shortcutLabels.size()]),
                      new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                          // Selected: update fields
                          OfferVo offer = TradeSessionState.offers.get(offerPosition);
                          List<OfferShortcut> list = offer.getOfferShortcutList();
                          OfferShortcut selected = list.get(which);

                          shares = selected.getShares();
                          // Setting the text runs sharesWatcher, which parses the shares back and
                          // sends an estimate; the spinner is moved only when the count is in the
                          // offer's list.
                          binding.applicationForm.appliedSharesEdit.setText(DisplayFormatter.formatNumber(shares, "#,##0"));

                          // Also, select the spinner to the same value if found
                          if (offer.getAvailableSharesList().contains(shares)) {
                            binding.applicationForm.appliedSharesSpinner.setSelection(offer.getAvailableSharesList().indexOf(shares));
                          }

                          // Changing the box runs marginToggleListener, which reads the current
                          // spinner ratio into marginValue. The shortcut's value is assigned after
                          // it, so the shortcut wins, and the spinner then moves to the matching
                          // ratio by compareTo.
                          binding.applicationForm.marginCheckBox.setChecked(selected.isMargin());
                          marginValue = selected.getMarginValue();

                          for (int th = 0; th < marginValues.size(); th++) {
                            if (marginValues.get(th).compareTo(marginValue) == 0) {
                              binding.applicationForm.marginRatioSpinner.setSelection(th);
                            }
                          }
                        }
                      });

              final AlertDialog alertDialog = b.create();
              // The list is restyled on show, after the dialog has built its list view and
              // adapter. The wrapper passes every call to the original adapter and only changes
              // how each row looks.
              alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                  ListView listView = alertDialog.getListView();
                  final ListAdapter adapter = listView.getAdapter();
                  listView.setAdapter(new ListAdapter() {
                    @Override
                    public boolean areAllItemsEnabled() {
                      return adapter.areAllItemsEnabled();
                    }

                    @Override
                    public boolean isEnabled(int position) {
                      return adapter.isEnabled(position);
                    }

                    @Override
                    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
                      adapter.registerDataSetObserver(dataSetObserver);
                    }

                    @Override
                    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
                      adapter.unregisterDataSetObserver(dataSetObserver);
                    }

                    @Override
                    public int getCount() {
                      return adapter.getCount();
                    }

                    @Override
                    public Object getItem(int position) {
                      return adapter.getItem(position);
                    }

                    @Override
                    public long getItemId(int position) {
                      return adapter.getItemId(position);
                    }

                    @Override
                    public boolean hasStableIds() {
                      return adapter.hasStableIds();
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                      // The cast relies on each row of the list being a TextView; rows are
                      // centred, coloured with the theme's icon colour and sized like the other
                      // text.
                      TextView currentView = ((TextView) adapter.getView(position, convertView, parent));
                      currentView.setGravity(Gravity.CENTER);
                      currentView.setTextColor(android.support.v4.content.ContextCompat.getColor(getActivity(), ThemeHelper.getIconRes()));
                      currentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
                      return currentView;
                    }

                    @Override
                    public int getItemViewType(int position) {
                      return adapter.getItemViewType(position);
                    }

                    @Override
                    public int getViewTypeCount() {
                      return adapter.getViewTypeCount();
                    }

                    @Override
                    public boolean isEmpty() {
                      return adapter.isEmpty();
                    }
                  });
                }
              });
              alertDialog.show();
            }
          };

  private View.OnClickListener createClickListener =
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Refuses to go on while margin is on and the last estimate failed. Shares below the
              // offer's minimum are raised to it, e.g. 500 with a minimum of 1000 becomes 1000,
              // which runs sharesWatcher and sends an estimate. Confirming leads to the policy
              // dialog in confirmAndSubmit, so create needs two confirmations.
              OfferVo offer = TradeSessionState.offers.get(offerPosition);

              if (binding.applicationForm.marginCheckBox.isChecked() && costError) {
                showInvalidIpoDialog();
                return;
              }

              // Ensure at least the minimum shares are applied
              if (shares < offer.getMinShares()) {
                shares = offer.getMinShares();
                binding.applicationForm.appliedSharesEdit.setText(DisplayFormatter.formatNumber(shares, "#,##0"));
              }

              final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
              b.setTitle(R.string.group_offer);
              // IPO offers get their own confirmation text; every other type shares one.
              if (offer.getOfferType() == OfferType.IPO) {
                b.setMessage(R.string.offer_create_client_application_ipo_confirm_message);
              } else {
                b.setMessage(R.string.offer_create_client_application_confirm_message);
              }
              b.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              });
              b.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  confirmAndSubmit("CREATE");
                }
              });
              DialogHelper.showDialog(b);
            }
          };

  private View.OnClickListener cancelClickListener =
      new View.OnClickListener() {
        // Cancel needs one confirmation and has no share or margin checks; it sends only the offer
        // id.
        @Override
        public void onClick(View view) {
          final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
          b.setTitle(R.string.group_offer);
          b.setMessage(R.string.offer_cancel_client_application_confirm_message);
          b.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          });
          b.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              submitCancel();
            }
          });
          DialogHelper.showDialog(b);
        }
      };

  private View.OnClickListener updateClickListener =
          new View.OnClickListener() {
            // Applies the same margin error check and minimum share raise as create, then passes
            // the update confirmation and the policy dialog.
            @Override
            public void onClick(View view) {
              OfferVo offer = TradeSessionState.offers.get(offerPosition);

              if (binding.applicationForm.marginCheckBox.isChecked() && costError) {
                showInvalidIpoDialog();
                return;
              }

              // Ensure at least the minimum shares are applied
              if (shares < offer.getMinShares()) {
                shares = offer.getMinShares();
                binding.applicationForm.appliedSharesEdit.setText(DisplayFormatter.formatNumber(shares, "#,##0"));
              }

              final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
              b.setTitle(R.string.group_offer);
              b.setMessage(R.string.offer_update_client_application_confirm_message);
              b.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              });
              b.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  confirmAndSubmit("UPDATE");
                }
              });
              DialogHelper.showDialog(b);
            }
          };

  private View.OnClickListener reactivateClickListener =
      new View.OnClickListener() {
        // Reactivation has no margin or minimum share checks and goes through the same path as
        // update, so it sends an update request carrying the application's current status and
        // reserve id.
        @Override
        public void onClick(View view) {
          final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
          b.setTitle(R.string.group_offer);
          b.setMessage(R.string.offer_reactivate_client_application_confirm_message);
          b.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          });
          b.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              confirmAndSubmit("UPDATE");
            }
          });
          DialogHelper.showDialog(b);
        }
      };
}
