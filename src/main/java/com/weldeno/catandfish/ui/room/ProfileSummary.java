/*
 * Declares getters for a name, an avatar URL and resource, a description and an identifier.
 */
package com.weldeno.catandfish.ui.room;

public interface ProfileSummary {
    String getName();
    String getAvatarUrl();
    int getAvatarRes();
    String getDescription();
    String getIdentify();
}
