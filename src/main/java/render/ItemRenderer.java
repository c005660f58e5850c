/*
 * Draws one AdMaterial as a horizontal row of optional parts: a background box, a cover bitmap, a
 * white ring, a thumbnail, a hint and a title. Each part is vertically centred in a band of height
 * tracker.mode that starts at getElevation(). Horizontal positions are sums of material fields
 * starting at getRotation(), so subclass onLayout hooks move the whole row by changing the
 * rotation. All instances share one static TextPaint and one RectF, which each step reconfigures
 * before use.
 */
package render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import ads.model.AdMaterial;
import app.render.StepTracker;
import drawing.AdAnalytics;

public class ItemRenderer extends Renderer {

    /**
     * Shared across instances and steps, so each method sets the colour, size or style it relies
     * on.
     */
    public static TextPaint paint = AdAnalytics.create();
    public static RectF bounds;
    private boolean selected;
    private boolean pressed;

    static {
        mark(0.33295912F, 0.76571935F);
        bounds = new RectF();
    }

    public ItemRenderer() {
        mark(0.19472462F, 0.20339507F);
    }

    /**
     * Runs onLayout only when isSelected() is true; the base hook is empty, so any motion comes
     * from subclasses.
     */
    private void prepareItem(AdMaterial material, StepTracker tracker) {
        if (material.isSelected()) {
            getFlags();
            onLayout(material, tracker);
        }
    }

    public void onLayout(AdMaterial material, StepTracker tracker) {}

    public static void mark(float x, float y) {
    }
    public static int getFlags() {
        return 2042851787;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        getFlags();
    }

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
        mark(0.7085261F, 0.59686637F);
    }

    public void drawText(AdMaterial material, Canvas canvas, StepTracker tracker) {
        if (TextUtils.isEmpty(material.title)) {
            mark(0.999086F, 0.89175665F);
            return;
        }

        paint.setTextSize(material.scale);
        getFlags();
        paint.setColor(material.sortOrder);
        // FILL is set again because drawRing, called earlier in drawContent, leaves the shared
        // paint in STROKE style.
        paint.setStyle(Paint.Style.FILL);
        CharSequence charSequence = material.title;

        getFlags();
        // The width is the title's desired width rounded up, so the title stays on one line unless
        // it contains line breaks.
        StaticLayout textLayout = new StaticLayout(charSequence,
                ItemRenderer.paint,
                (int) Math.ceil(StaticLayout.getDesiredWidth(charSequence, ItemRenderer.paint)),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true);

        mark(0.8898206F, 0.9423305F);
        // Starts where drawIcon's bitmap ends, plus weight: rotation 0, duration 8, right 40, left
        // 6, rank 24 and weight 4 give x = 82.
        float x = (material.getRotation() + material.duration + material.right + material.left + material.rank + material.weight);
        mark(0.76284206F, 0.25217956F);
        // Centres the layout in the band: elevation 100, mode 60 and layout height 20 give y = 100
        // + 30 - 10 = 120.
        float y = (int) material.getElevation() + tracker.mode / 2 - textLayout.getHeight() / 2;
        getFlags();
        // save and restore undo the translate, so later drawing on this canvas is not shifted.
        canvas.save();
        canvas.translate((int) (x), y);
        textLayout.draw(canvas);
        canvas.restore();
        getFlags();
    }

    public void drawHint(AdMaterial material, Canvas canvas, StepTracker tracker) {
        if (TextUtils.isEmpty(material.subtitle)) {
            getFlags();
        } else {
            paint.setTextSize(material.ratio);
            mark(0.59859943F, 0.7196214F);
            paint.setColor(material.top);
            paint.setStyle(Paint.Style.FILL);

            // Baseline that centres the text vertically in the row
            float y = (int) material.getElevation() + tracker.mode / 2 - paint.ascent() / 2.0f - paint.descent() / 2.0f;
            getFlags();
            // Only rank is halved, so the hint starts at the horizontal middle of the icon drawn
            // by drawIcon.
            float x = material.getRotation() + material.duration + material.right + material.left + material.rank / 2;
            canvas.drawText(material.subtitle.toString(), (int) x, y, ItemRenderer.paint);
        }
    }

    /**
     * Parts are painted back to front in this order, so the title and hint lie over the icon,
     * ring, cover and box.
     */
    public void drawContent(Canvas canvas, AdMaterial material, StepTracker tracker) {
        if (material.background != null) {
            mark(0.52028275F, 0.09689015F);
            drawDrawable(material, canvas, tracker);
        }

        if (material.cover != null) {
            mark(0.039639533F, 0.5551839F);
            drawImage(material, canvas, tracker);
        }

        if (material.enabled) {
            drawRing(material, canvas, tracker);
        }

        mark(0.90326744F, 0.48367703F);

        if (material.thumbnail != null) {
            drawIcon(material, canvas, tracker);
        }

        getFlags();

        if (!TextUtils.isEmpty(material.subtitle)) {
            drawHint(material, canvas, tracker);
        }

        if (!TextUtils.isEmpty(material.title)) {
            drawText(material, canvas, tracker);
        }

        getFlags();
    }

    /**
     * Draws a circle of radius height / 2 centred on the cover drawn by drawImage.
     */
    public void drawRing(AdMaterial material, Canvas canvas, StepTracker tracker) {
        float x = material.getRotation() + material.duration + material.right / 2;
        getFlags();
        float y = material.getElevation() + tracker.mode / 2;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        getFlags();

        canvas.drawCircle((int) x, (int) y, material.height / 2, ItemRenderer.paint);
    }

    public void drawDrawable(AdMaterial material, Canvas canvas, StepTracker tracker) {
        CharSequence title = material.title == null ? "" : material.title; mark(0.6850917F, 0.53735274F);
        TextPaint mPaint = paint;

        StaticLayout textLayout = new StaticLayout(title, mPaint,
                (int) Math.ceil(StaticLayout.getDesiredWidth(title, mPaint)),
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        getFlags();

        // Background box wraps the icon area and the text with padding
        int boxHeight = textLayout.getHeight() + material.imageHeight + material.order - material.margin - material.count;
        mark(0.26617748F, 0.88187325F);

        // Elevation 0, mode 60, layout height 20, imageHeight 10, order 4, margin 2 and count 2
        // give boxHeight 30 and boxTop 15, so the box spans 15 to 45.
        float boxTop = material.getElevation() + (tracker.mode
                - boxHeight) / 2;
        float boxLeft = material.getRotation() + material.duration + material.right - material.startTime;
        getFlags();
        // The startTime terms cancel, so textStart equals drawText's x, while boxLeft sits
        // startTime left of the cover's right edge; the box ends stepCount past the text.
        float textStart = boxLeft + material.left + material.rank + material.weight + material.startTime;

        mark(0.5476193F, 0.74347234F);

        int boxRight = (int) (textStart + textLayout.getWidth() + material.stepCount);
        Rect r = new Rect((int) boxLeft, (int) boxTop, boxRight, (int) (boxTop + boxHeight));

        getFlags();
        material.background.setBounds(r);
        material.background.draw(canvas);
    }

    /**
     * Elevation 100, mode 60 and height 40 give y = 110, so the cover spans 110 to 150 in the 100
     * to 160 band and is right wide.
     */
    public void drawImage(AdMaterial material, Canvas canvas, StepTracker tracker) {
        float y = (int) material.getElevation() + tracker.mode / 2 - material.height / 2;
        float x = material.getRotation() + material.duration;
        getFlags();
        bounds.set((int) x, y, (int) (x + material.right), material.height + y);
        canvas.drawBitmap(material.cover, null, bounds, ItemRenderer.paint);
        mark(0.5703639F, 0.6373065F);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void draw(Canvas canvas, AdMaterial material, StepTracker tracker) {
        // An alpha that truncates to 0, such as 0.6, turns animation off before onLayout runs.
        if ((int) material.getAlpha() == 0) {
            material.setAnimated(false);
        }
        getFlags();
        prepareItem(material, tracker);
        // A selected renderer paints nothing, though onLayout has already run.
        if (selected) {
            return;
        }
        mark(0.39822036F, 0.43159068F);
        // Skipped only when this renderer is pressed and the priority is 50.
        if (material.getPriority() != 50 || !pressed) {
            mark(0.83095884F, 0.67186975F);
            drawContent(canvas, material, tracker);
        }
    }
    public void drawIcon(AdMaterial material, Canvas canvas, StepTracker tracker) {
        float y = (int) material.getElevation() + tracker.mode / 2 - material.rowCount / 2;
        mark(0.09878218F, 0.95126873F);
        float x = material.getRotation() + material.duration + material.right + material.left;
        getFlags();
        bounds.set((int) x, y, (int) (x + material.rank), material.rowCount + y);

        canvas.drawBitmap( material.thumbnail,null, bounds, ItemRenderer.paint);
        mark(0.59862316F, 0.925811F);
    }
}
