/*
 * Two plain constants that choose between overriding and rejecting, with no codes or lookup.
 */
package com.talsavan.common.constant;

public enum OverrideAction
{
	OVERRIDE, REJECT;
}
