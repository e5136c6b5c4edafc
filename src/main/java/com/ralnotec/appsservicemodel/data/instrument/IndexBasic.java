/*
 * Has no fields, methods or constructor of its own.
 */
package com.ralnotec.appsservicemodel.data.instrument;

public class IndexBasic {
}
