/*
 * Holds one page of after-sales negotiation history and converts its records into Consult items
 * for display. more and offset describe paging, and refund_amount feeds the {refund_amount}
 * placeholder. toLocal walks sold_records in order, maps each record's type code to a sender
 * label, and runs replaceHolder over the title and every message value, turning placeholders into
 * role names and amounts.
 */
package com.zenvabex.app.http.result.mine;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.mine.Consult;
import com.zenvabex.app.util.AppUtils;

import java.util.ArrayList;

public class ConsultHistoryResult extends BaseResult {

    public Data data;

    public static class Data {
        public boolean more;
        public String offset;
        public String refund_amount;
        public ArrayList<SoldRecordsBean> sold_records;

        public static class SoldRecordsBean {
            public static class MessageInfoBean{
                public String key;
                public String value;
                public boolean canCopy;
            }

            public String action_name;
            public String oname;
            public String type;
            public String addtime;
            public String avatar_url;
            public String nickname;
            public ArrayList<MessageInfoBean> message_info;
            public ArrayList<String> pictures;
        }
    }

    /**
     * Performs the same role substitutions as BeanUtils.replaceHolder, plus {refund_amount}, which
     * becomes "￥" and the formatted refund_amount, e.g. "30" gives "￥" followed by
     * AppUtils.formatDecimal(30.0). If refund_amount is null or not numeric, the exception is
     * printed and the placeholder is left in place. originStr must be non-null.
     */
    public String replaceHolder(String  originStr) {
        String newStr = originStr;
        if (newStr.contains("{system}")) {
            newStr = newStr.replace("{system}", "系统");
        }

        if (newStr.contains("{admin}")) {
            newStr = newStr.replace("{admin}", "平台");
        }

        if (newStr.contains("{merchant}")) {
            newStr = newStr.replace("{merchant}", "商家");
        }
        if (newStr.contains("{seller}")) {
            newStr = newStr.replace("{seller}", "商家");
        }

        if (newStr.contains("{buyer}")) {
            newStr = newStr.replace("{buyer}", "买家");
        }

        if (newStr.contains("{refund_amount}")) {
            try {
                double d = Double.parseDouble(data.refund_amount);
                newStr = newStr.replace("{refund_amount}",  "￥" +  AppUtils.formatDecimal(d));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newStr;
    }

    public ArrayList<Consult> toLocal() {
        ArrayList<Consult> consultArrayList = new ArrayList<>();
        consultArrayList.clear();
        // data must be non-null; a null or empty sold_records returns an empty list, and null
        // entries are skipped.
        if(data.sold_records != null && data.sold_records.size() > 0){
            for(Data.SoldRecordsBean item: data.sold_records){
                if(item == null){
                    continue;
                }
                Consult consult = new Consult();

                if(item.type != null) {
                    // Types 1 and 2 map to system and platform, 3 and 4 both to merchant, and 5
                    // uses the record's own oname; any other or null type leaves fromText unset.
                    switch (item.type) {
                        case "1":
                            consult.fromText = "系统";
                            break;
                        case "2":
                            consult.fromText = "平台";
                            break;
                        case "3":
                        case "4":
                            consult.fromText = "商家";
                            break;
                        case "5":
                            consult.fromText = item.oname;
                            break;
                    }
                }
                // action_name must be non-null, since replaceHolder calls contains on it.
                consult.title = replaceHolder(item.action_name);
                consult.time = item.addtime;
                consult.picList = item.pictures;

                // Records without messages leave consultInfos unset instead of an empty list.
                if(item.message_info != null && item.message_info.size() != 0){
                    ArrayList<Consult.ConsultInfo>consultInfos = new ArrayList<>();
                    for(Data.SoldRecordsBean.MessageInfoBean info: item.message_info){
                        Consult.ConsultInfo consultInfo = new Consult.ConsultInfo();
                        // Each message becomes a row labelled with its key plus a colon; canCopy
                        // selects the copy tag, otherwise the tag is empty.
                        consultInfo.info = info.key + ":  ";
                        consultInfo.value = replaceHolder(info.value);
                        consultInfo.tag = info.canCopy ? "复制" : "";
                        consultInfos.add(consultInfo);
                    }
                    consult.consultInfos = consultInfos;
                }
                consultArrayList.add(consult);
            }
        }
        return consultArrayList;
    }
}
