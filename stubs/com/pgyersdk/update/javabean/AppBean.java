package com.pgyersdk.update.javabean;

/**
 * Stand-in for the Pgyer update SDK (com.pgyersdk), which no registry serves: only the members
 * this app calls. The version an update check found.
 */
public class AppBean {

    private String releaseNote;
    private String versionName;
    private boolean shouldForceToUpdate;

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isShouldForceToUpdate() {
        return shouldForceToUpdate;
    }
}
