/*
 * A Gson model of one server task whose fields are filled from the JSON keys of the same names;
 * action picks the kind of tap handling.
 */
package app.client.main.model;

import com.google.gson.annotations.SerializedName;

import app.sdk.data.model.ActionSetting;

/**
 * A task of the server's task list shown in the user centre (download an app, open a page...).
 */
public class TaskEntry {
    public String id;
    public String title;
    public String desc;
    public String icon;
    /** What a tap does: 4 downloads an app, 6 opens a web page, 7 opens a link. */
    public int action;
    /**
     * Pins the JSON key, so renaming the field does not break parsing.
     */
    @SerializedName("actionSetting")
    public ActionSetting actionSetting;
}
