package com.zenvoria.android.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the patients map: the patient's id, user name and picture path.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Patient {
    public Integer id;
    public String username;
    public String imagePath;

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getImagePath() {
        return imagePath;
    }
}
