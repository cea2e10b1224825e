/*
 * Builds the songbook's tab pages and reacts to resume and back-press events in the main activity.
 * getPages creates a recent tab, an optional recommended tab and one tab per settings songbook
 * entry, giving each a consecutive id used as its loader id. onResume hides the keyboard and may
 * show a songbook popup. onBackPressed sends anonymous users to login and otherwise closes the
 * app.
 */
package com.callavex.galmefen.ui.fragments;

import android.os.Bundle;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.provider.songbookpopup.SongbookPopupsProvider;
import com.callavex.galmefen.ui.activities.MainActivity;
import com.callavex.galmefen.ui.adapters.PagerAdapter;
import com.callavex.galmefen.ui.adapters.PagerAdapter.Page;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.utils.DialogHelper;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.yokeeobjects.SongbookEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a fixed recent tab, an optional recommended tab, and additional tabs which are populated
 * from the settings songbook list. Also handles the back button in main: anonymous users are sent
 * to login, otherwise the application is closed.
 */
public class BaseSongbookFragment extends PagerFragment implements IOnBackPressed {

  public static final String TAG = SongbookFragment.class.getSimpleName();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected List<PagerAdapter.Page> getPages() {

    List<PagerAdapter.Page> pages = new ArrayList<PagerAdapter.Page>();
    // Ids follow tab order: with recommendations shown and two entries, the tabs get 0, 1, 2 and
    // 3; without recommendations, the entries start at 1.
    int id = 0;

    // static pages
    pages.add(createRecentPage(id++));
    if (GalmefenSettings.getInstance().showRecommendedPlaylist()) {
      pages.add(createRecommendationPage(id++));
    }

    // dynamic pages
    List<SongbookEntry> songbookEntries = GalmefenSettings.getInstance().getSongbookEntries();
    // On a null list only the static tabs are returned, and the error is logged.
    if (songbookEntries != null) {
      for (SongbookEntry entry : songbookEntries) {
        pages.add(createEntryPage(entry, id++));
      }
    } else {
      GalmefenLog.error(TAG, "null songbook entries");
    }

    setPageNames(pages);
    return pages;
  }

  @Override
  public String getTitle() {
    return getString(R.string.songbook_tab_title);
  }

  /**
   * The id goes into the arguments under LOADER_ID_KEY, where BaseVideoGridFragment.onCreate reads
   * it back as its loaderId.
   */
  private Page createPage(int resId, BaseVideoGridFragment fragment, int id) {
    Page page = new Page();
    String name = getString(resId);
    page.setTitle(name);

    Bundle args = new Bundle();
    args.putInt(BaseVideoGridFragment.LOADER_ID_KEY, id);
    // Arguments are set here while the fragment is new, before anything attaches it.
    fragment.setArguments(args);
    page.setFragment(fragment);
    GalmefenLog.debug(TAG, "added " + name + " fragment with loader id " + id);
    return page;
  }

  private Page createRecentPage(int id) {
    return createPage(R.string.recent_tab_name, new RecentFragment(), id);
  }

  private Page createRecommendationPage(int id) {
    return createPage(R.string.recommendations_tab_name, new RecommendationFragment(), id);
  }

  private Page createEntryPage(SongbookEntry entry, int id) {
    BaseVideoGridFragment fragment = getFragment(entry, id);
    Page page = new Page();
    String name = entry.getTitle();
    page.setTitle(name);
    page.setFragment(fragment);
    GalmefenLog.verbose(TAG, "added songbookEntry " + name + " fragment with loader id " + id);
    return page;
  }

  /**
   * Subclasses can override this to supply a different grid fragment per entry; the id is passed
   * along so the entry tab keeps its slot in the sequence.
   */
  protected BaseVideoGridFragment getFragment(SongbookEntry entry, int id) {
    return CatalogVideoGridFragment.getInstance(entry, id);
  }

  @Override
  public void onResume() {
    super.onResume();
    // A detached fragment has no activity, so nothing else is done.
    final MainActivity activity = (MainActivity) getActivity();
    if (activity == null) {
      return;
    }
    GalmefenLog.debug(TAG, "onResume");

    UiUtils.afterLayout(activity, () -> UiUtils.hideKeyboard(activity));

    // When the dialog check returns true, the songbook popup is skipped, so the two are not shown
    // together.
    if (DialogHelper.showedWrongAmazonApkDialog(activity)) {
      GalmefenLog.debug(TAG, "showing wrong APK amazon dialog");
    } else {
      if (activity.canShowSongbookPopup()) {
        UiUtils.executeInUi(() -> {
          SongbookPopupsProvider.showPopupIfPossible(activity);
        });
      }
    }
  }


  /*
  ON BACK PRESSED API WITH CALLBACK
   */

  @Override
  public boolean onBackPressed() {
    final MainActivity activity = (MainActivity) getActivity();
    if (activity == null) {
      // Returning false leaves the back press unhandled for the caller; true means it was
      // consumed.
      return false;
    }

    if (ParseUserFactory.getUser().isAnonymous()) {
      activity.startLoginActivity();
      return true;
    }
    activity.closeAppAndShowHome();
    return true;
  }
}
