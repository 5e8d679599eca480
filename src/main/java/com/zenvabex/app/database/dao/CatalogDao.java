/*
 * Queries for the catalog table on top of BaseDao's writes: all rows, rows for one scene value,
 * and deleting every row.
 */
package com.zenvabex.app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zenvabex.app.model.Catalog;

import java.util.List;

/**
 * Catalog Dao
 */
@Dao
public interface CatalogDao extends BaseDao<Catalog> {

    @Query("select * from catalog")
    List<Catalog> getAll();

    @Query("delete from catalog")
    void deleteAll();

    @Query("select * from catalog where scene = :scene")
    List<Catalog> getByScene(int scene);
}
