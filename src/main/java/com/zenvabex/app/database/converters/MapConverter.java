package com.zenvabex.app.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Map类型转换器
 */
public class MapConverter {

    /**
     * Writing and reading must set up GsonBuilder the same way (enableComplexMapKeySerialization()
     * in both), or stored maps may not read back.
     */
    @TypeConverter
    public static String mapToString(Map<String, String> map){
        GsonBuilder gson = new GsonBuilder();
        gson.enableComplexMapKeySerialization();
        return gson.create().toJson(map);
    }

    @TypeConverter
    public static Map<String, String> stringToMap(String mapString){
        GsonBuilder gson = new GsonBuilder();
        gson.enableComplexMapKeySerialization();
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        return gson.create().fromJson(mapString, type);
    }

}
