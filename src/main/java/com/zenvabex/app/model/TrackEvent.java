/*
 * Room row recording an event code, its count starting at 1, and string key-value data.
 */
package com.zenvabex.app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Map;

@Entity
public class TrackEvent {
    @PrimaryKey(autoGenerate = true)
    public int dbId;
    public int event;
    public int count = 1;
    public Map<String, String> data;
}
