/*
 * Holds a list of classes from a response and converts each into a Catalog with its id and name.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Catalog;

import java.util.ArrayList;
import java.util.List;

public class CatalogListResult extends BaseResult {
    public Data data;

    public static class Data {
        public List<Classes> classes;

        public static class Classes {
            public String class_id;
            public String name;
        }
    }

    /**
     * Requires data to be set; a null classes list returns an empty list, and the response order
     * is kept.
     */
    public List<Catalog> toList() {
        List<Catalog> list = new ArrayList<>();
        if (data.classes == null) {
            return list;
        }
        for (Data.Classes c : data.classes) {
            Catalog catalog = new Catalog();
            catalog.id = c.class_id;
            catalog.name = c.name;
            list.add(catalog);
        }
        return list;
    }
}
