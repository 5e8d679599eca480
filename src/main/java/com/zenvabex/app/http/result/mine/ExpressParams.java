/*
 * Pairs a merchant id with its freight template info in one parameter object, filled through the
 * constructor.
 */
package com.zenvabex.app.http.result.mine;

public class ExpressParams {
    public ExpressParams(String merchant_id, FreightTplInfoBean freight_tpl_info){
        this.merchant_id = merchant_id;
        this.freight_tpl_info = freight_tpl_info;
    }
    public  String merchant_id;
    public  FreightTplInfoBean freight_tpl_info;
}
