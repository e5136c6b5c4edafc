/*
 * Response with no fields, methods or toString of its own; all its state is inherited.
 */
package com.ralnotec.appsservicemodel.message;

public class RegisterResponse extends AbstractResponse {

}
