/*
 * Handles password and second-login operations: changing and recovering a password, reading and
 * updating the second login method, and requesting a second-login email OTP. It implements
 * SecurityService, so each method here is declared there or in one of its supertypes, as the
 * @Override annotations require. Every method delegates to the inherited execute with a key
 * matching its message type, a short label and a new empty response, then casts the result to that
 * response type.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.ChangePasswordRequest;
import com.ralnotec.appsservicemodel.message.ChangePasswordResponse;
import com.ralnotec.appsservicemodel.message.EnquireSecondLoginMethodRequest;
import com.ralnotec.appsservicemodel.message.EnquireSecondLoginMethodResponse;
import com.ralnotec.appsservicemodel.message.ForgetPasswordRequest;
import com.ralnotec.appsservicemodel.message.ForgetPasswordResponse;
import com.ralnotec.appsservicemodel.message.UpdateSecondLoginMethodRequest;
import com.ralnotec.appsservicemodel.message.UpdateSecondLoginMethodResponse;
import com.ralnotec.appsservicemodel.message.login.EnquireSecondLoginEmailOTPRequest;
import com.ralnotec.appsservicemodel.message.login.EnquireSecondLoginEmailOTPResponse;

public class PasswordServiceImpl extends BaseService implements SecurityService {

  @Override
  public ChangePasswordResponse changePassword(ChangePasswordRequest request) {
    return (ChangePasswordResponse) execute("ChangePassword", "Change Password", request, new ChangePasswordResponse());
  }
  
  @Override
  public ForgetPasswordResponse forgetPassword(ForgetPasswordRequest request) {
    return (ForgetPasswordResponse) execute("ForgetPassword", "Forget Password", request, new ForgetPasswordResponse());
  }

  @Override
  public EnquireSecondLoginMethodResponse enquireSecondLoginMethod(EnquireSecondLoginMethodRequest request) {
    // The label abbreviates second login method as 2nd Password, while the key keeps the full
    // message type name.
    return (EnquireSecondLoginMethodResponse) execute("EnquireSecondLoginMethod", "Enquire 2nd Password", request, new EnquireSecondLoginMethodResponse());
  }

  @Override
  public UpdateSecondLoginMethodResponse updateSecondLoginMethod(UpdateSecondLoginMethodRequest request) {
    return (UpdateSecondLoginMethodResponse) execute("UpdateSecondLoginMethod", "Update 2nd Password", request, new UpdateSecondLoginMethodResponse());
  }

  @Override
  public EnquireSecondLoginEmailOTPResponse enquireSecondLoginEmailOtp(EnquireSecondLoginEmailOTPRequest request) {
    // The key keeps the OTP capitals of the message type, while the Java method name spells it
    // Otp.
    return (EnquireSecondLoginEmailOTPResponse) execute("EnquireSecondLoginEmailOTP", "Enquire 2nd Pw Email OTP", request, new EnquireSecondLoginEmailOTPResponse());
  
  }

}
