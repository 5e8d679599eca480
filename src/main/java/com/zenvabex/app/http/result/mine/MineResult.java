/*
 * Converts the user's order-count response into a Mine model, mapping the unpaid, not-received and
 * unshipped counts onto its waiting-count fields.
 */
package com.zenvabex.app.http.result.mine;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.mine.Mine;

public class MineResult extends BaseResult {

    public DataBean data;

    public static class DataBean {

        public int not_recived_count;
        public int unpaid_count;
        public int unshipped_count;
    }

    public Mine toLocal() {
        Mine mine = new Mine();
        // With no data, an untouched Mine is returned instead of throwing.
        if(data == null){
            return mine;
        }
        mine.waiPayNum = data.unpaid_count;
        mine.waiReceiveNum = data.not_recived_count;
        mine.waiSentNum = data.unshipped_count;
        return mine;
    }
}
