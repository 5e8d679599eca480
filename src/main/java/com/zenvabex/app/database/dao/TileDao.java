/*
 * Declares reading every tile row and clearing the tile table, on top of the inherited base
 * operations.
 */
package com.zenvabex.app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zenvabex.app.model.Tile;

import java.util.List;

@Dao
public interface TileDao extends BaseDao<Tile> {

    @Query("select * from tile")
    List<Tile> getAll();
    
    @Query("delete from tile")
    void deleteAll();
}
