/*
 * Lists cash deposit requests with date, localized type, bank account, and amount with currency,
 * and tracks one selected request by its request id. setItems replaces the list, hands the new
 * list to an optional DataChangeListener, then redraws. A row click clears the highlight on each
 * row view the adapter has returned, highlights the tapped row, stores its request id and passes
 * the record to an optional SelectionListener. getView also writes the localized type text back
 * into each record it binds.
 */
package com.ralnotec.trade.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.CashDepositRecordVO;
import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.pcs.R;

import java.util.ArrayList;
import java.util.List;

public class DepositRequestAdapter extends BaseAdapter {

    private SelectionListener selectionListener;
    private List<View> rowViews;
    /**
     * -1 means nothing is selected; getView compares it with each record's request id.
     */
    private int selectedId = -1;
    /**
     * Starts empty so getCount and getView work before setItems is first called.
     */
    private List<CashDepositRecordVO> items;
    private LayoutInflater layoutInflater;
    private Resources resources;
    private String language;
    private DataChangeListener dataChangeListener;

    public Object getItem(int position) {
        return getDepositRequest(position);
    }

    public static class DepositRequestHolder {
        private TextView dateText;
        private TextView typeText;
        private TextView bankAccountText;
        private TextView amountText;
    }

    public DepositRequestAdapter(Context context, Resources resources, String language1) {
        this.resources = resources;
        language = language1;
        this.items = new ArrayList();
        rowViews = new ArrayList<>();
        this.layoutInflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public int getCount() {
        // Both branches give the list size; an empty list yields 0.
        return this.items.isEmpty() ? 0 : this.items.size();
    }

    public CashDepositRecordVO getDepositRequest(int position) {
        return (CashDepositRecordVO) this.items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public interface SelectionListener {
        void onSelected(CashDepositRecordVO selected);
    }

    public void setDataChangeListener(DepositRequestAdapter.DataChangeListener listener) {
        this.dataChangeListener = listener;
    }

    public interface DataChangeListener {
        void onDataChanged(List<CashDepositRecordVO> items);
    }

    public void setItems(List<CashDepositRecordVO> newItems) {
        // The list is stored by reference, not copied, and the listener receives that same list
        // before the rows redraw.
        this.items = newItems;
        if (this.dataChangeListener != null) {
            this.dataChangeListener.onDataChanged(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DepositRequestAdapter.DepositRequestHolder holder;
        View view;
        if (convertView == null) {
            holder = new DepositRequestAdapter.DepositRequestHolder();

            view = layoutInflater.inflate(R.layout.list_item_deposit_request, parent, false);
            // Tagging before the holder is filled works because the tag holds the very holder
            // object the next lines fill.
            view.setTag(holder);

            holder.dateText = view.findViewById(R.id.dateTextView);
            holder.typeText = view.findViewById(R.id.typeTextView);
            holder.bankAccountText = view.findViewById(R.id.bankAccountNameTextView);
            holder.amountText = view.findViewById(R.id.CurrencyAmountTextView);
        } else {
            holder = (DepositRequestAdapter.DepositRequestHolder) convertView.getTag();
            view = convertView;
        }
        CashDepositRecordVO data = this.items.get(position);

        String bankAccount = data.getDestinationAndBankName();
        // A null or empty bank name is shown as a single space.
        if (bankAccount == null || bankAccount.isEmpty()) {
            bankAccount = " ";
        }
        holder.bankAccountText.setText(bankAccount);
        String amount = data.getSAmount();
        // The currency label comes from a lookup with prefix "ccy." and the record's currency
        // code; amount and label then go on two lines.
        String currency = UpDownColorHelper.getStringResource(this.resources, "ccy.",
            data.getCurrency(), this.language);
        holder.amountText.setText(String.format("%s\n%s", amount, currency));

        holder.dateText.setText(data.getSCreateTime());

        String type = formatType(data.getDepositType());
        // Writes the display text into the record, so the record later passed to the selection
        // listener carries it.
        data.setSDepositWithdrawType(type);
        // Compares display strings: when the type text equals the text looked up for FPS, the bank
        // column is blanked, overriding the value set above.
        if (type.equals(UpDownColorHelper.getStringResource(this.resources, "deposit_withdraw_type.",
                Integer.toString(DepositWithdrawType.FPS.getValue()), this.language))) {
            holder.bankAccountText.setText(" ");
        }
        holder.typeText.setText(type);
        // The highlight is recomputed on each bind from selectedId, so a recycled row drops a
        // highlight that belonged to another record.
        if (data.getRequestId() == this.selectedId) {
            view.setBackgroundColor(this.resources.getColor(R.color.button_text_blue));
        } else {
            view.setBackgroundResource(0);
        }
        // A new listener per bind captures this position, so a click reports the record now at
        // that position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every recorded row is cleared first, then only the tapped row is highlighted.
                DepositRequestAdapter.this.clearSelection();
                v.setBackgroundColor(DepositRequestAdapter.this.resources.getColor(R.color.button_text_blue));
                DepositRequestAdapter.this.selectedId = ((CashDepositRecordVO) DepositRequestAdapter.this.items.get(position)).getRequestId();
                if (DepositRequestAdapter.this.selectionListener != null) {
                    DepositRequestAdapter.this.selectionListener.onSelected((CashDepositRecordVO) DepositRequestAdapter.this.items.get(position));
                }
            }
        });

        // Records the returned view so clearSelection can reset its background later.
        this.rowViews.add(view);
        return view;
    }

    /**
     * Only backgrounds are reset here; selectedId keeps its value.
     */
    public void clearSelection() {
        if (this.rowViews.isEmpty()) {
            return;
        }
        for (View view : this.rowViews) {
            view.setBackgroundResource(0);
        }
    }

    public int getSelectedId() {
        return this.selectedId;
    }

    private String formatType(DepositWithdrawType type) {
        // Looks up the label with prefix "deposit_withdraw_type." and the enum's numeric value as
        // text.
        return UpDownColorHelper.getStringResource(this.resources, "deposit_withdraw_type.", Integer.toString(type.getValue()), this.language);
    }
}
