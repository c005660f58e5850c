/*
 * Shows a horizontal bar with one tab for each IQfqModule and turns taps into module selection.
 * setData takes the module list and reads the large-layout flag and last tab index from
 * ModuleManager. It then fixes the bar height and builds each item through addTabView,
 * getOrCreateHolder and bindTab. Taps, setCurPosition and selectTab all go through applySelection,
 * which deselects the old module, selects the new one, rebinds both items, notifies the listener
 * and clears the new tab's badge. Badges and tip popups come from ModuleManager's TabDotInfo and
 * are first drawn when the window gains focus.
 */
package app.main.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import vch.qfq.raise_chickens.R;

import app.upgrade.TipPopup;

import app.util2.PhoneUtil;
import app.util2.DensityUtil;

import app.lanviro.ModuleManager;
import app.lanviro.TabDotInfo;

import text.TextResolver;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * A LinearLayout whose height onMeasure forces to barHeight; its children are the item views added
 * by addTabView, in call order.
 */
public class TabBarLayout extends LinearLayout {
    /**
     * Created on the first setTipShown call and keyed by tab position; while it is still null,
     * each window focus gain redraws every badge, so that pass stops once any tip has been
     * requested.
     */
    private SparseArray<TipPopup> tipWindows;
    /**
     * Keyed by tab position and filled by getOrCreateHolder; never cleared, so a later setData
     * reuses the holders and layouts already built for the same positions.
     */
    private final SparseArray<TabItemHolder> tabHolders;
    private TabSelectedListener selectedListener;
    private List<IQfqModule> modules;
    /**
     * Index of the selected module; applySelection reads modules.get(curPageIndex), so it must
     * stay a valid index into modules.
     */
    private int curPageIndex = 0;
    private boolean useLargeHeight;
    /**
     * Starts true; setData sets it to false once any module's ext map carries false for the
     * resolved key, and nothing sets it back.
     */
    private boolean useBottomStyle = true;
    /**
     * Height in pixels from updateTabHeight: 72dp when useLargeHeight is set, otherwise 49dp.
     */
    private int barHeight;

    /**
     * Caches the item's child views by id; constraintSet exists only when the item root is a
     * ConstraintLayout and starts as a copy of its inflated constraints, so later edits build on
     * the layout file and take effect only through applyTo.
     */
    public static class TabItemHolder {
        public View itemView;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dot;
        public ConstraintSet constraintSet;

        public TabItemHolder(View view) {
            itemView = view;
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_name);
            content = view.findViewById(R.id.content);
            dot = view.findViewById(R.id.view_dot);
            if (view instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) itemView);
            }
        }
    }

    public TabBarLayout(Context context) {
        this(context, null);
    }

    public TabBarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflates qfq_tab_layout into this view; useLargeHeight is still false here, so the height is
     * 49dp until setData recomputes it.
     */
    public TabBarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * Returns null for a position outside modules; otherwise the layout is picked once, at
     * creation: protruding items first, then the bottom-style item, then the no-clip variant.
     */
    private TabItemHolder getOrCreateHolder(int position) {
        if (position < 0 || position >= modules.size()) return null;
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        TabItemHolder holder = tabHolders.get(position);
        if (holder == null) {
            View itemView;
            if (config.isProtruding()) {// 突出项的View
                itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if (useBottomStyle) {// 底部的View
                itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            } else {// 不裁剪子View的底部项View
                itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            holder = new TabItemHolder(itemView);
            tabHolders.append(position, holder);
        }
        return holder;
    }

    /**
     * Tabs with no title and neither image are ignored. Action 1 makes a tab act as a button: its
     * module gets onModuleSelected with false and curPageIndex is unchanged. Otherwise reselecting
     * the current index does nothing. Each rebind follows the matching onModuleSelected call, so
     * bindTab, which styles by isShowing(), reads the state after that call.
     */
    private void applySelection(int position, boolean userAction) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        if (TextUtils.isEmpty(config.getTitle()) && TextUtils.isEmpty(config.getNormalImg()) && TextUtils.isEmpty(config.getSelectedImg())) {
            return;
        }
        // Statistics are reported only for user taps and only while this permission check passes.
        final boolean granted = PhoneUtil.isPermissionGranted();
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, userAction);
            if (userAction && granted) {
                module.statistics(true);
            }
        } else {
            if (curPageIndex == position) {
                return;
            }
            modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
            refreshTabAt(curPageIndex);
            module.onModuleSelected(getContext(), true, userAction);
            if (selectedListener != null) {
                selectedListener.onTabSelected(position);
            }
            if (userAction && granted) {
                module.statistics(true);
            }
            refreshTabAt(position);
            // Updated only after the listener has run, so during onTabSelected getCurPageIndex
            // still returns the previous tab.
            curPageIndex = position;
            // Opening a tab clears its badge and tip.
            restoreDotState(position, config);
        }
    }

    /**
     * Positions without a holder are skipped, so only tabs already built get restyled.
     */
    private void refreshTabAt(int position) {
        TabItemHolder holder = tabHolders.get(position);
        if (holder == null) return;
        bindTab(holder, position);
    }

    private void selectTabByUser(int position) {
        applySelection(position, true);
    }

    private void updateTabHeight() {
        if (useLargeHeight) {
            barHeight = DensityUtil.dpToPx(getContext(), 72f);
        } else {
            barHeight = DensityUtil.dpToPx(getContext(), 49);
        }
    }

    /**
     * Returns TRANSPARENT for null, empty or unparseable input: "#FF0000" gives opaque red, while
     * "abc" falls into the catch and gives TRANSPARENT.
     */
    private int parseColorOrDefault(String color) {
        if (TextUtils.isEmpty(color)) return Color.TRANSPARENT;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * Icon, title and content taps all reach applySelection with userAction true.
     */
    private void onIconClick(int position, View view) {
        selectTabByUser(position);
    }

    private void onContentClick(int position, View view) {
        selectTabByUser(position);
    }

    /**
     * Draws one tab's badge from ModuleManager's TabDotInfo, looked up by the module's url and
     * name. It sets the badge text and visibility, loads an optional background and animation by
     * resource name, and sets the badge shape. It also schedules the tip popup.
     */
    private void updateTabDot(int position, TabItemHolder holder) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        final TabDotInfo dot = ModuleManager.getInstance().getTabDot(config.getUrl(), config.getName());
        if (holder != null && holder.itemView != null) {
            // A negative Z of the position puts earlier tabs above later ones where items overlap,
            // e.g. tab 0 at 0 and tab 2 at -2.
            holder.itemView.setZ(-position);
        }
        // The badge appears only when a TabDotInfo exists and the module config allows tab dots.
        if (dot == null || !config.isShowTabDot()) return;
        if (dot.dotText != null) {
            holder.dot.setText(dot.dotText);
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dot.getId(), View.VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
            try {// 角标背景
                if (!StringUtils.isEmpty(dot.bgName)) {
                    int resId = QfqResourceUtil.getDrawableId(getContext(), dot.bgName);
                    // A lookup result of 0 skips setting the background, leaving the layout's own
                    // drawable.
                    if (resId != 0) {
                        holder.dot.setBackground(getResources().getDrawable(resId));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Failures while loading the animation are printed and skipped, so a bad name
                // leaves the badge static.
                if (!StringUtils.isEmpty(dot.animName)) {// 是否有动画
                    int resId = QfqResourceUtil.getAnimId(getContext(), dot.animName);
                    if (0 != resId) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), resId);
                        if (animation != null) {
                            holder.dot.startAnimation(animation);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (holder.constraintSet != null) {// 角标尺寸比例
            // With squareRatio the height becomes MATCH_CONSTRAINT, so the resolved ratio string
            // derives it from the width; otherwise the ratio is cleared and the badge height wraps
            // its text.
            if (dot.squareRatio) {
                holder.constraintSet.setDimensionRatio(holder.dot.getId(), TextResolver.resolve(new byte[]{}, new byte[]{}));
                holder.constraintSet.constrainHeight(holder.dot.getId(), ConstraintSet.MATCH_CONSTRAINT);
            } else {
                holder.constraintSet.setDimensionRatio(holder.dot.getId(), "");
                holder.constraintSet.constrainHeight(holder.dot.getId(), ConstraintSet.WRAP_CONTENT);
            }
            holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
        }

        if (!TextUtils.isEmpty(dot.tipText)) {
            // The popup opens 500 ms later through setTipShown, anchored at the item view.
            holder.dot.postDelayed(() -> showTipDelayed(position, dot), 500);
        }
    }

    private void onTextClick(int position, View view) {
        selectTabByUser(position);
    }

    private void showTipDelayed(int position, TabDotInfo dot) {
        setTipShown(position, dot, true);
    }

    /**
     * Runs when a tab becomes current. It hides a text badge and nulls dotText, so later
     * updateTabDot passes do not redraw that text, and dismisses any tip. A persisted dot is saved
     * as JSON under the resolved prefix plus its key, falling back to its name when the key is
     * empty.
     */
    private void restoreDotState(int position, QfqModuleConfig config) {
        TabDotInfo dot = ModuleManager.getInstance().getTabDot(config.getUrl(), config.getName());
        if (dot == null || !dot.dotVisible || !config.isShowTabDot()) {
            return;
        }
        if (dot.dotText != null) {
            setDotState(position, View.GONE);
            dot.dotText = null;
        }
        if (!TextUtils.isEmpty(dot.tipText)) {
            setTipShown(position, dot, false);
        }
        if (dot.persist) {
            String key = TextUtils.isEmpty(dot.key) ? dot.name : dot.key;
            QfqPreferencesUtil.putString(getContext(), TextResolver.resolve(new byte[]{}, new byte[]{}) + key, QfqStringUtil.toJson(dot));
        }
    }

    /**
     * Styles one item from its module's state. A selected tab uses selectedImg and selectedColor,
     * an unselected one uses normalImg and normalColor. Example: useTint true, selectedImg empty,
     * normalImg "a.png", selectedColor "#FF0000" loads a.png tinted red. A selected image is never
     * tinted.
     */
    private void bindTab(TabItemHolder holder, int position) {
        if (position < 0 || position >= modules.size()) return;
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean useTint = config.isUseIconTint();

        String imgUrl;
        if (module.isShowing()) {// 选中
            imgUrl = config.getSelectedImg();
            if (useTint && TextUtils.isEmpty(imgUrl)) {
                int selectColor = parseColorOrDefault(config.getSelectedColor());
                holder.icon.setImageTintList(ColorStateList.valueOf(selectColor));
            } else {
                holder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = config.getNormalImg();
            }
            holder.title.setTextColor(parseColorOrDefault(config.getSelectedColor()));
        } else {// 未选
            imgUrl = config.getNormalImg();
            ColorStateList colorList = useTint ? ColorStateList.valueOf(parseColorOrDefault(config.getNormalColor())) : null;
            holder.icon.setImageTintList(colorList);
            holder.title.setTextColor(parseColorOrDefault(config.getNormalColor()));
        }

        // Outside bottom style the selected item is 66dp tall with 16dp text and a 48x44dp icon;
        // the others wrap their content with 12dp text and a 32dp square icon.
        if (!useBottomStyle) {// 不使用底部项
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // 选中与未选中项的高度不同
            if (module.isShowing()) {
                layoutParams.height = DensityUtil.dpToPx(getContext(), 66);// 容器项高度
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), DensityUtil.dpToPx(getContext(), 48));// 图标宽度
                    holder.constraintSet.constrainHeight(holder.icon.getId(), DensityUtil.dpToPx(getContext(), 44));// 图标高度
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int size = DensityUtil.dpToPx(getContext(), 32);
                if (holder.constraintSet != null) {//未选中项的图标尺寸
                    holder.constraintSet.constrainWidth(holder.icon.getId(), size);
                    holder.constraintSet.constrainHeight(holder.icon.getId(), size);
                }
            }
            holder.itemView.setLayoutParams(layoutParams);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }

        // Falls back to icon_default_tab when the URL is empty or loading fails.
        QfqImageUtil.load(holder.icon, imgUrl, 0, 0, 0, R.drawable.icon_default_tab);

        if (config.isProtruding()) {// 特别项，图标和文字点击触发相同逻辑
            // Protruding items get a transparent background and listen on icon and title rather
            // than the container, so their area outside those views does not select them.
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(view -> onIconClick(position, view));
            holder.title.setOnClickListener(view -> onTextClick(position, view));
        } else {
            if (useBottomStyle) {
                holder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            // 除突出项外，点击容器触发切换
            holder.content.setOnClickListener(view -> onContentClick(position, view));
        }
        holder.title.setText(config.getTitle());
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public TabSelectedListener getOnTabSelectedListener() {
        return selectedListener;
    }

    /**
     * Returns 0 for a null list; modules starts as an empty list.
     */
    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY occupies the mode bits, so OR-ing it onto barHeight gives the same spec
        // makeMeasureSpec would build for any height inside the size bits. The parent's height
        // spec is ignored.
        int height = barHeight | View.MeasureSpec.EXACTLY; // 高度固定为barHeight
        super.onMeasure(widthMeasureSpec, height);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The badge pass uses the loop index as the holder key, matching setData, which creates
        // holders in order 0, 1, 2 and so on.
        if (hasFocus && tipWindows == null) {
            for (int i = 0; i < tabHolders.size(); i++) {
                updateTabDot(i, tabHolders.get(i));
            }
        }
    }

    /**
     * Programmatic selection: the same path as a tap but with userAction false, so no statistics
     * are reported.
     */
    public void setCurPosition(int index) {
        applySelection(index, false);
    }

    /**
     * A null or empty list is ignored and the current tabs stay. Otherwise the height is
     * recomputed and the old views removed, and each module is selected or styled in list order.
     * The module at the restored index is selected without a user action before its view is built.
     */
    public void setData(List<IQfqModule> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        useLargeHeight = ModuleManager.getInstance().isLargeLayout();
        curPageIndex = ModuleManager.getInstance().getLastTabIndex();
        updateTabHeight();
        modules = list;
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {// 显示相应项
            if (useBottomStyle) {
                QfqModuleConfig config = list.get(i).getConfig();
                Map<String, Object> ext = config.getExt();
                if (ext != null) {
                    // Only a Boolean false switches style; a missing value leaves it unchanged.
                    // Items built before this point keep the bottom-style layout.
                    Boolean useBottom = (Boolean) ext.get(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    if (useBottom != null && !useBottom) {
                        useBottomStyle = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        // A missing color becomes the string "null", which parseColorOrDefault
                        // turns into TRANSPARENT.
                        setBackgroundColor(parseColorOrDefault(String.valueOf(ext.get(TextResolver.resolve(new byte[]{}, new byte[]{})))));
                    }
                }
            }
            if (curPageIndex == i) {
                IQfqModule module = list.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (PhoneUtil.isPermissionGranted()) {
                    module.statistics(false);
                }
            }

            // Each config's temporary position is set to its list index.
            list.get(i).getConfig().setTmpPos(i);
            addTabView(i);
        }
    }

    /**
     * Any state other than VISIBLE cancels a running badge animation and hides the badge as GONE,
     * so INVISIBLE also frees its space; items without a constraint set keep their visibility.
     */
    public void setDotState(int index, int state) {
        TabItemHolder holder = tabHolders.get(index);
        if (holder == null) return;
        if (state != View.VISIBLE) {
            if (holder.dot.getAnimation() != null) {
                holder.dot.getAnimation().cancel();
            }
        }
        if (holder.constraintSet != null) {
            holder.constraintSet.setVisibility(holder.dot.getId(), state == View.VISIBLE ? View.VISIBLE : View.GONE);
            holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
        }
    }

    public void setOnTabSelectedListener(TabSelectedListener listener) {
        selectedListener = listener;
    }

    /**
     * Returns the first module whose config name equals name, or null for an empty name or no
     * match.
     */
    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) return null;
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /** The position of the tab whose module has this name, or -1. */
    public int getTabIndex(String name) {
        IQfqModule module = getModuleByName(name);
        return module == null ? -1 : modules.indexOf(module);
    }

    public void selectTab(int position, boolean userAction) {
        applySelection(position, userAction);
    }

    /**
     * Returns null for any index outside modules instead of throwing.
     */
    public IQfqModule getModule(int index) {
        if (modules != null && modules.size() > 0
                && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    /**
     * One popup per index, built from the dot's anchor and text on first use; hiding dismisses it
     * and drops it from tipWindows, so the next show builds a fresh popup with the current text.
     */
    public void setTipShown(int index, TabDotInfo dot, boolean shown) {
        TabItemHolder holder = tabHolders.get(index);
        if (holder == null) return;
        if (tipWindows == null) tipWindows = new SparseArray<>();
        TipPopup popup = tipWindows.get(index);
        if (popup == null) {
            popup = new TipPopup(getContext(), dot.tipAnchor)
                    .setTipText(dot.tipText);
            tipWindows.put(index, popup);
        }
        if (shown) {
            popup.showAt(holder.itemView);
        } else {
            popup.dismiss();
            tipWindows.remove(index);
        }
    }

    /**
     * The item view is appended after existing children, so calls must go in index order for the
     * view order to match positions.
     */
    public void addTabView(int index) {
        TabItemHolder holder = getOrCreateHolder(index);
        if (holder != null) {
            bindTab(holder, index);
            addView(holder.itemView);
        }
    }

    /**
     * Called with the new index while curPageIndex still holds the previous one.
     */
    public interface TabSelectedListener {
        void onTabSelected(int index);
    }
}
