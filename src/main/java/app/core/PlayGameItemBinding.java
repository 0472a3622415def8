/*
 * Binds an ImChatMessage game item and a click handler to a row layout through Android data
 * binding. The constructor locates 26 views, caches those the base class does not hold, creates
 * five click listeners and marks everything dirty. setItem and setHandler set dirty bits and
 * request a rebind; executeBindings later reads and clears those bits and pushes the item's text,
 * progress, image and type-driven visibility into the views. Clicks on the five option views go
 * through onItemClick to the handler together with the current item.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nearme.play.app_common.BR;
import com.nearme.play.app_common.R;
import com.nearme.play.card.impl.view.RoundLayout;
import com.nearme.play.module.im.MessageViewUtils;
import com.nearme.play.uiwidget.QgHorizontalProgressBar;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.widget.roundedimageview.RoundedImageView;

public class PlayGameItemBinding
  extends BasePlayGameItemBinding
  implements ClickListener.ClickHandler
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no binding expressions, mapped to their slots 20 to 25 in the views
   * array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Dirty bits: 0x1 means the handler changed, 0x2 the item changed, and 0x4 a full rebind was
   * requested. Starting at -1 sets every bit until markDirty replaces the value.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  private final QgTextView mboundView10;
  private final QgTextView mboundView14;
  private final LinearLayout mboundView15;
  private final QgTextView mboundView19;
  private final QgImageView mboundView2;
  private final ConstraintLayout mboundView6;
  private final QgTextView mboundView7;
  private final LinearLayout mboundView9;
  /**
   * mCallback9 to mCallback13 carry click source ids 1 to 5 in that order, as created in the
   * constructor.
   */
  private final View.OnClickListener mCallback12;
  private final View.OnClickListener mCallback10;
  private final View.OnClickListener mCallback13;
  private final View.OnClickListener mCallback11;
  private final View.OnClickListener mCallback9;
  
  static
  {
    sViewsWithIds.put(R.id.im_item_play_game_bg, 20);
    sViewsWithIds.put(R.id.im_item_play_game_icon, 21);
    sViewsWithIds.put(R.id.im_game_zone_download_loading, 22);
    sViewsWithIds.put(R.id.im_item_play_game_vague_bg, 23);
    sViewsWithIds.put(R.id.im_gamei_item_split, 24);
    sViewsWithIds.put(R.id.ll__bottom_container, 25);
  }
  
  public PlayGameItemBinding(DataBindingComponent bindingComponent, View view)
  {
    // mapBindings fills a 26-slot array of views from the layout, using sViewsWithIds for slots 20
    // to 25.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
  }
  
  private PlayGameItemBinding(DataBindingComponent bindingComponent, View view, Object[] views)
  {
    // Each slot is cast to the type the base constructor expects, so these slot numbers must match
    // the layout and sViewsWithIds.
    super(bindingComponent, view, 0, (QgTextView)views[18], (QgTextView)views[8], (QgTextView)views[22], (QgTextView)views[4], (QgHorizontalProgressBar)views[5], (RelativeLayout)views[3], (View)views[24], (QgTextView)views[17], (QgTextView)views[13], (ConstraintLayout)views[1], (QgTextView)views[12], (FrameLayout)views[20], (RoundLayout)views[21], (RoundedImageView)views[23], (Button)views[16], (QgTextView)views[11], (FrameLayout)views[25]);
    this.invitationTextView.setTag(null);
    this.gameNameTextView.setTag(null);
    this.progressTextView.setTag(null);
    this.progressBar.setTag(null);
    this.progressLayout.setTag(null);
    this.optionFiveView.setTag(null);
    this.optionThreeView.setTag(null);
    this.contentLayout.setTag(null);
    this.optionTwoView.setTag(null);
    this.optionButton.setTag(null);
    this.optionOneView.setTag(null);
    this.mboundView0 = ((ConstraintLayout)views[0]);
    this.mboundView0.setTag(null);
    this.mboundView10 = ((QgTextView)views[10]);
    this.mboundView10.setTag(null);
    this.mboundView14 = ((QgTextView)views[14]);
    this.mboundView14.setTag(null);
    this.mboundView15 = ((LinearLayout)views[15]);
    this.mboundView15.setTag(null);
    this.mboundView19 = ((QgTextView)views[19]);
    this.mboundView19.setTag(null);
    this.mboundView2 = ((QgImageView)views[2]);
    this.mboundView2.setTag(null);
    this.mboundView6 = ((ConstraintLayout)views[6]);
    this.mboundView6.setTag(null);
    this.mboundView7 = ((QgTextView)views[7]);
    this.mboundView7.setTag(null);
    this.mboundView9 = ((LinearLayout)views[9]);
    this.mboundView9.setTag(null);
    setRootTag(view);
    this.mCallback12 = new ClickListener(this, 4);
    this.mCallback10 = new ClickListener(this, 2);
    this.mCallback13 = new ClickListener(this, 5);
    this.mCallback11 = new ClickListener(this, 3);
    this.mCallback9 = new ClickListener(this, 1);
    // Requests a full rebind so the first executeBindings sets every view and listener.
    markDirty();
  }
  
  public void markDirty()
  {
    synchronized (this)
    {
      // Assigning instead of OR-ing drops any pending bits, but 0x4 alone already triggers both
      // the item-driven views and the listeners.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  // Every click source forwards the view and the bound item to the handler
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    // Sources 1 to 5 come from optionOneView, optionTwoView, optionThreeView, optionButton and
    // optionFiveView. Handler and item are read at click time, so later setters take effect
    // without registering listeners again. With no handler the click is ignored, and a null item
    // is passed on unchanged.
    switch (sourceId)
    {
    case 1: 
    {
      mHandler handler = this.handler;
      ImChatMessage item = this.item;
      if (handler != null) {
        handler.onClick(view, item);
      }
      break;
    }
    case 2: 
    {
      mHandler handler = this.handler;
      ImChatMessage item = this.item;
      if (handler != null) {
        handler.onClick(view, item);
      }
      break;
    }
    case 3: 
    {
      mHandler handler = this.handler;
      ImChatMessage item = this.item;
      if (handler != null) {
        handler.onClick(view, item);
      }
      break;
    }
    case 4: 
    {
      mHandler handler = this.handler;
      ImChatMessage item = this.item;
      if (handler != null) {
        handler.onClick(view, item);
      }
      break;
    }
    case 5: 
    {
      mHandler handler = this.handler;
      ImChatMessage item = this.item;
      if (handler != null) {
        handler.onClick(view, item);
      }
      break;
    }
    default: 
      break;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Flags are read and cleared under the lock, so changes made during binding set new bits for
      // the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ImChatMessage item = this.item;
    String gameName = null;
    int gameType = 0;
    String countdownText = null;
    String invitationText = null;
    String progressText = null;
    String iconPicUrl = null;
    int progress = 0;
    int visibility = 0;
    int typeFourVisibility = 0;
    int notCallTypeVisibility = 0;
    int type8Visibility = 0;
    int type4Visibility = 0;
    int type30Visibility = 0;
    int optionVisibility = 0;
    // 0x6 means the item changed or a full rebind is pending. A handler change alone (0x1) updates
    // no views, because the listeners look the handler up at click time.
    if ((dirtyFlags & 0x6) != 0L)
    {
      countdownText = MessageViewUtils.getCountdownText(item);
      invitationText = MessageViewUtils.getInvitationText(item);
      // With a null item, text and URL stay null and gameType, progress and visibility stay 0, and
      // the MessageViewUtils helpers still run with those values.
      if (item != null)
      {
        gameName = item.getGameName();
        progress = item.getProgress();
        gameType = item.getGameSummaryType();
        progressText = item.getProgressText();
        visibility = item.getVisibility();
        iconPicUrl = item.getIconPicUrl();
      }
      // All type-dependent visibilities derive from the same gameType, so these sections switch
      // together when the item's summary type changes.
      typeFourVisibility = MessageViewUtils.visibleIfTypeFour(gameType);
      notCallTypeVisibility = MessageViewUtils.visibleIfNotCallType(gameType);
      type8Visibility = MessageViewUtils.visibleIfType8(gameType);
      type4Visibility = MessageViewUtils.visibleIfType4(gameType);
      type30Visibility = MessageViewUtils.visibleIfType30(gameType);
      optionVisibility = MessageViewUtils.getOptionVisibility(gameType);
    }
    if ((dirtyFlags & 0x6) != 0L)
    {
      this.invitationTextView.setVisibility(notCallTypeVisibility);
      TextBindingAdapters.setText(this.invitationTextView, invitationText);
      TextBindingAdapters.setText(this.gameNameTextView, gameName);
      TextBindingAdapters.setText(this.progressTextView, progressText);
      this.progressBar.setProgress(progress);
      this.progressLayout.setVisibility(visibility);
      this.optionThreeView.setVisibility(type30Visibility);
      MessageViewUtils.setBackgroundForType(this.contentLayout, gameType);
      this.optionTwoView.setVisibility(typeFourVisibility);
      this.optionOneView.setVisibility(optionVisibility);
      TextBindingAdapters.setText(this.mboundView10, countdownText);
      MessageViewUtils.setGameStatusText(this.mboundView14, item);
      this.mboundView15.setVisibility(type8Visibility);
      this.mboundView19.setVisibility(type4Visibility);
      MessageViewUtils.loadRoundImage(this.mboundView2, iconPicUrl);
      MessageViewUtils.setGrayFilter(this.mboundView2, gameType);
      this.mboundView6.setVisibility(optionVisibility);
      MessageViewUtils.setGameResultText(this.mboundView7, gameType);
      MessageViewUtils.setLayoutVisibility(this.mboundView9, gameType);
    }
    // Listeners are attached only on a full rebind and are not changed afterwards.
    if ((dirtyFlags & 0x4) != 0L)
    {
      this.optionFiveView.setOnClickListener(this.mCallback13);
      this.optionThreeView.setOnClickListener(this.mCallback11);
      this.optionTwoView.setOnClickListener(this.mCallback10);
      this.optionButton.setOnClickListener(this.mCallback12);
      this.optionOneView.setOnClickListener(this.mCallback9);
    }
  }
  
  @Override
  public void setHandler(mHandler handler)
  {
    this.handler = handler;
    synchronized (this)
    {
      // Bit 0x1 is recorded, although executeBindings does not act on it alone.
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  
  @Override
  public void setItem(ImChatMessage item)
  {
    this.item = item;
    synchronized (this)
    {
      // Bit 0x2 makes the next executeBindings refresh every item-driven view.
      this.mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Any remaining dirty bit, including the initial full-rebind bit, counts as a pending binding.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}
