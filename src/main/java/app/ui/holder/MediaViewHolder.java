/*
 * RecyclerView holder that caches the image and text views of a media row when it is constructed,
 * so adapters bind through field access instead of repeated lookups.
 */
package app.ui.holder;

import com.lorvitix.classoverparent.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MediaViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatarImage;
    public ImageView coverImage;
    public TextView author;
    public TextView count;
    public TextView duration;
    public TextView name;
    public ImageView playIcon;
    public ImageView statusIcon;
    public TextView summary;
    public TextView tag;
    public ImageView thumbnail;
    public TextView time;
    public TextView title;

    /**
     * findViewById returns null for an id absent from the inflated layout. A layout may therefore
     * leave out some of these views, and binding code must check such fields for null before using
     * them.
     */
    public MediaViewHolder(View view) {
        super(view);
        avatarImage = (ImageView) view.findViewById(2131296753);
        coverImage = (ImageView) view.findViewById(2131296371);
        playIcon = (ImageView) view.findViewById(2131296557);
        statusIcon = (ImageView) view.findViewById(2131297475);
        thumbnail = (ImageView) view.findViewById(2131296759);
        name = (TextView) view.findViewById(2131297566);
        author = (TextView) view.findViewById(2131296920);
        title = (TextView) view.findViewById(R.id.title);
        summary = (TextView) view.findViewById(2131297083);
        duration = (TextView) view.findViewById(2131296560);
        count = (TextView) view.findViewById(2131296933);
        time = (TextView) view.findViewById(R.id.time);
        tag = (TextView) view.findViewById(2131296478);
    }
}
