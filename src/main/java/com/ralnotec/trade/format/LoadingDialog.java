/*
 * Non-cancellable progress dialog that shows a frame animation from its own layout; onCreate
 * fetches the animation drawable, show starts it and dismiss stops it.
 */
package com.ralnotec.trade.format;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.talsavan.pcs.R;

public class LoadingDialog extends ProgressDialog {

    private AnimationDrawable animation;
    private ImageView animationView;

    public LoadingDialog(Context context) {
        super(context);
        // Back presses and outside touches do not close it.
        super.setCancelable(false);
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_mask);
        animationView = (ImageView) findViewById(R.id.animationImageView);
        animationView.setBackgroundResource(R.drawable.animation_loading_mask);
        animation = (AnimationDrawable) animationView.getBackground();
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on first display, so animation is set only after this call;
        // dismiss also relies on it being set.
        super.show();
        animation.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        animation.stop();
    }
}
