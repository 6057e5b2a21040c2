/*
 * Binds Age items to item_age rows, styling each tag's background and text colour by its selected
 * flag.
 */
package app.ui.select;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.Age;

import java.util.List;

public class AgeAdapter extends BaseQuickAdapter<Age, BaseViewHolder> {

    public AgeAdapter(List<Age> list) {
        super(R.layout.item_age, list);
    }

    /**
     * Both branches set background and text colour because recycled holders keep the previous
     * row's styling, so dropping either call would leave stale selected looks.
     */
    @Override
    public void convert(BaseViewHolder helper, Age item) {
        TextView tv = helper.getView(R.id.tv);
        // Concatenating with "" yields a String, so the CharSequence overload of setText is used
        // whatever type getAge returns.
        tv.setText(item.getAge() + "");
        if (item.isSelect()) {
            tv.setBackgroundResource(R.drawable.bg_tag);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.brown_ec7819));
        } else {
            tv.setBackgroundResource(R.drawable.bg_text_tag);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_363636));
        }

    }
}
