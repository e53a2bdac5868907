/*
 * Holds the server's reply to a previous-payment validation check, which Gson fills from the
 * StatusCode, Message and ValidateMessage JSON keys.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidatePreviousPaymentResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ValidateMessage")
    @Expose
    public String validateMessage;
}
