/*
 * Serializes an ArrayList of Order.Sku to JSON and back with Gson so Room can keep the whole list
 * in one text column.
 */
package com.zenvabex.app.database.converters;

import androidx.room.TypeConverter;

import com.zenvabex.app.model.Order;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 自定义集合转换器
 */
public class SkuListConverter {

    @TypeConverter
    public static String skuListToString(ArrayList<Order.Sku> skuList){
        GsonBuilder gson = new GsonBuilder();
        // Both directions must use this date pattern and the same TypeToken, or any Date fields
        // written here will not parse back.
        gson.setDateFormat("yyyy-MM-dd HH:mm:ss");
        Type type = new TypeToken<ArrayList<Order.Sku>>() {}.getType();
        return gson.create().toJson(skuList, type);
    }

    @TypeConverter
    public static ArrayList<Order.Sku> stringToSkuList(String skuString){
        GsonBuilder gson = new GsonBuilder();
        gson.setDateFormat("yyyy-MM-dd HH:mm:ss");
        Type type = new TypeToken<ArrayList<Order.Sku>>() {}.getType();
        return gson.create().fromJson(skuString, type);
    }

}
