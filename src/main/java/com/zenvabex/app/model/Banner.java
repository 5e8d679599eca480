/*
 * Room entity storing one banner row; Room assigns dbId, and nothing here makes id unique.
 */
package com.zenvabex.app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Banner {

    @PrimaryKey(autoGenerate = true)
    public int dbId;

    public String id;
    public String imageUrl;
    public String redirectUrl;
    public int scene;
}
