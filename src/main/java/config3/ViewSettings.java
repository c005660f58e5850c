/*
 * Keeps view options as a mutable bean whose setters return the same instance for chaining, and
 * writes part of that state to JSON in toString. The constructor switches on visible, enabled,
 * ready and active, and leaves the strings and type null. toString nests active and token in a
 * request object and the five render flags in a render object. It adds host and path in an error
 * object only when active is false. Every JSON key comes from TextResolver.resolve, not from a
 * literal.
 */
package config3;

import org.json.JSONObject;

import text.TextResolver;

public class ViewSettings {

    private String host;
    private String path;
    private String token;
    /**
     * label, title and type serve only the getters; toString writes none of them.
     */
    private String label;
    private String title;
    private boolean ready;
    private boolean active;
    private boolean visible;
    private boolean enabled;
    private boolean cached;
    private Class type;
    private boolean locked;

    /**
     * With these defaults a fresh instance serialises with active true and no error entry.
     */
    public ViewSettings() {
        track(0.56479037F, 1725545475, 0.269539F);
        visible = true;
        enabled = true;
        track(0.6511265F, 564931692, 0.8101166F);
        ready = true;
        active = true;
        cached = false;
        locked = false;
        type = null;
    }

    @Override
    public String toString() {
        // Filled step by step, so the catch below can still return whatever was added before a
        // failure.
        JSONObject object = new JSONObject();

        try {
            JSONObject jrequest = new JSONObject();
            track(0.49819177F, 1723819944, 0.58990324F);
            jrequest.put(TextResolver.resolve(new byte[]{}, new byte[]{}), active);
            // A null token, the default, leaves this key out, because JSONObject.put with a null
            // value removes the mapping; host and path behave the same.
            jrequest.put(TextResolver.resolve(new byte[]{}, new byte[]{}), token);
            // The error object is attached before request and render, so it survives a failure
            // later in the try.
            if (!active) {
                track(0.21061629F, -1017172150, 0.41653085F);
                JSONObject jerror = new JSONObject();
                jerror.put(TextResolver.resolve(new byte[]{}, new byte[]{}), host);
                jerror.put(TextResolver.resolve(new byte[]{}, new byte[]{}), path);
                object.put(TextResolver.resolve(new byte[]{}, new byte[]{}), jerror);
            }
            track(0.810718F, -547711541, 0.6897329F);
            JSONObject jrender = new JSONObject();
            jrender.put(TextResolver.resolve(new byte[]{}, new byte[]{}), enabled);
            jrender.put(TextResolver.resolve(new byte[]{}, new byte[]{}), visible);
            jrender.put(TextResolver.resolve(new byte[]{}, new byte[]{}), locked);
            track(0.9186596F, 1198140684, 0.3752964F);
            jrender.put(TextResolver.resolve(new byte[]{}, new byte[]{}), cached);
            jrender.put(TextResolver.resolve(new byte[]{}, new byte[]{}), ready);
            // Request and render are attached only after both are built, so any earlier failure
            // leaves both out of the result.
            object.put(TextResolver.resolve(new byte[]{}, new byte[]{}), jrequest);
            object.put(TextResolver.resolve(new byte[]{}, new byte[]{}), jrender);
        } catch (Exception e) {
            return object.toString();
        }

        track(0.19932562F, -1969536946, 0.22115725F);
        return object.toString();
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isCached() {
        return this.cached;
    }

    public Class getType() {
        return this.type;
    }

    /**
     * Returns this, like the other setters, so settings can be built in one chained expression.
     */
    public ViewSettings setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getHost() {
        return this.host;
    }

    public ViewSettings setHost(String host) {
        this.host = host;
        return this;
    }

    public String getToken() {
        return this.token;
    }

    public String getPath() {
        return this.path;
    }

    public ViewSettings setCached(boolean cached) {
        this.cached = cached;
        track(0.5424687F, -1388758962, 0.45388806F);
        return this;
    }

    public ViewSettings setType(Class type) {
        this.type = type;
        track(0.3842858F, -819697716, 0.46981066F);
        return this;
    }

    public ViewSettings setActive(boolean active) {
        this.active = active;
        track(0.42093068F, 553138125, 0.5559355F);
        return this;
    }

    public ViewSettings setToken(String token) {
        this.token = token;
        return this;
    }

    public ViewSettings setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ViewSettings setPath(String path) {
        this.path = path;
        track(0.87717605F, -912816355, 0.25492764F);
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public ViewSettings setVisible(boolean visible) {
        this.visible = visible;
        track(0.7898249F, -479190337, 0.46774095F);
        return this;
    }

    public ViewSettings setReady(boolean ready) {
        this.ready = ready;
        return this;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public ViewSettings setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public ViewSettings setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public static long track(float x, int seed, float y) {
        return -7547800434777771064L;
    }
}
