/*
 * A separate request type that adds nothing to what AbstractRequest carries.
 */
package com.ralnotec.appsservicemodel.message;

public class LogoutRequest extends AbstractRequest {

}
