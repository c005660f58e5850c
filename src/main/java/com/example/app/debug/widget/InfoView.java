/*
 * Displays name/value rows in a vertical RecyclerView built without XML. The view holds the row
 * list, and an inner adapter reads it directly. setJsonData replaces the rows with the top-level
 * entries of a JSON object or array, addObject appends one, and both redraw the whole list. Text
 * size and the tap listener are fields read at bind time and tap time, so changes reach rows as
 * they are next bound or tapped.
 */
package com.example.app.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.debug.widget.item.InfoItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * List of name/value rows on the debug page; a tap on a value reports its row.
 */
public class InfoView extends RecyclerView {

    /** Tap on the value of a row. */
    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    /**
     * The adapter's only data, shared with RowAdapter.
     */
    private final List<InfoItem> items = new ArrayList<>();
    /**
     * Size in sp, applied to both columns at bind time.
     */
    private float textSizeSp = 14f;
    private OnValueClickListener valueClickListener;

    public InfoView(@NonNull Context context) {
        this(context, null);
    }

    public InfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new RowAdapter());
    }

    public void setTextSize(float sizeSp) {
        textSizeSp = sizeSp;
        // Rebinds all rows so the visible ones take the new size.
        refresh();
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        // Read when a value is tapped, so setting it later still reaches rows that are already
        // bound.
        valueClickListener = listener;
    }

    /** Shows the fields of a JSON object (or the entries of an array) as rows. */
    public void setJsonData(String json) {
        // Cleared first, so a failed parse leaves only the fallback row and none of the old rows.
        items.clear();
        try {
            // Chooses by the first non-space character: "[" parses as an array, anything else as
            // an object. A null json throws inside the try and is caught below.
            Object value = json.trim().startsWith("[") ? new JSONArray(json) : new JSONObject(json);
            if (value instanceof JSONObject) {
                JSONObject object = (JSONObject) value;
                // Nested objects and arrays become their JSON text through String.valueOf, and a
                // JSON null becomes "null". For example, {"a":1,"b":[2]} gives the rows a/1 and
                // b/[2].
                for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                    String key = it.next();
                    items.add(new InfoItem(key, String.valueOf(object.opt(key))));
                }
            } else {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    // Array rows are named by their index, so ["x","y"] gives 0/x and 1/y.
                    items.add(new InfoItem(String.valueOf(i), String.valueOf(array.opt(i))));
                }
            }
        } catch (Exception e) {
            // Unparsable text becomes one row with an empty name and the raw text as its value.
            items.add(new InfoItem("", json));
        }
        refresh();
    }

    public void addObject(InfoItem item) {
        items.add(item);
        refresh();
    }

    public List<InfoItem> getItems() {
        // The live list: changes made through it show only after the next setTextSize, setJsonData
        // or addObject call.
        return items;
    }

    private void refresh() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            // Redraws every row; there is no per-item change notice.
            adapter.notifyDataSetChanged();
        }
    }

    private static final class RowHolder extends ViewHolder {
        final TextView name;
        final TextView value;

        RowHolder(LinearLayout row, TextView name, TextView value) {
            super(row);
            this.name = name;
            this.value = value;
        }
    }

    private final class RowAdapter extends Adapter<RowHolder> {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TextView name = new TextView(parent.getContext());
            TextView value = new TextView(parent.getContext());
            // Weights 1 and 2 give the name a third of the row and the value two thirds.
            row.addView(name, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            row.addView(value, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
            return new RowHolder(row, name, value);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            InfoItem item = items.get(position);
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            holder.value.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            holder.name.setText(item.getLeftText());
            holder.value.setText(item.getRightText());
            // Set on every bind because holders are reused; the lambda captures the item at this
            // position.
            holder.value.setOnClickListener(v -> {
                if (valueClickListener != null) {
                    valueClickListener.onValueClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
