/*
 * Keeps one process-wide UserProfile, created when getInstance first loads the holder class;
 * callers share and mutate it directly.
 */
package com.zenvabex.app.session;

public class UserManager {

    private UserProfile user = new UserProfile();

    public static UserManager getInstance() {
        return SingletonHolder.instance;
    }

    private UserManager() {
    }

    public UserProfile getUser() {
        return user;
    }

    private static class SingletonHolder {
        private static UserManager instance = new UserManager();
    }
}
