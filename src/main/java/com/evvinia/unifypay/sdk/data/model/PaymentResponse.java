/*
 * Carries a payment answer from PayApi's create and query calls. It is Parcelable so it can be put
 * in an Intent or Bundle.
 */
package com.evvinia.unifypay.sdk.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment as the cashier answers it: "0000" created or paid, "2000" waiting for payment.
 */
public class PaymentResponse implements Parcelable {
    private String trxId;
    private String trxStatus;
    private String errMsg;
    // Pay URL, HTML page or app link
    private String payInfo;

    /**
     * Reads the fields in the exact order that writeToParcel writes them. Changing one order
     * without the other shifts every value into the wrong field.
     */
    protected PaymentResponse(Parcel in) {
        trxId = in.readString();
        trxStatus = in.readString();
        errMsg = in.readString();
        payInfo = in.readString();
    }

    public static final Creator<PaymentResponse> CREATOR = new Creator<PaymentResponse>() {
        @Override
        public PaymentResponse createFromParcel(Parcel in) {
            return new PaymentResponse(in);
        }

        @Override
        public PaymentResponse[] newArray(int size) {
            // The platform calls this to size arrays when it unparcels a list of these.
            return new PaymentResponse[size];
        }
    };

    public String getTrxId() {
        return trxId;
    }

    public String getTrxStatus() {
        return trxStatus;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getPayInfo() {
        return payInfo;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trxId);
        dest.writeString(trxStatus);
        dest.writeString(errMsg);
        dest.writeString(payInfo);
    }
}
