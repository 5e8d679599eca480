/*
 * Declares the queries that read every stored track event and empty the trackevent table, besides
 * the inherited base operations.
 */
package com.zenvabex.app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zenvabex.app.model.TrackEvent;

import java.util.List;

@Dao
public interface TrackEventDao extends BaseDao<TrackEvent> {

    @Query("select * from trackevent")
    List<TrackEvent> getAll();

    @Query("delete from trackevent")
    void deleteAll();
}
