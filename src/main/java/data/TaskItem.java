/*
 * Plain public fields for one menu row: key, title and description, plus an optional icon address
 * and optional trailing text.
 */
package data;

/**
 * One row of the user-centre and settings menus: the key names the action of the row.
 */
public class TaskItem {
    public String key;
    public String title;
    public String desc;
    /** Image address of the row icon; empty for none. */
    public String icon;
    /** Text shown at the row end in place of the arrow; empty for the arrow. */
    public String moreText;

    /**
     * Leaves every field null, so the fields can be filled one by one.
     */
    public TaskItem() {
    }

    public TaskItem(String key, String title, String desc) {
        this.key = key;
        this.title = title;
        this.desc = desc;
    }
}
