/*
 * Binds each SearchLesson to a list row through BaseQuickAdapter, filling six text fields from the
 * lesson and showing at most one status badge.
 */
package app.classes.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.lorvitix.classoverparent.bean.SearchLesson;

import java.util.List;
import java.util.Locale;

public class SearchLessonAdapter extends BaseQuickAdapter<SearchLesson, BaseViewHolder> {
    public SearchLessonAdapter(List<SearchLesson> data) {
        super(2131493216, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchLesson item) {
        helper
                .setText(2131297535, item.getLesson_month())
                .setText(2131297563, item.getLesson_weekday())
                .setText(2131297557, item.getSubject_title())
                .setText(2131297534, item.getLevel_title())
                .setText(2131297555, item.getLesson_time_slot())
                .setText(2131297529, item.getLesson_day());
        Locale l = mContext.getResources().getConfiguration().locale;
        boolean isZH = l.getLanguage().equals("zh");
        TextView status = (TextView) helper.getView(2131297538);
        // Hidden first because a recycled row may still show a badge from an earlier lesson; only
        // the branches below make it visible again.
        status.setVisibility(View.GONE);
        // Badges are checked in order: sign-up, then attendance, then low seats, so a signed-up
        // lesson never shows a seat count.
        if (item.isIs_sign_up()) {
            status.setVisibility(View.VISIBLE);
            status.setBackgroundResource(2131230819);
            status.setTextColor(ContextCompat.getColor(mContext, 2131100024));
            status.setText(2131820712);
        } else if (item.isIs_attend()) {
            status.setVisibility(View.VISIBLE);
            status.setBackgroundResource(2131230820);
            status.setTextColor(ContextCompat.getColor(mContext, 2131100024));
            status.setText(2131821156);
        } else if (item.getSeat_num() <= 3) {
            status.setVisibility(View.VISIBLE);
            status.setBackgroundResource(2131230832);
            status.setTextColor(ContextCompat.getColor(mContext, 2131099703));
            // A count of 3 or fewer, including 0, shows a Chinese sentence for Chinese locales and
            // English otherwise; e.g. seat_num 2 gives "2 Spots Left".
            status.setText(isZH ? "剩余" + item.getSeat_num() + "个位置！" : item.getSeat_num() + " Spots Left");
        }

    }
}
