package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

/**
 * Client request to bind OTP account and login account, response class.
 */
public class RegisterSoftwareTokenAccountResponse extends AbstractResponse {

    /**
     * Generated token.
     */
    private String generatedToken;

    /**
     * Generated seed for registration.
     */
    private String seed;

    /**
     * Seed creating time.
     */
    private long seedCreateTime;

    /**
     * Seed expire time.
     */
    private long seedExpireTime;

    /**
     * Server time.
     */
    private long serverTime;

    /**
     * Email address.
     */
    private String registerOtpEmail;

    /**
     * Client login id.
     */
    private String clientLoginId;

    /**
     * Client name.
     */
    private String clientName;

    /**
     * Get generated token.
     * @return Generated token.
     */
    public String getGeneratedToken() {
        // Returns null when unset. The token and the seed sit in separate fields, and this class
        // never derives one from the other.
        return generatedToken;
    }

    /**
     * Set generated token.
     * @param generatedToken Generated token.
     */
    public void setGeneratedToken(String generatedToken) {
        this.generatedToken = generatedToken;
    }

    /**
     * Get generate seed for registration.
     * @return Generate seed for registration.
     */
    public String getSeed() {
        return seed;
    }

    /**
     * Set generate seed for registration.
     * @param seed Generate seed for registration.
     */
    public void setSeed(String seed) {
        this.seed = seed;
    }

    /**
     * Get seed creating time.
     * @return Seed creating time.
     */
    public long getSeedCreateTime() {
        // Returns 0 if never set, because the field is a primitive long with no other unset
        // marker.
        return seedCreateTime;
    }

    /**
     * Set seed creating time.
     * @param seedCreateTime Seed creating time.
     */
    public void setSeedCreateTime(long seedCreateTime) {
        this.seedCreateTime = seedCreateTime;
    }

    /**
     * Get seed expire time.
     * @return Seed expire time.
     */
    public long getSeedExpireTime() {
        // Nothing here ties the expire time to seedCreateTime. A value below it, or 0 when unset,
        // is stored untouched.
        return seedExpireTime;
    }

    /**
     * Set seed expire time.
     * @param seedExpireTime Seed expire time.
     */
    public void setSeedExpireTime(long seedExpireTime) {
        this.seedExpireTime = seedExpireTime;
    }

    /**
     * Get server time.
     * @return Server time.
     */
    public long getServerTime() {
        // Set on its own, apart from the two seed times. All three longs default to 0.
        return serverTime;
    }

    /**
     * Set server time.
     * @param serverTime Server time.
     */
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Get register software OTP email.
     * @return Register software OTP email.
     */
    public String getRegisterOtpEmail() {
        // Stored exactly as given. This class does no format check on the address.
        return registerOtpEmail;
    }

    /**
     * Set register software OTP email.
     * @param registerOtpEmail Register software OTP email.
     */
    public void setRegisterOtpEmail(String registerOtpEmail) {
        this.registerOtpEmail = registerOtpEmail;
    }

    /**
     * Get client name.
     * @return Client name.
     */
    public String getClientName() {
        return clientName;
    }

    /**
     * Set client name.
     * @param clientName Client name.
     */
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * Get client login id.
     * @return Client login id.
     */
    public String getClientLoginId() {
        // Held apart from the inherited clientId. The toString output prints both, with the login
        // id first.
        return clientLoginId;
    }

    /**
     * Set client login id.
     * @param clientLoginId Client login id.
     */
    public void setClientLoginId(String clientLoginId) {
        this.clientLoginId = clientLoginId;
    }

    /**
     * Field order here follows the declarations, not the accessor order, so clientName comes after
     * clientLoginId even though its accessors come first. Inherited fields close the list.
     */
    @Override
    public String toString() {
        return "RegisterSoftwareTokenAccountResponse [" +
                "generatedToken=" + (generatedToken == null ? null : "******") +
                ", seed=" + (seed == null ? null : "******") +
                ", seedCreateTime=" + seedCreateTime +
                ", seedExpireTime=" + seedExpireTime +
                ", serverTime=" + serverTime +
                ", registerOtpEmail=" + registerOtpEmail +
                ", clientLoginId=" + clientLoginId +
                ", clientName=" + clientName +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
