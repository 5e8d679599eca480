/*
 * Declares Room queries that read or delete only the shop rows whose scene column equals the given
 * value.
 */
package com.zenvabex.app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zenvabex.app.model.Shop;

import java.util.List;

@Dao
public interface ShopDao extends BaseDao<Shop> {
    @Query("select * from shop where scene = :scene")
    List<Shop> getByScene(int scene);

    @Query("delete from shop where scene = :scene")
    void deleteByScene(int scene);
}
