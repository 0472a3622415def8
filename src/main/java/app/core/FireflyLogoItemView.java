/*
 * Builds the row view for a logo list item, reusing a recycled row when the list supplies one. A
 * newly inflated row keeps a holder with its logo image in its tag, so later rebinds skip the view
 * lookup. The logo's visibility then follows the visible flag of the item data when that data is a
 * LogoSnippet.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nearme.play.app_common.R;
import com.nearme.play.uiwidget.QgImageView;

public class FireflyLogoItemView extends ContextBinder  {

    /**
     * Caches the looked-up logo view so a recycled row needs no second findViewById.
     */
    private static class ViewHolder {
        public QgImageView logoView;
    }

    public FireflyLogoItemView(Context context, int position) {
        super(context, position);
    }

    @Override
    public View getItemView(LayoutInflater inflater, int position, View convertView, ViewGroup parent, ChartSeries chartSeries) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.component_list_item_firefly_logo, parent, false);
            holder.logoView = (QgImageView) convertView.findViewById(R.id.component_firefly_logo_bg);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any other series type leaves the logo's visibility as the recycled row last had it.
        if (chartSeries != null && chartSeries instanceof LogoSnippet) {
            LogoSnippet logoSnippet = (LogoSnippet) chartSeries;
            if(logoSnippet.getVisible())
            {
                holder.logoView.setVisibility(View.VISIBLE);
            } else {
                holder.logoView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

}
