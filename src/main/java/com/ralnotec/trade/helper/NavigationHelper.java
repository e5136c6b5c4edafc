/*
 * Keeps a stack of feature keys in the shared session state and shows the feature at its top as a
 * fragment in the content frame. Callers push with navigateTo and then display with
 * showCurrentFeature. If a fragment is already added under the same tag, it is reused and
 * refreshed rather than replaced.
 */
package com.ralnotec.trade.helper;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.ralnotec.trade.format.RefreshListener;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

public class NavigationHelper {

    public static void navigateTo(String targetFeature) {
        // check whether featureStack is empty
    	if (TradeSessionState.navigationStack.empty()) {
    		TradeSessionState.navigationStack.push(targetFeature);
    	} else {
    
    		Log.i("sleepMode", "NavigationHelper: targetFeature: " + targetFeature);
    		String currentFeature = TradeSessionState.navigationStack.peek();
    		Log.i("sleepMode", "NavigationHelper: currentFeature: " + currentFeature);
            // A top entry without menu text is popped so it never stays under the next feature;
            // for instance, if x has no menu text, stack [A, x] navigating to B gives [A, B].
            if (MenuRegistry.isMenuItemTextEmpty(currentFeature)) {
                TradeSessionState.navigationStack.pop();
                Log.i("sleepMode", TradeSessionState.navigationStack.toString());
                if (TradeSessionState.navigationStack.empty()) {
                    TradeSessionState.navigationStack.push(targetFeature);
                    return;
                }
            	currentFeature = TradeSessionState.navigationStack.peek();
            }
    		// Pushing only when the target differs from the top keeps the same feature from being
    		// stacked twice in a row.
    		if (!currentFeature.equals(targetFeature)) {
    			TradeSessionState.navigationStack.push(targetFeature);
    		}
    	}
    }

    public static void showCurrentFeature(Context context) {
        showCurrentFeatureWith(context, new Bundle());
    }

    public static void showCurrentFeatureWith(Context context, Bundle bundle) {
        // peek on an empty Stack throws EmptyStackException, so a feature must have been pushed
        // first. The context must also be a FragmentActivity.
        String currentFeature = TradeSessionState.navigationStack.peek();
        String currentTitle = MenuRegistry.getMenuItemText(currentFeature);
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        Fragment existingFragment = fragmentManager.findFragmentByTag(currentTitle);

        if (existingFragment == null || !existingFragment.isAdded()) {
            Fragment newFragment;
            if (MenuRegistry.isMenuItemTextEmpty(currentFeature)) {
                newFragment = MenuRegistry.createItemFragment(currentFeature);
            } else {
                newFragment = MenuRegistry.createMenuFragment(currentTitle);
            }
            if (newFragment == null) {
            	return;
            }
            newFragment.setArguments(bundle);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.contentFrame, newFragment, currentTitle);
            transaction.commit();
        } else {
            // Reuse needs the fragment to implement RefreshListener and to hold arguments, which
            // fragments created above receive through setArguments.
            existingFragment.getArguments().putAll(bundle);
            ((RefreshListener) existingFragment).onAction();
        }
    }

}
