/*
 * Same shape as the action callback: one no-argument onAction, separately typed.
 */
package com.ralnotec.trade.format;

public interface RefreshListener {
    public void onAction();
}
