/*
 * Binds Subject items to item_subject rows, highlighting selected subjects by restyling the row
 * container and the title text.
 */
package app.ui.select;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.Subject;

import java.util.List;

public class SubjectAdapter extends BaseQuickAdapter<Subject, BaseViewHolder> {

    public SubjectAdapter(List<Subject> list) {
        super(R.layout.item_subject, list);
    }

    /**
     * The background goes on the LinearLayout rather than the TextView, so the whole tag is
     * highlighted; both branches reset both properties because row views are recycled.
     */
    @Override
    public void convert(BaseViewHolder helper, Subject item) {
        TextView tv = helper.getView(R.id.tv);
        LinearLayout ll = helper.getView(R.id.ll);
        // isSelect is read only at bind time, so a caller that flips it must notify the adapter
        // before the row restyles.
        if (item.isSelect()) {
            ll.setBackgroundResource(R.drawable.bg_tag);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.brown_ec7819));
        } else {
            ll.setBackgroundResource(R.drawable.bg_text_tag);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_363636));
        }
        tv.setText(item.getTitle());
    }
}
