/*
 * Keeps one process-wide download of the performance feed as a Bolts task that every screen
 * shares. The first getInstance starts a download, and refreshFeed replaces the task with a new
 * background fetch, so callers that read getFeed later see the newer one. A fetch tries up to four
 * times and posts FeedDidLoad on the event bus when it succeeds, after which the images of every
 * performance are prefetched. isFeedReady and isFeedPending read whichever task is current.
 */
package com.callavex.galmefen.feed;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.events.FeedDidLoad;
import com.callavex.galmefen.feed.feeddata.Feed;
import com.callavex.galmefen.feed.feeddata.Performance;
import com.callavex.galmefen.feed.feeddata.Section;
import com.callavex.galmefen.songs.fbm.FbmUtils;
import com.callavex.galmefen.utils.NetworkUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.Response;

public class FeedProvider {

    private static String TAG = FeedProvider.class.getSimpleName();

    /**
     * Volatile because refreshFeed swaps it while UI code reads it.
     */
    private volatile Task<Feed> feedTask;
    private static FeedProvider instance;

    private FeedProvider() {

        feedTask = null;
        refreshFeed();
    }

    private Feed fetchFeed() throws IOException {

        boolean succeeded = false;
        Response feedResponse = null;
        Feed feed = null;
        int attempts = 0;
        final TypeAdapter<Feed> stringFeedAdapter = new Gson().getAdapter(Feed.class);

        GalmefenSettings settings = GalmefenSettings.getInstance();
        String feedJsonUrl;

        // Until FeedFragment has been paused once, the first-time feed URL is used.
        if(settings.wasFeedFirstShown()) {

            feedJsonUrl = settings.getPerformanceFeedJsonUrl();
        } else {

            feedJsonUrl = settings.getPerformanceFeedFirstJsonUrl();
        }

        while (!succeeded) {
            try {

                feedResponse = NetworkUtils.genericHttpGet(feedJsonUrl);
                feed = stringFeedAdapter.fromJson(feedResponse.body().charStream());

                // A null result or missing sections throws a RuntimeException, which the catch
                // below does not handle, so it ends the fetch without a retry.
                if(null == feed || null == feed.getSections()) {

                    throw new RuntimeException("failed to get feed json from " + feedJsonUrl);
                }

                succeeded = true;
            } catch (IOException | JsonParseException ex) {
                attempts++;
                GalmefenLog.error(TAG, ex);
                // The fourth failed attempt rethrows its error, after three 2-second waits.
                if (attempts == 4) {
                    throw ex;
                }
                FbmUtils.sleepNoException(2000); // sleep 2 seconds between retries
            } finally {

                // Each attempt closes the response it read before any retry.
                if(null != feedResponse) {
                    feedResponse.close();
                }
            }
        }

        // Posted on the fetching thread before the task completes.
        GalmefenApplication.getEventBus().post(new FeedDidLoad());

        return feed;
    }

    private void prefetchImages(Feed feed) {

        GalmefenApplication app = GalmefenApplication.getInstance();
        int profileImageEdge = (int)app.getResources().getDimension(R.dimen.feed_item_profile_image_width);
        Picasso picasso = Picasso.with(app);
        for (Section section : feed.getSections()) {

            for (Performance performance : section.getPerformances()) {

                picasso.load(performance.getThumbnailURL()).fetch();
                // Thumbnails are fetched at full size and avatars are resized to a square of the
                // profile image width, which warms Picasso's cache.
                picasso.load(performance.getPerformerAvatarURL()).resize(profileImageEdge, profileImageEdge).fetch();
            }
        }
    }

    public static FeedProvider getInstance() {

        if(null == instance) {

            synchronized (FeedProvider.class) {

                // Checked again under the lock, so two threads racing here create only one
                // instance.
                if(null == instance) {
                    instance = new FeedProvider();
                }
            }
        }

        return instance;
    }

    void refreshFeed() {

        GalmefenLog.info(TAG, "refreshing feed");
        feedTask = Task.callInBackground(this::fetchFeed);

        // Failures are only logged; callers see them through the faulted task.
        feedTask.continueWith((task)->{

            if(task.isFaulted()) {

                GalmefenLog.error(TAG, task.getError());

            } else {

                prefetchImages(task.getResult());
            }

            return null;
        });
    }

    public boolean isFeedReady() {

        // False while the download runs and after it fails.
        return feedTask.isCompleted() && !feedTask.isFaulted();
    }

    boolean isFeedPending() {

        return !feedTask.isCompleted();
    }


    public Task<Feed> getFeed() {

        return feedTask;
    }
}
