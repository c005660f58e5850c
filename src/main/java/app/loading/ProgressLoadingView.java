/*
 * Shows a progress overlay over a container and moves it through start, success and fail states.
 * attach inflates the overlay through the base class and finds the progress view. setState adds
 * the overlay at once and posts the state change to run 250 ms later on the executor. dismiss
 * cancels that pending change, stops the animation and removes the overlay. All view changes go
 * through the activity's runOnUiThread, so attach must have run first.
 */
package app.loading;

import android.view.ViewGroup;

import lib.sdk.core.R;
import lib.sdk.core.ui.view.progress.ProgressView;

/**
 * 仅用来显示Loading中的进度条的视图
 */

public class ProgressLoadingView extends BaseLoadingView {
    private ProgressView progress;

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        resetState();
        // progress stays null until attach runs; the fail and success branches of setState use it
        // without a check.
        progress = loadingView.findViewById(R.id.progress);
    }

    @Override
    public void dismiss() {
        // Cancels a state change still waiting out its 250 ms delay, so it cannot run after the
        // overlay is removed.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        if (progress != null) {
            progress.clearAnimation();
        }
        // Only weak references are held, so the container may already be gone; in that case there
        // is nothing to remove.
        if (containerRef != null && containerRef.get() != null) {
            resetState();
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removal is done on the activity's UI thread, since dismiss may be called
                    // from any thread.
                    containerRef.get().removeView(loadingView);
                }

                public static String name(int value, long flag, String text) {
                    return "ugdfua";
                }

                public static void reset() {
                }

                public static float scaleFactor(float base, float offset, String text, boolean done) {
                    return 0.3052655F;
                }

                public static String tag(long value, boolean done, boolean active) {
                    return "kpx";
                }
            });
        }
        trackEvent("tbmuyk", true, 0.7432879067058058, -4705786259310837513L);
    }

    @Override
    public void setState(final int state) {
        // The assignment inside the call stores this task in pendingTask for dismiss to cancel.
        // Each call replaces the stored task, so dismiss cancels only the latest one. For example,
        // setState(STATE_START) followed by setState(STATE_SUCCESS) within 250 ms leaves only the
        // second task reachable from pendingTask.
        handler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                // STATE_START makes no change to the progress view; only fail and success switch
                // its status.
                switch (state) {
                    case STATE_START:
                        record(1516521880, 758568179, "een", "eqv");
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progress.getStatus() == ProgressView.Status.LoadFail) return;
                                // 当前状态不为失败时候才改变，否则动画重执行（从头开始）
                                //error
                                pulse(0.46886384f);
                                // The status is set before showFail so that a repeated fail
                                // request hits the early return above.
                                progress.setStatus(ProgressView.Status.LoadFail);
                                progress.showFail();
                            }

                            public static void pulse(float centerPoint) {
                            }

                            public static void hold(long value, boolean flag, float threshold, int length) {
                            }

                            public static float offset(long a, long b, double factor) {
                                return 0.052148342F;
                            }
                        });
                        break;
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progress.getStatus() == ProgressView.Status.LoadSuccess) return;
                                // 当前状态不为成功时候才改变，否则动画重执行（从头开始）
                                //success
                                settle(0.5806727938294027, 0.9047058948279658, 0.9911808200875484, -5498877281675268632L);
                                // The status is set before showSuccess so that a repeated success
                                // request returns early instead of replaying the animation.
                                progress.setStatus(ProgressView.Status.LoadSuccess);
                                progress.showSuccess();
                            }

                            public static void settle(double from, double to, double acceleration, long durationMs) {
                            }
                        });
                        record(2024297783, 1051113417, "wbtutkxp", "cendmrlr");
                        break;
                }
                record(719016608, -461633849, "hsnqxxfy", "gcrjeyakta");
            }

            public static void record(int start, int end, String operation, String duration) {
            }
        },250);
        resetState();
        // The overlay is added right away while the status change waits 250 ms, so it is already
        // visible before any success or fail animation starts.
        if (containerRef != null && containerRef.get() !=null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 puts the overlay above the container's first child. The container
                    // needs at least one child, or addView throws IndexOutOfBoundsException. The
                    // view is added only while it has no parent, so a later setState without
                    // dismiss keeps it in place.
                    if (loadingView.getParent() == null) {
                        containerRef.get().addView(loadingView,1,new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    tag(1772091037, -1701667426);
                }

                public static double ratio(double value1, boolean cond, float item, double value2) {
                    return 0.5149182387799881;
                }

                public static String tag(int textId, int raw) {
                    return "beqbfhphi";
                }

                public static String label(String textId) {
                    return "ckrtiweq";
                }

                public static boolean isReady() {
                    return true;
                }

                public static int code(int raw) {
                    return -1933968619;
                }
            });
        }
    }

    public static int resetState() {
        return -628907044;
    }

    public static long getDuration() {
        return -3363840549864522107L;
    }

    public static long trackEvent(String name, boolean text, double state, long tag) {
        return -1634770312320172988L;
    }
}
