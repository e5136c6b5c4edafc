/*
 * Declares five login-security operations: changing a password, a forgotten-password request,
 * enquiring and updating the second login method, and enquiring a second-login email OTP. Each
 * takes one request message and returns its paired response type. The interface holds no state and
 * sets no order of calls. Because no checked exceptions are declared, implementations may throw
 * only unchecked ones.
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

public interface SecurityService {

    public ChangePasswordResponse changePassword(ChangePasswordRequest request);

    public ForgetPasswordResponse forgetPassword(ForgetPasswordRequest request);

    public EnquireSecondLoginMethodResponse enquireSecondLoginMethod(EnquireSecondLoginMethodRequest request);
    
    public UpdateSecondLoginMethodResponse updateSecondLoginMethod(UpdateSecondLoginMethodRequest request);
    
    /**
     * The method name spells Otp in mixed case while the message types use OTP and come from the
     * message.login subpackage. Searches for the name must allow for both spellings.
     */
    public EnquireSecondLoginEmailOTPResponse enquireSecondLoginEmailOtp(EnquireSecondLoginEmailOTPRequest request);
}
