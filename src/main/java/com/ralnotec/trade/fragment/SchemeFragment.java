/*
 * Fetches the scheme's charge and commission data from the server and renders it as four bordered
 * tables under a head note, each built from plain TextViews and nested LinearLayouts. A request
 * starts whenever the fragment becomes visible and its view exists, either from setUserVisibleHint
 * or from onCreateView, and the progress indicator shown there is hidden in onResponse. A
 * successful response is bound into the shared scheme object before any section is drawn, and each
 * show method then reads only that object. Every show method empties its own container first, so
 * repeated responses replace the tables instead of appending to them.
 */
package com.ralnotec.trade.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.ChargeGroup;
import com.ralnotec.appsservicemodel.data.ChargeItem;
import com.ralnotec.appsservicemodel.data.ChargeType;
import com.ralnotec.appsservicemodel.data.CommissionDetails;
import com.ralnotec.appsservicemodel.data.TableGroup;
import com.ralnotec.appsservicemodel.data.TableRowDetails;
import com.ralnotec.appsservicemodel.message.ChargeAndCommissionRequest;
import com.ralnotec.appsservicemodel.message.ChargeAndCommissionResponse;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.SchemeVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.ChargeCommissionBinder;
import com.ralnotec.trade.task.ChargeAndCommissionTask;
import com.talsavan.pcs.R;

import java.util.List;

/**
 * Shows the scheme's commission and charge tables. The server response is written into
 * TradeSessionState.scheme, and every section is then drawn from that shared state rather
 * than from the response object.
 */
public class SchemeFragment extends BaseFragment {

    /**
     * Log tag for the request trace written in onAction.
     */
    private static final String TAG = "am";

    private Context context;
    private Resources resources;

    /**
     * Last visibility hint received; onCreateView reads it so a fragment that was already visible
     * before its view existed still starts its request.
     */
    private boolean visibleToUser;

    /**
     * These LayoutParams objects are created once and passed to many views, so changing a field on
     * one of them changes the layout of every view that shares it.
     */
    private LinearLayout.LayoutParams matchWidthParams;
    /**
     * Together with weight2Params this gives a 1:2 width split inside a horizontal row: a weight-1
     * label takes one third and a weight-2 nested column takes two thirds, which lines up with
     * three equal header cells.
     */
    private LinearLayout.LayoutParams weightParams;
    private LinearLayout.LayoutParams weight2Params;
    private LinearLayout.LayoutParams rowParams;

    private TextView headNoteView;

    /**
     * Border drawable chosen by the theme; it is applied to rows and to some cells so their edges
     * draw the table grid lines.
     */
    private Integer backgroundRes;

    private TextView commissionTitleView;
    private LinearLayout commissionTable;

    private LinearLayout groupTable;
    private LinearLayout chargeTable;

    private LinearLayout footNotesTable;

    /**
     * The request fires only when the view already exists, because the show methods need the views
     * found in onCreateView; a hint that arrives earlier is kept in visibleToUser and acted on
     * there. Each change to visible sends a new request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        if (this.visibleToUser && getView() != null)
            onVisible();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Context and resources are captured once here and reused when drawing after a response
        // arrives.
        context = getActivity();
        resources = getActivity().getResources();

        // Same dimensions as rowParams but a separate instance, so the full-width section rows and
        // the rows nested inside a weighted column never share one object.
        matchWidthParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        weight2Params = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                2.0F);

        rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Height MATCH_PARENT makes each weighted cell stretch to the tallest sibling in its row,
        // so cell borders line up when one cell wraps to more lines.
        weightParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1.0F);

        backgroundRes = ThemeHelper.getTableBorderRes();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_scheme, container, false);

        // These references are replaced on every onCreateView, so a redrawn view is filled by the
        // show methods rather than the detached old one.
        headNoteView = (TextView) root.findViewById(R.id.headNoteValue);

        commissionTitleView = (TextView) root.findViewById(R.id.commissionDetailsTitle);
        commissionTable = (LinearLayout) root.findViewById(R.id.commissionDetailsTable);

        groupTable = (LinearLayout) root.findViewById(R.id.commissionGroupTable);
        chargeTable = (LinearLayout) root.findViewById(R.id.chargeGroupTable);

        footNotesTable = (LinearLayout) root.findViewById(R.id.footNotesTable);

        if (visibleToUser)
            onVisible();

        return root;
    }

    @Override
    public void onVisible() {
        onAction();
    }

    /**
     * Only a ChargeAndCommissionResponse is processed, but hideProgress runs for any object, so
     * the indicator shown in onAction is always cleared. A result of zero or more counts as
     * success; a negative result passes its code and reason to handleError under the "Scheme"
     * label and leaves the current tables unchanged.
     */
    @Override
    public void onResponse(Object obj) {

        if (obj instanceof ChargeAndCommissionResponse) {

            ChargeAndCommissionResponse response = (ChargeAndCommissionResponse) obj;

            Integer result = response.getResult();
            String reason = response.getReason();

            if (result >= 0) {

                // Storing must come first: every show method reads TradeSessionState.scheme, not
                // the response, so drawing before the bind would show the previous data.
                storeResponse(response);
                showResult();

            } else {
                handleError(result, reason, true, "Scheme");
            }
        }

        hideProgress();
    }

    /**
     * A new task is built for each request and is given this fragment, whose onResponse handles
     * the result; showProgress runs before execute so the indicator is up before any reply can
     * arrive.
     */
    private void onAction() {

        ChargeAndCommissionTask task = new ChargeAndCommissionTask(this);

        Log.i(TAG, "Executing EnquireSchemeTask...");

        showProgress();

        ChargeAndCommissionRequest request = buildRequest();
        task.execute(request);
    }

    /**
     * The request is sent with no fields set.
     */
    private ChargeAndCommissionRequest buildRequest() {

        return new ChargeAndCommissionRequest();

    }

    /**
     * The shared scheme object is reset and then filled in place rather than replaced, so any
     * other code holding TradeSessionState.scheme sees the new values too.
     */
    private void storeResponse(ChargeAndCommissionResponse response) {

        SchemeVO currentScheme = TradeSessionState.scheme;

        ChargeCommissionBinder.resetCommissionView(currentScheme);

        ChargeCommissionBinder.fillCommissionView(currentScheme, response);

    }

    /**
     * Sections are drawn top to bottom in layout order, and the render time is logged only after
     * all five are built.
     */
    private void showResult() {

        showHeadNote();

        showCommissionDetails();

        showCommissionGroups();

        showChargeGroups();

        showFootNotes();

        ServiceLogActivity.markRenderTime("Charge And Commission", System.currentTimeMillis());

    }

    private void showHeadNote() {

        SchemeVO scheme = TradeSessionState.scheme;

        String headNote = scheme.getHeadNote();

        headNote = DisplayFormatter.formatIdentifier(headNote, "string");

        headNoteView.setText(headNote);

    }

    /**
     * Each named group becomes a title line, a three-cell header row, and one row per detail entry
     * whose first cell takes one third of the width and whose remaining cells share a two-thirds
     * column.
     */
    private void showCommissionGroups() {

        groupTable.removeAllViews();

        SchemeVO scheme = TradeSessionState.scheme;

        List<TableGroup> tableGroups = scheme.getTableGroups();

        // Because removeAllViews ran first, a missing list leaves the section empty instead of
        // keeping old rows.
        if (tableGroups == null) {
            return;
        }

        // Padding is converted from dp so spacing scales with screen density; the larger top
        // padding separates one group title from the table above it.
        int padding = UpDownColorHelper.dpToPx(resources, 5.0);
        int paddingTop = UpDownColorHelper.dpToPx(resources, 20.0);
        TextView groupName;
        for (TableGroup tableGroup : tableGroups) {
            String name = tableGroup.getName();
            // A group without a name is skipped completely, rows included.
            if (name == null) {
                continue;
            }
            // add group name
            groupName = new TextView(getActivity());
            groupName.setLayoutParams(matchWidthParams);
            groupName.setPadding(padding, paddingTop, padding, padding);
            groupName.setText(name);
            groupName.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
            groupName.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
            groupTable.addView(groupName);

            // add table rows
            List<TableRowDetails> rowDetailsList = tableGroup.getRowDetailsList();
            // The title stays even when a group has no rows; such a group gets no header row.
            if (rowDetailsList == null) {
                continue;
            }
            // add header row
            List<String> headerList = tableGroup.getHeaderList();
            LinearLayout productHeaderGroup = new LinearLayout(getActivity());
            productHeaderGroup.setLayoutParams(matchWidthParams);
            productHeaderGroup.setBackgroundResource(backgroundRes);
            productHeaderGroup.setOrientation(LinearLayout.HORIZONTAL);
            // Exactly three header cells are always drawn and missing headers become empty text;
            // for headers ["Product", "Market"] the cells read "Product", "Market" and "".
            for (int i = 0; i < 3; i += 1) {
                String header = "";
                if (i <= headerList.size() - 1) {
                    header = headerList.get(i);
                }
                TextView headerName = new TextView(getActivity());
                headerName.setLayoutParams(weightParams);
                headerName.setPadding(padding, padding, padding, padding);
                headerName.setText(header);
                headerName.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
                headerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));
                productHeaderGroup.addView(headerName);
            }
            groupTable.addView(productHeaderGroup);

            // Add details
            for (TableRowDetails rowDetails : rowDetailsList) {
                List<String> cellContentList = rowDetails.getCellContentList();
                // A null first cell stops the remaining rows of this group only; for rows [A,
                // null, C] just row A is drawn, and the next group is still processed.
                String cellContent = cellContentList.get(0);
                if (cellContent == null) {
                    break;
                }
                TextView productName = new TextView(getActivity());
                productName.setLayoutParams(weightParams);
                productName.setPadding(padding, padding, padding, padding);
                productName.setText(cellContent);
                // The second setText replaces the first, so the cell shows the HTML-rendered form
                // of the content.
                productName.setText(Html.fromHtml(cellContent));
                productName.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));

                // The weight-2 vertical column holds the second and third cells, giving the row
                // its one-third and two-thirds split.
                LinearLayout marketGroup = new LinearLayout(getActivity());
                marketGroup.setLayoutParams(weight2Params);
                marketGroup.setOrientation(LinearLayout.VERTICAL);
                cellContent = cellContentList.get(1);
                // This break comes after the first cell's view is built but before the row is
                // assembled, so a row with a null second cell is dropped whole, along with every
                // later row in the group.
                if (cellContent == null) {
                    break;
                }

                LinearLayout levelGroup = new LinearLayout(getActivity());
                levelGroup.setLayoutParams(rowParams);
                levelGroup.setBackgroundResource(backgroundRes);
                levelGroup.setOrientation(LinearLayout.HORIZONTAL);
                TextView levelName = new TextView(getActivity());
                levelName.setLayoutParams(weightParams);
                levelName.setPadding(padding, padding, padding, padding);
                levelName.setText(cellContent);
                levelName.setText(Html.fromHtml(cellContent));
                levelName.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));
                levelGroup.addView(levelName);
                // A third cell is added only when the list has more than two entries; for ["A",
                // "B"] the "B" cell fills the whole right column, and for ["A", "B", "C"] "B" and
                // "C" each take half of it.
                if (cellContentList.size() > 2) {
                    TextView rightLevel = new TextView(getActivity());
                    cellContent = cellContentList.get(2);
                    rightLevel.setLayoutParams(weightParams);
                    // Only this right cell gets its own border background; the left cell relies on
                    // the border of levelGroup.
                    rightLevel.setBackgroundResource(backgroundRes);
                    rightLevel.setPadding(padding, padding, padding, padding);
                    rightLevel.setText(cellContent);
                    rightLevel.setText(Html.fromHtml(cellContent));
                    rightLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));
                    levelGroup.addView(rightLevel);
                }
                marketGroup.addView(levelGroup);

                LinearLayout productGroup = new LinearLayout(getActivity());
                productGroup.setLayoutParams(matchWidthParams);
                productGroup.setBackgroundResource(backgroundRes);
                productGroup.setOrientation(LinearLayout.HORIZONTAL);
                productGroup.addView(productName);
                productGroup.addView(marketGroup);
                groupTable.addView(productGroup);
            }
        }
    }

    /**
     * Each complete entry becomes one row of three equal-width bordered cells: type label, limit
     * order details and market order details.
     */
    private void showCommissionDetails() {

        commissionTable.removeAllViews();

        SchemeVO scheme = TradeSessionState.scheme;

        List<CommissionDetails> commissionGroups = scheme.getCommissionDetails();

        if (commissionGroups == null) {
            return;
        }

        int padding = UpDownColorHelper.dpToPx(resources, 5.0);
        for (CommissionDetails commissionDetails : commissionGroups) {
            String productType = commissionDetails.getTypeLabel();
            String limitOrderDetails = commissionDetails.getLimitOrderDetails();
            String marketOrderDetails = commissionDetails.getMarketOrderDetails();
            // An entry missing any of its three strings is skipped entirely, so no partly filled
            // row is drawn.
            if (productType == null || limitOrderDetails == null || marketOrderDetails == null) {
                continue;
            }
            // The title is set only when at least one complete entry exists; otherwise it keeps
            // its previous text.
            commissionTitleView.setText(R.string.tradingCommissionGroup);

            TextView groupName = new TextView(getActivity());
            groupName.setLayoutParams(weightParams);
            groupName.setBackgroundResource(backgroundRes);
            groupName.setPadding(padding, padding, padding, padding);
            groupName.setText(productType);
            groupName.setText(Html.fromHtml(productType));
            groupName.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));

            TextView limitOrder = new TextView(getActivity());
            limitOrder.setLayoutParams(weightParams);
            limitOrder.setBackgroundResource(backgroundRes);
            limitOrder.setPadding(padding, padding, padding, padding);
            limitOrder.setText(limitOrderDetails);
            limitOrder.setText(Html.fromHtml(limitOrderDetails));
            limitOrder.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));

            TextView marketOrder = new TextView(getActivity());
            marketOrder.setLayoutParams(weightParams);
            marketOrder.setBackgroundResource(backgroundRes);
            marketOrder.setPadding(padding, padding, padding, padding);
            marketOrder.setText(marketOrderDetails);
            marketOrder.setText(Html.fromHtml(marketOrderDetails));
            marketOrder.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));

            LinearLayout productTitleGroup = new LinearLayout(getActivity());
            productTitleGroup.setLayoutParams(matchWidthParams);
            productTitleGroup.setOrientation(LinearLayout.HORIZONTAL);
            productTitleGroup.addView(groupName);
            productTitleGroup.addView(limitOrder);
            productTitleGroup.addView(marketOrder);

            commissionTable.addView(productTitleGroup);
        }
    }

    /**
     * Each named charge group becomes a title line followed by one row per charge type, with the
     * type name in a one-third cell and its charge items stacked as label and value rows in the
     * two-thirds column.
     */
    private void showChargeGroups() {

        chargeTable.removeAllViews();

        SchemeVO scheme = TradeSessionState.scheme;

        List<ChargeGroup> chargeGroups = scheme.getChargeGroups();

        if (chargeGroups == null) {
            return;
        }

        int padding = UpDownColorHelper.dpToPx(resources, 5.0);
        int paddingTop = UpDownColorHelper.dpToPx(resources, 20.0);
        // The label lets the innermost item loop jump straight to the next charge group.
        chargeGroupLoop:
        for (ChargeGroup chargeGroup : chargeGroups) {
            String chargeGroupName = chargeGroup.getName();
            if (chargeGroupName == null) {
                continue;
            }

            TextView groupName = new TextView(getActivity());
            groupName.setLayoutParams(matchWidthParams);
            groupName.setPadding(padding, paddingTop, padding, padding);
            groupName.setText(Html.fromHtml(chargeGroupName));
            groupName.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
            groupName.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

            // The group title is added before its types are checked, so it stays on screen even
            // when none of its types can be drawn.
            chargeTable.addView(groupName);

            List<ChargeType> chargeTypeList = chargeGroup.getChargeTypeList();
            if (chargeTypeList == null) {
                continue;
            }

            for (ChargeType chargeType : chargeTypeList) {
                String chargeTypeName = chargeType.getName();
                // A type with a null name ends this group's remaining types; the types already
                // added stay.
                if (chargeTypeName == null) {
                    break;
                }

                TextView chargeTypeLabel = new TextView(getActivity());
                chargeTypeLabel.setLayoutParams(weightParams);
                chargeTypeLabel.setPadding(padding, padding, padding, padding);
                chargeTypeLabel.setText(chargeTypeName);
                chargeTypeLabel.setText(Html.fromHtml(chargeTypeName));
                chargeTypeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));

                List<ChargeItem> chargeItemList = chargeType.getChargeItemList();
                if (chargeItemList == null) {
                    // The label built above is discarded here, because the type row is added only
                    // after its items are processed.
                    break;
                }
                LinearLayout chargeItemGroup = new LinearLayout(getActivity());
                chargeItemGroup.setLayoutParams(weight2Params);
                chargeItemGroup.setOrientation(LinearLayout.VERTICAL);
                for (ChargeItem chargeItem : chargeItemList) {
                    String charger = chargeItem.getCharger();
                    String key = chargeItem.getChargeKey();
                    if (charger == null || key == null) {
                        // an incomplete charge item skips the rest of this charge group
                        continue chargeGroupLoop;
                    }
                    TextView chargeItemLabel = new TextView(getActivity());
                    chargeItemLabel.setLayoutParams(weightParams);
                    chargeItemLabel.setPadding(padding, padding, padding, padding);
                    chargeItemLabel.setText(charger);
                    chargeItemLabel.setText(Html.fromHtml(charger));
                    chargeItemLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));

                    TextView chargeItemValue = new TextView(getActivity());
                    chargeItemValue.setLayoutParams(weightParams);
                    chargeItemValue.setBackgroundResource(backgroundRes);
                    chargeItemValue.setPadding(padding, padding, padding, padding);
                    chargeItemValue.setText(key);
                    chargeItemValue.setText(Html.fromHtml(key));
                    chargeItemValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));

                    LinearLayout chargeItemGroupItem = new LinearLayout(getActivity());
                    chargeItemGroupItem.setLayoutParams(rowParams);
                    chargeItemGroupItem.setBackgroundResource(backgroundRes);
                    chargeItemGroupItem.setOrientation(LinearLayout.HORIZONTAL);
                    chargeItemGroupItem.addView(chargeItemLabel);
                    chargeItemGroupItem.addView(chargeItemValue);
                    chargeItemGroup.addView(chargeItemGroupItem);
                }
                // A type row is added only after all its items are built. When an incomplete item
                // jumps to the next group, this partly built row is discarded: with types [T1, T2]
                // and a bad item in T2, only T1 is shown under the group title.
                LinearLayout chargeTypeGroup = new LinearLayout(getActivity());
                chargeTypeGroup.setLayoutParams(matchWidthParams);
                chargeTypeGroup.setBackgroundResource(backgroundRes);
                chargeTypeGroup.setOrientation(LinearLayout.HORIZONTAL);
                chargeTypeGroup.addView(chargeTypeLabel);
                chargeTypeGroup.addView(chargeItemGroup);

                chargeTable.addView(chargeTypeGroup);
            }
        }
    }

    /**
     * Each non-null note becomes one full-width line; unlike the other sections the text is set as
     * plain text without HTML parsing, and the colour is read through ContextCompat using the
     * stored context.
     */
    private void showFootNotes() {
        footNotesTable.removeAllViews();

        SchemeVO scheme = TradeSessionState.scheme;

        List<String> footNotes = scheme.getFootNotes();

        if (footNotes == null) {
            return;
        }

        int padding = UpDownColorHelper.dpToPx(resources, 5.0);
        int paddingTop = UpDownColorHelper.dpToPx(resources, 20.0);
        for (String footNoteString : footNotes) {
            // Null entries are skipped, so later notes still appear.
            if (footNoteString == null) {
                continue;
            }

            TextView footNote = new TextView(getActivity());
            footNote.setLayoutParams(matchWidthParams);
            footNote.setPadding(padding, paddingTop, padding, padding);
            footNote.setText(footNoteString);
            footNote.setTextColor(ContextCompat.getColor(context,
                    ThemeHelper.getIconRes()));
            footNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_s));

            footNotesTable.addView(footNote);

        }
    }
}
