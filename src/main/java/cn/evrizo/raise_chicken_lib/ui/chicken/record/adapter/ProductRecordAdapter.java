/*
 * Shows one card per chicken shack in a RecyclerView: a title, a survival count, a three-tab radio
 * header and a nested list of breed records drawn by FormItemAdapter. Rows come from one
 * RecordItemBean list that addItem, appendItems and replaceItems grow or reset, and the chosen tab
 * is stored back on each bean so a later bind restores it. Tapping the record label looks for
 * today's record in the row's list, or asks ChickenDatabaseHelper on an IO thread, then starts
 * CreateChickenShackRecordActivity with the shack and positions. updateRecord and
 * updateSurvivalCount then edit rows in place and notify the nested adapter or this one.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.annotations.Bindable;

import app.chicken.db.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {
    /**
     * Null until the first add, append or replace call; getItemCount reads null as zero rows. Rows
     * added with addItem sit at index 0.
     */
    private List<RecordItemBean> recordItems;
    private OnRecordActionListener listener;
    /**
     * Written only by openRecordEditor, which clears it to null on each tap and sets it when
     * today's record is found in the row's list.
     */
    private ChickenBreedRecord selectedRecord;
    /**
     * -1 means today's record was not in the row's list; otherwise its index there, sent to the
     * editor as recordItemPosition.
     */
    private int selectedPosition;
    /**
     * Used for resources, string formatting, layout managers and as the context on which the
     * editor activity is started.
     */
    private Context context;

    public ProductRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return recordItems == null ? 0 : recordItems.size();
    }

    /**
     * A null item is ignored. Notifying only position 0 lets existing rows shift down without
     * being rebound.
     */
    public void addItem(RecordItemBean recordItem) {
        if (recordItem == null) {
            return;
        }
        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }
        recordItems.add(0, recordItem);
        notifyItemInserted(0);
    }

    /**
     * 加载更多数据
     *
     * @param data 记录数据
     */
    public void appendItems(List<RecordItemBean> data) {
        if (data == null) {
            return;
        }
        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }
        // The size taken before addAll is the first new index, so 5 rows plus 3 new ones gives
        // notifyItemRangeInserted(5, 3).
        int currentSize = recordItems.size();
        recordItems.addAll(data);
        notifyItemRangeInserted(currentSize, data.size());
    }

    /**
     * 重新加载数据
     *
     * @param data 记录列表
     */
    public void replaceItems(List<RecordItemBean> data) {
        // Clears and reports a full change first, so passing null leaves an empty list. After the
        // clear currentSize is 0 and the inserted count equals data.size().
        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }
        recordItems.clear();
        notifyDataSetChanged();
        if (data == null) {
            return;
        }
        int currentSize = recordItems.size();
        recordItems.addAll(data);
        notifyItemRangeInserted(currentSize, recordItems.size());
    }

    /**
     * Brackets the IO queries: showLoading runs before a query and hideLoading on success or
     * failure. Neither task's onCancel calls hideLoading.
     */
    public interface OnRecordActionListener {
        void showLoading();

        void hideLoading();
    }

    public void setListener(OnRecordActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Bindable
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull @Bindable ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_chicken_production_records, parent, false);

        return new RecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Bindable RecordViewHolder holder, int position) {
        RecordItemBean currentRecord = recordItems.get(position);
        if (currentRecord == null) {
            return;
        }
        //鸡舍标题名字
        if (currentRecord.getFactoryId() == 1) {
            if (!StringUtils.isEmpty(currentRecord.getName()) && currentRecord.getName().equals(context.getResources().getString(R.string.reference_template))) {
                holder.shackNameView.setText(String.format(context.getResources().getString(R.string.record_form_title), currentRecord.getName() + "，请您新进鸡群"));
            } else {
                holder.shackNameView.setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
            }
        } else {
            holder.shackNameView.setText(String.format(context.getResources().getString(R.string.record_form_title), "" + currentRecord.getName()));
        }
        //存活量的数值
        holder.aliveView.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + currentRecord.getSurvivalCount()));

        // Set before tabGroup.check below so the check runs onTabChecked for the restored tab. It
        // also replaces the previous bind's listener, so a recycled holder no longer writes to its
        // old bean. RadioGroup does not call the listener when the id is already checked.
        holder.tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            //tab切换时，记录线对应也做切换
            onTabChecked(currentRecord, holder, group, checkedId);
        });
        // Clears any earlier listener; the line group only follows the tabs through applyTabStyle.
        holder.tabLineGroup.setOnCheckedChangeListener((group, checkedId) -> {
        });

        //按保存的tab位置选中tab
        switch (currentRecord.getTabPosition()) {
            case 1:
                holder.tabGroup.check(R.id.rb_tab_2);
                break;
            case 2:
                holder.tabGroup.check(R.id.rb_tab_3);
                break;
            default:
                holder.tabGroup.check(R.id.rb_tab_1);
        }

        if (currentRecord.getRecordList() != null && currentRecord.getRecordList().size() > 0) {
            holder.emptyView.setVisibility(View.GONE);
            holder.contentList.setVisibility(View.VISIBLE);
        } else {
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.contentList.setVisibility(View.GONE);
        }

        //显示记录列表
        holder.contentList.setLayoutManager(new LinearLayoutManager(context));
        if (holder.contentList.getItemDecorationCount() == 0) {
            holder.contentList.addItemDecoration(new SimpleDividerItemDecoration(context));
        }
        FormItemAdapter adapter = new FormItemAdapter();
        // The nested adapter gets the tab position as its record type together with this bean's
        // record list.
        adapter.replaceRecords(currentRecord.getTabPosition(), currentRecord.getRecordList());
        holder.contentList.setAdapter(adapter);

        //输入记录
        QfqFunctionUtil.setClickEvent(holder.recordLabel, () -> {
            // The position is read when the label is tapped and is passed on as itemPosition to
            // identify this row.
            openRecordEditor(currentRecord, holder.getAdapterPosition());
        });
    }

    /**
     * Maps the radio id to tab index 0, 1 or 2 and stores it on the bean. Any other id leaves the
     * stored position as it was, but the nested adapter is still told that position.
     */
    private void onTabChecked(RecordItemBean currentRecord, RecordViewHolder holder, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_tab_1) {
            currentRecord.setTabPosition(0);
            applyTabStyle(holder, 0);
        } else if (checkedId == R.id.rb_tab_2) {
            currentRecord.setTabPosition(1);
            applyTabStyle(holder, 1);
        } else if (checkedId == R.id.rb_tab_3) {
            currentRecord.setTabPosition(2);
            applyTabStyle(holder, 2);
        }
        // During onBindViewHolder this runs before the new FormItemAdapter is set, so it reaches
        // the adapter left from the holder's previous bind, if any.
        if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
            ((FormItemAdapter) holder.contentList.getAdapter()).setRecordType(currentRecord.getTabPosition());
        }
    }

    /**
     * 更新某个鸡舍的存活量
     *
     * @param index         鸡舍在列表中的位置
     * @param survivalCount 存活量
     */
    public void updateSurvivalCount(int index, long survivalCount) {
        if (recordItems == null) {
            return;
        }
        // index is the row's position in recordItems and must be in range.
        RecordItemBean itemBean = recordItems.get(index);
        itemBean.setSurvivalCount(survivalCount);
        // The string payload sends the bind to the three-argument overload below, which only
        // rewrites aliveView and leaves the tabs and nested list alone.
        notifyItemChanged(index, "更新存栏量");
    }

    @Override
    public void onBindViewHolder(@NonNull @Bindable RecordViewHolder holder, int position, @NonNull @Bindable List<Object> payloads) {
        // An empty payload list means a full rebind, which super passes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RecordItemBean recordItem = recordItems.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                // Only String payloads equal to the survival tag are acted on; any other payload
                // updates nothing.
                if (payloads.get(i) instanceof String) {
                    String payload = (String) payloads.get(i);
                    if (!StringUtils.isEmpty(payload)) {
                        if (payload.equals("更新存栏量")) {
                            holder.aliveView.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + recordItem.getSurvivalCount()));
                        }
                    }
                }
            }
        }
    }

    /**
     * 调整记录线的样式
     *
     * @param holder   ViewHolder
     * @param colIndex tab位置，取值0、1、2
     */
    public void applyTabStyle(RecordViewHolder holder, int colIndex) {
        // Each tab checks its matching line radio and picks a left, middle or right card
        // background. Tab 2 hides the third header, and values outside 0 to 2 change nothing.
        if (colIndex == 0) {
            holder.tabLineGroup.check(R.id.rb_tab_line_1);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            holder.row2View.setVisibility(View.VISIBLE);
            holder.row3View.setVisibility(View.VISIBLE);

            holder.row2View.setText(context.getString(R.string.total_unit_kg));
            holder.row3View.setText(context.getString(R.string.average_g));
        } else if (colIndex == 1) {
            holder.tabLineGroup.check(R.id.rb_tab_line_2);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            holder.row2View.setVisibility(View.VISIBLE);
            holder.row3View.setVisibility(View.VISIBLE);
            holder.row2View.setText(context.getString(R.string.total_unit_ge));
            holder.row3View.setText(context.getString(R.string.average_ge));
        } else if (colIndex == 2) {
            holder.tabLineGroup.check(R.id.rb_tab_line_3);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            holder.row2View.setVisibility(View.VISIBLE);
            holder.row3View.setVisibility(View.GONE);
            holder.row2View.setText(context.getString(R.string.total_unit_single));
        }
    }

    /**
     * Applies an editor result to one shack's nested list. index -1 means a new record, otherwise
     * it is the record's position in that list; getHide 1 means delete. The list is kept newest
     * first by recordTime and holds at most ten entries once it has reached ten.
     */
    public void updateRecord(RecordViewHolder holder, int index, ChickenBreedRecord data) {
        if (holder == null) {
            return;
        }
        if (data == null) {
            return;
        }
        // A visible record always leaves the list shown; for a delete, the empty view returns only
        // when the list ends up empty.
        if (data.getHide() == 0) {
            holder.contentList.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
        }
        //添加数据
        if (recordItems != null) {
            // The row is resolved from holder.getAdapterPosition() here and again below, outside the
            // IO callback. The holder must still be attached, because a position of -1 would make
            // get throw.
            RecordItemBean recordItemData = recordItems.get(holder.getAdapterPosition());
            List<ChickenBreedRecord> recordData = recordItemData.getRecordList();
            // Gives the row an empty list so that the add branches below have a list to insert
            // into.
            if (recordData == null) {
                recordData = new ArrayList<>();
                recordItems.get(holder.getAdapterPosition()).setRecordList(recordData);
            }
            //索引有效，说明要更新或删除数据
            if (index != -1) {
                //删除数据
                if (data.getHide() == 1) {
                    if (holder.contentList.getAdapter() != null) {
                        recordData.remove(index);
                        holder.contentList.getAdapter().notifyItemRemoved(index);
                        if (recordData.isEmpty()) {
                            holder.contentList.setVisibility(View.GONE);
                            holder.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    //删除后剩9条时，重新加载补充一条
                    if (recordData.size() != 9) {
                        return;
                    }
                    RecordItemBean recordItem = recordItems.get(holder.getAdapterPosition());
                    if (recordItem != null) {
                        if (listener != null) {
                            listener.showLoading();
                        }
                        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                            @Override
                            public void onSuccess(List<ChickenBreedRecord> chickenBreedRecords) {
                                if (listener != null) {
                                    listener.hideLoading();
                                }
                                if (chickenBreedRecords == null) {
                                    return;
                                }
                                //只补充最后一条
                                if (recordItem.getRecordList().size() < chickenBreedRecords.size()) {
                                    List<ChickenBreedRecord> recordList = recordItem.getRecordList();
                                    recordList.add(chickenBreedRecords.get(chickenBreedRecords.size() - 1));
                                    // Looks the row up again because rows may move or the holder
                                    // may be rebound while the query runs. If the holder still
                                    // shows that row, the nested adapter gets one insert;
                                    // otherwise the whole row is rebound; a row that has gone gets
                                    // no notification.
                                    int itemPosition = recordItems.indexOf(recordItem);
                                    if (itemPosition != -1 && holder.getAdapterPosition() == itemPosition && holder.contentList.getAdapter() != null) {
                                        holder.contentList.getAdapter().notifyItemInserted(recordList.size() - 1);
                                    } else if (itemPosition != -1) {
                                        notifyItemChanged(itemPosition);
                                    }
                                }
                            }

                            @Override
                            public void onFail(Throwable t) {
                                if (listener != null) {
                                    listener.hideLoading();
                                }
                            }

                            @Override
                            public List<ChickenBreedRecord> doInBackground() throws Throwable {
                                // Runs off the main thread; ThreadUtils delivers onSuccess and
                                // onFail on the main thread.
                                return ChickenDatabaseHelper.getInstance().listBreedRecords(recordItem.getFactoryId());
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                } else {
                    //更新记录数据
                    if (index >= 0 && holder.contentList.getAdapter() != null) {
                        // Replaces the record at index in place; negative values other than -1 are
                        // ignored.
                        recordItems.get(holder.getAdapterPosition()).getRecordList().set(index, data);
                        holder.contentList.getAdapter().notifyItemChanged(index);
                    }
                }
            } else {
                //添加新数据
                if (data.getHide() == 1) {
                    return;
                }
                int count = recordData.size();
                if (count > 0) {
                    // The list is newest first, so topTime is the newest time and endTime the
                    // oldest.
                    Long topTime = recordData.get(0).getRecordTime();
                    Long endTime = recordData.get(count - 1).getRecordTime();
                    if (count >= 10) {
                        // With times 100, 90 … 10 a new 55 goes in front of the first older entry,
                        // 50 at index 5, and then 10 is dropped. A record no newer than the oldest
                        // shown is ignored.
                        if (data.getRecordTime() <= topTime) {
                            if (data.getRecordTime() <= endTime) {
                                return;
                            }
                            int position = -1;
                            //查找位置
                            for (int i = 0; i < recordData.size(); i++) {
                                ChickenBreedRecord record = recordData.get(i);
                                if (data.getRecordTime() > record.getRecordTime()) {
                                    position = i;
                                    break;
                                }
                            }
                            if (position != -1 && holder.contentList.getAdapter() != null) {
                                recordData.add(position, data);
                                holder.contentList.getAdapter().notifyItemInserted(position);
                                int removeIndex = recordData.size() - 1;
                                //移除最后一个元素，保持记录数不变
                                recordData.remove(removeIndex);
                                holder.contentList.getAdapter().notifyItemRemoved(removeIndex);
                            }
                        } else if (holder.contentList.getAdapter() != null) {
                            // Newer than every record shown: the oldest is dropped and the new one
                            // goes first, so the count stays the same.
                            int lastIndex = count - 1;
                            //移除最后一个元素，新记录放在最前
                            recordData.remove(lastIndex);
                            holder.contentList.getAdapter().notifyItemRemoved(lastIndex);
                            recordData.add(0, data);
                            holder.contentList.getAdapter().notifyItemInserted(0);
                        }
                    } else {
                        //原有记录数少于10
                        if (data.getRecordTime() > topTime) {
                            if (holder.contentList.getAdapter() != null) {
                                recordData.add(0, data);
                                holder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else if (data.getRecordTime() > endTime) {
                            int position = -1;
                            //插入新记录,查找位置
                            for (int i = 0; i < recordData.size(); i++) {
                                ChickenBreedRecord record = recordData.get(i);
                                if (data.getRecordTime() > record.getRecordTime()) {
                                    position = i;
                                    break;
                                }
                            }
                            if (position != -1 && holder.contentList.getAdapter() != null) {
                                recordData.add(position, data);
                                holder.contentList.getAdapter().notifyItemInserted(position);
                            }
                        } else {
                            if (holder.contentList.getAdapter() != null) {
                                recordData.add(data);
                                holder.contentList.getAdapter().notifyItemInserted(recordData.size() - 1);
                            }
                        }
                    }
                } else {
                    // An empty list gets the record prepended, and the whole list is handed to
                    // FormItemAdapter again with the row's tab position instead of a single insert
                    // notification.
                    if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
                        recordData.add(0, data);
                        ((FormItemAdapter) holder.contentList.getAdapter()).replaceRecords(recordItems.get(holder.getAdapterPosition()).getTabPosition(), recordData);
                    }
                }
            }
        }
    }

    /**
     * 打开今天记录的编辑页面
     */
    private void openRecordEditor(RecordItemBean currentRecord, int itemIndex) {
        // The loading indicator stays up until the editor is launched or the query fails.
        if (listener != null) {
            listener.showLoading();
        }

        //选择今天的记录
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
        // Both fields are shared across all rows, so they are reset on each tap before the search.
        selectedRecord = null;
        selectedPosition = -1;

        if (currentRecord.getRecordList() != null) {
            for (int i = 0; i < currentRecord.getRecordList().size(); i++) {
                ChickenBreedRecord record = currentRecord.getRecordList().get(i);
                if (record != null && record.getRecordTime() != null) {
                    String recordDate = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
                    if (today.equals(recordDate)) {
                        selectedRecord = record;
                        selectedPosition = i;
                        break;
                    }
                }
            }
        }

        //列表中没有今天的记录，则到数据库中查询
        if (selectedPosition == -1) {
            // Not found locally: the database is asked for the shack's record at today's start,
            // which is obtained by parsing the date string back to millis.
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
                @Override
                public void onSuccess(ChickenBreedRecord existTodayRecord) {
                    if (listener != null) {
                        listener.hideLoading();
                    }
                    Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
                    intent.putExtra("factoryId", currentRecord.getFactoryId());
                    intent.putExtra("factoryName", currentRecord.getName());
                    // recordItemPosition sent here is the shared field as it stands when the query
                    // returns, normally -1 from this tap.
                    intent.putExtra("data", existTodayRecord);
                    //鸡舍在鸡舍列表中的位置
                    intent.putExtra("itemPosition", itemIndex);
                    //今天记录在鸡舍中的位置
                    intent.putExtra("recordItemPosition", selectedPosition);
                    context.startActivity(intent);
                }

                @Override
                public void onFail(Throwable t) {
                    // A failed query shows a short toast and opens no editor.
                    ToastUtils.showShort("查询出错");
                    if (listener != null) {
                        listener.hideLoading();
                    }
                }

                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    return ChickenDatabaseHelper.getInstance().getTodayBreedRecord(currentRecord.getFactoryId()
                            , TimeUtils.string2Millis(today, "yyyy/MM/dd"));
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // Found in the row's list: the editor starts at once with no query, and the indicator
            // is hidden straight after.
            Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
            intent.putExtra("factoryId", currentRecord.getFactoryId());
            intent.putExtra("factoryName", currentRecord.getName());
            intent.putExtra("data", selectedRecord);
            //鸡舍在鸡舍列表中的位置
            intent.putExtra("itemPosition", itemIndex);
            //今天记录在鸡舍中的位置
            intent.putExtra("recordItemPosition", selectedPosition);
            context.startActivity(intent);
            if (listener != null) {
                listener.hideLoading();
            }
        }
    }

    /**
     * Looks up the card's views once per inflation so that each bind reuses them.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView shackNameView, aliveView;
        RadioGroup tabGroup, tabLineGroup;
        RecyclerView contentList;
        TextView row1View, row2View, row3View;
        TextView recordLabel;
        LinearLayout emptyView;
        LinearLayout contentLayout;

        public RecordViewHolder(@NonNull @Bindable View itemView) {
            super(itemView);
            //点击跳转
            recordLabel = itemView.findViewById(R.id.tv_record);
            shackNameView = itemView.findViewById(R.id.tv_shack_name);
            aliveView = itemView.findViewById(R.id.tv_alive);
            tabGroup = itemView.findViewById(R.id.rg_tab);
            tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
            row1View = itemView.findViewById(R.id.tv_row1);
            row2View = itemView.findViewById(R.id.tv_row2);
            row3View = itemView.findViewById(R.id.tv_row3);
            contentList = itemView.findViewById(R.id.rv_content);
            contentLayout = itemView.findViewById(R.id.ll_content);
            emptyView = itemView.findViewById(R.id.empty_view);
        }
    }
}
