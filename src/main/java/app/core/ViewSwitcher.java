/*
 * Swaps a content view for one full-size view placed in a container: attach adds the view on a
 * black background and hides the content, and reset removes it and shows the content again. The
 * attached flag makes a second attach before reset, or a reset with nothing attached, do nothing.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows an attached view in a container in place of the content view.
 */
public abstract class ViewSwitcher implements FullScreenBridge
{
	private ViewGroup container;
	private View contentView;

	private Boolean attached = Boolean.FALSE;
	private View attachedView;

	protected ViewSwitcher( ViewGroup container, View contentView ) {
		this.container = container;
		this.contentView = contentView;
	}

	@Override
	public void reset() {
		if( attached ) {
			attached = Boolean.FALSE;
			container.setVisibility( View.INVISIBLE );
			contentView.setVisibility( View.VISIBLE );
			container.removeView( attachedView );
			attachedView = null;
		}
	}

	@Override
	public void attach( View view ) {
		if( !attached ) {
			attached = Boolean.TRUE;
			attachedView = view;
			// The container stays hidden while the view is added and styled, and is shown only
			// after the content is hidden.
			container.setVisibility( View.INVISIBLE );
			container.addView( attachedView, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ) );
			container.setBackgroundResource( android.R.color.black );
			contentView.setVisibility( View.INVISIBLE );
			container.setVisibility( View.VISIBLE );
		}
	}
}
