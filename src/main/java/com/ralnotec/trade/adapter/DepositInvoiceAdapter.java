/*
 * Shows a list whose first row holds album and camera buttons and whose other rows show invoice
 * images loaded with Picasso from path strings. Position 0 is the button row and position n above
 * 0 shows imagePaths at n - 1, so getCount is one more than the number of paths. Album and camera
 * taps go to an optional InvoiceListener, while a delete tap removes the path here and refreshes.
 * Once the path count reaches ConstantsHolder.DEFAULT_VALUE, both buttons are disabled and dimmed.
 */
package com.ralnotec.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnotec.trade.constant.ConstantsHolder;
import com.talsavan.pcs.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DepositInvoiceAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    /**
     * View type ids returned by getItemViewType, one for the button row and one for an image row.
     */
    private final int TYPE_ADD = 0;
    private final int TYPE_IMAGE = 1;
    private InvoiceListener actionListener;
    /**
     * Replaced in the constructor by the caller's list, which is kept by reference, so deletions
     * here also change that list.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();

    public interface InvoiceListener {
        void onAlbumClick();
        void onCameraClick();
    }
    public DepositInvoiceAdapter( ArrayList<String> list,Context context) {
        imagePaths=list;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public void setActionListener(InvoiceListener listener) {
        this.actionListener = listener;
    }
    // The first row holds the album and camera buttons, the rest show the images
    @Override
    public int getCount() {
        // For example, three paths give four rows: the button row plus one per image.
        return imagePaths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The button row has no item behind it, so it yields null.
        return position == 0 ? null : imagePaths.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ADD;
        }
        return TYPE_IMAGE;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        InvoiceViewHolder handle=null;
        // One layout holds both the button section and the image section; the holder is cached in
        // the tag so a recycled row skips the findViewById calls.
        if(convertView == null){
            handle=new InvoiceViewHolder();
            view=layoutInflater.inflate(R.layout.list_item_deposit_invoice,parent,false);
            handle.fixContentLayout=(LinearLayout) view.findViewById(R.id.fixContent);
            handle.albumButton=view.findViewById(R.id.albumImage);
            handle.cameraButton=view.findViewById(R.id.cameraImage);
            handle.dataContentLayout=view.findViewById(R.id.dataContent);
            handle.invoiceImage=view.findViewById(R.id.imgInvoice);
            handle.deleteButton=view.findViewById(R.id.imgDel);
            view.setTag(handle);
        }else{
            handle =(InvoiceViewHolder) view.getTag();
        }
        switch (getItemViewType(position)) {
            case TYPE_ADD:
                // Each type sets the visibility of both sections, because a recycled row may last
                // have shown the other type.
                handle.fixContentLayout.setVisibility(View.VISIBLE);
                handle.dataContentLayout.setVisibility(View.GONE);
                // At or above the limit the click listeners are removed and the buttons greyed to
                // 30% alpha; below it they are re-enabled at full alpha with fresh listeners. Each
                // branch sets all three properties so a recycled row never keeps the other
                // branch's state.
                if(imagePaths.size()>= ConstantsHolder.DEFAULT_VALUE) {
                    handle.albumButton.setOnClickListener(null);
                    handle.albumButton.setEnabled(false);
                    handle.albumButton.setAlpha(0.3f);
                    handle.cameraButton.setOnClickListener(null);
                    handle.cameraButton.setEnabled(false);
                    handle.cameraButton.setAlpha(0.3f);
                }else{
                    handle.albumButton.setEnabled(true);
                    handle.albumButton.setAlpha(1f);
                    handle.albumButton.setOnClickListener(v -> this.onAlbumClick(v));
                    handle.cameraButton.setEnabled(true);
                    handle.cameraButton.setAlpha(1f);
                    handle.cameraButton.setOnClickListener(v -> this.onCameraClick(v));
                }
                break;
            case TYPE_IMAGE:
                handle.fixContentLayout.setVisibility(View.GONE);
                handle.dataContentLayout.setVisibility(View.VISIBLE);
                // The listener is replaced on each bind and captures this position, so a recycled
                // row deletes the image it now shows.
                handle.deleteButton.setOnClickListener(v -> this.onDeleteClick(position,v));
                String imagePath=imagePaths.get(position - 1);
                Picasso.get().load(imagePath).into(handle.invoiceImage);
                break;
        }
        return view;
    }
    private void onAlbumClick(View view) {
        // With no listener set, the tap does nothing.
        if (actionListener != null) {
            actionListener.onAlbumClick();
        }
    }
    private void onCameraClick(View view){
        if (actionListener != null) {
            actionListener.onCameraClick();
        }
    }
    private void onDeleteClick(final int position,View view){
        // Shifts by one for the button row: tapping delete on row 2 removes imagePaths at index 1,
        // then notifyDataSetChanged redraws with one row fewer, which can bring the count back
        // under the limit and re-enable the buttons.
        imagePaths.remove(position-1);
        notifyDataSetChanged();
    }
    private class InvoiceViewHolder
    {
        LinearLayout fixContentLayout;
        ImageView albumButton;
        ImageView cameraButton;
        FrameLayout dataContentLayout;
        ImageView invoiceImage;
        ImageView deleteButton;
    }
}
