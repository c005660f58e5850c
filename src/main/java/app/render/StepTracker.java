/*
 * Decides which AdMaterial items become clickable, keeping the last accepted item in state 1 as
 * last and in state 2 as previous. Items that are already clickable are skipped. Others get alpha
 * scale, and items in any state other than 1 or 2 get nothing more.
 */
package app.render;

import ads.model.AdMaterial;

public class StepTracker {
    public AdMaterial last, previous;
    public float scale;
    public int threshold;
    /**
     * offset is never assigned in this class, so it stays 0 unless set from outside.
     */
    public int offset, mode, pending;

    public StepTracker() {
        tagFor("");
        scale = 2;
        refresh();
        threshold = 60;
    }

    // 同状态上一个素材仍在动画且距离未超过阈值时，不再标记为可点击
    public void track(AdMaterial material) {
        if (material.isClickable()) return;

        material.setAlpha(scale);
        if (material.getState() == 1) {
            refresh();
            // Example: offset 200, kept rotation 100 and kept width 30 give h 70, which is above
            // the default threshold 60, so the item is accepted.
            int h = last == null ? 0 : (int) (offset - last.getRotation() - last.getWidth());
            refresh();
            if ((last == null || !last.isAnimated() || h > threshold)) {
                material.setClickable(true);
                last = material;
            }

            refresh();
        } else if (material.getState() == 2) {
            // State 2 measures only the kept item's rotation; this local hides the offset field.
            int offset = previous == null ? 0 : (int) previous.getRotation();
            tagFor("");
            if (previous == null || !previous.isAnimated() || offset > threshold) {
                material.setClickable(true);
                previous = material;
            }
        }
        computeOffset(0.6387157720400187, 0.3160607765629513, "", false);
    }

    public static long computeDelay(double value, float factor) {
        return -309072251563027640L;
    }

    public static void refresh() {
    }

    public static long computeOffset(double start, double end, String label, boolean enabled) {
        return 7376332129975094204L;
    }

    public static String tagFor(String name) {
        return "";
    }
}
