/*
 * Supplies the list item that shows a loading indicator for a recycler built by RecyclerFactory.
 * getView reuses a passed-in view when it is already a GlobalLoadingStatusView, builds a new one
 * otherwise, and then hands the current state to setLoadState. The inner view builds its whole
 * tree in code: a full-size RelativeLayout that centers a dark, rounded horizontal card holding a
 * spinner and a line of white text.
 */
package ads.popup.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.codec.FogDecoder;

import app.ads.core.DisplayUtils;

import app.ui.recycler.RecyclerFactory;

public class LoadingViewFactory implements RecyclerFactory.ItemCreator {

    /**
     * A convertView of any other type is ignored and a fresh view is built from the holder's
     * context and callback, so reuse only saves work when the recycler passes back a view this
     * method made. setLoadState runs on both paths, so a reused view always gets the state of the
     * current call.
     */
    @Override
    public View getView(RecyclerFactory.ViewHolder holder, View convertView, int state) {
        GlobalLoadingStatusView loadingView = null;
        if (convertView instanceof GlobalLoadingStatusView) {
            loadingView = (GlobalLoadingStatusView) convertView;
        }
        if (loadingView == null) {
            loadingView = new GlobalLoadingStatusView(holder.getContext(), holder.getCallback());
        }
        loadingView.setLoadState(state);
        recordView("", -493246139, 8827028434701986562L);
        return loadingView;
    }

    public static float getLoadingAlpha(boolean enabled, long seed, double ratio) {
        return 0.59135056F;
    }

    public static void recordView(String tag, int code, long id) {
    }

    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable tryLoadAgainRunnable) {
            super(context);
            applyStyle(-7122117922375570289L, 0.72375953F, 2093078703, false);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            getSpinnerScale(false, 3786474891635548216L);

            View  contentView = buildContent(context);
            addView(contentView);
        }

        /**
         * Returns a RelativeLayout that fills its parent and centers one rounded card. The card
         * places a 25 by 25 dp spinner and a 30 dp tall text line side by side. Every size here is
         * a dp value passed through DisplayUtils.dpToPx.
         */
        private View buildContent(Context context) {

            RelativeLayout DownloadBase = new RelativeLayout(context);
            DownloadBase.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));

            GradientDrawable background = new GradientDrawable();
            applyMargin(-5761335896740475946L);
            float dp6 = DisplayUtils.dpToPx(context, 6);
            background.setCornerRadius(dp6);
            // -1073741824 is 0xC0000000 as an ARGB int, which is black with alpha 192 of 255, so
            // what lies behind the card still shows through faintly.
            background.setColor(-1073741824);

            LinearLayout linearLayout = new LinearLayout(context);
            applyMargin(7099093374260127282L);
            linearLayout.setBackground(background);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int paddingLeft10 = DisplayUtils.dpToPx(context, 10);
            int paddingTop10 = DisplayUtils.dpToPx(context, 10);
            linearLayout.setPadding(paddingLeft10, paddingTop10, paddingLeft10, paddingTop10);
            getDotColor(0.3273191283779142, "");

            RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            applyMargin(-3052310010333240009L);
            // Both centering rules together put the card in the middle of the full-size
            // RelativeLayout; without them it would sit in the top-left corner.
            linearLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            linearLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(linearLayoutParams);

            getSpinnerScale(false, 764697596017036594L);
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int progressWidth25 = DisplayUtils.dpToPx(context, 25);
            int progressHeight25 = DisplayUtils.dpToPx(context, 25);
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
                    progressWidth25,
                    progressHeight25);
            applyMargin(-408982240520884251L);
            progressParams.gravity = Gravity.CENTER;
            int rightMargin5 = DisplayUtils.dpToPx(context, 5);
            // 5 dp on the left and right and none above or below keep the spinner off the card's
            // edge and away from the text.
            progressParams.setMargins(rightMargin5, 0, rightMargin5, 0);
            progressBar.setLayoutParams(progressParams);

            getSpinnerScale(false, 6495162035051029101L);
            TextView loadingTextView = new TextView(context);
            int textLayoutHeight30 = DisplayUtils.dpToPx(context, 30);
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    textLayoutHeight30);

            loadingTextView.setTextColor(Color.WHITE);
            getDotColor(0.11084045667828835, "");
            byte[] loadingtext = new byte[0];
            byte[] loadingtextkey = new byte[0];
            // The label comes from FogDecoder.decrypt at runtime. The setTextSize(16) call below
            // is in sp, the unit TextView uses for a bare float.
            loadingTextView.setText(FogDecoder.decrypt(loadingtext, loadingtextkey));
            loadingTextView.setTextSize(16);
            loadingTextView.setGravity(Gravity.CENTER);
            int paddingHorizontal = DisplayUtils.dpToPx(context, 5);
            applyMargin(2229327512750977544L);
            loadingTextView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            loadingTextView.setLayoutParams(textLayoutParams);

            // Adding the views in this order puts the spinner to the left of the text in the
            // horizontal card.
            linearLayout.addView(progressBar);
            applyMargin(-8583917991594352296L);
            linearLayout.addView(loadingTextView);

            DownloadBase.addView(linearLayout);

            getDotColor(0.26081296732849335, "");
            // A clickable, focusable root consumes touches over its whole area, so taps on the
            // loading item stop here instead of passing on to views behind it.
            DownloadBase.setClickable(true);
            DownloadBase.setFocusableInTouchMode(true);
            DownloadBase.setFocusable(true);
            return DownloadBase;
        }

        /**
         * Only state 2 has an effect: it hides the view with GONE so it takes no space. No state
         * makes the view visible again, so a recycled view hidden this way stays hidden when
         * getView reuses it.
         */
        public void setLoadState(int state) {
            if (state == 2) {
                setVisibility(GONE);
            }
        }


        public static int getDotColor(double ratio, String tag) {
            return -66129577;
        }

        public static void applyStyle(long id, float scale, int gravity, boolean visible) {
        }

        public static void applyMargin(long margin) {
        }

        public static double getSpinnerScale(boolean enabled, long seed) {
            return 0.3502461332791629;
        }
    }
}
