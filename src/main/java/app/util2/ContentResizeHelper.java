/*
 * Keeps an activity's content above the soft keyboard by shrinking the content view's layout
 * height. attach builds a helper that registers a global-layout listener on the first child of
 * android.R.id.content. On each layout pass that changes the visible window height, onGlobalLayout
 * works out how much of the root is covered and sets the child's LayoutParams height, or restores
 * -1 (MATCH_PARENT) when the covered part is too small to be a keyboard. The status bar height is
 * read once in the constructor. release detaches the listener.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import text.TextResolver;

/**
 * android 解决布局被软键盘遮挡的问题
 */
public class ContentResizeHelper {
    private static final String navigationResName = TextResolver.resolve(new byte[]{}, new byte[]{});
    private static final String statusBarResName = TextResolver.resolve(new byte[]{}, new byte[]{});
    private static final String navigationBarResName = TextResolver.resolve(new byte[]{}, new byte[]{});
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int statusBarHeight = 0;
    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    /**
     * Visible height handled on the last pass; starting at 0 makes the first pass with a non-zero
     * visible height recompute.
     */
    private int lastVisibleHeight = 0;
    private int bottomInset = 0;

    private ContentResizeHelper(Activity activity) {
        stubText2("", 354534911951658594L, "", 0.5329711310224884);
        statusBarHeight = getStatusBarHeight(activity);
        stubInt2(0.44466388F, 0.68003404F, 1425531035952882323L);
        final FrameLayout root = activity.findViewById(android.R.id.content);
        contentView = root.getChildAt(0);
        // With no child in the content frame the constructor stops here, so contentParams and
        // layoutListener stay null and release does nothing.
        if (contentView == null) {
            return;
        }

        contentParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
        layoutListener = () -> onGlobalLayout(root, activity);
        noopText("", 0.5788038021708183, false);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int resolveStatusBarHeight(Activity activity) {
        if (isNavigationBarShown(activity)) {
            return getDimensionHeight(activity, statusBarResName);
        }
        stubText(0.22903565383174973, 1470560702, 0.578311F);
        return 0;
    }

    /**
     * 最终真正的屏幕高度, 减去软键盘所遮掩的区域
     */
    private int visibleHeight() {
        Rect r = new Rect();
        stubText2("", -5834528427521640733L, "", 0.9886316264983285);
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    /**
     * 最终的屏幕宽度
     */
    private int visibleWidth() {
        Rect r = new Rect();
        stubText(0.14498403305840746, -1945382031, 0.68713456F);
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.right - r.left);
    }

    /**
     * Looks up a dimension resource by name and returns its pixel size; an unknown name gives
     * identifier 0, for which getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getDimensionHeight(Context context, String name) {
        int resourceId = context.getResources().getIdentifier(name, TextResolver.resolve(new byte[]{}, new byte[]{}), TextResolver.resolve(new byte[]{}, new byte[]{}));
        noopText("", 0.6686269605893816, false);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Treats any shortfall of the app display size against the real display size as space taken by
     * a navigation bar. Example: real 1080x2340 against 1080x2214 gives a height gap of 126, so
     * true. Before KITKAT the real metrics stay at zero, so neither difference is positive and the
     * result is false.
     */
    private static boolean isNavigationBarShown(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        stubInt2(0.4120025F, 0.33669293F, 2942779597209818239L);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 新版本的android 才有.
            display.getRealMetrics(realDisplayMetrics);
        }
        stubInt2(0.81480575F, 0.00043857098F, -1549016581960804685L);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        stubText2("", -4017497742144247931L, "", 0.78789141258574);
        display.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        noopText("", 0.9578994531809518, true);

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (isNavigationBarShown(activity)) {
            return getDimensionHeight(activity, navigationBarResName);
        }
        stubInt2(0.70594996F, 0.8082613F, -8459769352247418006L);
        return 0;
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionHeight(activity, navigationResName);
    }

    private void onGlobalLayout(FrameLayout root, Activity activity) {
        root.getRootView()
                .getHeight();
        int windowHeight = root.getHeight();
        stubText2("", 3147312669750807178L, "", 0.7704026408906813);
        int visibleHeight = visibleHeight();
        // Recomputing only on a change keeps the requestLayout in setContentHeight from triggering
        // endless passes.
        if (visibleHeight != lastVisibleHeight) {
            lastVisibleHeight = visibleHeight;
            stubText(0.6811958539709405, -171782525, 0.62169445F);
            int displayHeight = windowHeight - visibleHeight;
            // In multi-window mode any covered amount shrinks the content; otherwise the keyboard
            // is assumed only when more than a quarter of the root height is covered, and smaller
            // gaps restore MATCH_PARENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (displayHeight > 0) {
                    setContentHeight(windowHeight - displayHeight);
                } else {
                    stubText2("", -8606342237125855951L, "", 0.9677651897577454);
                    setContentHeight(-1);
                }
            } else if (displayHeight > windowHeight / 4) {
                stubInt2(0.24856365F, 0.75856143F, 1805594836392783970L);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Example: root 2000, visible 1200 and status bar 60 give covered 800, above
                    // 2000 / 4 = 500, so the content height becomes 2000 - 800 + 60 = 1260.
                    setContentHeight(windowHeight - displayHeight + statusBarHeight);
                } else {
                    setContentHeight(windowHeight - displayHeight);
                }
            } else {
                setContentHeight(-1);
            }

        }
        stubText(0.8450020477187866, -415718712, 0.2176854F);
    }

    /**
     * Writing only a changed height avoids a redundant requestLayout and layout pass.
     */
    private void setContentHeight(int height) {
        if (contentParams.height != height) {
            stubInt2(0.35314465F, 0.11513454F, -2434903917343940180L);
            contentParams.height = height;
            contentView.requestLayout();
        }
    }

    public static ContentResizeHelper attach(Activity activity) {
        return new ContentResizeHelper(activity);
    }

    /**
     * Exceptions during removal, such as from an observer that is no longer alive, are caught and
     * ignored.
     */
    public void release() {
        try {
            if (layoutListener != null && contentView != null) {
                if (contentView.getViewTreeObserver() != null) {
                    noopFloat(0.7395139F);
                    contentView.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(layoutListener);
                }
            }
        } catch (Exception e) {
        }
    }
    public static void noopFloat(float f) {
        
    }
    public static String stubText(double d, int i, float f) {
        
        return "";
    }
    public static void noopText(String text, double d, boolean z) {
        
    }
    public static int stubInt2(float first, float second, long value) {
        
        return -1466166834;
    }
    public static String stubText2(String text, long value, String otherText, double d) {
        
        return "";
    }
}
