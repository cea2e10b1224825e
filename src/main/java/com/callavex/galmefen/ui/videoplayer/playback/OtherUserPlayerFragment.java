/*
 * Base for players of another user's performance: it reads the Performance from the "performance"
 * argument, shows its title and, on resume, fetches the uploader's user record in the background.
 * When that fetch succeeds it notifies the activity, loads the avatar, shows the nickname, marks
 * details ready and calls initPlayback, which subclasses implement; any failure apologizes and
 * finishes. Song start and end are reported to BqEvent with the control's duration and the played
 * time.
 */
package com.callavex.galmefen.ui.videoplayer.playback;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.usermanagement.ParseUserHelper;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;
import com.callavex.galmefen.wrappers.parse.Performance;
import com.google.common.base.Strings;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.FragmentParseCallback;
import unnamed.FragmentPicassoCallback;

public abstract class OtherUserPlayerFragment extends AbstractPlaybackFragment{
	private static final String TAG = OtherUserPlayerFragment.class.getSimpleName();

	private CircleImageView avatarView;
	private TextView userNameView;
	private boolean detailsReady;

	protected Performance mPerformance;

	// Accessor used by the avatar loading callback
	public static CircleImageView getAvatarView(OtherUserPlayerFragment fragment) {
		return fragment.avatarView;
	}

	@Override
	protected boolean areDetailsReady() {
		return detailsReady;
	}

	@Override
	void onSongReady() {
		BqEvent.songStarted(ContextName.PUBLIC_PROFILE, mPerformance, mSongControl.getDuration());
	}

	@Override
	void saveProgress(int time) {
		BqEvent.songEnd(time);
	}

	@Override
	public void onResume() {
		super.onResume();
		GalmefenLog.debug(TAG, "onResume " + detailsReady);
		// Once details are ready, later resumes do not fetch the user again.
		if(detailsReady){
			return;
		}

		mPerformance.getUser().fetchIfNeededInBackground(new FragmentParseCallback(this));
	}

	public final void onUserFetched(ParseObject user, ParseException e) {
		// Success needs no error, a ParseUser result and a live activity. The cast below assumes
		// the host is an OtherUserPlayerActivity.
		if(e==null && user instanceof ParseUser && isActivityAlive()){
			((OtherUserPlayerActivity) getActivity()).onUserLoaded();
			ParseUser parseUser = (ParseUser) user;
			Picasso.with(getContext())
					.load(ParseUserHelper.getThumbnailUrl(parseUser))
			.into(avatarView, new FragmentPicassoCallback(this));
			String nickname = parseUser.getString("fbmname");
			// Nicknames starting with "singer" are not shown, so the name view keeps its layout
			// text; a shown name gets an "@" prefix.
			if(!Strings.isNullOrEmpty(nickname) && !nickname.startsWith("singer")){
				userNameView.setText(getString(2131755740, "@" + nickname));
			}
			// Set before initPlayback, so areDetailsReady already returns true for any control
			// that checks it, as VideoPlayerSongControl.initPlayer does.
			detailsReady = true;
			initPlayback();
		}
		else{
			GalmefenLog.error(TAG, "problem fetching user - activity alive: " + isActivityAlive(), e);
			apologizeAndFinish();
		}

	}
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		GalmefenLog.debug(TAG, "onCreateView");
		View root = inflateBasic(inflater, container);
		// Reset on each view creation, so a recreated view fetches the user again on its next
		// resume.
		detailsReady = false;
		mPerformance = getArguments().getParcelable("performance");

		// With no performance, apologizeAndFinish is called and the root is returned without the
		// avatar and name views being looked up.
		if(mPerformance==null){
			apologizeAndFinish();
			return root;
		}
		if(mPerformance.getTitle()!=null){
			setTrackInfo(root, mPerformance.getTitle(), mPerformance.getArtist());
		}

		avatarView = (CircleImageView) root.findViewById(R.id.avatar_view);
		userNameView = (TextView) root.findViewById(R.id.user_name);
		return root;
	}
	public void notifyActivityPerformanceDetailsReady(){
		// Reaches the activity only while it is alive. Subclasses pass this method to their song
		// control as its ready callback.
		if(isActivityAlive()){
			((OtherUserPlayerActivity) getActivity()).onPerformanceDetailsReady();
		}
	}
}
