/*
 * Holds service entries from a response and indexes them by key as ServiceTag objects.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.ServiceTag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceTagResult extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public List<ServiceBean> service;

        public static class ServiceBean {
            public String key;
            public String title;
            public String content;
        }
    }

    /**
     * Requires data and its service list to be non-null. A later entry with a duplicate key
     * replaces the earlier one in the map.
     */
    public Map<String, ServiceTag> toMap() {
        Map<String, ServiceTag> map = new HashMap<>(data.service.size());
        for (DataBean.ServiceBean bean : data.service) {
            ServiceTag tag = new ServiceTag(bean.key, bean.title, bean.content);
            map.put(bean.key, tag);
        }
        return map;
    }
}
