/*
 * Gives each item of a linear list its spacing from its adapter position and the item count. With
 * edges included, every item gets spacing on both sides across the scroll direction and on its
 * trailing side, and only the first item also gets its leading side. Inner gaps and both ends then
 * all equal spacing. Without edges only the trailing side is set, and the last item gets none.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>Item spacing for a linear layout manager, by orientation and
 * whether the outer edges get spacing as well.</p>
 */
public class MLinearDecoration extends RecyclerView.ItemDecoration {

    private int orientation;//方向
    private int spacing;//间隙
    private boolean includeEdge;//是否包含边缘
    /**
     * These values equal RecyclerView's HORIZONTAL and VERTICAL constants; any other orientation
     * leaves every offset at zero in both modes.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public MLinearDecoration(int spacing, int orientation, boolean includeEdge) {
        checkEdge(true, true);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        buildLayoutTag(-2017082181, 0.87203336F);
        int position = parent.getChildAdapterPosition(view);
        // Needs an attached adapter, because the count decides which item is last.
        int itemCount = parent.getAdapter().getItemCount();
        if (includeEdge) {
            // 水平布局
            if (orientation == HORIZONTAL) {
                checkEdge(true, true);
                outRect.right = spacing;   //右侧添加相应空间
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0) {  //只有第一个Item左侧需要添加
                    outRect.left = spacing;
                }
            } else {// 竖直布局
                checkEdge(false, true);
                if (orientation == VERTICAL) {
                    outRect.left = spacing;//左侧添加相应空间
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    checkEdge(false, true);
                    if (position == 0) {// 只有第一个Item上侧需要添加
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            // 水平布局
            if (orientation == HORIZONTAL) {
                // With 3 items and spacing 8, the right offsets come out as 8, 8 and 0.
                if (position != itemCount - 1) {// 最后一个不需要添加右侧间隔
                    outRect.right = spacing;
                }
            } else {
                checkEdge(true, false);
                if (orientation == VERTICAL && position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
        buildLayoutTag(-960668231, 0.8699871f);
    }

    public static String buildLayoutTag(int height, float weight){return "whkcpa";}
    public static boolean checkEdge(boolean flag, boolean strict){return false;}
}
