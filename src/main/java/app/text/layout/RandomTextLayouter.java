/*
 * Sizes and positions an ad material against one randomly chosen step tracker. process picks a
 * tracker, records its index on the material and, for a non-null tracker, lays the material out.
 * Layout measures the title to set width and padding, sets rotation from the material state, and
 * copies the tracker's pending value into elevation. It then marks the material visible and
 * animated.
 */
package app.text.layout;

import ads.model.AdMaterial;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.graphics.TextPaintFactory;
import app.render.StepTracker;

import java.util.Random;

public class RandomTextLayouter implements TextProcessor {
    private Random random;
    private Context context;
    public TextPaint textPaint;

    /**
     * The paint comes from TextPaintFactory and is reused for every title measurement.
     */
    public RandomTextLayouter(Context context) {
        noop(false, 0.21485418F, 0.6284749933874071, 6395990143928853281L);
        this.random = new Random();
        this.context = context;
        this.textPaint = TextPaintFactory.create();
        defaultRatio();
    }

    private void layoutText(AdMaterial material, StepTracker step) {
        // A material already marked visible is skipped; layout sets that flag further down.
        if (material.isVisible()) {
            defaultRatio();
            return;
        }
        CharSequence title = material.title;
        noop(false, 0.8997015F, 0.7729435515837988, 722156445318128154L);
        if (!TextUtils.isEmpty(title)) {
            // 按标题文字的尺寸计算宽高
            textPaint.setTextSize(material.scale);
            // The layout width is the title's unwrapped desired width, rounded up, so the title
            // stays on one line unless it holds explicit breaks.
            StaticLayout titleLayout = new StaticLayout(title, textPaint, (int) Math.ceil(StaticLayout.getDesiredWidth(title, textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            defaultRatio();
            defaultRatio();
            material.setWidth((int) (material.getRotation() + material.duration + material.right + material.left + material.rank + material.weight + titleLayout.getWidth() + material.stepCount));
            noop(true, 0.2523058F, 0.07401289939478006, 9162115811299118526L);
            // Example: a 40 px title with imageHeight 100 and order 0 gives 140. With a cover and
            // height 200 the padding is elevation plus 200, otherwise elevation plus 140. The
            // elevation read here is the old one, replaced below by step.pending.
            float height = titleLayout.getHeight() + material.imageHeight + material.order;
            if (material.cover != null && material.height > height) {
                defaultRatio();
                material.setPadding((int) (material.getElevation() + material.height));
            } else {
                material.setPadding((int) (material.getElevation() + height));
            }
        }
        defaultRatio();
        // State 1 rotates by the tracker offset and state 2 by the negative width, which is the
        // width measured above, or the earlier width when there is no title. Other states keep
        // their rotation.
        if (material.getState() == 1) {
            material.setRotation(step.offset);
        } else if (material.getState() == 2) {
            material.setRotation(-material.getWidth());
        }
        material.setVisible(true);
        material.setElevation(step.pending);
        defaultRatio();
        material.setAnimated(true);
    }

    private int pickRandomIndex(StepTracker[] array) {
        // Throws IllegalArgumentException on an empty array, since nextInt needs a positive bound.
        return random.nextInt(array.length);
    }

    public void release() {
        context = null;
        defaultRatio();
    }

    @Override
    public synchronized void process(AdMaterial model, StepTracker[] trackers) {
        // Clickable materials and a null tracker array are skipped without touching the material;
        // synchronized makes concurrent calls on one instance run one at a time.
        if (!model.isClickable() && null != trackers) {
            int index = pickRandomIndex(trackers);
            model.setVisibility(index);
            StepTracker track = trackers[index];
            defaultRatio();
            if (null != track) {
                noop(false, 0.59641373F, 0.07361626921654674, 3698895108980676191L);
                layoutText(model, track);
            }
        }
    }

    public static void noop(boolean flag, float f, double d, long l){}
    
    public static float defaultRatio(){
        return 0.34453702f;
    }
}
