package com.zenvabex.app.model;

import java.util.Objects;

/**
 * A bank that a card can be added for.
 */
public class Bank extends BaseModel {
    public String id;
    public String name;
    public String logo;
    public boolean selected;

    public boolean selected() {
        return selected;
    }

    @Override
    public int getUniqueId() {
        return Objects.hashCode(id);
    }
}
