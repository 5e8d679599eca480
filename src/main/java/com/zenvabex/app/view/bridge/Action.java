/*
 * A bridge message holding an action name and its parameter map, both printed by toString.
 */
package com.zenvabex.app.view.bridge;

import java.util.Map;

public class Action {
    public String action;
    public Map<String, Object> params;
    @Override
    public String toString() {
        return "Action{" +
                "action='" + action + '\'' +
                ", params=" + params +
                '}';
    }
}
