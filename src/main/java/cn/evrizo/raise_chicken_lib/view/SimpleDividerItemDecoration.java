/*
 * Draws a divider drawable under each visible child of a RecyclerView, spanning the list's width
 * inside its left and right padding. The drawable comes from a default resource or from a
 * caller-supplied id, and the last visible child gets no divider because drawLastItem stays false.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import vch.qfq.raise_chicken_lib.R;

/**
 * 简单分割线装饰类
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 分割线
     */
    private Drawable divider;
    /**
     * 是否绘制尾条目的分割线
     */
    private boolean drawLastItem = false;

    /**
     * 简单分割线装饰类，使用默认分割线drawable。
     *
     * @param context context
     */
    public SimpleDividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.default_shape_recyclerview_divider);
    }

    /**
     * 简单分割线装饰类。
     *
     * @param context context
     */
    public SimpleDividerItemDecoration(Context context, @DrawableRes int divider) {
        this.divider = context.getResources().getDrawable(divider);
    }


    /**
     * Dividers are painted after the children and no item offsets are set, so each divider
     * overlaps whatever lies just below its child instead of taking its own space.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // 需要绘制的条目数量，不绘制尾条目时跳过最后一条
        int childSize = parent.getChildCount() - (!drawLastItem ? 1 : 0);
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
