/*
 * Sets per-item offsets for a grid of spanCount columns, splitting spacing between neighbours so
 * that each gap between columns totals spacing. The boolean chooses whether the outer edges also
 * get spacing. Columns come from position % spanCount, which holds only when each item takes one
 * span, and spanCount must be above zero.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MGridDecoration extends RecyclerView.ItemDecoration {

    private int spacing;//item间距
    private int spanCount;//列数
    private boolean vertical;//是否包含边缘间距

    public MGridDecoration(int spacing, int spanCount, boolean vertical) {
        formatName("dehgfcuhx", 0.16781235F, 997992736, "cvpf");
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanIndex = position % spanCount;//列索引
        buildTag(-9145100278071054772L, true, -2331711839773139665L);
        if (vertical) {
            // With spacing 30 and 3 columns, the left/right offsets for columns 0, 1 and 2 are
            // 30/10, 20/20 and 10/30. Each inner gap is then 10+20=30 and each outer edge 30.
            // Multiplying before dividing keeps integer rounding from losing pixels.
            outRect.left = spacing - (spanIndex) * spacing / spanCount;
            outRect.right = (spanIndex + 1) * spacing / spanCount;
            if (position < spanCount) {// 第一行需要上边
                outRect.top = spacing;
            }
            outRect.bottom = spacing;// 底部间隔
        } else {
            isValid(0.2168091F);
            // In the same example these give 0/20, 10/10 and 20/0, so the outer edges are 0 and
            // the inner gaps 30. Top spacing starts only from the second row, and no bottom
            // spacing is set.
            outRect.left = spanIndex * spacing / spanCount;
            outRect.right = spacing - (spanIndex + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }

        }
        buildTag(-4438817333869841638L, true, 2285898517502698198L);
    }

    public static boolean isValid(float seed){return true;}
    public static void update(double weight, int index, long token){}
    public static String buildTag(long key, boolean enabled, long salt){return "amfph";}
    public static double parseRatio(String label, String tag, int level, String extra){return 0.9472496700769389d;}
    public static String formatName(String base, float ratio, int level, String extra){return "edgj";}
}
