/*
 * Declares Room queries that read every BOrder row or delete them all, beside BaseDao's
 * operations.
 */
package com.zenvabex.app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zenvabex.app.model.Order;

import java.util.List;

@Dao
public interface OrderDao extends BaseDao<Order> {
    @Query("select * from BOrder")
    List<Order> getAll();

    @Query("delete from BOrder")
    void clear();
}
