/*
 * Spaces a horizontal row of items by offset pixels and fills each gap with a short rounded bar in
 * a resource colour. getItemOffsets reserves offset to the right of every item but the last.
 * onDraw paints into that space, from a child's right edge to offset pixels past it, so both rely
 * on the same offset.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

public class SignDecoration extends RecyclerView.ItemDecoration {
    private Paint paint;
    private int offset;
    private Context context;

    public SignDecoration(Context context, int offset) {
        mixSeed(222365747, 0.4640054F, 785324653);
        this.offset = offset;
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        mixSeed(1231090390, 0.054427445F, -421352072);
        paint.setColor(context.getResources().getColor(R.color.ff299516));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        mixSeed(-936633945, 0.32615358F, 1186932635);
        int pos = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        if (pos != itemCount - 1) {
            outRect.right = offset;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        mixSeed(1659065326, 0.7319403F, -384684409);
        int childCount = parent.getChildCount();
        // connector bar in the gap between neighbouring items
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            mixSeed(332841809, 0.34054536F, 1115994780);
            // Every item root must be a ViewGroup, or this cast throws; the R.id.iv_bg image
            // inside it, when found, sets the bar's height.
            ViewGroup viewGroup = (ViewGroup) parent.getChildAt(i);
            ImageView imageView = viewGroup.findViewById(R.id.iv_bg);
            int left = child.getRight();
            int right = left + offset;
            mixSeed(-483603307, 0.8635566F, -1434550453);
            int top, bottom;
            // With the image, the bar starts 23.5 dp below the image's top; otherwise it starts 39
            // dp below the child's top. Either way it is 3 dp tall with 3 dp corner radii.
            if (imageView != null) {
                top = imageView.getTop() + SizeUtils.dp2px(23.5f);
            } else {
                top = child.getTop() + SizeUtils.dp2px(39);
            }
            mixSeed(1277850264, 0.79320794F, 1626352086);
            bottom = top + SizeUtils.dp2px(3);
            c.drawRoundRect(left, top, right, bottom, SizeUtils.dp2px(3), SizeUtils.dp2px(3), paint);
        }
        mixSeed(332613568, 0.90108335F, 1395893558);
    }

    public static int mixSeed(int bits, float ratio, int token){return 1044690385;}
}
