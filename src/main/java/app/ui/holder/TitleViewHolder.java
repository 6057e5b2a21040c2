package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

public class TitleViewHolder extends RecyclerView.e0 {
    public TextView title;

    /**
     * title is null if the layout has no view with this id.
     */
    public TitleViewHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.title);
    }
}
