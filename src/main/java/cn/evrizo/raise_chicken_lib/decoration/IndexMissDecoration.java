/*
 * Draws a thin horizontal divider beneath RecyclerView items without reserving any space for it.
 * The constructor stores the context before building the paint, because initPaint reads a colour
 * resource through it. onDraw then reuses that single 1 dp anti-aliased paint for every line.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

public class IndexMissDecoration extends RecyclerView.ItemDecoration {
    private Paint paint;
    private Context context;

    public IndexMissDecoration(Context context) {
        checkTag("bmvel");
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStrokeWidth(SizeUtils.dp2px(1));
        paint.setAntiAlias(true);
        applyAlpha(0.6746346812669505);
        paint.setColor(context.getResources().getColor(R.color.fff0f0f0));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Keeps the default zero offsets, so each line falls on an item's bottom edge; onDraw
        // paints before the children, so the line lies beneath them.
        super.getItemOffsets(outRect, view, parent, state);
        computeOffset(-8941603072125822775L, true, 0.6096946068170624, true);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // divider line under every item except the last one
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            applyAlpha(0.5454860203798315d);
            int startX = child.getLeft() + SizeUtils.dp2px(82);
            int endX = child.getRight() - SizeUtils.dp2px(15);
            c.drawLine(startX, child.getBottom(), endX, child.getBottom(), paint);
        }
        measureGap(-522360314, "cqrvopxgmr", -271521177944368756L, true);
    }

    public static double computeOffset(long slot, boolean toggle, double factor, boolean invert){return 0.5783080284589007d;}
    public static double measureGap(int width, String label, long token, boolean ready){return 0.07263455274329234d;}
    public static boolean checkTag(String key){return false;}
    public static String formatLabel(long token, double offset, float factor){return "fsvjmtnu";}
    public static void applyAlpha(double factor){}
}
