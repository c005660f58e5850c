/*
 * Binds one menu row by looking up its child views by id on every bind. Views that are missing or
 * of another type are skipped, and an empty description or icon hides the matching view.
 */
package app.client.main.usercenter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.R;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * A row of the user-centre menu: icon, title and description.
 */
public class TaskViewHolder extends RecyclerView.ViewHolder {

    public TaskViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(String title, String desc, String icon) {
        setTextById(R.id.titleTv, title);
        setTextById(R.id.descTv, desc);
        View descView = itemView.findViewById(R.id.descTv);
        if (descView != null) {
            descView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        }
        View iconView = itemView.findViewById(R.id.imageIv);
        if (iconView instanceof ImageView) {
            iconView.setVisibility(TextUtils.isEmpty(icon) ? View.GONE : View.VISIBLE);
            // Only a non-empty icon is loaded; for an empty one the view is hidden, so a recycled
            // row's old image does not show.
            if (!TextUtils.isEmpty(icon)) {
                QfqImageUtil.load((ImageView) iconView, icon);
            }
        }
    }

    /** Sets the text of the child view with this id, when it is a TextView. */
    public void setTextById(int id, CharSequence text) {
        View view = itemView.findViewById(id);
        // instanceof is false for null, so a missing id is ignored instead of throwing.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
