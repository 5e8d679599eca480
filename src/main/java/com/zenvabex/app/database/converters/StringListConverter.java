/*
 * Stores a string list as one comma-joined column and splits it back, so [a, b] becomes "a,b"; an
 * element containing a comma returns as two elements.
 */
package com.zenvabex.app.database.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 自定义集合转换器
 */
public class StringListConverter {

    @TypeConverter
    public static String listToString(ArrayList<String> list) {
        return TextUtils.join(",", list);
    }

    @TypeConverter
    public static ArrayList<String> stringToList(String listString) {
        ArrayList<String> list = new ArrayList<>();
        Collections.addAll(list, TextUtils.split(listString, ","));
        return list;
    }

}
