package com.ralnotec.trade.model;

import android.graphics.Bitmap;

import com.google.common.collect.Lists;
import com.talsavan.common.constant.DepositWithdrawType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data of a cash deposit.
 */
@SuppressWarnings("unused")
public class CashDeposit {

    /**
     * All scalar fields stay null until they are set.
     */
    private String ccy;
    /**
     * Bank account.
     */
    private String bankAccount;
    /**
     * Account type.
     */
    private String accountType;

    /**
     * The deposit types to choose from.
     */
    private List<DepositWithdrawType> depositTypes = Lists.newArrayList();
    /**
     * The deposit type.
     */
    private String depositType;
    /**
     * The deposit amount.
     */
    private BigDecimal amount;
    /**
     * The reference ID.
     */
    private String refId;
    /**
     * The file paths of the images.
     */
    private String[] imagePaths;
    /**
     * The image data.
     */
    private ArrayList<byte[]> imageData;
    /**
     * The images.
     */
    private Bitmap[] images;

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public List<DepositWithdrawType> getDepositTypes() {
        return depositTypes;
    }

    public String getDepositType() {
        return depositType;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Sets amount.
     *
     * @param amount the amount
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Gets ref id.
     *
     * @return the ref id
     */
    public String getRefId() {
        return refId;
    }

    /**
     * Sets ref id.
     *
     * @param refId the ref id
     */
    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Gets image paths.
     *
     * @return the image paths
     */
    public String[] getImagePaths() {
        return imagePaths;
    }

    /**
     * Sets image paths.
     *
     * @param imagePaths the image paths
     */
    public void setImagePaths(String[] imagePaths) {
        this.imagePaths = imagePaths;
    }

    /**
     * Gets image data.
     *
     * @return the image data
     */
    public ArrayList<byte[]> getImageData() {
        return imageData;
    }

    /**
     * Sets image data.
     *
     * @param imageData the image data
     */
    public void setImageData(ArrayList<byte[]> imageData) {
        this.imageData = imageData;
    }

    /**
     * Get images bitmap [ ].
     *
     * @return the bitmap [ ]
     */
    public Bitmap[] getImages() {
        return images;
    }

    /**
     * Sets images.
     *
     * @param images the images
     */
    public void setImages(Bitmap[] images) {
        this.images = images;
    }

    @Override
    public String toString() {
        // The image paths are joined with '|' at both ends. For example, {"a", "b"} prints as
        // "|a|b|", and a null or empty array prints ''.
        final StringBuffer sb = new StringBuffer("CashDepositVO{");
        sb.append("ccy='").append(ccy).append('\'');
        sb.append(", bankAccount='").append(bankAccount).append('\'');
        sb.append(", accountType='").append(accountType).append('\'');
        sb.append(", depositTypes=").append(depositTypes);
        sb.append(", depositType='").append(depositType).append('\'');
        sb.append(", amount=").append(amount);
        sb.append(", refId='").append(refId).append('\'');
        sb.append(", imagePath='");
        if (imagePaths != null && imagePaths.length > 0) {
            for (String path : imagePaths) {
                sb.append('|').append(path);
            }
            sb.append('|');
        }
        sb.append('\'');
        sb.append(", imageData=");
        if (imageData == null) sb.append("null");
        else {
            // Writes every byte of every image as a signed number, e.g. [12, -3]. Every element of
            // imageData must be non-null here.
            for (byte[] data : imageData) {
                sb.append('[');
                for (int i = 0; i < data.length; i++)
                    sb.append(i == 0 ? "" : ", ").append(data[i]);
                sb.append(']');
            }
        }
        sb.append(", image=");
        // Each bitmap is followed by a newline; a null or empty array adds nothing after "image=".
        if (images != null && images.length > 0) {
            for (Bitmap image : images) {
                sb.append(image).append("\n");
            }
        }
        sb.append('}');
        return sb.toString();
    }


}
