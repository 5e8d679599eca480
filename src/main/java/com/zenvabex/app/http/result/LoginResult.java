/*
 * Holds a login response: the user's id, token, profile and state fields, an optional address,
 * bound accounts and anchor entries. getAddressInfo turns the embedded address into an Address
 * model marked as coming from login, while the other fields are read straight from data.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Address;

import java.util.List;

public class LoginResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public int uid;
        public String addtime;
        public String token;
        public String phone;
        public String avatar;
        public String city;
        public boolean isnew;
        public String nickname;
        public int vip_state;
        public String vip_refused_reason;
        public String shop_id;
        public String offline_settlement;
        public int kyc_state;
        /**
         * May be absent from the response; getAddressInfo returns null in that case.
         */
        public AddressInfoBean address_info;
        public BindInfoBean bind_info;
        /**
         * Kept as raw beans; no method here converts these entries.
         */
        public List<AnchorInfoBean> anchor_info;

        public static class BindInfoBean {
            public String wx;
            public String sina;
        }

        public static class AnchorInfoBean {
            public String anchor_name;
            public String anchor_uid;
            public String anchor_avatar;
            public String stage;
            public String synctime;
        }

        public static class AddressInfoBean {
            public String address_id;
            public String name;
            public String phone;
            public String region;
            public String address;
            public String real_name;
            public String id_card;
        }
    }

    /**
     * Requires data to be set. This bean has no default flag, so def is left unset; instead login
     * is set to true, which the address list conversion never does.
     */
    public Address getAddressInfo() {
        DataBean.AddressInfoBean bean = data.address_info;
        if (bean == null) return null;
        Address address = new Address();
        address.id = bean.address_id;
        address.name = bean.name;
        address.phone = bean.phone;
        address.region = bean.region;
        address.detail = bean.address;
        address.idName = bean.real_name;
        address.idNumber = bean.id_card;
        address.login = true;
        return address;
    }
}
