/*
 * Response body for an address lookup, nesting the recipient's name, phone, region, street address
 * and sub-order id under data.address.
 */
package com.zenvabex.app.http.result.mine;

import com.zenvabex.app.base2.BaseResult;

public class AddressResult extends BaseResult {

    public DataBean data;


    public static class DataBean {

        public AddressBean address;


        public static class AddressBean {
            public String name;
            public String phone;
            public String region;
            public String address;
            public String sub_order_id;
        }
    }
}
