package com.dradario.karaoke.rx_activity_result2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Starts an activity for a result and emits that result as a stream, so the asking screen needs no
 * onActivityResult of its own. The application registers it once at start.
 */
public final class RxActivityResult {
  private static Application application;

  private RxActivityResult() {
  }

  public static void register(Application app) {
    application = app;
  }

  public static <T extends Activity> Builder<T> on(T activity) {
    return new Builder<>(activity);
  }

  public static class Builder<T extends Activity> {
    private final T activity;

    Builder(T activity) {
      if (application == null) {
        throw new IllegalStateException(Locale.RX_ACTIVITY_RESULT_NOT_REGISTER);
      }
      this.activity = activity;
    }

    /**
     * Emits one result and completes; the intent is started through HolderActivity on subscribe.
     */
    public Observable<Result<T>> startIntent(Intent intent) {
      return Observable.defer(() -> {
        PublishSubject<Result<T>> subject = PublishSubject.create();
        Request request = new Request(intent);
        request.setOnResult(new ResultToSubject<>(activity, subject));
        HolderActivity.setRequest(request);
        activity.startActivity(new Intent(activity, HolderActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        return subject;
      });
    }
  }

  private static class ResultToSubject<T extends Activity> implements OnResult {
    private final transient T activity;
    private final transient PublishSubject<Result<T>> subject;

    ResultToSubject(T activity, PublishSubject<Result<T>> subject) {
      this.activity = activity;
      this.subject = subject;
    }

    @Override
    public void response(int requestCode, int resultCode, @Nullable Intent data) {
      subject.onNext(new Result<>(activity, requestCode, resultCode, data));
      subject.onComplete();
    }

    @Override
    public void error(Throwable e) {
      subject.onError(e);
    }
  }
}
