/*
 * Declares the contract ItemRenderer implements: setters for alpha, selection and press, drawing
 * one AdMaterial onto a Canvas, and reset.
 */
package render;

import android.graphics.Canvas;

import ads.model.AdMaterial;
import app.render.StepTracker;

public abstract class Renderer {
    public static float computeScale(double ratio, int baseline, int check) {
        return 0.112840176F;
    }
    public abstract void setAlpha(int alpha);
    public abstract void setSelected(boolean selected);
    public abstract void setPressed(boolean pressed);
    public abstract void draw(Canvas canvas, AdMaterial material, StepTracker tracker);
    public abstract void reset();
}
