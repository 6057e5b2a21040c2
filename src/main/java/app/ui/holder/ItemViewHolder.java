/*
 * RecyclerView holder that looks up the four views of a row once, when the holder is created.
 * Binding code can then reuse these fields for each item instead of searching the view tree again.
 */
package app.ui.holder;

import com.lorvitix.classoverparent.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView message;
    public TextView subtitle;
    public TextView title;

    public ItemViewHolder(View view) {
        super(view);
        subtitle = (TextView) view.findViewById(2131297126);
        title = (TextView) view.findViewById(R.id.title);
        container = (LinearLayout) view.findViewById(2131296952);
        message = (TextView) view.findViewById(com.lorvitix.classoverparent.R.id.message);
    }
}
