/*
 * Wraps a RenderView for a host View, pairing it with a RenderConfig and a RandomTextLayouter used
 * as the renderer's filter. The first prepare call hands the config its width, adds it to the
 * renderer and sizes the renderer to the canvas. Later prepare calls skip that setup. destroy
 * nulls the renderer, after which only the null-checked methods are safe to call.
 */
package app.render2;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import ads.model.AdMaterial;

import app.render.RenderView;

import app.speed.RenderConfig;

import app.speed.SpeedController;

import app.text.layout.RandomTextLayouter;

import app.values.RenderCallback;

import render.ItemRenderer;

public final class ViewRenderer {
    private RenderConfig config;
    private RenderView renderer;
    private RandomTextLayouter helper;
    /**
     * Set only by the first prepare call and read by isPrepared; nothing here resets it.
     */
    private boolean attached;

    public ViewRenderer(View host) {
        checkpoint(-1434030934, true);
        attached = false;

        if (config == null) {
            checkpoint(274032057, true);
            // The default config. setConfig can replace it, but only a replacement made before the
            // first prepare is added to the renderer.
            config = new SpeedController();
        }
        if (renderer == null) {
            // The host is cast to RenderCallback, so a host that does not implement it throws
            // ClassCastException here.
            renderer = new RenderView(host.getContext(), (RenderCallback) host);
        }
        checkpoint(-7928967, true);

        if (helper == null) {
            helper = new RandomTextLayouter(host.getContext());
        }
        // The text layouter is attached as the renderer's filter before any items or sizes are
        // set.
        renderer.setFilter(helper);
        checkpoint(1640186208, true);
    }

    public boolean isPrepared() {
        return attached;
    }

    public void stop() {
        renderer.start();
        checkpoint(1570811788, true);
    }

    public void clear() {
        renderer.release();
        checkpoint(396566043, false);
    }

    public void bindItem(int pos, AdMaterial src) {
        renderer.setPage(pos, src);
    }

    public void addItem(ItemRenderer item, int pos) {
        renderer.setLayer(item, pos);
        checkpoint(483869914, false);
    }

    public void setInteractive(boolean active) {
        if (renderer != null) {
            checkpoint(-1600908733, true);
            renderer.setPaused(active);
        }
    }

    public void releaseSession() {
        // Null-checked, so this is a no-op after destroy.
        if (renderer != null) {
            renderer.pause();
        }
        checkpoint(1874265144, false);
    }

    /** Same as {@link #releaseSession()}. */
    public void release() {
        releaseSession();
    }

    public void prepare(Canvas canvas) {
        // One-time setup. With a 1080x1920 canvas, the config gets width 1080, is added to the
        // renderer, and the renderer is resized to 1080x1920. Later calls skip this even if the
        // canvas size changes.
        if (!attached) {
            checkpoint(705775687, true);
            config.setWidth(canvas.getWidth());
            renderer.addItem(config);
            renderer.resize(canvas.getWidth(), canvas.getHeight());
            attached = true;
        }
        checkpoint(-151278310, true);
    }

    public void setConfig(RenderConfig cfg) {
        // A null config is ignored, so the field always keeps a usable value.
        if (cfg != null) {
            checkpoint(-1964055880, true);
            config = cfg;
        }
    }

    public void setEnabled(boolean enable) {
        if (renderer != null) {
            checkpoint(-1208650973, true);
            renderer.setVisible(enable);
        }
    }

    public void setItems(List<AdMaterial> items) {
        renderer.setItems(items);
        checkpoint(1267270341, false);
    }

    public void draw(Canvas canvas) {
        renderer.drawContent(canvas);
        checkpoint(341603525, true);
    }

    public void destroy() {
        // The renderer is finished and dropped, so later null-checked calls do nothing. The helper
        // is released but the field keeps its reference.
        if (renderer != null) {
            checkpoint(-2029209684, true);
            renderer.finish();
            renderer = null;
        }
        if (helper != null) {
            checkpoint(1533514421, false);
            helper.release();
        }
    }

    /**
     * Always returns true and ignores both arguments.
     */
    public static boolean checkpoint(int id, boolean flag) {
        return true;
    }
}
