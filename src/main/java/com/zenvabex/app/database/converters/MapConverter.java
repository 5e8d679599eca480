package com.zenvabex.app.database.converters;

import androidx.room.TypeConverter;

import d.b.c.g_2;
import d.b.c.z.a;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Map类型转换器
 */
public class MapConverter {

    /**
     * Writing and reading must set up g_2 the same way (c() in both), or stored maps may not read
     * back.
     */
    @TypeConverter
    public static String mapToString(Map<String, String> map){
        g_2 gson = new g_2();
        gson.c();
        return gson.b().r(map);
    }

    @TypeConverter
    public static Map<String, String> stringToMap(String mapString){
        g_2 gson = new g_2();
        gson.c();
        Type type = new a<Map<String, String>>() {}.e();
        return gson.b().j(mapString, type);
    }

}
