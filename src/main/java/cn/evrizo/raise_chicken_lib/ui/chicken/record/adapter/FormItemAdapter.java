/*
 * Fills rows of up to three text columns from breeding records. The first column is the record
 * date; what the second and third show depends on one record type shared by all rows: for 0, the
 * feed amount and feed times 1000 per surviving bird; for 1, eggs and eggs per bird; for 2, the
 * dead count. The third column is visible only for types 0 and 1. replaceRecords sets the list and
 * type together, prependRecords adds rows at the top, and setRecordType alone switches how every
 * row is drawn.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

/**
 * 生产记录信息展示
 */
public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {
    /**
     * Shared by every row: 0 shows feed, 1 eggs and 2 deaths, and any other value shows zeros. It
     * is set through setRecordType or replaceRecords.
     */
    private int recordType;
    /**
     * Held by reference: replaceRecords stores the caller's list itself, and prependRecords
     * inserts into whichever list is held, creating one when there is none.
     */
    private List<ChickenBreedRecord> records;

    @NonNull
    @Override
    public FormItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false);

        return new FormItemViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull FormItemViewHolder holder, int position) {

        // 类型0（饲料）和1（产蛋）显示第三列
        if (recordType == 0 || recordType == 1) {
            holder.info3View.setVisibility(View.VISIBLE);
        } else {
            holder.info3View.setVisibility(View.GONE);
        }

        ChickenBreedRecord item = records.get(position);

        if (item != null) {

            if (item.getRecordTime() != null) {

                // Formats epoch milliseconds, and an empty result clears the column. When the time
                // is null, the column is not touched.
                String dateFormat = TimeUtils.millis2String(item.getRecordTime(), "yyyy/MM/dd");
                if (StringUtils.isEmpty(dateFormat)) {
                    holder.info1View.setText("");
                } else {
                    holder.info1View.setText(dateFormat);
                }
            }


            if (recordType == 0) {

                if (item.getFeedAmount() != null) {

                    // Feed amount rounded half up to two decimals, e.g. 12.345 shows 12.35; a null
                    // amount shows 0.
                    BigDecimal bigDecimal = new BigDecimal(item.getFeedAmount());
                    String price = bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
                    holder.info2View.setText("" + price);


                } else {
                    holder.info2View.setText("0");
                }

                if (item.getFeedAmount() != null && item.getSurvivalCount() != null) {

                    // A survival count of zero or less shows 0 instead of dividing. Example: feed
                    // 12.5 with 100 surviving gives 12.5 × 1000 / 100 = 125.00.
                    if (item.getSurvivalCount() > 0) {


                        BigDecimal bigDecimal = new BigDecimal(item.getFeedAmount());
                        BigDecimal divisor = new BigDecimal(item.getSurvivalCount());
                        //乘以1000后按存活数平均，保留2位小数
                        BigDecimal divisorRes = bigDecimal.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).divide(divisor, 2, RoundingMode.HALF_UP);
                        String price = divisorRes.setScale(2, RoundingMode.HALF_UP).toPlainString();
                        holder.info3View.setText("" + price);
                    } else {

                        holder.info3View.setText("0");
                    }
                } else {

                    holder.info3View.setText("0");
                }


            } else {

                if (recordType == 1) {
                    holder.info2View.setText("" + item.getEggCount());

                    // Eggs per surviving bird to three decimals, e.g. 80 eggs and 100 birds gives
                    // 0.800. A missing value or a count of 0 or less shows 0.
                    if (item.getEggCount() != null && item.getSurvivalCount() != null) {

                        if (item.getSurvivalCount() > 0) {


                            BigDecimal bigDecimal = new BigDecimal(item.getEggCount());
                            BigDecimal divisor = new BigDecimal(item.getSurvivalCount());

                            BigDecimal divisorRes = bigDecimal.divide(divisor, 3, RoundingMode.HALF_UP);
                            String price = divisorRes.toPlainString();
                            if(StringUtils.isEmpty(price)){
                                holder.info3View.setText("0");
                            }else {
                                holder.info3View.setText(price);
                            }


                        } else {

                            holder.info3View.setText("0");
                        }
                    } else {
                        holder.info3View.setText("0");
                    }
                } else if (recordType == 2) {
                    // Type 2 fills only the second column; the third was hidden above and keeps
                    // its previous text.
                    if (item.getDeadCount() != null) {
                        holder.info2View.setText("" + item.getDeadCount());
                    } else {
                        holder.info2View.setText("0");
                    }


                } else {
                    holder.info2View.setText("0");
                    holder.info3View.setText("0");
                }
            }
        }

    }


    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }


    public void setRecordType(int type) {
        // Skips the full redraw when the type is unchanged.
        if (type == recordType) {
            return;
        }
        recordType = type;
        notifyDataSetChanged();
    }

    /**
     * Inserts the new records ahead of the existing ones and notifies only that range, so the
     * current rows shift down. The type argument is not read here.
     */
    public void prependRecords(int type, List<ChickenBreedRecord> records) {

        if (records == null) {
            return;
        }
        if (this.records == null) {

            this.records = new ArrayList<>();
        }

        this.records.addAll(0, records);
        notifyItemRangeInserted(0, records.size());

    }

    /**
     * A null list is ignored, keeping the previous rows and type. Otherwise the list and type
     * change together and every row is redrawn.
     */
    public void replaceRecords(int type, List<ChickenBreedRecord> records) {

        if (records == null) {
            return;
        }


        this.records = records;
        this.recordType = type;
        notifyDataSetChanged();

    }

    public class FormItemViewHolder extends RecyclerView.ViewHolder {


        private TextView info1View;
        private TextView info2View;
        private TextView info3View;


        public FormItemViewHolder(@NonNull View itemView) {
            super(itemView);

            info1View = itemView.findViewById(R.id.tv_info1);
            info2View = itemView.findViewById(R.id.tv_info2);
            info3View = itemView.findViewById(R.id.tv_info3);

        }
    }
}
