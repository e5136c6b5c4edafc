/*
 * A separate response type that adds nothing to what AbstractResponse carries.
 */
package com.ralnotec.appsservicemodel.message;

public class LogoutResponse extends AbstractResponse {

}
