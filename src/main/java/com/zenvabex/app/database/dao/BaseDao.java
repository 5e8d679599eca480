/*
 * Shared write methods for entity DAOs: the varargs and list inserts replace rows that conflict on
 * a key, and delete removes the given entities.
 */
package com.zenvabex.app.database.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

public interface BaseDao<T> {

    /**
     * 插入多项
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T... t);

    /**
     * 删除多项
     */
    @Delete
    void delete(T... t);

    /**
     * 插入列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<T> t);

}
