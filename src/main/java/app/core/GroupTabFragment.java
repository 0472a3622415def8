package app.core;

/**
 * The main screen's tab for a group of pages (the tabs whose pages are not a single page with a
 * fragment of its own).
 */
public class GroupTabFragment extends TabGroupFragment {
}
