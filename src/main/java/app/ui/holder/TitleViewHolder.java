/*
 * RecyclerView holder for a row with a single title text view, looked up once when the holder is
 * built.
 */
package app.ui.holder;

import com.lorvitix.classoverparent.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public TitleViewHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.title);
    }
}
