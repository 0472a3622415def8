/*
 * Supplies one TagFragment per tag category to a ViewPager. Every fragment gets the tag's id as a
 * string and the same secondTagId. Page titles come from the tag names.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.heytap.instant.game.web.proto.card.classify.TagCategory;
import com.nearme.play.log.QGLog;

import java.util.List;

public class TagPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Held by reference and not copied. getCount and getItem read it at call time.
     */
    List<TagCategory> tags;

    private String secondTagId;

    public TagPagerAdapter(FragmentManager fragmentManager, List<TagCategory> tags, String secondTagId) {
        super(fragmentManager);
        this.tags = tags;
        this.secondTagId = secondTagId;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment on every call. The state adapter calls this only when it has no
        // saved fragment to restore for the position.
        Fragment fragment = new TagFragment();
        Bundle b = new Bundle();
        // The numeric tag id is passed to the fragment as a String argument.
        b.putString("tagId", String.valueOf(tags.get(position).getTagId()));
        b.putString("secondTagId", secondTagId);
        fragment.setArguments(b);
        QGLog.debug("TAG", "Second Tag Id : " + secondTagId);
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return tags.get(position).getName();
    }


}
