/*
 * A plain data holder that Gson fills from the dots entries of the module config; ModuleManager
 * indexes these badges by their name field.
 */
package app.lanviro;

/**
 * A badge on a bottom tab: its text, background and animation names, and an optional tip.
 */
public class TabDotInfo {
    public String dotText;
    public String bgName;
    public String animName;
    public String tipText;
    public boolean tipAnchor;
    public String key;
    public String name;
    public boolean squareRatio;
    public boolean dotVisible;
    public boolean persist;
}
