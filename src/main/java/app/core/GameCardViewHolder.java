/*
 * Holds the child views of one people card for a RecyclerView. The constructor looks each one up
 * once by id and casts it, and adapters or subclasses then fill the public fields. A cast that
 * does not match the layout throws ClassCastException when the holder is created, and an id
 * missing from the inflated view leaves its field null.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.commonui.component.shape.CircleImageView;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;

public abstract class GameCardViewHolder extends RecyclerView.ViewHolder {
  public QgButton actionButton;
  
  public CircleImageView avatarView;
  
  public ImageView sexView;
  
  public RelativeLayout itemLayout;
  
  public ImageView rankView;
  
  public QgTextView descView;
  
  public LinearLayout tagLayout;
  
  public QgTextView nameView;
  
  public GameCardViewHolder(View paramView) {
    super(paramView);
    this.itemLayout = (RelativeLayout)paramView.findViewById(R.id.rl_people_container);
    this.avatarView = (CircleImageView)paramView.findViewById(R.id.iv_people_icon);
    this.sexView = (ImageView)paramView.findViewById(R.id.iv_people_sex_icon);
    this.rankView = (ImageView)paramView.findViewById(R.id.iv_people_online_status);
    this.nameView = (QgTextView)paramView.findViewById(R.id.tv_people_name);
    this.descView = (QgTextView)paramView.findViewById(R.id.tv_people_desc);
    this.actionButton = (QgButton)paramView.findViewById(R.id.tv_people_play);
    this.tagLayout = (LinearLayout)paramView.findViewById(R.id.ll_people_tag_container);
  }
}
