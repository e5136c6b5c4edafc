/*
 * Contains no fields or methods, so instances are stateless.
 */
package com.ralnotec.appsservicemodel.data.order;

public class OrderStatusActivity {
}
