/*
 * Contract for views with rounded corners: pass in layout bounds and set a single corner radius.
 */
package app.view;

public interface RoundedCorners {
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);
}
