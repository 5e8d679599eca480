/*
 * Queries for the banner table: read every row or delete every row, alongside BaseDao's insert and
 * delete.
 */
package com.zenvabex.app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zenvabex.app.model.Banner;

import java.util.List;

/**
 * Banner Dao
 */
@Dao
public interface BannerDao extends BaseDao<Banner> {

    @Query("select * from banner")
    List<Banner> getAll();

    @Query("delete from banner")
    void deleteAll();

}
