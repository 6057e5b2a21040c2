/*
 * Builds a schedule list in one RecyclerView: a calendar header row, one row per course, then a
 * footer row. getItemCount, isHeader and isFooter turn an adapter position into a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row. Course rows
 * map to a list index by subtracting one from the position. A course row can run a CountDownTimer,
 * stored on its holder, that writes into the row's status text. That timer is cancelled on rebind
 * and when the row leaves the window. Clicks go to listener fields that are called with no null
 * check.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.CourseListBean;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

     /**
      * Used for inflating layouts, for every string, color and drawable lookup, and as the Glide
      * context.
      */
     public Context context;
     /**
      * A null list counts as empty in getItemCount, isFooter and the footer binding. Course
      * binding reads it directly, so course rows exist only when it is non-null.
      */
     public List<CourseListBean.DataListBean> items;
     /**
      * Called from the course card's click handler with no null check. Set it through
      * setItemClickListener before rows can be tapped.
      */
     public OnItemClickListener itemClickListener;

     public OnActionClickListener actionListener;

     /**
      * No setter exists in this class, so callers assign this public field directly. The header
      * image's click handler calls it with no null check.
      */
     public OnImageClickListener imageClickListener;

     /**
      * onBindViewHolder derives the list index as position minus one, which matches only while
      * this stays 1.
      */
     public int headerCount = 1;

     /**
      * With 1, the last adapter position is always the footer, even when the list is null or
      * empty.
      */
     public int footerCount =1;

     /**
      * Picks the header image: img_schedule_select when true, img_schedule_null when false. It is
      * read only at bind time.
      */
     public boolean highlighted;

     public OnPositionClickListener positionListener;


     public ScheduleAdapter(Context context) {
          this.context = context;
     }

     /**
      * With one header and 3 courses, positions 4 and above are footer positions.
      */
     public boolean isFooter(int position) {
          // Every position from items.size() + headerCount upward counts as footer. A null list
          // counts as empty.
          return footerCount != 0 && position >= (items == null ? 0 : items.size()) +  headerCount;
     }

     public boolean isHeader(int position) {
          // With headerCount 1, only position 0 is the header.
          return headerCount != 0 && position < headerCount;
     }

     public void setActionListener(OnActionClickListener actionListener) {
          this.actionListener = actionListener;
     }

     @Override
     public int getItemCount() {
          // With 3 courses this gives 1 + 3 + 1 = 5 rows: position 0 is the header, 1 to 3 are
          // courses, 4 is the footer. With a null list it gives 2, a header and a footer.
          return (items == null ? headerCount : items.size() + headerCount) + footerCount;
     }

     @Override
     public long getItemId(int position) {
          // The id is just the adapter position, so a row's id changes whenever rows shift.
          return position;
     }

     // 2 = header (calendar), 3 = footer, 1 = course row
     @Override
     public int getItemViewType(int position) {
          // The header is tested before the footer, so position 0 is always typed as the header.
          if (isHeader(position)){
               return 2;
          }
          if (isFooter(position)) {
               return 3;
          }
          return 1;
     }

     public void setItems(List<CourseListBean.DataListBean> items) {
          this.items = items;
     }

     public void setHighlighted(boolean highlighted) {
          this.highlighted = highlighted;
     }

     @Override
     public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
          // Maps an adapter position to a list index. Position 1 becomes items[0]. For the footer
          // with 3 courses, position 4 becomes 3, which equals items.size().
          int index = i-1;
               // Runs on every bind for all three row types. It keeps RecyclerView from placing
               // these holders in its recycled-view pool.
               holder.setIsRecyclable(false);
          if (holder instanceof HeaderViewHolder){
               // Resets the image on each bind, so changing highlighted takes effect only after
               // the header is rebound.
               if (highlighted){
                    ((HeaderViewHolder) holder).imageView.setImageResource(R.drawable.img_schedule_select);
               }else {
                    ((HeaderViewHolder) holder).imageView.setImageResource(R.drawable.img_schedule_null);
               }
               ((HeaderViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         // Passes the header image view and its adapter position, which is 0 with
                         // one header.
                         imageClickListener.onImageClick(((HeaderViewHolder) holder).imageView,i);
                    }
               });
          }else if (holder instanceof FooterViewHolder){
               // The empty-state text and icon show only when the list is null or empty. Otherwise
               // both are hidden, leaving just the footer button.
               if (items != null && items.size()>0){
                    ((FooterViewHolder)holder).titleView.setVisibility(View.GONE);
                    ((FooterViewHolder)holder).iconView.setVisibility(View.GONE);
               }else {
                    ((FooterViewHolder)holder).titleView.setVisibility(View.VISIBLE);
                    ((FooterViewHolder)holder).iconView.setVisibility(View.VISIBLE);
                    // Joins three string resources, with a space only before the last one.
                    String text  = context.getResources().getString(R.string.The_course) +
                             context.getResources().getString(R.string.has_not_started_yet)
                            + " " +context.getResources().getString(R.string.please_stay_tuned);
                    SpannableString spannableString = new SpannableString(text);
                    // Colors the characters that start right after the The_course text, covering
                    // as many characters as the buys string contains, in #FF6440. The result is
                    // appended to whatever text titleView already holds.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6440")), context.getResources().getString(R.string.The_course).length(), context.getResources().getString(R.string.The_course).length()+context.getResources().getString(R.string.buys).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((FooterViewHolder)holder).titleView.append(spannableString);
               }
               ((FooterViewHolder)holder).buttonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         // Receives i - 1 for the footer, which equals items.size() with one
                         // header: 3 for three courses, 0 for an empty list.
                         positionListener.onPositionClick(index);
                    }
               });
          }else if (holder instanceof CourseViewHolder){
               // Any timer from an earlier bind of this holder is stopped first. This leaves at
               // most one timer writing into statusView.
               if (((CourseViewHolder) holder).countDownTimer != null){
                    ((CourseViewHolder) holder).countDownTimer.cancel();
                    ((CourseViewHolder) holder).countDownTimer = null;
               }
               // An attends_status of 0 hides the attendance message. Any other value shows
               // attends_msg on a shape_schedule_process background.
               if (items.get(index).getAttends_status() == 0){
                    ((CourseViewHolder) holder).attendsMsgView.setVisibility(View.GONE);
               }else {
                    ((CourseViewHolder) holder).attendsMsgView.setVisibility(View.VISIBLE);
                    ((CourseViewHolder) holder).attendsMsgView.setBackground(context.getResources().getDrawable(R.drawable.shape_schedule_process));
                    ((CourseViewHolder) holder).attendsMsgView.setText(items.get(index).getAttends_msg());
               }
               // Status values 0 to 3 each set their own label, background, icons and
               // action-button visibility. Any other value leaves those views as they were and
               // only refreshes the attendance message, images and click handlers below.
               if (items.get(index).getStatus() == 0){
                    // A countdown is possible only when status is 0 and attends_status is 0. Every
                    // other status-0 case shows the not_start label on shape_no_start.
                    if (items.get(index).getAttends_status() == 0){
                         // When count_down is true, the timer runs for timediff milliseconds,
                         // parsed from its string form into a long, and ticks every 1000 ms. Each
                         // tick writes the remaining time into statusView.
                         if (items.get(index).isCount_down()){
                              ((CourseViewHolder) holder).actionButton.setVisibility(View.GONE);
                              ((CourseViewHolder) holder).statusView.setTextColor(context.getResources().getColor(R.color.new_text_1));
                              ((CourseViewHolder) holder).statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_stop_classes));
                              ((CourseViewHolder) holder).countDownTimer = new CountDownTimer(Long.parseLong(""+ items.get(index).getTimediff()), 1000) {
                                   public void onTick(long millisUntilFinishedat) {
                                        // Splits the remaining milliseconds into whole days,
                                        // hours, minutes and seconds by repeated division and
                                        // subtraction. For example, 90061000 ms becomes 1 d, 1 h,
                                        // 1 m, 1 s.
                                        long days = millisUntilFinishedat / (24 * 60 * 60 * 1000);
                                        millisUntilFinishedat -= days *(24 * 60 * 60 * 1000);
                                        long hours = millisUntilFinishedat/ (60 * 60 * 1000);
                                        millisUntilFinishedat -= hours * (60 * 60 * 1000);
                                        long minutes = millisUntilFinishedat / (60 * 1000);
                                        millisUntilFinishedat -= minutes * (60 * 1000);
                                        long seconds = millisUntilFinishedat / 1000;
                                        // The nested checks overwrite the text, so the last write
                                        // drops the leading zero units. 125000 ms ends as "starts
                                        // in 2 m 5 s ", and 4000 ms ends as "starts in 4 s".
                                        if (days== 0){
                                             ((CourseViewHolder) holder).statusView.setText("starts in "+ hours +" h "+minutes+" m "+ seconds +" s ");
                                             if (hours==0){
                                                  ((CourseViewHolder) holder).statusView.setText("starts in "+ minutes +" m "+ seconds +" s ");
                                                  if (minutes==0){
                                                       ((CourseViewHolder) holder).statusView.setText("starts in "+ seconds +" s");
                                                       if (seconds==0){
                                                         // Stops further ticks once every unit has reached
                                                         // zero.
                                                         cancel();
                                                       }
                                                  }
                                             }
                                        }else {
                                             ((CourseViewHolder) holder).statusView.setText("starts in "+ days +" d "+ hours +" h "+minutes+" m "+ seconds +" s ");
                                        }
                                   }
                                   // Does nothing, so the final countdown text stays in statusView
                                   // until the row is bound again.
                                   public void onFinish() {
                                   }
                              }.start();
                         }else {
                              ((CourseViewHolder) holder).statusView.setText(context.getResources().getString(R.string.not_start));
                              ((CourseViewHolder) holder).statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_no_start));
                         }
                    }else {
                         ((CourseViewHolder) holder).statusView.setText(context.getResources().getString(R.string.not_start));
                         ((CourseViewHolder) holder).statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_no_start));
                    }
                    ((CourseViewHolder) holder).levelIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_course_grade));
                    ((CourseViewHolder) holder).statusIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_course_time));
                    ((CourseViewHolder) holder).titleView.setText(items.get(index).getSubject_title());
                    ((CourseViewHolder) holder). nicknameView.setText(items.get(index).getNickname());
                    ((CourseViewHolder) holder).startDateView.setText(items.get(index).getStart_date());
                    ((CourseViewHolder) holder).timeView.setText(items.get(index).getStart_time() + "-" + items.get(index).getEnd_time());
                    ((CourseViewHolder) holder).levelView.setText(items.get(index).getLevel_title()+" "+items.get(index).getStart_lessons()+"/"+items.get(index).getTotal_lessons());
               }else if (items.get(index).getStatus() == 1){
                    ((CourseViewHolder) holder).actionButton.setVisibility(View.GONE);
                    ((CourseViewHolder) holder).statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_stay_classes));
                    ((CourseViewHolder) holder).statusView.setText(context.getResources().getString(R.string.stay_classes));
                    ((CourseViewHolder) holder).levelIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_course_grade));
                    ((CourseViewHolder) holder).statusIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_course_time));
                    ((CourseViewHolder) holder).titleView.setText(items.get(index).getSubject_title());
                    ((CourseViewHolder) holder). nicknameView.setText(items.get(index).getNickname());
                    ((CourseViewHolder) holder).startDateView.setText(items.get(index).getStart_date());
                    ((CourseViewHolder) holder).timeView.setText(items.get(index).getStart_time()+"-"+items.get(index).getEnd_time());
                    ((CourseViewHolder) holder).levelView.setText(items.get(index).getLevel_title()+" "+items.get(index).getStart_lessons()+"/"+items.get(index).getTotal_lessons());
               }else if (items.get(index).getStatus() == 2){
                    ((CourseViewHolder) holder).statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_do_classes));
                    ((CourseViewHolder) holder).statusView.setText(context.getResources().getString(R.string.do_classes));
                    ((CourseViewHolder) holder).actionButton.setVisibility(View.VISIBLE);
                    // A status-2 row's action button reads study_report when comments_status is
                    // true and evaluate otherwise. Either way, taps go to actionListener.
                    if (items.get(index).isComments_status()){
                         ((CourseViewHolder) holder).actionButton.setText(context.getResources().getString(R.string.study_report));
                    }else {
                         ((CourseViewHolder) holder).actionButton.setText(context.getResources().getString(R.string.evaluate));
                    }
                    ((CourseViewHolder) holder).startDateView.setTextColor(context.getResources().getColor(R.color.new_black));
                    ((CourseViewHolder) holder).timeView.setTextColor(context.getResources().getColor(R.color.new_black));
                    ((CourseViewHolder) holder).levelView.setTextColor(context.getResources().getColor(R.color.new_black));
                    ((CourseViewHolder) holder).levelIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.bt_black_course_rank));
                    ((CourseViewHolder) holder).statusIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_black_course_time));
                    ((CourseViewHolder) holder).titleView.setText(items.get(index).getSubject_title());
                    ((CourseViewHolder) holder). nicknameView.setText(items.get(index).getNickname());
                    ((CourseViewHolder) holder).startDateView.setText(items.get(index).getStart_date());
                    ((CourseViewHolder) holder).timeView.setText(items.get(index).getStart_time()+"-"+items.get(index).getEnd_time());
                    ((CourseViewHolder) holder).levelView.setText(items.get(index).getLevel_title()+" "+items.get(index).getStart_lessons()+"/"+items.get(index).getTotal_lessons());
               }else if (items.get(index).getStatus() == 3){
                    ((CourseViewHolder) holder).actionButton.setVisibility(View.GONE);
                    ((CourseViewHolder) holder).statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_schedule_process));
                    ((CourseViewHolder) holder).statusView.setText(context.getResources().getString(R.string.new_ing));
                    ((CourseViewHolder) holder).levelIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_course_grade));
                    ((CourseViewHolder) holder).statusIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_course_time));
                    ((CourseViewHolder) holder).titleView.setText(items.get(index).getSubject_title());
                    ((CourseViewHolder) holder). nicknameView.setText(items.get(index).getNickname());
                    ((CourseViewHolder) holder).startDateView.setText(items.get(index).getStart_date());
                    ((CourseViewHolder) holder).timeView.setText(items.get(index).getStart_time()+"-"+items.get(index).getEnd_time());
                    ((CourseViewHolder) holder).levelView.setText(items.get(index).getLevel_title()+" "+items.get(index).getStart_lessons()+"/"+items.get(index).getTotal_lessons());
               }
               // Both images load for every course row, whatever its status, from the URLs or
               // paths in the item.
               Glide.with(context).load(items.get(index).getSubject_img()).into(((CourseViewHolder)holder).subjectImageView);
               Glide.with(context).load(items.get(index).getStudent_avatar()).into(((CourseViewHolder) holder).avatarView);
               ((CourseViewHolder) holder).actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         // The index and item are captured at bind time. actionListener has no
                         // null check here, so it must be set before the button can be tapped.
                         actionListener.onActionClick(index,items.get(index));
                    }
               });
               ((CourseViewHolder) holder).cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                         // The whole card reports the list index, not the adapter position,
                         // together with that item.
                         itemClickListener.onItemClick(index,items.get(index));
                    }
               });
          }
     }

     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          // View types 2, 3 and 1 map to the calendar, footer and course layouts. getItemViewType
          // yields only these three, so the final null is not reached from this adapter's own
          // types.
          if (viewType==2){
               View view = LayoutInflater.from(context).inflate(R.layout.item_schedule_calendar,parent,false);
               return new HeaderViewHolder(view);
          }
          if (viewType==3){
               View view = LayoutInflater.from(context).inflate(R.layout.item_schedule_footer,parent,false);
               return new FooterViewHolder(view);
          }
          if (viewType == 1){
               View view = LayoutInflater.from(context).inflate(R.layout.item_schedule_title,parent,false);
               return new CourseViewHolder(view);
          }
          return null;
     }

     /**
      * Holds the header's single image, which serves as both the highlight indicator and the click
      * target.
      */
     public class HeaderViewHolder extends RecyclerView.ViewHolder {

          public ImageView imageView;

          public HeaderViewHolder(View itemView) {
               super(itemView);
               imageView=itemView.findViewById(R.id.img) ;

          }
     }

     /**
      * Holds the footer's message text and icon, which show only for an empty list, and the button
      * that reports the footer index.
      */
     public class FooterViewHolder extends RecyclerView.ViewHolder {

          public TextView titleView;

          public TextView buttonView;

          public ImageView iconView;

          public FooterViewHolder(View itemView) {
               super(itemView);
               titleView=itemView.findViewById(R.id.footer_title);
               buttonView=itemView.findViewById(R.id.button);
               iconView = itemView.findViewById(R.id.footer_img);
          }
     }

     /**
      * Caches every view of a course row once, at creation. It also owns the row's countdown
      * timer, which both onBindViewHolder and the detach listener clear.
      */
     public class CourseViewHolder extends RecyclerView.ViewHolder {
          public ImageView cardView;
          public ImageView subjectImageView;
          public ImageView avatarView;
          public TextView statusView;
          public TextView titleView;
          public TextView nicknameView;
          public TextView startDateView;
          public TextView timeView;
          public TextView levelView;
          public ImageView statusIconView;
          public ImageView levelIconView;
          public TextView actionButton;
          public TextView attendsMsgView;
          public CountDownTimer countDownTimer;

          public CourseViewHolder(View itemView) {
               super(itemView);
               cardView=itemView.findViewById(R.id.card_view);
               subjectImageView = itemView.findViewById(R.id.subject_img);
               avatarView = itemView.findViewById(R.id.avatar);
               statusView = itemView.findViewById(R.id.status);
               titleView = itemView.findViewById(R.id.title);
               nicknameView = itemView.findViewById(R.id.nickname);
               startDateView = itemView.findViewById(R.id.created_at);
               timeView = itemView.findViewById(R.id.time);
               levelView = itemView.findViewById(R.id.level);
               statusIconView=itemView.findViewById(R.id.status_icon);
               levelIconView = itemView.findViewById(R.id.level_icon);
               actionButton = itemView.findViewById(R.id.button1);
               attendsMsgView = itemView.findViewById(R.id.attends_msg);
               // Cancels the timer when the row's view leaves the window, so it stops updating
               // off-screen views. Reattaching does nothing, so a countdown resumes only on the
               // next bind.
               itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                         if (countDownTimer != null){
                              countDownTimer.cancel();
                              countDownTimer = null;
                         }
                    }
               });
          }
     }

     public void setItemClickListener(OnItemClickListener itemClickListener){
          this.itemClickListener = itemClickListener;
     }

     public void setPositionListener(OnPositionClickListener positionListener){
          this.positionListener = positionListener;
     }

     public interface OnItemClickListener{
          /**
           * The position is the list index, i.e. adapter position minus one.
           */
          void onItemClick(int position, CourseListBean.DataListBean item);
     }

     public interface OnPositionClickListener{
          /**
           * Receives the footer's index, which is items.size() with one header.
           */
          void onPositionClick(int i);
     }

     public interface OnActionClickListener{
          void onActionClick(int position, CourseListBean.DataListBean item);
     }

     public interface OnImageClickListener{
          /**
           * Receives the header image view and its adapter position.
           */
          void onImageClick(ImageView v, int position);
     }
}
