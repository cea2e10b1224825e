/*
 * Hosts playback of another user's performance, opened by id through startOtherUserPlayer. On the
 * first resume it reads the id from the intent and starts a FetchPerformanceData task. The task's
 * callback is built with this activity and reaches its fields through the static accessors.
 * showPlayerFragment attaches the matching player fragment, or defers it to the next onResume when
 * the activity is not alive. The fragment reports back through onUserLoaded and
 * onPerformanceDetailsReady, which complete the progress bar and hide the loading overlay. A share
 * button opens a context menu whose items re-share the performance link.
 */
package com.callavex.galmefen.ui.videoplayer.playback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.ui.widgets.ContextMenuList;
import com.callavex.galmefen.utils.ShareUtils;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.utils.opengraph.FacebookShareDialogHelper;
import com.callavex.galmefen.utils.task.BaseFetchPerformanceData;
import com.callavex.galmefen.utils.task.FetchPerformanceData;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.TableName;
import com.callavex.galmefen.wrappers.parse.Performance;
import com.callavex.galmefen.wrappers.yokeeobjects.ShareAction;
import com.callavex.galmefen.wrappers.yokeeobjects.ShareItem;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.List;

import unnamed.PerformanceFetchCallback;
import unnamed.PlayerFragmentFactory;

@SuppressLint("Registered")
public class OtherUserPlayerActivity extends AbstractPlaybackActivity implements View.OnClickListener {

	private static final String TAG = OtherUserPlayerActivity.class.getSimpleName();

	private Performance mPerformance;

	private CircularProgressBar mProgressBar;
	private String mPerformanceId;
	private boolean mPerformanceFetched;
	private View mLoadingOverlay;

	private boolean mShowPlayerWhenResumed = false;
	private ContextMenuList mContextMenuList;
	private IPlayable mPlayable;

	/**
	 * Created once per activity instance and given this activity, so the fetch started in onResume
	 * reports to this instance.
	 */
	BaseFetchPerformanceData.Callback fetchCallback = new PerformanceFetchCallback(this);

	// Accessors used by the fetch callback
	public static View getLoadingOverlay(OtherUserPlayerActivity activity) {
		return activity.mLoadingOverlay;
	}

	public static IPlayable setPlayable(OtherUserPlayerActivity activity, IPlayable playable) {
		activity.mPlayable = playable;
		return playable;
	}

	public static Performance setPerformance(OtherUserPlayerActivity activity, Performance performance) {
		activity.mPerformance = performance;
		return performance;
	}

	public static boolean setPerformanceFetched(OtherUserPlayerActivity activity, boolean fetched) {
		activity.mPerformanceFetched = fetched;
		return fetched;
	}

	public static CircularProgressBar getProgressBar(OtherUserPlayerActivity activity) {
		return activity.mProgressBar;
	}

	public static Performance getPerformance(OtherUserPlayerActivity activity) {
		return activity.mPerformance;
	}

	public static IPlayable getPlayable(OtherUserPlayerActivity activity) {
		return activity.mPlayable;
	}

    /**
     * Passes the performance id as the "extra_parse_object_id" extra, which onResume reads back.
     * It also applies a custom enter and exit transition and reports an open-deeplink event for
     * the public profile context.
     */
    public static void startOtherUserPlayer(Activity activity, String performanceId) {
        Intent intent = new Intent(activity, OtherUserPlayerActivity.class);
        intent.putExtra("extra_parse_object_id", performanceId);
        activity.startActivity(intent);
        activity.overridePendingTransition(2130771994, 2130771995);
		BqEvent.reportEvent(TableName.OPEN_DEEPLINK, ContextName.PUBLIC_PROFILE);

    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any failure while building the layout, such as a missing view, finishes the activity
		// instead of leaving it half set up.
		try {
			setContentView(2131558443);
			mProgressBar = (CircularProgressBar) findViewById(R.id.progressBar);
			mLoadingOverlay = findViewById(R.id.loading_overlay);
			mPerformanceFetched = false;
			ContextMenuList menu = new ContextMenuList(this);
			// setShareList must run before the next line, because it is what assigns
			// mContextMenuList.
			setShareList(menu);
			mContextMenuList.setAutoAdjustment(true);

			ImageView shareButton = (ImageView) findViewById(R.id.share_button);
			shareButton.setVisibility(View.VISIBLE);
			// The menu is anchored just below the button: at its x, and at its y plus its measured
			// height, adjusted by the menu before showing.
			shareButton.setOnClickListener((v) -> mContextMenuList.show(mContextMenuList.adjustAppeareance(new PointF(v.getX(), v.getY() + v.getMeasuredHeight()))));
			// A tap anywhere on the root view goes to onClick, which closes the menu if it is
			// open.
			findViewById(R.id.activity_root_view).setOnClickListener(this);
		} catch (Throwable t) {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		GalmefenLog.verbose(TAG, "onResume - mPerformanceFetched:" + mPerformanceFetched + " mShowPlayerWhenResumed: " + mShowPlayerWhenResumed);
		Intent intent = getIntent();
		// mPerformanceFetched starts false in onCreate, so every resume starts a fetch until
		// setPerformanceFetched sets it true. After that, a resume only attaches a player fragment
		// that was deferred.
		if (!mPerformanceFetched) {
			mPerformanceId = intent.getStringExtra("extra_parse_object_id");
			new FetchPerformanceData(fetchCallback).execute(mPerformanceId);
		} else {
			if (mShowPlayerWhenResumed) {
				if (mPerformance != null)
				showPlayerFragment(mPerformance);
			}
		}
	}


	public void onUserLoaded() {
		// Advances the bar to 90 over 300 ms; onPerformanceDetailsReady takes it the rest of the
		// way to 100.
		mProgressBar.setProgressWithAnimation(90f, 300);
	}

	public void onPerformanceDetailsReady() {
		// Runs through UiUtils.executeInUi. The bar animates to 100 in 50 ms, and the overlay is
		// removed 60 ms later, just after that animation ends.
		UiUtils.executeInUi(() -> {
            mProgressBar.setProgressWithAnimation(100f, 50);
            mProgressBar.postDelayed(() -> mLoadingOverlay.setVisibility(View.GONE), 60);
        });
	}

	public void showPlayerFragment(Performance performance) {
		GalmefenLog.verbose(TAG, "showPlayerFragment - alive: " + isAlive());
		// The fragment is obtained before the alive check, so a deferred call builds it again from
		// mPerformance on the next onResume.
		OtherUserPlayerFragment playerFragment = PlayerFragmentFactory.obtainPlayerFragment(this, performance);

		if (isAlive()) {
			// An attach failure is only logged, and the flag is still cleared below, so onResume
			// will not retry it.
			try {
				UiUtils.attachFragment(playerFragment, getSupportFragmentManager());
			} catch (Exception e) {
				GalmefenLog.error(TAG, e);
			}
			mShowPlayerWhenResumed = false;
		} else {
			// Makes onResume call this method again with the stored mPerformance once the activity
			// is resumed.
			mShowPlayerWhenResumed = true;
		}
	}

	@Override
	public void sendFailedEvent() {
		// Records a failed download in analytics, labelled with the performance id, with value 0.
		AnalyticsWrapper.getAnalytics().trackEvent(
				"Share Invitation",
				"Download failed",
				mPerformanceId, 0L);
	}


	public void setShareList(ContextMenuList contextMenuList) {
		mContextMenuList = contextMenuList;
		// Share items arrive as a task. Once it succeeds, each item gets an action that re-shares
		// this performance through reshare.
		mContextMenuList.getItems().onSuccess((task) -> {
			List<ShareItem> shareItemList = task.getResult();
			for (ShareItem newItem : shareItemList) {
				newItem.setAction(() -> reshare(newItem));
			}
			return null;
		});
	}

	private void reshare(ShareItem shareItem) {
		try {
			// An empty title is used while no playable has been set, for instance if sharing
			// happens before the fetch completes.
			String songName = mPlayable != null ? mPlayable.getTitle() : "";
			String songUrl = ShareUtils.getSharedSongUrl(mPerformanceId);
			ShareAction action = new ShareAction(this, mPerformanceId);
			String message = action.createReshareMessage(songName, songUrl, shareItem.getType());
			String subject = action.createReshareMailSubject(songName);

			// FACEBOOK opens its own dialog with only the URL. GPLUS, TWITTER and WHATSAPP target
			// the item's package with the built message. MAIL, SMS and OTHER use generic intents.
			// Any other type does nothing, but is still tracked below.
			switch (shareItem.getType()) {

			case FACEBOOK:
				FacebookShareDialogHelper.shareToFacebook(this, songUrl, mPerformanceId);
				break;
			case GPLUS:
			case TWITTER:
			case WHATSAPP:
				action.startShareIntent(shareItem.getPackageName(), message, subject);
				break;

			case MAIL:
				action.startMailShareIntent(message, subject);
				break;
			case SMS:
				action.startSmsIntent(message);
				break;
			case OTHER:
				action.startShareIntent(message, subject);
				break;
			default:
				break;
			}

			AnalyticsWrapper.getAnalytics().trackEvent("performance page",
					"video re-share button clicked",
					songName, 0L);
		} catch (Throwable t) {
			// Any failure while building or starting the share is logged and swallowed, so the
			// activity stays open.
			GalmefenLog.error(TAG, "Error during re-share of friend video.", t);
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes the share menu if it is showing, and leaves the activity only
		// otherwise.
		if (mContextMenuList.isVisible()) {
			mContextMenuList.hide();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View view) {
		if (mContextMenuList.isVisible()) {
			mContextMenuList.hide();
		}
	}
}
