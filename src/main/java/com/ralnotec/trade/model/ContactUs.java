package com.ralnotec.trade.model;

/**
 * Holds the contact details.
 */
@SuppressWarnings("unused")
public class ContactUs {

    /**
     * All fields are plain nullable strings, stored as given without checks.
     */
    private String email;
    /**
     * The phone numbers are kept as strings, so characters such as '+' and leading zeros are
     * preserved.
     */
    private String phoneHk;
    private String phoneCn;
    private String fax;
    private String address;

    /**
     * Gets email.
     *
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets email.
     *
     * @param email the email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Gets phone hk.
     *
     * @return the phone hk
     */
    public String getPhoneHk() {
        return phoneHk;
    }

    /**
     * Sets phone hk.
     *
     * @param phoneHk the phone hk
     */
    public void setPhoneHk(String phoneHk) {
        this.phoneHk = phoneHk;
    }

    /**
     * Gets phone cn.
     *
     * @return the phone cn
     */
    public String getPhoneCn() {
        return phoneCn;
    }

    /**
     * Sets phone cn.
     *
     * @param phoneCn the phone cn
     */
    public void setPhoneCn(String phoneCn) {
        this.phoneCn = phoneCn;
    }

    /**
     * Gets fax.
     *
     * @return the fax
     */
    public String getFax() {
        return fax;
    }

    /**
     * Sets fax.
     *
     * @param fax the fax
     */
    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * Gets address.
     *
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets address.
     *
     * @param address the address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        // A null field prints as 'null'.
        return new StringBuffer("ContactUsVO{")
                .append("email='").append(email).append('\'')
                .append(", phoneHk='").append(phoneHk).append('\'')
                .append(", phoneCn='").append(phoneCn).append('\'')
                .append(", fax='").append(fax).append('\'')
                .append(", address='").append(address).append('\'')
                .append('}').toString();
    }
}
