/*
 * Holds a parsed address-list response and converts its raw entries into Address model objects.
 * The nested Data and AddressInfo classes mirror the response fields by their snake_case names.
 * toList copies each entry field by field, renaming where the model differs, such as address to
 * detail and real_name to idName.
 */
package com.zenvabex.app.http.result;

import android.text.TextUtils;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Address;

import java.util.ArrayList;
import java.util.List;

public class AddressListResult extends BaseResult {
    public Data data;

    public static class Data {
        public List<AddressInfo> addresses;

        public static class AddressInfo {
            public String address_id;
            public String name;
            public String phone;
            public String region;
            public String address;
            public String real_name;
            public String id_card;
            public String is_def; // 是否默认：Y
        }
    }

    /**
     * Requires data to be set; a null addresses list gives an empty list rather than null, and
     * entries keep their response order.
     */
    public List<Address> toList() {
        List<Address> list = new ArrayList<>();
        if (data.addresses == null) {
            return list;
        }
        for (Data.AddressInfo info : data.addresses) {
            Address address = new Address();
            address.id = info.address_id;
            address.name = info.name;
            address.phone = info.phone;
            address.region = info.region;
            address.detail = info.address;
            address.idName = info.real_name;
            address.idNumber = info.id_card;
            // Only the exact string "Y" marks the default; null, "y" or any other value gives
            // false.
            address.def = TextUtils.equals("Y", info.is_def);
            list.add(address);
        }
        return list;
    }
}
