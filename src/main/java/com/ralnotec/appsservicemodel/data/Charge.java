/*
 * An empty class with no fields, methods or declared constructor.
 */
package com.ralnotec.appsservicemodel.data;

public class Charge {
}
