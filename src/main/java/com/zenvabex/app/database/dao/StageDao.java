/*
 * Declares Room queries that read every Stage row or delete them all, extending BaseDao for Stage.
 */
package com.zenvabex.app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zenvabex.app.model.Stage;

import java.util.List;

@Dao
public interface StageDao extends BaseDao<Stage> {
    @Query("select * from stage")
    List<Stage> getAllStages();

    @Query("delete from stage")
    void deleteAll();
}
