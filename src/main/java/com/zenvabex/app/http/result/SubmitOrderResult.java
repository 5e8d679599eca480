/*
 * Reads the payment data returned after an order is submitted. getAlipayData returns the prepay
 * orderinfo string, and getWepayData copies the prepay fields into a WeChat PayReq. Both return
 * null when the response has no prepay object.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class SubmitOrderResult extends BaseResult
{

    public DataBean data;

    public String getAlipayData()
    {
        if (data.prepay == null) return null;
        return data.prepay.orderinfo;
    }

    public PayReq getWepayData()
    {
        if (data.prepay == null) return null;
        // Each field is copied as a string, including the package value held in packageX.
        PayReq req = new PayReq();
        req.appId = data.prepay.appid;
        req.partnerId = data.prepay.partnerid;
        req.prepayId = data.prepay.prepayid;
        req.packageValue = data.prepay.packageX;
        req.nonceStr = data.prepay.noncestr;
        req.timeStamp = data.prepay.timestamp;
        req.sign = data.prepay.sign;

        return req;
    }

    public static class DataBean
    {
        public PrepayBean prepay;
        public int pay_type;
        public String order_id;
        public int source;
    }

    /**
     * One prepay object carries the fields for both payment paths, and each getter reads only the
     * ones it needs.
     */
    public static class PrepayBean
    {
        public String sign;

        public String appid;

        public String partnerid;

        public String noncestr;

        public String prepayid;

        public String orderinfo;

        // "package" is a Java keyword, so the JSON key is mapped explicitly
        @SerializedName("package")
        public String packageX;

        public String timestamp;
    }
}
