/*
 * Single-method callback contract: implementers supply a no-argument, no-result onAction.
 */
package com.ralnotec.trade.format;

public interface ActionListener {
    public void onAction();
}
