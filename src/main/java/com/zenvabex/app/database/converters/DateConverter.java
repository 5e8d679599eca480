/*
 * Converts between Date and epoch-millisecond longs for Room columns; a null Date is stored as 0,
 * which reads back as the epoch rather than null.
 */
package com.zenvabex.app.database.converters;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Date类型转换器
 */
public class DateConverter {

    @TypeConverter
    public static Date toDate(long timestamp) {
        return new Date(timestamp);
    }

    @TypeConverter
    public static long toTimestamp(Date date) {
        if (date == null) {
            return 0;
        }
        return date.getTime();
    }

}
