/*
 * Base for models that give an integer identity through getUniqueId.
 */
package com.zenvabex.app.model;

public abstract class BaseModel {
    public abstract int getUniqueId();
}
