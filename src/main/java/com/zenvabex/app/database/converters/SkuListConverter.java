package com.zenvabex.app.database.converters;

import androidx.room.TypeConverter;

import com.zenvabex.app.model.Order;

import d.b.c.g_2;
import d.b.c.z.a;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 自定义集合转换器
 */
public class SkuListConverter {

    @TypeConverter
    public static String skuListToString(ArrayList<Order.Sku> skuList){
        g_2 gson = new g_2();
        // Must be the same pattern as in stringToSkuList; rows written with one pattern only parse
        // with that same pattern.
        gson.e("yyyy-MM-dd HH:mm:ss");
        Type type = new a<ArrayList<Order.Sku>>() {}.e();
        return gson.b().s(skuList, type);
    }

    @TypeConverter
    public static ArrayList<Order.Sku> stringToSkuList(String skuString){
        g_2 gson = new g_2();
        // Same pattern as skuListToString.
        gson.e("yyyy-MM-dd HH:mm:ss");
        Type type = new a<ArrayList<Order.Sku>>() {}.e();
        return gson.b().j(skuString, type);
    }

}
