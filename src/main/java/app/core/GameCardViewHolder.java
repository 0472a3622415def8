package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.commonui.component.shape.CircleImageView;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;

/**
 * Looks up the card's views once per holder. A field stays null if the inflated layout lacks that
 * id.
 */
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
    this.itemLayout = (RelativeLayout)paramView.findViewById(2131297950);
    this.avatarView = (CircleImageView)paramView.findViewById(2131297323);
    this.sexView = (ImageView)paramView.findViewById(2131297325);
    this.rankView = (ImageView)paramView.findViewById(2131297324);
    this.nameView = (QgTextView)paramView.findViewById(2131298435);
    this.descView = (QgTextView)paramView.findViewById(2131298433);
    this.actionButton = (QgButton)paramView.findViewById(2131298436);
    this.tagLayout = (LinearLayout)paramView.findViewById(2131297415);
  }
}
